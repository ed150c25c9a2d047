// Stand-in for Firebase Messaging's TopicsSubscriber; declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.firebase.messaging;

public final class TopicsSubscriber {
    public TopicsStore store;
    public boolean syncScheduledOrRunning;

    public void syncWithDelaySecondsInternal(long delay) {
    }
}
