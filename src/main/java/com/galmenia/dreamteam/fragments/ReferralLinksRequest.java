/*
 * Volley POST to the links script with no form fields. Success goes to a TransportCallback. Errors
 * go to ReferralCallbacks, whose onErrorResponse shows an "Error in fetching referral link" toast
 * chosen by its kind.
 */
package com.galmenia.dreamteam.fragments;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class ReferralLinksRequest extends StringRequest {

    public ReferralLinksRequest(TransportCallback referralCallbacks,
                                ReferralCallbacks referralErrorHandler) {
        super(Request.Method.POST, "https://api.example/dreamteam/getLinks.php",
                referralCallbacks, referralErrorHandler);
    }

    @Override
    public final Map<String, String> getParams() {
        // Returning null makes Volley send the POST with an empty body.
        return null;
    }
}
