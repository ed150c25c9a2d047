package com.galmenia.dreamteam;

import l1.p_2;

/**
 * Success listener for the device report. The string it receives is ignored.
 */
public final class StringResponseListener implements p_2.b_2<String> {
    @Override
    public final void a(String s) { }
}
