// Stand-in for the realtime database's query: a repo and a path; registrations go on to the repo.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;

import java.util.Map;

public class Query {
    public final Repo repo;
    public final Path path;
    /** Query parameters: none, a registration gets the whole value. */
    public final Map<String, Object> params = Map.of();

    Query(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    public void addEventRegistration(ValueEventRegistration registration) {
        repo.addEventCallback(registration);
    }
}
