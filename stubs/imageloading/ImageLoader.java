// Stand-in for an image loading library (not available here): one loader reading images on background threads.
package imageloading;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    final Executor executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    public static ImageLoader get() {
        return INSTANCE;
    }

    public ImageRequest load(String url) {
        return new ImageRequest(this, url);
    }
}
