// Stand-in for Firebase components' Provider; declares only what TransportCallback's and ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
