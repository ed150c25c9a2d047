package com.galmenia.dreamteam.fragments;

/**
 * Errors from click reports are dropped; nothing is shown or retried.
 */
public final class ClickErrorListener implements l1.p_2.a_2 {

    @Override
    public final void a(l1.t_2 error) {
    }
}
