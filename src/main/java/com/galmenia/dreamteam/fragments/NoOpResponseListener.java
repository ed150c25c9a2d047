package com.galmenia.dreamteam.fragments;

/**
 * Drops the response. KabaddiViewRequest uses it where only sending the request matters.
 */
public final class NoOpResponseListener implements l1.p_2.b_2 {
    @Override
    public void a(Object response) { }
}
