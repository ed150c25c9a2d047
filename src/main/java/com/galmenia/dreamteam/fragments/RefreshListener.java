package com.galmenia.dreamteam.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MatchListFragment2 fragment;

    public RefreshListener(MatchListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The spinner is hidden at once, not when the reload completes.
        fragment.refreshLayout.setRefreshing(false);
        MatchListFragment2.loadMatches(this.fragment, this.fragment.requireContext());
    }
}
