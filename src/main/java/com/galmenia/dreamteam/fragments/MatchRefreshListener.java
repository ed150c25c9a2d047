/*
 * Handles pull-to-refresh on the kabaddi matches page.
 */
package com.galmenia.dreamteam.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MatchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MatchesPageFragment fragment;

    public MatchRefreshListener(MatchesPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The spinner stops at once, not when the data arrives. fetchMatches then reloads the list
        // with the fragment's context.
        fragment.refreshLayout.setRefreshing(false);
        MatchesPageFragment.fetchMatches(fragment, fragment.requireContext());
    }
}
