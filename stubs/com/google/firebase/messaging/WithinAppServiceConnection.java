// Stand-in for Firebase Messaging's WithinAppServiceConnection and its BindRequest; declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class WithinAppServiceConnection {
    public static final class BindRequest {
        public TaskCompletionSource taskCompletionSource;
    }
}
