package com.galmenia.dreamteam.fragments;

/**
 * The click-report response body is ignored.
 */
public final class ClickResponseListener implements l1.p_2.b_2 {
    @Override
    public final void a(Object obj) {
        String str = (String) obj;
    }
}
