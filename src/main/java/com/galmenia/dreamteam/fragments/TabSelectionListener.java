package com.galmenia.dreamteam.fragments;

import com.google.android.material.tabs.TabLayout;

/**
 * Shows the interstitial only if it has finished loading, then moves the pager to the selected
 * tab's index, so the ad appears before the page switch.
 */
public final class TabSelectionListener implements TabLayout.d {
    @Override
    public void c(TabLayout.g_2 tab) {
        if(fragment.interstitialAd.isAdLoaded()) {
            fragment.interstitialAd.show();
        }
        fragment.viewPager.setCurrentItem(tab.d);
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }

    public final MatchFragment fragment;

    public TabSelectionListener(MatchFragment matchFragment) {
        this.fragment = matchFragment;
    }
}
