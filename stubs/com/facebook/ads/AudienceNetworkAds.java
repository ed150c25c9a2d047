// Stand-in for the Audience Network start-up: no ad service here, so nothing to start.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
