// Stand-in for the Material Snackbar (AAR-only here): a dark bar with the text (and a "Settings" button) at the bottom of the screen's content frame for a while.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {
    private final ViewGroup parent;
    private final LinearLayout bar;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFF323232);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        TextView message = new TextView(context);
        message.setText(text);
        message.setTextColor(Color.WHITE);
        bar.addView(message, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    /** A bar for the screen content holding anchor: android.R.id.content, else the nearest FrameLayout. */
    public static Snackbar make(View anchor, CharSequence text, int durationMs) {
        ViewGroup parent = null;
        for (View v = anchor; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) {
                    parent = (ViewGroup) v;
                    break;
                }
                if (parent == null) {
                    parent = (ViewGroup) v;
                }
            }
        }
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view");
        }
        return new Snackbar(parent, text, durationMs);
    }

    /** Adds a "Settings" button running action, then dismissing the bar. */
    public void setAction(View.OnClickListener action) {
        Button button = new Button(bar.getContext());
        button.setText("Settings");
        button.setTextColor(0xFFFFC107);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setOnClickListener(v -> {
            action.onClick(v);
            parent.removeView(bar);
        });
        bar.addView(button);
    }

    /** Shows the bar at the bottom of its parent and removes it after the duration. */
    public void show() {
        parent.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        new Handler(Looper.getMainLooper()).postDelayed(() -> parent.removeView(bar), duration);
    }
}
