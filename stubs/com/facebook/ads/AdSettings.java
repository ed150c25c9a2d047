// Stand-in for the Audience Network settings: no ad service here, so nothing to switch.
package com.facebook.ads;

public final class AdSettings {
    public static void setDebugBuild(boolean debug) {
    }
}
