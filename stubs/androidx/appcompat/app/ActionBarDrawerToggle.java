// Stand-in for the AppCompat ActionBarDrawerToggle (AAR-only here): a toolbar navigation tap opens the START drawer, or closes it when open.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle {
    public final ToolbarCompatDelegate mActivityImpl;
    public final DrawerArrowDrawable mSlider;
    /** Content descriptions (string resource ids) for "open" and "close": none here, 0. */
    public int mOpenDrawerContentDescRes;
    public int mCloseDrawerContentDescRes;
    /** Set once the "navigation icon not visible" warning has been logged. */
    public boolean mWarnedForDisplayHomeAsUp;
    /** Arrow position: 0 drawer closed, 1 open. */
    public float position;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.mActivityImpl = new ToolbarCompatDelegate(toolbar);
        this.mSlider = new DrawerArrowDrawable(activity);
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    public void setPosition(float position) {
        this.position = position;
    }

    /** Puts the toggle's icon on the toolbar. */
    public static final class ToolbarCompatDelegate {
        private final Toolbar toolbar;

        public ToolbarCompatDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Is a navigation icon showing? */
        public boolean isNavigationVisible() {
            return toolbar.getNavigationIcon() != null;
        }

        public void setActionBarUpIndicator(Drawable icon, int contentDescRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
