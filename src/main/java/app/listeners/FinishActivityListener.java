/*
 * Click handler that closes the InsideFootballActivity it was built with by calling finish,
 * whichever view was clicked.
 */
package app.listeners;

import android.view.View;

import com.galmenia.dreamteam.InsideFootballActivity;

public final class FinishActivityListener implements View.OnClickListener {
    public final InsideFootballActivity activity;

    public FinishActivityListener(InsideFootballActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
