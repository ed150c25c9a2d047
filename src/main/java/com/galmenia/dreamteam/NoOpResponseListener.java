package com.galmenia.dreamteam;

import l1.p_2;
import l1.t_2;

/**
 * Error listener for the device report. The error it receives is neither logged nor acted on.
 */
public final class NoOpResponseListener implements p_2.a_2 {

    @Override
    public final void a(t_2 error) {
    }
}
