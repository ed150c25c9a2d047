// Stand-in for the Material TabLayout (AAR-only here): a row of tab titles; a tap selects a tab and tells the listeners, a page change selects its tab.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    public static final int GRAVITY_FILL = 0;

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;
    private boolean fill = true;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    public Tab newTab() {
        return new Tab(new TextView(getContext()));
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setPadding(pad, pad, pad, pad);
        tab.view.setOnClickListener(v -> select(tab.position, true));
        addView(tab.view, new LayoutParams(fill ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, fill ? 1 : 0));
        if (selected < 0) {
            select(0, false);
        } else {
            tab.view.setTextColor(Color.GRAY);
        }
    }

    /** GRAVITY_FILL: tabs share the width equally; otherwise they keep their own width, centred. */
    public void setTabGravity(int gravity) {
        fill = gravity == GRAVITY_FILL;
        setGravity(fill ? Gravity.NO_GRAVITY : Gravity.CENTER_HORIZONTAL);
        for (Tab tab : tabs) {
            tab.view.setLayoutParams(new LayoutParams(fill ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, fill ? 1 : 0));
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    private void select(int position, boolean tapped) {
        if (position == selected || position < 0 || position >= tabs.size()) {
            return;
        }
        selected = position;
        for (Tab tab : tabs) {
            tab.view.setTextColor(tab.position == position ? Color.BLACK : Color.GRAY);
        }
        if (tapped) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabSelected(tabs.get(position));
            }
        }
    }

    /** A tab: its title and position. */
    public static final class Tab {
        public int position = -1;
        final TextView view;

        Tab(TextView view) {
            this.view = view;
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }
    }

    /** Tab listener: onTabSelected(tab) is told of a tab selected by a tap. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabReselected();

        void onTabUnselected();
    }

    /** Selects the tab of the page the pager shows, without telling the tab listeners (so nothing loops back into the pager). */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            tabLayout.select(position, false);
        }
    }
}
