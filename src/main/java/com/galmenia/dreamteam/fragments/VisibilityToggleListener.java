package com.galmenia.dreamteam.fragments;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Errors are ignored; only a successful task result changes visibility.
 */
public final class VisibilityToggleListener implements ValueEventListener {

    public final DreamImageFragment2 fragment;

    public VisibilityToggleListener(DreamImageFragment2 newsWebviewFragment) {
        this.fragment = newsWebviewFragment;
    }

    @Override
    public final void onCancelled(DatabaseError error) {

    }

    @Override
    public final void onDataChange(DataSnapshot task) {
        // Acts only when task.getValue() is non-null and task.exists() is true. True hides the container,
        // false shows it.
        if((task.getValue()!=null)&&task.exists()){
            if((Boolean) task.getValue()){
                fragment.viewContainer.setVisibility(View.GONE);
            }else {
                fragment.viewContainer.setVisibility(View.VISIBLE);
            }
        }
    }
}
