// Stand-in for the realtime database's snapshot: the value at a path, null where the path holds none.
package com.google.firebase.database;

public final class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }
}
