/*
 * Turns the cricket list reply into Match objects on MatchListFragment. The list is emptied first.
 * The JSON "message" then either sets messageText or, for "Found", leads to parsing each entry of
 * "Data". Each parsed entry is added, sorted and rebound to a new MatchAdapter on the recycler
 * view. A JSON error stops the parse and leaves whatever was added before it.
 */
package com.galmenia.dreamteam.fragments;

import java.util.Collections;

import model.Match;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CricketMatchListResponseListener implements com.android.volley.Response.Listener {

    public final MatchListFragment fragment;

    public CricketMatchListResponseListener(MatchListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onResponse(Object result) {
        // StringRequest delivers its body as a String, so this cast holds for replies to the
        // by-type request.
        String response = (String) result;
        // Clearing first makes each reply replace the previous list rather than append to it.
        fragment.matches.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.getString("message");
            // The messages are compared exactly. Any other value leaves messageText as it was and
            // adds no matches.
            if (message.equals("No Data Found")) {
                fragment.messageText.setText("No Match");
            }
            if (message.equals("Server Error")) {
                fragment.messageText.setText("Server Error Try Again Later");
            }
            if (message.equals("Found")) {
                JSONArray jsonArray = jsonObject.getJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject item = jsonArray.getJSONObject(i);
                    String id = item.getString("id");
                    String league = item.getString("league");
                    String team1 = item.getString("t1");
                    String team2 = item.getString("t2");
                    String t1points = item.getString("t1p");
                    String t2points = item.getString("t2p");
                    String time = item.getString("time");
                    String hide = item.getString("hide");
                    String homeLink = item.getString("homeLink");
                    String scoreLink = item.getString("scoreLink");
                    String dreamImage = item.getString("dreamImage");
                    String live = item.getString("live");
                    String t1pId = item.getString("t1pId");
                    String t2pId = item.getString("t2pId");
                    String dreamImageId = item.getString("dreamImageId");
                    // Every key is required: getString and getInt throw JSONException when a key
                    // is missing, which ends the loop at this entry.
                    int click = item.getInt("click");
                    int view = item.getInt("view");
                    String preTossTeam = item.getString("preTossTeam");
                    String ptt_sl = item.getString("ptt_sl");
                    String ptt_bt1 = item.getString("ptt_bt1");
                    String ptt_bt2 = item.getString("ptt_bt2");
                    String ptt_bt3 = item.getString("ptt_bt3");
                    String di_sl = item.getString("di_sl");
                    String di_bt1 = item.getString("di_bt1");
                    String di_bt2 = item.getString("di_bt2");
                    String di_bt3 = item.getString("di_bt3");

                    // All twenty arguments are Strings, so their order must follow the Match
                    // constructor's parameter order; a swap would still compile.
                    Match match = new Match(id, league, team1, team2, t1points, t2points, time, homeLink, scoreLink, dreamImage, live, preTossTeam, ptt_sl, ptt_bt1, ptt_bt2, ptt_bt3, di_sl, di_bt1, di_bt2, di_bt3);
                    fragment.matches.add(match);
                    // The sort runs after each add, using Match's natural ordering, so the list is
                    // in order after every entry, not only at the end.
                    Collections.sort(fragment.matches);
                    // A new adapter is set on every pass, so after the loop the view holds the one
                    // built over the full list. The fragment.new syntax binds the inner adapter to
                    // this fragment instance.
                    MatchListFragment.MatchAdapter adapter = fragment.new MatchAdapter(fragment.activity, fragment.matches);
                    fragment.recyclerView.setAdapter(adapter);
                }
            }
        } catch (JSONException e) {
            // The error is only logged: messageText is not changed, and entries parsed before the
            // error stay in the list.
            e.printStackTrace();
        }
    }
}
