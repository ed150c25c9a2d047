/*
 * Keeps the match screen's interstitial ad ready: after the user closes it, a new ad is loaded
 * right away, and every other ad event is ignored.
 */
package com.galmenia.dreamteam.fragments;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdReloadListener implements InterstitialAdListener {
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Builds a fresh load config with fragment.interstitialListener, not this object, as the
        // listener for the new ad.
        fragment.interstitialAd.loadAd(fragment.interstitialAd.buildLoadAdConfig().withAdListener(fragment.interstitialListener).build());
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    public final MatchFragment fragment;

    public InterstitialAdReloadListener(MatchFragment matchFragment) {
        this.fragment = matchFragment;
    }
}
