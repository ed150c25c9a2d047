// Stand-in for the AndroidX DrawerLayout (AAR-only here): a FrameLayout whose second child is the START drawer, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    public List<ActionBarDrawerToggle> mListeners;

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
    public boolean isDrawerOpen(int gravity) {
        View drawer = getChildAt(1);
        return start(gravity) && drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** Closes the drawer at this edge. */
    public void closeDrawer(int gravity) {
        if (start(gravity)) {
            setOpen(false);
        }
    }

    /** Opens the START drawer. */
    public void openDrawer(int gravity) {
        setOpen(true);
    }

    private static boolean start(int gravity) {
        return (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
    }

    private void setOpen(boolean open) {
        View drawer = getChildAt(1);
        if (drawer == null || isDrawerOpen(Gravity.START) == open) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (mListeners != null) {
            // Each toggle moves its arrow and describes what its next tap does.
            for (ActionBarDrawerToggle toggle : mListeners) {
                toggle.setPosition(open ? 1 : 0);
                toggle.mActivityImpl.setActionBarUpIndicator(toggle.mSlider, open ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes);
            }
        }
    }
}
