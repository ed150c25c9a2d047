/*
 * Parses the JSON reply to a match-list request into Match objects and shows them in a
 * MatchesPageFragment. The fragment's matches list is cleared first, then the top-level "message"
 * decides the outcome. "No Data Found" and "Server Error" put text into messageText. "Found" reads
 * each element of the "Data" array into a Match, adds it to the list, sorts the list and sets a
 * new MatchAdapter on recyclerView. A JSONException stops parsing and is only printed.
 */
package com.galmenia.dreamteam.fragments;

import com.android.volley.Response;

import java.util.Collections;

import model.Match;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MatchListResponseListener implements Response.Listener {

    public final MatchesPageFragment fragment;

    public MatchListResponseListener(MatchesPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object object) {
        // The listener is a raw type, so the response arrives as Object and is cast back to the
        // String a StringRequest delivers.
        String response = (String) object;
        // The list is emptied before parsing, so earlier matches are gone even when the reply
        // cannot be parsed.
        fragment.matches.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A reply without "message" throws here and nothing is shown.
            String message = jsonObject.getString("message");
            // The messages are compared exactly. Any other value leaves messageText and the list
            // untouched.
            if (message.equals("No Data Found"))
                fragment.messageText.setText("No Match");

            if (message.equals("Server Error"))
                fragment.messageText.setText("Server Error Try Again Later");

            if (message.equals("Found")) {
                JSONArray jsonArray = jsonObject.getJSONArray("Data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    String id = jsonObj.getString("id");
                    String league = jsonObj.getString("league");
                    String t1 = jsonObj.getString("t1");
                    String t2 = jsonObj.getString("t2");
                    String t1p = jsonObj.getString("t1p");
                    String t2p = jsonObj.getString("t2p");
                    String time = jsonObj.getString("time");
                    // These values are discarded, but each key is still required: a missing one
                    // throws and ends parsing at this element.
                    jsonObj.getString("hide");
                    String homeLink = jsonObj.getString("homeLink");
                    String scoreLink = jsonObj.getString("scoreLink");
                    String dreamImage = jsonObj.getString("dreamImage");
                    String live = jsonObj.getString("live");
                    jsonObj.getString("t1pId");
                    jsonObj.getString("t2pId");
                    jsonObj.getString("dreamImageId");
                    jsonObj.getInt("click");
                    jsonObj.getInt("view");
                    String preTossTeam = jsonObj.getString("preTossTeam");
                    String ptt_sl = jsonObj.getString("ptt_sl");
                    String ptt_bt1 = jsonObj.getString("ptt_bt1");
                    String ptt_bt2 = jsonObj.getString("ptt_bt2");
                    String ptt_bt3 = jsonObj.getString("ptt_bt3");
                    String di_sl = jsonObj.getString("di_sl");
                    String di_bt1 = jsonObj.getString("di_bt1");
                    String di_bt2 = jsonObj.getString("di_bt2");
                    String di_bt3 = jsonObj.getString("di_bt3");

                    // The Match constructor takes these 20 strings by position, so this order must
                    // match its parameter order.
                    Match matchListItem = new Match(
                            id,
                            league,
                            t1,
                            t2,
                            t1p,
                            t2p,
                            time,
                            homeLink,
                            scoreLink,
                            dreamImage,
                            live,
                            preTossTeam,
                            ptt_sl,
                            ptt_bt1,
                            ptt_bt2,
                            ptt_bt3,
                            di_sl,
                            di_bt1,
                            di_bt2,
                            di_bt3);

                    fragment.matches.add(matchListItem);
                    // Sorting uses Match's natural ordering. The list is sorted and a new adapter
                    // is set after every element, so each step shows the items parsed so far.
                    Collections.sort(fragment.matches);
                    // The adapter is an inner class of MatchesPageFragment, so it must be created
                    // through the fragment instance.
                    MatchesPageFragment.MatchAdapter matchAdapter = fragment.new MatchAdapter(fragment.activity, fragment.matches);
                    fragment.recyclerView.setAdapter(matchAdapter);
                }
            }
        } catch (JSONException e) {
            // Items added before a malformed element stay in the list and in the last adapter that
            // was set.
            e.printStackTrace();
        }
    }
}
