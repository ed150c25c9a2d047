/*
 * Inflates team_fragment. Once the view exists, it copies the stored match values into fields,
 * starts loading a rewarded ad, and wires tap handlers on the image and the surrounding layout. It
 * also sends a referral-links request on a new Volley queue. openNextScreen then picks the next
 * activity from the stored dream image and button values.
 */
package com.galmenia.dreamteam.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.listeners.SportBackClickListener;
import app.listeners.ViewClickDispatcher;
import com.galmenia.dreamteam.DreamImageViewActivity;
import com.galmenia.dreamteam.LeaguesActivity;
import com.galmenia.dreamteam.R;
import com.facebook.ads.RewardedVideoAd;

/**
 * Fragment for the chosen match's dream image. It reads the match settings that FootballMatchClickListener
 * stored in the "data" preferences, and it loads a rewarded video ad that is released in onFragmentDestroy().
 */
public class DreamImageFragment extends androidx.fragment.app.Fragment {

    /**
     * These di_ values, along with matchId and dreamImage, are filled in onViewCreated. Each is an
     * empty string when its key is absent.
     */
    public String dreamImageSlot;
    public String dreamImageButton1;
    public String dreamImageButton2;
    public String dreamImageButton3;
    public String referralLink;
    public String matchId;
    public String dreamImage;

    /**
     * Created in onViewCreated and destroyed then nulled in onFragmentDestroy, which is why that
     * method checks for null first.
     */
    public RewardedVideoAd rewardedVideoAd;
    public FootballRewardedAdListener adListener;

    public RelativeLayout contentView;
    public ImageView dreamImageView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.team_fragment, container, false);
    }


    @Override
    public final void onViewCreated(View view) {
        // openNextScreen calls equals on the fields set here. They start as null, so it must not
        // run before this method has filled them.
        SharedPreferences preferences = requireActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        matchId = preferences.getString("id", "");
        dreamImage = preferences.getString("dreamImage", "");
        dreamImageSlot = preferences.getString("di_sl", "");
        dreamImageButton1 = preferences.getString("di_bt1", "");
        dreamImageButton2 = preferences.getString("di_bt2", "");
        dreamImageButton3 = preferences.getString("di_bt3", "");

        // Loading starts here so the ad can be ready before the user taps. FootballRewardedAdListener
        // receives the result.
        rewardedVideoAd = new RewardedVideoAd(this.requireActivity(), getString(R.string.rewarded));
        adListener = new FootballRewardedAdListener(this);
        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());


        dreamImageView = view.findViewById(R.id.dreamImage);
        contentView = view.findViewById(R.id.view);

        dreamImageView.setOnClickListener(new ViewClickDispatcher(2, this));

        FootballReferralLinksRequest request = new FootballReferralLinksRequest(new TransportCallback(1, this), new ReferralCallbacks(1, this));
        // A new queue is made each time the view is created, and its cache is cleared before the
        // request is added.
        com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(requireActivity());
        queue.getCache().clear();
        queue.add(request);

        // Taps on the outer layout go to SportBackClickListener with code 3, apart from the
        // image's own handler.
        contentView.setOnClickListener(new SportBackClickListener(3, this));
    }



    // Any slot or button value leads to the leagues screen, otherwise the dream image is shown
    public final void openNextScreen() {
        // With dreamImage "img" and the other four "-", the first branch opens
        // DreamImageViewActivity. If di_bt1 is "x" instead, control falls to LeaguesActivity. With
        // all five "-", the final else also opens DreamImageViewActivity. Empty strings are not
        // "-", so absent keys lead to LeaguesActivity.
        if (!dreamImage.equals("-") && dreamImageSlot.equals("-") && dreamImageButton1.equals("-") && dreamImageButton2.equals("-") && dreamImageButton3.equals("-")) {
            startActivity(new Intent(requireActivity(), DreamImageViewActivity.class));
        } else if (!dreamImage.equals("-") || !dreamImageSlot.equals("-") || !dreamImageButton1.equals("-") || !dreamImageButton2.equals("-") || !dreamImageButton3.equals("-")) {
            startActivity(new Intent(requireActivity(), LeaguesActivity.class));
        } else {
            startActivity(new Intent(requireActivity(), DreamImageViewActivity.class));
        }
    }

    @Override
    public final void onFragmentDestroy() {
        // Nulling after destroy lets a second call skip the release.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
        mCalled = true;
    }
}
