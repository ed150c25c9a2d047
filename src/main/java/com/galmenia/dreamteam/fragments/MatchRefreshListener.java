package com.galmenia.dreamteam.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MatchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MatchesFragment fragment;

    public MatchRefreshListener(MatchesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The spinner is cleared right away, before the new fetch finishes, and then the matches are
     * requested again.
     */
    @Override
    public void onRefresh() {
        fragment.refreshLayout.setRefreshing(false);
        MatchesFragment.fetchMatches(fragment, fragment.V());
    }
}
