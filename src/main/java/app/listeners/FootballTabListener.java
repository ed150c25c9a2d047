/*
 * Switches between the two tabs of an InsideFootballActivity when the bottom bar reports a
 * selection. Position 0 shows firstTabFragment and position 1 shows secondTabFragment. Each first
 * shows the activity's interstitial ad if one is loaded, then commits a transaction that hides
 * activeFragment and shows the chosen fragment. Any other position returns without changes.
 */
package app.listeners;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import com.galmenia.dreamteam.InsideFootballActivity;

import me.ibrahimsn.lib.OnItemSelectedListener;

public final class FootballTabListener implements OnItemSelectedListener {
    public final InsideFootballActivity activity;

    public FootballTabListener(InsideFootballActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelect(int tabPos) {
        Fragment shown;
        if (tabPos == 0) {
            if (activity.interstitialAd.isAdLoaded()) {
                activity.interstitialAd.show();
            }
            // Hide the current tab's fragment and show the selected one.
            BackStackRecord transaction = new BackStackRecord(activity.fragmentManager);
            transaction.hide(activity.activeFragment);
            transaction.show(activity.firstTabFragment);
            transaction.commit();
            shown = activity.firstTabFragment;
        } else {
            // Positions other than 0 and 1 leave both the fragments and activeFragment as they
            // are.
            if (tabPos != 1) {
                return;
            }
            if (activity.interstitialAd.isAdLoaded()) {
                activity.interstitialAd.show();
            }
            BackStackRecord transaction = new BackStackRecord(activity.fragmentManager);
            transaction.hide(activity.activeFragment);
            transaction.show(activity.secondTabFragment);
            transaction.commit();
            shown = activity.secondTabFragment;
        }
        // The next selection hides whatever this field holds, so it must name the fragment now
        // visible.
        activity.activeFragment = shown;
    }
}
