/*
 * Item decoration that gives extra bottom space to the list's final item, keeping it clear of
 * anything drawn over the bottom of the list.
 */
package com.galmenia.dreamteam.fragments;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class LastItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public LastItemSpacingDecoration() {
    }

    // Adds extra bottom space below the last item of the list.
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        RecyclerView.ViewHolder viewHolder = RecyclerView.getChildViewHolderInt(view);
        // -1 stands for a view with no holder or owning RecyclerView. It matches only when the
        // adapter is empty, since 0 - 1 = -1.
        int position = -1;
        if (viewHolder != null) {
            RecyclerView recyclerView = viewHolder.mOwnerRecyclerView;
            if (recyclerView != null) {
                position = recyclerView.getAdapterPositionInRecyclerView(viewHolder);
            }
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A RecyclerView without an adapter throws NullPointerException here.
        Objects.requireNonNull(adapter);
        // Example: with 10 items, only position 9 gets a 280-pixel bottom offset.
        if (position == adapter.getItemCount() - 1)
            outRect.bottom = 280;
    }
}
