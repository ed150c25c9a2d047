// Stand-in for Picasso's request creator (library not available here): reads the URL off the main thread, decodes it, and sets it on the view on the main thread.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RequestCreator {
    private final Picasso loader;
    private final String url;
    private boolean centerCrop;
    /** Fit: decode scaled down to the target view's size. */
    public boolean deferred;

    RequestCreator(Picasso loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    /** Centre crop: the target gets scale type CENTER_CROP. */
    public RequestCreator centerCrop() {
        centerCrop = true;
        return this;
    }

    /** Cache flags (2: do not keep in memory): this loader keeps no memory cache, so any flags already hold. */
    public RequestCreator setFlags(int flags) {
        return this;
    }

    /** Loads into view; tells callback (may be null) of success or failure, on the main thread. */
    public void into(ImageView view, Callback callback) {
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        int w = view.getWidth();
        int h = view.getHeight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if ((w <= 0 || h <= 0) && lp != null) {
            w = lp.width;
            h = lp.height;
        }
        boolean fit = deferred && w > 0 && h > 0;
        int width = w;
        int height = h;
        Handler main = new Handler(Looper.getMainLooper());
        loader.executor.execute(() -> {
            try {
                Bitmap bitmap = decode(fit, width, height);
                main.post(() -> {
                    view.setImageBitmap(bitmap);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                });
            } catch (Exception e) {
                if (callback != null) {
                    main.post(() -> callback.onError(e));
                }
            }
        });
    }

    private Bitmap decode(boolean fit, int width, int height) throws IOException {
        byte[] data;
        try (InputStream in = new URL(url).openStream()) {
            data = in.readAllBytes();
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + url);
        }
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if (fit && scale < 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        return bitmap;
    }
}
