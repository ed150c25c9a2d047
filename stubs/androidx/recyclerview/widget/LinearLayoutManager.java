// Stand-in for the AndroidX LinearLayoutManager (AAR-only here): carries the list's orientation to the RecyclerView stand-in.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    /** reverseLayout is not supported (the app passes false). */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
    }
}
