// Stand-in for the realtime database's TokenProvider and its GetTokenCompletionListener; declares only what TransportCallback's and ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.firebase.database.core;

public final class TokenProvider {
    public interface GetTokenCompletionListener {
    }
}
