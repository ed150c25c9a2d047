// Stand-in for Firebase Messaging's TopicsStore; declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.firebase.messaging;

public final class TopicsStore {
    public Object getNextTopicOperation() {
        return null;
    }
}
