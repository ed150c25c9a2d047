// Stand-in for the AndroidX DrawerLayout (AAR-only here): a FrameLayout whose second child is the START drawer, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    public List<e.c_2> E;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = getChildAt(1);
        if (drawer != null) {
            drawer.setVisibility(GONE);
            // Taps on the open drawer stay in it instead of reaching the content below.
            drawer.setClickable(true);
        }
    }

    /** Is the drawer at this edge open? There is only a START drawer. */
    public boolean n(int gravity) {
        View drawer = getChildAt(1);
        return start(gravity) && drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** Closes the drawer at this edge. */
    public void b(int gravity) {
        if (start(gravity)) {
            setOpen(false);
        }
    }

    /** Opens the START drawer. */
    public void s() {
        setOpen(true);
    }

    private static boolean start(int gravity) {
        return (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
    }

    private void setOpen(boolean open) {
        View drawer = getChildAt(1);
        if (drawer == null || n(Gravity.START) == open) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (E != null) {
            // Each toggle moves its arrow and describes what its next tap does.
            for (e.c_2 toggle : E) {
                toggle.e(open ? 1 : 0);
                toggle.a.a(toggle.c, open ? toggle.e_3 : toggle.d);
            }
        }
    }
}
