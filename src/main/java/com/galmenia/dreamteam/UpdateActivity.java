/*
 * Shows the update screen, binds its views and fills it from the "versionText" database node.
 * onCreate sets the layout, builds the binding from the views already in the content frame,
 * registers UpdateMessageListener on that node and passes the update button's clicks to
 * UpdateClickListener.
 */
package com.galmenia.dreamteam;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import databinding.ActivityUpdateBinding;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.core.ValueEventRegistration;

import com.google.firebase.database.core.view.QuerySpec;

import listeners.UpdateClickListener;
import app.listeners.UpdateMessageListener;

public class UpdateActivity extends AppCompatActivity {

    public ActivityUpdateBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        // Bind the views that were added to the content frame
        ViewGroup content = getWindow().getDecorView().findViewById(android.R.id.content);
        // The binding is built from whatever setContentView put into the content frame. A single
        // child is bound with this layout's id, and several children are bound together as an
        // array.
        int childCount = content.getChildCount();
        ViewDataBinding viewDataBinding;
        if (childCount == 1) {
            View child = content.getChildAt(childCount - 1);
            viewDataBinding = androidx.databinding.DataBindingUtil.sMapper.getDataBinder(null, child, R.layout.activity_update);
        } else {
            View[] children = new View[childCount];
            for (int i = 0; i < childCount; i++) {
                children[i] = content.getChildAt(i);
            }
            viewDataBinding = androidx.databinding.DataBindingUtil.sMapper.getDataBinder(null, children);
        }
        binding = (ActivityUpdateBinding) viewDataBinding;

        Query versionText = FirebaseDatabase.getInstance().getReference("versionText");
        UpdateMessageListener updateMessageListener = new UpdateMessageListener(this);
        // The listener is registered directly, without the SingleValueEventListener wrapper that
        // MainActivity uses for its node. Both this listener and the click listener receive this
        // activity.
        versionText.addEventRegistration(new ValueEventRegistration(versionText.repo, updateMessageListener, new QuerySpec(versionText.path, versionText.params)));
        binding.updateButton.setOnClickListener(new UpdateClickListener(this));
    }
}
