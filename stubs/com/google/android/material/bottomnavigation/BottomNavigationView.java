// Stand-in for the Material BottomNavigationView (AAR-only here): a row of its app:menu item titles; a tap hands the item to the listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationBarView;

public class BottomNavigationView extends LinearLayout {
    private NavigationBarView.OnItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        Menu menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView cell = new TextView(context);
            cell.setText(item.getTitle());
            cell.setTextColor(Color.BLACK);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, pad, 0, pad);
            // The library marks the tapped item checked when the listener returns true; this stub
            // ignores the result and never checks an item.
            cell.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNavigationItemSelected(item);
                }
            });
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnItemSelectedListener(NavigationBarView.OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
