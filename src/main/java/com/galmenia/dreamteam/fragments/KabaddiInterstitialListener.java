/*
 * Handles the interstitial on the kabaddi matches page. Dismissal is the only event with work: it
 * opens InsideKabaddiActivity and requests a new ad on the adapter's interstitial with the
 * adapter's listener. Errors, loads, clicks and impressions do nothing.
 */
package com.galmenia.dreamteam.fragments;

import android.content.Intent;

import com.galmenia.dreamteam.InsideKabaddiActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class KabaddiInterstitialListener implements InterstitialAdListener {

    public final MatchesPageFragment.MatchAdapter adapter;

    public KabaddiInterstitialListener(MatchesPageFragment.MatchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * The reload here is what makes an ad ready for the next tap, since the adapter keeps a single
     * InterstitialAd object for all rows.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        /* open kabaddi activity */
        adapter.context.startActivity(new Intent(adapter.context, InsideKabaddiActivity.class));
        /* load new ad */
        adapter.interstitialAd.loadAd(adapter.interstitialAd.buildLoadAdConfig().withAdListener(adapter.adListener).build());
    }

    @Override
    public void onError(Ad ad, AdError adError) {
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
}
