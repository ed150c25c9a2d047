/*
 * Handles a tap on a kabaddi match row by reporting the click to the server with the match id and
 * saving the match's links, team names and dream-team fields to the preferences file named data.
 * If the adapter's interstitial ad is loaded, it shows the ad and starts no activity itself.
 * Otherwise it opens InsideKabaddiActivity directly.
 */
package com.galmenia.dreamteam.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.galmenia.dreamteam.InsideKabaddiActivity;

import model.Match;

public final class KabaddiMatchClickListener
    implements View.OnClickListener  {

    public final MatchesPageFragment.MatchAdapter adapter;
    public final Match item;

    public KabaddiMatchClickListener(MatchesPageFragment.MatchAdapter matchAdapter, Match item) {
        adapter = matchAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        // The click report is fire-and-forget: both listeners ignore the outcome, so the tap
        // proceeds whether or not the server call succeeds.
        KabaddiClickRequest request = new KabaddiClickRequest(new ClickResponseListener(), new ClickErrorListener(), this.item.id);
        com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(adapter.context);
        // Volley's default cache lives on disk, so this clears responses stored by earlier queues
        // as well.
        queue.getCache().clear();
        // The queue is this tap's own: it stops its threads once the request is done.
        queue.addRequestFinishedListener(finished -> queue.stop());
        queue.add(request);

        if (adapter.interstitialAd.isAdLoaded()) {
            adapter.interstitialAd.show();

            // TeamFragment reads id, dreamImage and the di_ keys back from this same file, and the
            // team names are saved as one string such as "A VS B".
            SharedPreferences preferences = adapter.context.getSharedPreferences("data", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("homeLink", item.homeLink);
            editor.putString("scoreLink", item.scoreLink);
            editor.putString("dreamImage", item.dreamImage);
            editor.putString("teams", item.team1 + " VS " + item.team2);
            editor.putString("id", item.id);
            editor.putString("preTossTeam", item.preTossTeam);
            editor.putString("ptt_sl", item.pttSl);
            editor.putString("ptt_bt1", item.pttBt1);
            editor.putString("ptt_bt2", item.pttBt2);
            editor.putString("ptt_bt3", item.pttBt3);
            editor.putString("di_sl", item.diSl);
            editor.putString("di_bt1", item.diBt1);
            editor.putString("di_bt2", item.diBt2);
            editor.putString("di_bt3", item.diBt3);
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so a screen opened next reads the new values.
            editor.apply();
        } else {
            SharedPreferences preferences = adapter.context.getSharedPreferences("data", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("homeLink", item.homeLink);
            editor.putString("scoreLink", item.scoreLink);
            editor.putString("dreamImage", item.dreamImage);
            editor.putString("teams", item.team1 + " VS " + item.team2);
            editor.putString("id", item.id);
            editor.putString("preTossTeam", item.preTossTeam);
            editor.putString("ptt_sl", item.pttSl);
            editor.putString("ptt_bt1", item.pttBt1);
            editor.putString("ptt_bt2", item.pttBt2);
            editor.putString("ptt_bt3", item.pttBt3);
            editor.putString("di_sl", item.diSl);
            editor.putString("di_bt1", item.diBt1);
            editor.putString("di_bt2", item.diBt2);
            editor.putString("di_bt3", item.diBt3);

            editor.apply();

            // The teams string also travels as an intent extra, alongside the copy saved above.
            Intent intent = new Intent(adapter.context, InsideKabaddiActivity.class);
            intent.putExtra("teams", item.team1 + " VS " + item.team2);
            adapter.context.startActivity(intent);
        }
    }
}
