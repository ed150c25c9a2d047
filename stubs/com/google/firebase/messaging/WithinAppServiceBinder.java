// Stand-in for Firebase Messaging's WithinAppServiceBinder; declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.firebase.messaging;

public final class WithinAppServiceBinder {
    public static int b;
}
