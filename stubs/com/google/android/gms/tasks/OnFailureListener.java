// Stand-in for Play services' OnFailureListener (tasks API); declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
