/*
 * Fills its fields in onViewCreated, which must run before openNextScreen because the five strings
 * compared there stay null until then. The stored values decide where openNextScreen goes. The
 * links request's callbacks and SportBackClickListener mode 2 both work on this fragment, and the
 * listener reads referralLink. VisibilityToggleListener receives changes under
 * referralLink/isHidden. The rewarded ad created during setup is kept in rewardedAd until
 * onFragmentDestroy releases it.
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

import app.listeners.SportBackClickListener;
import app.listeners.ViewClickDispatcher;

import com.galmenia.dreamteam.DreamImageViewActivity;
import com.galmenia.dreamteam.LeaguesActivity;
import com.galmenia.dreamteam.R;
import com.facebook.ads.RewardedVideoAd;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QuerySpec;

/**
 * Shows the dream image. On setup it reads stored settings, loads a rewarded ad, requests referral
 * links, and watches the "isHidden" child.
 */
public class CricketDreamImageFragment extends Fragment {

    /**
     * Fixed at 0 in the static block and passed as the first argument of both request callbacks.
     */
    public static final int defaultIndex;
    public String matchId;
    public String referralLink;
    public ImageView dreamImageView;
    public RelativeLayout viewContainer;
    public String dreamImagePath;
    public String slot;
    public String button1;
    public String button2;
    public String button3;
    public RewardedVideoAd rewardedAd;
    public RewardedVideoCloseListener adListener;

    static {
        defaultIndex = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.team_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        // The values below come from the "data" preferences file, the same file
        // FootballMatchClickListener writes match values to.
        SharedPreferences pref = requireActivity().getSharedPreferences("data", Context.MODE_PRIVATE);

        matchId = pref.getString("id", "");
        this.dreamImagePath = pref.getString("dreamImage", "");
        // Missing keys read as "", which openNextScreen treats as a set value because it differs
        // from "-".
        this.slot = pref.getString("di_sl", "");
        this.button1 = pref.getString("di_bt1", "");
        this.button2 = pref.getString("di_bt2", "");
        this.button3 = pref.getString("di_bt3", "");

        // Loaded once per view setup and released in onFragmentDestroy().
        rewardedAd = new RewardedVideoAd(requireActivity(),
                getString(R.string.rewarded));
        adListener = new RewardedVideoCloseListener(this);
        // The listener holds this fragment, so ad events can reach it. Loading starts here, before
        // the views are looked up.
        rewardedAd.loadAd(rewardedAd.buildLoadAdConfig().withAdListener(adListener).build());

        dreamImageView = view.findViewById(R.id.dreamImage);
        viewContainer = view.findViewById(R.id.view);
        // Image taps go through ViewClickDispatcher mode 1 with this fragment as its target.
        dreamImageView.setOnClickListener(new ViewClickDispatcher(1, this));

        ReferralLinksRequest request = new ReferralLinksRequest(new TransportCallback(defaultIndex, this), new ReferralCallbacks(defaultIndex, this));
        // A new queue is built on each setup, and its cache is cleared before the request is
        // added, so no stored response can stand in for a network answer.
        com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(requireActivity());
        queue.getCache().clear();
        queue.add(request);

        Query databaseReference = FirebaseDatabase.getInstance().getReference("referralLink");

        // These are the name checks DatabaseReference.child runs: a root reference validates the
        // name as a root path, and any other reference validates it as a nested path.
        if (databaseReference.path.isEmpty()) {
            Validation.validateRootPathString("isHidden");
        } else {
            Validation.validatePathString("isHidden");
        }

        // Listens for changes of the "isHidden" child
        Path childPath = databaseReference.path.child(new Path("isHidden"));
        Repo repo = databaseReference.repo;
        // The child reference is built directly from the parent's repo and path. It is then
        // registered with a QuerySpec on the child path and the parent's params, matching
        // addValueEventListener on child("isHidden").
        Query childReference = new DatabaseReference(repo, childPath);
        VisibilityToggleListener visibilityListener = new VisibilityToggleListener(this);
        childReference.addEventRegistration(new ValueEventRegistration(repo, visibilityListener, new QuerySpec(childPath, childReference.params)));
        viewContainer.setOnClickListener(new SportBackClickListener(2, this));
    }

    /**
     * The image viewer opens whenever slot and all three buttons are "-", whatever dreamImagePath
     * holds. For example, slot "x" with every button "-" opens LeaguesActivity.
     */
    public final void openNextScreen() {
        // Both matching branches open the same activity, so only slot and the buttons count. For
        // example, slot "-" with buttons "-", "-", "x" fails both tests and opens LeaguesActivity.
        if (!dreamImagePath.equals("-") && slot.equals("-") && button1.equals("-") && button2.equals("-") && button3.equals("-")) {
            startActivity(new Intent(requireActivity(), DreamImageViewActivity.class));
        } else if (dreamImagePath.equals("-") && slot.equals("-") && button1.equals("-") && button2.equals("-") && button3.equals("-")) {
            startActivity(new Intent(requireActivity(), DreamImageViewActivity.class));
        } else {
            startActivity(new Intent(requireActivity(), LeaguesActivity.class));
        }
    }

    /**
     * Destroying the ad and clearing the field means a repeated call skips the destroy.
     */
    @Override
    public final void onFragmentDestroy() {
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        mCalled = true;
    }
}
