// Stand-in for the Material NavigationBarView (AAR-only here): only the item listener type BottomNavigationView takes.
package com.google.android.material.navigation;

import android.view.MenuItem;

public final class NavigationBarView {
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
