/*
 * Initializes the Audience Network ads SDK when the application process starts, before any
 * activity requests ads.
 */
package com.galmenia.dreamteam;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
