/*
 * Ties a rewarded video ad to TeamFragment. Closing the video calls openNextScreen whether or not
 * it completed; every other callback does nothing.
 */
package com.galmenia.dreamteam.fragments;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

public final class RewardedAdListener implements RewardedVideoAdListener {

    public final TeamFragment fragment;

    public RewardedAdListener(TeamFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A load error is ignored, so if the ad never shows, nothing here moves the user on.
     */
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
    public void onRewardedVideoCompleted() {
        // This method will be called when the ad's video completed.
    }

    @Override
    public void onRewardedVideoClosed() {
        fragment.openNextScreen();
    }
}
