/*
 * Firebase Realtime Database listener that shows or hides the cricket fragment's viewContainer
 * from a boolean stored at the watched location. It runs on every change, so a new server value
 * changes the visibility while the screen is open.
 */
package com.galmenia.dreamteam.fragments;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class VisibilityToggleListener implements ValueEventListener {

    public final CricketDreamImageFragment fragment;

    public VisibilityToggleListener(CricketDreamImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancelled(DatabaseError error) {

    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Acts only when snapshot.getValue() is non-null and snapshot.exists() is true. True hides the container,
        // false shows it.
        if((snapshot.getValue()!=null)&&snapshot.exists()){
            // The cast throws ClassCastException if the stored value is not a boolean, for example
            // the string "true".
            if((Boolean) snapshot.getValue()){
                fragment.viewContainer.setVisibility(View.GONE);
            }else {
                fragment.viewContainer.setVisibility(View.VISIBLE);
            }
        }
    }
}
