/*
 * Switches the match screen's pager to the chosen tab, first showing the fragment's interstitial
 * if one has finished loading.
 */
package com.galmenia.dreamteam.fragments;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if(fragment.interstitialAd.isAdLoaded()) {
            fragment.interstitialAd.show();
        }
        // The page changes whether or not an ad was shown.
        fragment.viewPager.setCurrentItem(tab.position);
    }

    @Override
    public void onTabReselected() {

    }

    @Override
    public void onTabUnselected() {

    }

    public final MatchFragment fragment;

    public TabSelectionListener(MatchFragment matchFragment) {
        this.fragment = matchFragment;
    }
}
