// Declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    public t4.d a;
    public a_2 g;

    public static final class a_2 {
        public Boolean c;

        public void a() {
        }
    }
}
