/*
 * Shows the dream-team screen for the match last chosen. It reads that match's id and dream fields
 * from the data preferences file, loads a rewarded video ad, sends a referral-links request and
 * wires click handlers on the image and the content view. openNextScreen picks the next activity
 * from the saved fields, so onViewCreated must have run before it.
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

import androidx.fragment.app.Fragment;

import com.galmenia.dreamteam.DreamImageViewActivity;
import com.galmenia.dreamteam.LeaguesActivity;
import com.galmenia.dreamteam.R;
import com.facebook.ads.RewardedVideoAd;

import app.listeners.SportBackClickListener;
import app.listeners.ViewClickDispatcher;

public  class TeamFragment extends Fragment {
    public RewardedVideoAd rewardedAd;
    public RewardedAdListener adListener;
    public RelativeLayout contentView;
    public String id;
    public String dreamImage;
    public String dreamSl;
    public String referralLink;
    public String dreamBt3;
    public String dreamBt2;
    public String dreamBt1;
    public ImageView dreamImageView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.team_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        // The keys read here are the ones the match click listener writes, and missing keys read as
        // empty strings.
        SharedPreferences preferences = requireActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        id = preferences.getString("id", "");
        dreamImage = preferences.getString("dreamImage", "");
        dreamSl = preferences.getString("di_sl", "");
        dreamBt1 = preferences.getString("di_bt1", "");
        dreamBt2 = preferences.getString("di_bt2", "");
        dreamBt3 = preferences.getString("di_bt3", "");
        // The ad is kept in a field so onFragmentDestroy() can destroy it.
        rewardedAd = new RewardedVideoAd(requireActivity(), getString(R.string.rewarded));
        adListener = new RewardedAdListener(this);
        rewardedAd.loadAd(rewardedAd.buildLoadAdConfig().withAdListener(adListener).build());
        this.dreamImageView = view.findViewById(R.id.dreamImage);
        contentView = view.findViewById(R.id.view);
        dreamImageView.setOnClickListener(new ViewClickDispatcher(3, this));
        ReferralLinksRequest request = new ReferralLinksRequest(new TransportCallback(2, this), new ReferralCallbacks(2, this));
        com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(requireActivity());
        // The request goes through a fresh queue with its disk cache cleared, so the links are
        // fetched from the network each time.
        queue.getCache().clear();
        queue.add(request);
        contentView.setOnClickListener(new SportBackClickListener(4, this));
    }

    @Override
    public final void onFragmentDestroy() {
        // The null check and the reset make a second call harmless.
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        // mCalled is the flag the fragment framework checks to confirm that a lifecycle callback
        // reached the base class, and it is set here directly.
        mCalled = true;
    }

    public final void openNextScreen() {
        Intent intent;
        // "-" marks an empty field. If di_sl and all three di_bt fields are "-",
        // DreamImageViewActivity opens whatever dreamImage holds. Any other value, including the
        // empty string a missing key gives, leads to LeaguesActivity.
        if (!dreamImage.equals("-") && dreamSl.equals("-") && dreamBt1.equals("-") && dreamBt2.equals("-") && dreamBt3.equals("-")) {
            intent = new Intent(requireActivity(), DreamImageViewActivity.class);
        } else if (dreamImage.equals("-") && dreamSl.equals("-") && dreamBt1.equals("-") && dreamBt2.equals("-") && dreamBt3.equals("-")) {
            intent = new Intent(requireActivity(), DreamImageViewActivity.class);
        } else {
            // For example, di_sl holding anything other than "-" opens LeaguesActivity even when
            // the other four fields are "-".
            intent = new Intent(requireActivity(), LeaguesActivity.class);
            startActivity(intent);
            return;
        }
        startActivity(intent);
    }
}
