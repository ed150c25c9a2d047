// Stand-in for Play services' OnCompleteListener (tasks API); declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
