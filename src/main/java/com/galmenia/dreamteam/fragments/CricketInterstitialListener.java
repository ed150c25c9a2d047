package com.galmenia.dreamteam.fragments;

import android.content.Intent;

import com.galmenia.dreamteam.InsideCricketActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class CricketInterstitialListener implements InterstitialAdListener {

    public final MatchListFragment.MatchAdapter holder;

    public CricketInterstitialListener(MatchListFragment.MatchAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Navigation waits until the ad is dismissed. This path attaches no "teams" extra, so the
        // screen relies on the preferences written before show(). A fresh ad is then loaded so a
        // later isAdLoaded() check can succeed again.
        holder.context.startActivity(new Intent(holder.context, InsideCricketActivity.class));
        holder.interstitialAd.loadAd(holder.interstitialAd.buildLoadAdConfig().withAdListener(holder.adListener).build());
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
