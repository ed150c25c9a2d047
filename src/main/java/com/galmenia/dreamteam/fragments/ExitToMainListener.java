/*
 * Dialog button handler that closes the current activity and restarts MainActivity as the root of
 * a fresh task.
 */
package com.galmenia.dreamteam.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.galmenia.dreamteam.MainActivity;

public final class ExitToMainListener implements android.content.DialogInterface.OnClickListener {

    public final ScoreLinkWebViewClient client;

    public ExitToMainListener(ScoreLinkWebViewClient client) {
        this.client = client;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        client.fragment.requireActivity().finish();
        Intent intent = new Intent(client.fragment.requireActivity(), MainActivity.class);
        // CLEAR_TASK together with NEW_TASK wipes the existing task first, which leaves
        // MainActivity as its only activity, and NO_HISTORY keeps it off the back stack once the
        // user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        client.fragment.startActivity(intent);
    }
}
