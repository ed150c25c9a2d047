package com.galmenia.dreamteam.fragments;

import android.view.View;
import android.widget.Toast;

public final class ScheduleErrorListener implements l1.p_2.a_2 {

    public final ScheduleWebviewFragment fragment;

    public ScheduleErrorListener(ScheduleWebviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(l1.t_2 error) {
        // Hides the spinner so a failed request does not leave loading on screen, then asks the
        // user to retry.
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.U(), "Try Again Later", Toast.LENGTH_SHORT).show();
    }
}
