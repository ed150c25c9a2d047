/*
 * Handles a tap on one cricket match row. It reports the click on a queue of its own and stores
 * the match's fields in the "data" preferences. If an interstitial is ready, it shows it and
 * leaves navigation to the dismissal callback. Otherwise it opens InsideCricketActivity at once.
 */
package com.galmenia.dreamteam.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.galmenia.dreamteam.InsideCricketActivity;

import model.Match;

public final class MatchClickListener implements View.OnClickListener {

    /**
     * The adapter supplies the context, the shared interstitial and its listener; match is the row
     * this listener was bound to.
     */
    public final MatchListFragment.MatchAdapter adapter;
    public final Match match;


    public MatchClickListener(MatchListFragment.MatchAdapter adapter, Match match) {
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public void onClick(View v) {
        // CricketClickRequest carries match.id. Its listeners are new for each tap, and navigation
        // does not wait for the result.
        CricketClickRequest request = new CricketClickRequest(new CricketClickResponseListener(), new CricketClickErrorListener(), match.id);
        com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(adapter.context);
        queue.getCache().clear();
        // The queue is this tap's own: it stops its threads once the request is done.
        queue.addRequestFinishedListener(finished -> queue.stop());
        queue.add(request);
        // Checked on every tap, so a tap made while the next ad is still loading after a dismissal
        // takes the direct route below.
        if (adapter.interstitialAd.isAdLoaded()) {
            adapter.interstitialAd.show();
            // Both branches write the same keys, and CricketDreamImageFragment reads them back. Keep the
            // two lists identical. apply() updates the in-memory values at once, so they are
            // present when the ad is dismissed.
            SharedPreferences.Editor editor = adapter.context.
                    getSharedPreferences("data", Context.MODE_PRIVATE).
                    edit();
            editor.putString("homeLink", match.homeLink);
            editor.putString("scoreLink", match.scoreLink);
            editor.putString("dreamImage", match.dreamImage);
            // With team1 "A" and team2 "B", this stores "A VS B".
            editor.putString("teams", match.team1 + " VS " + match.team2);
            // DreamImageFragment reads "id", "dreamImage" and the di_ keys back under these names.
            editor.putString("id", match.id);
            editor.putString("preTossTeam", match.preTossTeam);
            editor.putString("ptt_sl", match.pttSl);
            editor.putString("ptt_bt1", match.pttBt1);
            editor.putString("ptt_bt2", match.pttBt2);
            editor.putString("ptt_bt3", match.pttBt3);
            editor.putString("di_sl", match.diSl);
            editor.putString("di_bt1", match.diBt1);
            editor.putString("di_bt2", match.diBt2);
            editor.putString("di_bt3", match.diBt3);
            editor.apply();
        } else {
            SharedPreferences.Editor editor = adapter.context.
                    getSharedPreferences("data", Context.MODE_PRIVATE).
                    edit();
            editor.putString("homeLink", match.homeLink);
            editor.putString("scoreLink", match.scoreLink);
            editor.putString("dreamImage", match.dreamImage);
            editor.putString("teams", match.team1 + " VS " + match.team2);
            editor.putString("id", match.id);
            editor.putString("preTossTeam", match.preTossTeam);
            editor.putString("ptt_sl", match.pttSl);
            editor.putString("ptt_bt1", match.pttBt1);
            editor.putString("ptt_bt2", match.pttBt2);
            editor.putString("ptt_bt3", match.pttBt3);
            editor.putString("di_sl", match.diSl);
            editor.putString("di_bt1", match.diBt1);
            editor.putString("di_bt2", match.diBt2);
            editor.putString("di_bt3", match.diBt3);

            // apply() runs before startActivity, so the stored values are in place when the next
            // screen reads them.
            editor.apply();
            // Only this branch passes "teams" as an extra. The dismissal path in
            // CricketInterstitialListener starts the same activity with no extras.
            adapter.context.startActivity(new Intent(adapter.context, InsideCricketActivity.class).putExtra("teams", match.team1 + " VS " + match.team2));
        }
    }
}
