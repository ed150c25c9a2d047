package com.galmenia.dreamteam.fragments;

import android.widget.Toast;

public final class MatchErrorListener implements l1.p_2.a_2 {

    public final MatchesFragment fragment;

    public MatchErrorListener(MatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(l1.t_2 error) {
        // Prefixing "" keeps a null message from failing. A null message is shown as "null".
        Toast.makeText(fragment.activity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
