// Stand-in for Firebase App Check's AppCheckTokenResult (App Check interop); declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.firebase.appcheck;

public interface AppCheckTokenResult {
    String getToken();
}
