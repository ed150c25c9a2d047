/*
 * Rewarded-video listener whose only action is the close callback, which moves the cricket
 * fragment on to its next screen. Its load, error, click, impression and completion callbacks are
 * empty.
 */
package com.galmenia.dreamteam.fragments;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

public final class RewardedVideoCloseListener implements RewardedVideoAdListener {

    public final CricketDreamImageFragment fragment;

    public RewardedVideoCloseListener(CricketDreamImageFragment dreamImageFragment) {
        fragment = dreamImageFragment;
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
    public final void onRewardedVideoCompleted() {

    }

    @Override
    public final void onRewardedVideoClosed() {
        // This runs on close whether or not the video finished, because the completion callback
        // does nothing.
        fragment.openNextScreen();
    }
}
