// Stand-in for Firebase Messaging's FirebaseMessaging and its AutoInit; declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    public com.google.firebase.FirebaseApp firebaseApp;
    public AutoInit autoInit;

    public static final class AutoInit {
        public Boolean autoInitEnabled;

        public void initialize() {
        }
    }
}
