// Stand-in for the Material NavigationBarView (AAR-only here, shrunk name): only the item listener type BottomNavigationView takes.
package h4;

import android.view.MenuItem;

public final class g_2 {
    public interface b_2 {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
