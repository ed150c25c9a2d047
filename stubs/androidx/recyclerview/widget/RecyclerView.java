// Stand-in for the AndroidX RecyclerView (AAR-only here): a LinearLayout that, once attached to a window, binds every item through the adapter and adds the decorations' offsets to each row's margins; rows it drops go back to their adapter as recycled.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private Adapter boundAdapter;
    private boolean unbound;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        bindAll();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        bindAll();
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        setOrientation(layout.orientation);
    }

    /** Every row is bound and kept anyway: nothing to change. */
    public void setHasFixedSize(boolean fixed) {
    }

    /** Every row is bound and kept anyway: nothing to cache. */
    public void setItemViewCacheSize(int size) {
    }

    /** The adapter position of a holder, -1 when it is not one of this list's rows. */
    public int getAdapterPositionInRecyclerView(ViewHolder holder) {
        return holders.indexOf(holder);
    }

    public static ViewHolder getChildViewHolderInt(View child) {
        if (child.getParent() instanceof RecyclerView) {
            for (ViewHolder holder : ((RecyclerView) child.getParent()).holders) {
                if (holder.itemView == child) {
                    return holder;
                }
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (unbound) {
            bindAll();
        }
    }

    /** Like the library, which binds in layout, a list off screen binds nothing until it is attached. */
    @SuppressWarnings("unchecked")
    private void bindAll() {
        removeAllViews();
        for (ViewHolder holder : holders) {
            holder.mOwnerRecyclerView = null;
            boundAdapter.onViewRecycled(holder);
        }
        holders.clear();
        unbound = !isAttachedToWindow();
        if (unbound) {
            return;
        }
        boundAdapter = adapter;
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.mOwnerRecyclerView = this;
            holders.add(holder);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
            MarginLayoutParams params = (MarginLayoutParams) holder.itemView.getLayoutParams();
            for (ItemDecoration decoration : decorations) {
                Rect offsets = new Rect();
                decoration.getItemOffsets(offsets, holder.itemView, this);
                params.setMargins(params.leftMargin + offsets.left, params.topMargin + offsets.top,
                        params.rightMargin + offsets.right, params.bottomMargin + offsets.bottom);
            }
            holder.itemView.setLayoutParams(params);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        /** Told when a row it bound leaves the list. */
        public void onViewRecycled(VH holder) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public RecyclerView mOwnerRecyclerView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        /** Fills outRect with the space to leave around view's row. */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }
    }
}
