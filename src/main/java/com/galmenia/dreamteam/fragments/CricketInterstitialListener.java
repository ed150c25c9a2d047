/*
 * Reacts to the cricket list's interstitial ad. Only dismissal does any work: it opens
 * InsideCricketActivity, then asks the adapter's shared interstitial for another ad. Load errors,
 * clicks and impressions are ignored.
 */
package com.galmenia.dreamteam.fragments;

import android.content.Intent;

import com.galmenia.dreamteam.InsideCricketActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class CricketInterstitialListener implements InterstitialAdListener {

    public final MatchListFragment.MatchAdapter adapter;

    public CricketInterstitialListener(MatchListFragment.MatchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // MatchClickListener opens this same activity itself when no ad is loaded, so this line
        // covers only the case where an ad was shown.
        adapter.context.startActivity(new Intent(adapter.context, InsideCricketActivity.class));
        // Reloading right after dismissal prepares the ad that the next tap's isAdLoaded() check
        // looks for, reusing the adapter's own listener.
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
