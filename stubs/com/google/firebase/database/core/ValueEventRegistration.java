// Stand-in for the realtime database's value registration: a listener and the query spec it listens on.
package com.google.firebase.database.core;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

public final class ValueEventRegistration {
    final ValueEventListener eventListener;
    final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec spec) {
        eventListener = listener;
        this.spec = spec;
    }
}
