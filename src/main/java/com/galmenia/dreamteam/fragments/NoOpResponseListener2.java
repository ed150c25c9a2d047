package com.galmenia.dreamteam.fragments;

/**
 * Drops the response. MatchClickListener uses it for the view request, which only needs to be
 * sent.
 */
public final class NoOpResponseListener2 implements l1.p_2.b_2 {
    @Override
    public void a(Object response) { }
}
