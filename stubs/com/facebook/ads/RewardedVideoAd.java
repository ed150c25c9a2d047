// Stand-in for the Audience Network rewarded video: never loaded, so show() shows nothing.
package com.facebook.ads;

import android.content.Context;

public final class RewardedVideoAd implements Ad {
    public RewardedVideoAd(Context context, String placementId) {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
