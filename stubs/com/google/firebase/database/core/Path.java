// Stand-in for the realtime database's path: keys joined by '/'.
package com.google.firebase.database.core;

public final class Path {
    final String keys;

    public Path(String path) {
        keys = path.replaceAll("^/+|/+$", "");
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public Path child(Path child) {
        return new Path(keys + "/" + child.keys);
    }
}
