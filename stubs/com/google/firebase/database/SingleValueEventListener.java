// Stand-in for the realtime database's single-value listener: unregisters from its reference, then hands the value on.
package com.google.firebase.database;

public final class SingleValueEventListener implements ValueEventListener {
    private final Query ref;
    private final ValueEventListener listener;

    public SingleValueEventListener(Query ref, ValueEventListener listener) {
        this.ref = ref;
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot result) {
        ref.repo.removeEventCallback(this);
        listener.onDataChange(result);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        ref.repo.removeEventCallback(this);
        listener.onCancelled(error);
    }
}
