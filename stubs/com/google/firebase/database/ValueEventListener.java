// Stand-in for the realtime database's value listener.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot result);

    void onCancelled(DatabaseError error);
}
