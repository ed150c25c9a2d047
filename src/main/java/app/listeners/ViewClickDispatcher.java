/*
 * Routes clicks for four screens by mode. Mode 0 closes a DreamImageViewActivity. Modes 1, 2 and
 * any other value each build a Volley request for a fragment and send it on a new queue with an
 * emptied cache. Each then shows the fragment's rewarded ad or, if none is loaded, calls its
 * openNextScreen. The three request branches differ only in fragment type, request class and
 * listener classes.
 */
package app.listeners;

import android.view.View;

import com.galmenia.dreamteam.DreamImageViewActivity;
import com.galmenia.dreamteam.fragments.CricketErrorIgnorer;
import com.galmenia.dreamteam.fragments.CricketRequest;
import com.galmenia.dreamteam.fragments.CricketStringResponseIgnorer;
import com.galmenia.dreamteam.fragments.DreamImageFragment;
import com.galmenia.dreamteam.fragments.CricketDreamImageFragment;
import com.galmenia.dreamteam.fragments.EmptyErrorListener;
import com.galmenia.dreamteam.fragments.KabaddiViewRequest;
import com.galmenia.dreamteam.fragments.NoOpErrorListener;
import com.galmenia.dreamteam.fragments.NoOpResponseListener;
import com.galmenia.dreamteam.fragments.StringResponseListener;
import com.galmenia.dreamteam.fragments.TeamFragment;
import com.galmenia.dreamteam.fragments.ViewFootballRequest;

import com.android.volley.RequestQueue;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch and fixes target's expected type: 0 is DreamImageViewActivity, 1 is
     * CricketDreamImageFragment, 2 is DreamImageFragment, and any other value is TeamFragment.
     */
    public final int mode;
    /**
     * Held as Object and cast on each click, so a target of the wrong type fails with
     * ClassCastException only when clicked.
     */
    public final Object target;

    public ViewClickDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                ((DreamImageViewActivity) target).finish();
                break;
            }

            case 1: {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                CricketDreamImageFragment fragment = (CricketDreamImageFragment) target;
                CricketRequest request = new CricketRequest(fragment, new CricketStringResponseIgnorer(), new CricketErrorIgnorer());
                // Queue the request, then show the rewarded ad if one is ready.
                RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(fragment.requireActivity());
                // Empties the queue's response cache before the request is added, so no earlier
                // stored response is available to it.
                queue.getCache().clear();
                // The request is queued before the ad check, so it goes out whether or not the
                // rewarded ad shows.
                queue.add(request);
                if (fragment.rewardedAd.isAdLoaded()) {
                    fragment.rewardedAd.show();
                } else {
                    // openNextScreen runs only when no ad is loaded.
                    fragment.openNextScreen();
                }
                break;
            }

            case 2: {
                DreamImageFragment fragment = (DreamImageFragment) target;
                ViewFootballRequest request = new ViewFootballRequest(fragment, new StringResponseListener(), new EmptyErrorListener());
                // A new RequestQueue is made on every click rather than reused.
                RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(fragment.requireActivity());
                queue.getCache().clear();
                queue.add(request);
                if (fragment.rewardedVideoAd.isAdLoaded()) {
                    fragment.rewardedVideoAd.show();
                } else {
                    // Same fallback as mode 1: the next screen opens directly only when no
                    // rewarded ad is loaded.
                    fragment.openNextScreen();
                }
                break;
            }

            default: {
                // Modes 3 and above, and negative modes, all reach this TeamFragment branch.
                TeamFragment fragment = (TeamFragment) target;
                KabaddiViewRequest request = new KabaddiViewRequest(fragment, new NoOpResponseListener(), new NoOpErrorListener());
                RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(fragment.requireActivity());
                queue.getCache().clear();
                queue.add(request);
                if (fragment.rewardedAd.isAdLoaded()) {
                    fragment.rewardedAd.show();
                } else {
                    fragment.openNextScreen();
                }
                break;
            }
        }
    }
}
