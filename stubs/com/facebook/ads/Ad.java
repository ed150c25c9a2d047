// Stand-in for the Audience Network ad (no ad service here): every load answers no fill to its listener's onError, posted to the main thread.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {
    default LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    default void loadAd(LoadAdConfig config) {
        AdListener listener = config.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, new AdError("No fill")));
        }
    }

    default void destroy() {
    }

    /** A load request: withAdListener(listener).build(). */
    final class LoadAdConfig {
        AdListener listener;

        public LoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
