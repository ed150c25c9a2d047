package com.galmenia.dreamteam.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.galmenia.dreamteam.MainActivity;

public final class ExitToMainListener implements android.content.DialogInterface.OnClickListener {

    public final ScoreLinkWebViewClient parent;

    public ExitToMainListener(ScoreLinkWebViewClient parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Confirming the dialog leaves this screen and returns to MainActivity, started with the
        // flags below.
        parent.fragment.requireActivity().finish();
        Intent intent = new Intent(parent.fragment.requireActivity(), MainActivity.class);
        intent.addFlags(1344307200);
        parent.fragment.startActivity(intent);
    }
}
