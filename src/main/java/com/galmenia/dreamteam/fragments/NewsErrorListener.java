package com.galmenia.dreamteam.fragments;

import android.view.View;
import android.widget.Toast;

/**
 * When the news request fails, hides the progress bar and asks the user to retry later.
 */
public final class NewsErrorListener implements l1.p_2.a_2 {

    public final NewsWebviewFragment fragment;

    public NewsErrorListener(NewsWebviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(l1.t_2 error) {
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.U(), "Try Again Later", Toast.LENGTH_SHORT).show();
    }
}
