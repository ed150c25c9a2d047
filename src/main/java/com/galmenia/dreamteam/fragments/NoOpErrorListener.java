package com.galmenia.dreamteam.fragments;

/**
 * Ignores failures, so the caller never learns that the request failed.
 */
public final class NoOpErrorListener implements l1.p_2.a_2 {
    @Override
    public void a(l1.t_2 error) { }
}
