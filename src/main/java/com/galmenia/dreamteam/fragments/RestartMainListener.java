/*
 * Dialog button handler that restarts the app at MainActivity after a WebView load error in
 * HomeLinkWebViewClient.
 */
package com.galmenia.dreamteam.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.galmenia.dreamteam.MainActivity;

public final class RestartMainListener implements DialogInterface.OnClickListener {
    public final HomeLinkWebViewClient client;

    public RestartMainListener(HomeLinkWebViewClient client) {
        this.client = client;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The current activity is finished first. requireActivity() still returns it here because
        // finishing does not detach the fragment right away.
        client.fragment.requireActivity().finish();
        Intent intent = new Intent(client.fragment.requireActivity(), MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes the existing task's activities before MainActivity
        // starts, and NO_HISTORY keeps it off the back stack once it is left.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        client.fragment.startActivity(intent);
    }
}
