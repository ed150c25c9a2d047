package com.galmenia.dreamteam.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MatchesFragment fragment;

    public RefreshListener(MatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The spinner is cleared at once, so the reload runs without a refresh indicator.
        fragment.swipeRefresh.setRefreshing(false);
        MatchesFragment.loadMatches(fragment, fragment.V());
    }
}
