// Stand-in for the realtime database: one instance over the JSON data file (property stubs.firebase.data, else stubs/firebase-data.json).
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.Validation;

public final class FirebaseDatabase {
    private static final FirebaseDatabase db = new FirebaseDatabase();
    private final Repo repo = new Repo();

    public static FirebaseDatabase getInstance() {
        return db;
    }

    /** Reference to a root-relative path such as "referralLink/isHidden". */
    public DatabaseReference getReference(String path) {
        Validation.validateRootPathString(path);
        return new DatabaseReference(repo, new Path(path));
    }

    /** For tests: json replaces the data (null: the data file again) and every registration is dropped. */
    public static void load(String json) {
        db.repo.load(json);
    }
}
