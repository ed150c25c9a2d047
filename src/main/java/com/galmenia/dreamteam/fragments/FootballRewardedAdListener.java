package com.galmenia.dreamteam.fragments;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * Only closing the rewarded video has an effect: it opens the fragment's next screen. Errors, loads,
 * clicks and completion are ignored, so a failed load never navigates.
 */
public final class FootballRewardedAdListener implements RewardedVideoAdListener {

    public final DreamImageFragment fragment;

    public FootballRewardedAdListener(DreamImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRewardedVideoCompleted() {

    }

    @Override
    public final void onRewardedVideoClosed() {
        fragment.openNextScreen();
    }

    @Override
    public final void onError(Ad ad, AdError error) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {

    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
