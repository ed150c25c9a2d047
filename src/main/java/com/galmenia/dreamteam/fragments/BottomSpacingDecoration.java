/*
 * Adds 280 pixels of bottom offset beneath the last row of a RecyclerView and leaves every other
 * row without extra space.
 */
package com.galmenia.dreamteam.fragments;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {


    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        RecyclerView.ViewHolder viewHolder = RecyclerView.getChildViewHolderInt(view);
        RecyclerView recyclerView;
        int position;
        if (viewHolder != null && (recyclerView = viewHolder.mOwnerRecyclerView) != null) {
            position = recyclerView.getAdapterPositionInRecyclerView(viewHolder);
        } else {
            // A view with no owning RecyclerView gets -1, and with an empty adapter the count
            // minus one is also -1, so that view would receive the space.
            position = -1;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A list with no adapter throws NullPointerException here.
        Objects.requireNonNull(adapter);

        // Extra space below the last item
        if (position == adapter.getItemCount() - 1) {
            outRect.bottom = 280;
        }
    }
}
