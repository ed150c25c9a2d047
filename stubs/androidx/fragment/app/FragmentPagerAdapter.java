// Stand-in for the AndroidX FragmentPagerAdapter (AAR-only here): adds each page's fragment into the pager once, then hides and shows them.
package androidx.fragment.app;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private final SparseArray<Fragment> pages = new SparseArray<>();
    private Fragment shown;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    protected void showPage(ViewGroup pager, int position) {
        Fragment page = pages.get(position);
        if (page != null && page == shown) {
            return;
        }
        // The library detaches and reattaches tagged pages; this stub adds each page untagged,
        // then only hides and shows it.
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        if (shown != null) {
            transaction.hide(shown);
        }
        if (page == null) {
            page = getItem(position);
            pages.put(position, page);
            transaction.doAddOp(pager.getId(), page, null, 1);
        } else {
            transaction.show(page);
        }
        transaction.commit();
        shown = page;
    }
}
