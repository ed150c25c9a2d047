package com.galmenia.dreamteam.fragments;

import android.widget.Toast;

/**
 * Shows the request error as a toast. Prefixing "" turns a null message into the text "null"
 * instead of failing.
 */
public final class MatchesErrorListener implements l1.p_2.a_2 {
    @Override
    public void a(l1.t_2 error) {
        Toast.makeText(this.fragment.activity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public final MatchListFragment2 fragment;

    public MatchesErrorListener(MatchListFragment2 matchListFragment2) {
        this.fragment = matchListFragment2;
    }
}
