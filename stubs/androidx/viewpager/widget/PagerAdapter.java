// Stand-in for the AndroidX PagerAdapter (AAR-only here): the page count and how the pager shows a page.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    /** Makes page `position` the one shown inside `pager`. */
    protected abstract void showPage(ViewGroup pager, int position);
}
