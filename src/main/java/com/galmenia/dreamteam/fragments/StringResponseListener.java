package com.galmenia.dreamteam.fragments;

import com.android.volley.Response;

/**
 * Response is cast to String and otherwise ignored.
 */
public final class StringResponseListener implements Response.Listener {
    @Override
    public final void onResponse(Object object) {
        String response = (String) object;
    }
}
