// Stand-in for Picasso (library not available here): one loader reading images on background threads.
package com.squareup.picasso;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Picasso {
    private static final Picasso INSTANCE = new Picasso();

    final Executor executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    public static Picasso get() {
        return INSTANCE;
    }

    public RequestCreator load(String url) {
        return new RequestCreator(this, url);
    }
}
