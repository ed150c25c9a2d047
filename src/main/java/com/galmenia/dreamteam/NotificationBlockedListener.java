/*
 * Handles the No Thanks button of MainActivity's notification dialog by showing a "Notification
 * Blocked" snackbar whose action opens this app's system settings page.
 */
package com.galmenia.dreamteam;

import android.content.DialogInterface;

import com.google.android.material.snackbar.Snackbar;

public final class NotificationBlockedListener implements DialogInterface.OnClickListener{

    public final MainActivity activity;

    public NotificationBlockedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog and the button index are ignored. The snackbar is anchored to the activity's
        // rela view.
        Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.rela), "Notification Blocked", 2000);
        snackbar.setAction(activity.new SettingsOpenListener());
        snackbar.show();
    }
}
