// Stand-in for the AppCompat ActionBarDrawerToggle (AAR-only here): a toolbar navigation tap opens the START drawer, or closes it when open.
package e;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 {
    public final ToolbarDelegate a;
    public final g.d c;
    /** Content descriptions (string resource ids) for "open" and "close": none here, 0. */
    public int d;
    public int e_3;
    /** Set once the "navigation icon not visible" warning has been logged. */
    public boolean f;
    /** Arrow position: 0 drawer closed, 1 open. */
    public float position;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.a = new ToolbarDelegate(toolbar);
        this.c = new g.d(activity);
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerLayout.n(Gravity.START)) {
                drawerLayout.b(Gravity.START);
            } else {
                drawerLayout.s();
            }
        });
    }

    public void e(float position) {
        this.position = position;
    }

    /** Puts the toggle's icon on the toolbar. */
    public static final class ToolbarDelegate {
        private final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Is a navigation icon showing? */
        public boolean b() {
            return toolbar.getNavigationIcon() != null;
        }

        public void a(Drawable icon, int contentDescRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
