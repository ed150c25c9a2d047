// Stand-in for Play services' OnSuccessListener (tasks API); declares only what TransportCallback's and ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
