// Stand-in for Play services' TaskCompletionSource (tasks API); declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    public boolean trySetResult(Object result) {
        return false;
    }
}
