// Stand-in for Firebase components' Deferred and its DeferredHandler; declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
