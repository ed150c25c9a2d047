// Stand-in for Play services' Continuation (tasks API); declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task);
}
