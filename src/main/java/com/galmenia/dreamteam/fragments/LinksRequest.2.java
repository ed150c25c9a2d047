package com.galmenia.dreamteam.fragments;

import java.util.Map;

/**
 * Its response goes to ScheduleResponseListener, which expects a "status" and a "schedule" key.
 */
public final class LinksRequest extends com.android.volley.toolbox.StringRequest {
    public LinksRequest(ScheduleResponseListener listener, ScheduleErrorListener errorListener) {
        super(1, "https://backend.example/dreamteam/getLinks.php",
                listener, errorListener);
    }

    /**
     * Supplies no parameters.
     */
    @Override
    public Map<String, String> getParams() {
        return null;
    }
}
