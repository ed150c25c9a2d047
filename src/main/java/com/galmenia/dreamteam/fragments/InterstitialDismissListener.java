/*
 * Interstitial listener whose only active callback is the dismissal. There it opens
 * InsideFootballActivity and starts loading the adapter's interstitial again, so a later tap can
 * show an ad. Every other ad callback is empty, so load errors and clicks have no effect here.
 */
package com.galmenia.dreamteam.fragments;

import android.content.Intent;

import com.galmenia.dreamteam.InsideFootballActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialDismissListener implements InterstitialAdListener {
    public final FootballMatchListFragment.MatchAdapter adapter;

    public InterstitialDismissListener(FootballMatchListFragment.MatchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // No "teams" extra is added, unlike the no-ad path in FootballMatchClickListener. The
        // match details reach the activity only through the "data" preferences written before the
        // ad was shown.
        adapter.context.startActivity(new Intent(adapter.context, InsideFootballActivity.class));
        // Without this reload, isAdLoaded stays false after the first ad and later taps go
        // straight to the activity. The new load reports to adapter.adListener, not to this
        // object.
        adapter.interstitialAd.loadAd(adapter.interstitialAd.buildLoadAdConfig()
                                                      .withAdListener(adapter.adListener)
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
