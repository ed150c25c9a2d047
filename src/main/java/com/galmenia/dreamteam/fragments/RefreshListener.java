package com.galmenia.dreamteam.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh handler that reloads a FootballMatchListFragment's match list.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final FootballMatchListFragment fragment;

    public RefreshListener(FootballMatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The spinner is stopped before loadMatches starts, so it does not stay visible while
        // loading.
        fragment.refreshLayout.setRefreshing(false);
        FootballMatchListFragment.loadMatches(this.fragment, this.fragment.requireContext());
    }
}
