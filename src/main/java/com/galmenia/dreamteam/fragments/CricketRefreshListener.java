/*
 * Handles a swipe-to-refresh on the match list by hiding the spinner at once, then calling
 * MatchListFragment.loadMatches with the fragment and its context.
 */
package com.galmenia.dreamteam.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CricketRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MatchListFragment fragment;

    public CricketRefreshListener(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.refreshLayout.setRefreshing(false);
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the refresh fires.
        MatchListFragment.loadMatches(fragment, fragment.requireContext());
    }
}
