/*
 * Handles the football match-list response by parsing the JSON body and showing a status line for
 * the no-data and server-error replies. For a found reply it turns each entry of the Data array
 * into a Match, adds it to the fragment's shared matches list and installs a fresh adapter on the
 * fragment's RecyclerView. The fragment's matches, messageText and recyclerView must already be
 * set up before a response arrives.
 */
package com.galmenia.dreamteam.fragments;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.Match;

public final class FootballMatchListResponseListener implements com.android.volley.Response.Listener {

    public final FootballMatchListFragment fragment;

    public FootballMatchListResponseListener(FootballMatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object result) {

        // Volley hands the body over as Object, and the cast assumes a string request, throwing
        // ClassCastException otherwise.
        String response = (String) result;

        // Clearing first means old rows disappear even when the reply holds no data or fails to
        // parse.
        this.fragment.matches.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A reply without a message key throws JSONException and lands in the catch below.
            String message = jsonObject.getString("message");

            // A message other than these three leaves the text unchanged and the list empty after
            // the clear above.
            if (message.equals("No Data Found")) {
                this.fragment.messageText.setText("No Match");
            }
            if (message.equals("Server Error")) {
                this.fragment.messageText.setText("Server Error Try Again Later");
            }
            if (message.equals("Found")) {
                JSONArray jsonArray = jsonObject.getJSONArray("Data");

                // Every key below must be present. One missing key, or a click or view that is not
                // an integer, throws, so rows parsed before it stay in the list and the rest are
                // skipped.
                for (int index = 0; index < jsonArray.length(); index++) {
                    JSONObject mainObject = jsonArray.getJSONObject(index);

                    String id = mainObject.getString("id");
                    String league = mainObject.getString("league");
                    String t1 = mainObject.getString("t1");
                    String t2 = mainObject.getString("t2");
                    String t1p = mainObject.getString("t1p");
                    String t2p = mainObject.getString("t2p");
                    String time = mainObject.getString("time");
                    String hide = mainObject.getString("hide");
                    String homeLink = mainObject.getString("homeLink");
                    String scoreLink = mainObject.getString("scoreLink");
                    String dreamImage = mainObject.getString("dreamImage");
                    String live = mainObject.getString("live");
                    String t1pId = mainObject.getString("t1pId");
                    String t2pId = mainObject.getString("t2pId");
                    String dreamImageId = mainObject.getString("dreamImageId");
                    int click = mainObject.getInt("click");
                    int view = mainObject.getInt("view");
                    String preTossTeam = mainObject.getString("preTossTeam");
                    String pttSl = mainObject.getString("ptt_sl");
                    String pttBt1 = mainObject.getString("ptt_bt1");
                    String pttBt2 = mainObject.getString("ptt_bt2");
                    String pttBt3 = mainObject.getString("ptt_bt3");
                    String diSl = mainObject.getString("di_sl");
                    String diBt1 = mainObject.getString("di_bt1");
                    String diBt2 = mainObject.getString("di_bt2");
                    String diBt3 = mainObject.getString("di_bt3");


                    Match item = new Match(id, league, t1, t2, t1p, t2p, time, homeLink, scoreLink, dreamImage, live, preTossTeam, pttSl, pttBt1, pttBt2, pttBt3, diSl
                            , diBt1, diBt2, diBt3);

                    this.fragment.matches.add(item);
                    // The order comes from Match's own comparison, which Collections.sort requires
                    // it to provide.
                    Collections.sort(this.fragment.matches);
                    FootballMatchListFragment.MatchAdapter adapter = this.fragment.new MatchAdapter(this.fragment.activity, this.fragment.matches);
                    this.fragment.recyclerView.setAdapter(adapter);
                }
            }
        } catch (JSONException e) {
            // Parse failures are only printed, and no message is shown to the user.
            e.printStackTrace();
        }

    }
}
