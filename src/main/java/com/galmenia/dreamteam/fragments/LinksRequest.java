package com.galmenia.dreamteam.fragments;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Its response goes to ScheduleResponseListener, which expects a "status" and a "schedule" key.
 */
public final class LinksRequest extends StringRequest {
    /**
     * POST to the links endpoint; results go to ScheduleResponseListener and failures to
     * ScheduleErrorListener.
     */
    public LinksRequest(ScheduleResponseListener responseListener, ScheduleErrorListener errorListener) {
        super(Request.Method.POST, "https://backend.example/dreamteam/getLinks.php", responseListener, errorListener);
    }

    /**
     * Supplies no parameters.
     */
    @Override
    public final Map<String, String> getParams() {
        return null;
    }
}
