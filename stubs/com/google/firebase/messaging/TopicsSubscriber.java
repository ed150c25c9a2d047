// Stand-in for Firebase Messaging's TopicsSubscriber (store's TopicsStore shares the AppCheckTokenResult stand-in, getToken() standing for getNextTopicOperation()); declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.firebase.messaging;

public final class TopicsSubscriber {
    public com.google.firebase.appcheck.AppCheckTokenResult store;
    public boolean syncScheduledOrRunning;

    public void syncWithDelaySecondsInternal(long delay) {
    }
}
