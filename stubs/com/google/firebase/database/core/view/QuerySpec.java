// Stand-in for the realtime database's query spec: the path listened on (no query parameters are ever set).
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

import java.util.Map;

public final class QuerySpec {
    public final Path path;

    public QuerySpec(Path path, Map<String, Object> params) {
        this.path = path;
    }
}
