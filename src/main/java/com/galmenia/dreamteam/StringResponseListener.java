/*
 * Volley success listener that ignores the response body completely.
 */
package com.galmenia.dreamteam;

import com.android.volley.Response;

public final class StringResponseListener implements Response.Listener<String> {
    @Override
    public final void onResponse(String response) { }
}
