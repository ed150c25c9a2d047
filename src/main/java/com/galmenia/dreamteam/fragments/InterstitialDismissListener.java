package com.galmenia.dreamteam.fragments;

import android.content.Intent;

import com.galmenia.dreamteam.InsideFootballActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Kept for the adapter's interstitial; only dismissal does anything, and load errors are ignored.
 */
public final class InterstitialDismissListener implements InterstitialAdListener {
    public final MatchListFragment2.MatchAdapter host;

    public InterstitialDismissListener(MatchListFragment2.MatchAdapter host) {
        this.host = host;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // The next screen opens first, then the same ad object is reloaded with the adapter's
        // listener so it can be shown again.
        host.context.startActivity(new Intent(host.context, InsideFootballActivity.class));
        host.interstitialAd.loadAd(host.interstitialAd.buildLoadAdConfig()
                                                      .withAdListener(host.adListener)
                                                      .build());
    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {

    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onError(Ad ad, AdError adError) {

    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }
}
