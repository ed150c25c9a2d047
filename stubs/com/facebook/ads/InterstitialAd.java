// Stand-in for the Audience Network interstitial: never loaded, so show() shows nothing.
package com.facebook.ads;

import android.content.Context;

public final class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
