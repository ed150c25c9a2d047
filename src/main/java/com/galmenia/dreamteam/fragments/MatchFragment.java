/*
 * Screen fragment holding a three-tab bar (CRICKET, KABADDI, FOOTBALL) tied to a ViewPager filled
 * by TabPagerAdapter. Swipes select the matching tab through TabLayoutOnPageChangeListener. Tab
 * taps go to TabSelectionListener, which receives this fragment. The view also creates an
 * interstitial ad and starts loading it, with InterstitialAdReloadListener attached.
 */
package com.galmenia.dreamteam.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galmenia.dreamteam.R;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import adapters.TabPagerAdapter;

public class MatchFragment extends Fragment {

    /**
     * Set in onViewCreated and null before it runs or when its guards fail.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Built with the ad unit id from R.string.interstitial and loaded as soon as the view is set
     * up.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAdReloadListener interstitialListener;

    /**
     * Everything here runs only when getFragmentActivity() is non-null and isAdded() is true; otherwise the view gets no
     * tabs and no ad.
     */
    @Override
    public final void onViewCreated(View view) {
        if(this.getFragmentActivity()!=null){
            if(isAdded()){
                interstitialAd = new InterstitialAd(this.requireContext(),
                        this.getString(R.string.interstitial));

                // Created before loadAd because it must be placed in the load config.
                interstitialListener = new InterstitialAdReloadListener(this);

                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                                                    .withAdListener(interstitialListener).build());

                tabLayout = view.findViewById(R.id.tabLayout);
                viewPager = view.findViewById(R.id.viewpager);

                // Tab index i is page i of the pager, so this order must match the page order in
                // TabPagerAdapter.
                tabLayout.addTab(tabLayout.newTab().setText("CRICKET"));
                tabLayout.addTab(tabLayout.newTab().setText("KABADDI"));
                tabLayout.addTab(tabLayout.newTab().setText("FOOTBALL"));

                tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

                // The tab count, here 3, tells the adapter how many pages to create.
                final TabPagerAdapter adapter = new TabPagerAdapter(tabLayout.getTabCount(),
                        this.getSupportChildFragmentManager());
                viewPager.setAdapter(adapter);

                // A swipe to page n selects tab n, so the bar follows the pager.
                viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

                tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view itself.
        return inflater.inflate(R.layout.match_fragment, container, false);
    }


}
