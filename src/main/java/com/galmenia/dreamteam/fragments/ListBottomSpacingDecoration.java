/*
 * Decoration that pads only the list's final item at the bottom, so it can scroll clear of
 * whatever overlaps the list's lower edge.
 */
package com.galmenia.dreamteam.fragments;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ListBottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public ListBottomSpacingDecoration() {
    }

    // Adds extra bottom space below the last item of the list.
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        RecyclerView.ViewHolder viewHolder = RecyclerView.getChildViewHolderInt(view);
        // The default -1 covers a missing holder or owner. It equals the last index only for an
        // empty adapter, where 0 - 1 = -1.
        int position = -1;
        if (viewHolder != null) {
            RecyclerView recyclerView = viewHolder.mOwnerRecyclerView;
            if (recyclerView != null) {
                position = recyclerView.getAdapterPositionInRecyclerView(viewHolder);
            }
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A NullPointerException is thrown when the RecyclerView has no adapter set.
        Objects.requireNonNull(adapter);
        // For an adapter of 5 items, only position 4 receives outRect.bottom = 280 pixels.
        if (position == adapter.getItemCount() - 1)
            outRect.bottom = 280;
    }
}
