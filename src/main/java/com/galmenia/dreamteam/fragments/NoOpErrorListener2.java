package com.galmenia.dreamteam.fragments;

/**
 * Ignores failures. MatchClickListener uses it so a failed view request never interrupts
 * navigation.
 */
public final class NoOpErrorListener2 implements l1.p_2.a_2 {
    @Override
    public void a(l1.t_2 error) { }
}
