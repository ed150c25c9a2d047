/*
 * Discards every Volley error, so a failed request has no effect on the app.
 */
package com.galmenia.dreamteam;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpResponseListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
