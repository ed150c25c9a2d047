/*
 * Handles the Ok button of the schedule page's network-error dialog. It closes the current
 * activity and starts MainActivity in a fresh task.
 */
package com.galmenia.dreamteam.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.galmenia.dreamteam.MainActivity;

public final class NetworkErrorDialogListener implements DialogInterface.OnClickListener {

    public final ScheduleWebViewClient webViewClient;

    public NetworkErrorDialogListener(ScheduleWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // finish() only marks the activity to close, so requireActivity() below still returns it
        // and can build the intent.
        webViewClient.fragment.requireActivity().finish();
        Intent intent = new Intent(webViewClient.fragment.requireActivity(), MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task first, so MainActivity becomes its only
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        webViewClient.fragment.startActivity(intent);
    }
}
