// Stand-in for Play services' Task (tasks API); declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.android.gms.tasks;

public interface Task {
    Object getResult(Class<?> type);
}
