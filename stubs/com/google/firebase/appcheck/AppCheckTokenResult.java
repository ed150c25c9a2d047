// Stand-in for Firebase App Check's AppCheckTokenResult (App Check interop), also the stand-in type of TopicsSubscriber.store; declares only what TransportCallback's and ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.firebase.appcheck;

public interface AppCheckTokenResult {
    String getToken();
}
