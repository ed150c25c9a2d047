/*
 * Handles a tap on a football match row. It posts the match id to the football click script on a
 * one-off Volley queue whose results are dropped. It then copies the row's links, teams, id and
 * the ptt_/di_ fields into the private "data" preferences. If the adapter's interstitial is
 * loaded, it shows the ad and leaves opening InsideFootballActivity to
 * InterstitialDismissListener. Otherwise it opens that activity at once with a "teams" extra.
 */
package com.galmenia.dreamteam.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galmenia.dreamteam.InsideFootballActivity;

import model.Match;

public final class FootballMatchClickListener implements View.OnClickListener {
    /**
     * Supplies the context, the interstitial ad used for the branch choice, and the context for
     * starting the activity.
     */
    public final FootballMatchListFragment.MatchAdapter adapter;
    public final Match matchData;

    public FootballMatchClickListener(FootballMatchListFragment.MatchAdapter adapter, Match matchData) {
        this.adapter = adapter;
        this.matchData = matchData;
    }

    @Override
    public final void onClick(View view) {
        // The id is taken once per tap, so the request carries the id of the row as it is at tap
        // time.
        final String matchId = matchData.id;

        FootballRequest footballRequest = new FootballRequest(new FootballStringResponseIgnorer(),
                new FootballErrorIgnorer(), matchId);
        RequestQueue requestQueue = Volley.newRequestQueue(adapter.context);
        // Each tap builds a new queue, and its cache is cleared before the request is added. The
        // queue stops its threads once that request is done.
        requestQueue.getCache().clear();
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(footballRequest);
        // Both branches write the same preference keys. Only this test decides whether an ad comes
        // first or the activity opens at once.
        if(adapter.interstitialAd.isAdLoaded()) {
            // Showing the ad does not wait for the writes below. The activity opened after
            // dismissal can still read them, because apply() updates the in-memory preferences
            // before it returns.
            adapter.interstitialAd.show();

            SharedPreferences sharedPref;

            // "data" is the shared file name; readers must open the same name to see these values.
            sharedPref = adapter.context.getSharedPreferences("data", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = sharedPref.edit();

            editor.putString("homeLink",matchData.homeLink);
            editor.putString("scoreLink",matchData.scoreLink);
            editor.putString("dreamImage",matchData.dreamImage);

            // For example, team1 "India" and team2 "Brazil" are stored as "India VS Brazil".
            editor.putString("teams",matchData.team1+" VS "+matchData.team2);

            editor.putString("id",matchData.id);

            editor.putString("preTossTeam",matchData.preTossTeam);

            // Each key maps one Match field; renaming a key here breaks any reader that uses the
            // old name.
            editor.putString("ptt_sl",matchData.pttSl);
            editor.putString("ptt_bt1",matchData.pttBt1);
            editor.putString("ptt_bt2",matchData.pttBt2);
            editor.putString("ptt_bt3",matchData.pttBt3);

            editor.putString("di_sl",matchData.diSl);
            editor.putString("di_bt1",matchData.diBt1);
            editor.putString("di_bt2",matchData.diBt2);
            editor.putString("di_bt3",matchData.diBt3);

            // apply() writes to disk in the background and does not report failures.
            editor.apply();
        }else {

            SharedPreferences sharedPref;
            sharedPref = adapter.context.getSharedPreferences(
                    "data", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = sharedPref.edit();

            editor.putString("homeLink",matchData.homeLink);
            editor.putString("scoreLink",matchData.scoreLink);
            editor.putString("dreamImage",matchData.dreamImage);

            editor.putString("teams",matchData.team1+" VS "+matchData.team2);

            editor.putString("id",matchData.id);
            editor.putString("preTossTeam",matchData.preTossTeam);

            editor.putString("ptt_sl",matchData.pttSl);
            editor.putString("ptt_bt1",matchData.pttBt1);
            editor.putString("ptt_bt2",matchData.pttBt2);
            editor.putString("ptt_bt3",matchData.pttBt3);

            editor.putString("di_sl",matchData.diSl);
            editor.putString("di_bt1",matchData.diBt1);
            editor.putString("di_bt2",matchData.diBt2);
            editor.putString("di_bt3",matchData.diBt3);

            editor.apply();

            // In this branch the teams text travels both as an extra and in preferences. The ad
            // branch relies on the preference alone.
            Intent intent = new Intent(adapter.context, InsideFootballActivity.class);
            intent.putExtra("teams",matchData.team1+" VS "+matchData.team2);
            adapter.context.startActivity(intent);
        }
    }
}
