/*
 * Handles bottom-bar tab selection for either InsideCricketActivity or InsideKabaddiActivity,
 * picked by mode and cast from owner on each call. Both branches run the same steps for position 0
 * or 1: show the interstitial ad if it is loaded, commit a transaction that hides activeFragment
 * and shows the first or second tab fragment, then record that fragment as active. Other positions
 * return early.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import com.galmenia.dreamteam.InsideCricketActivity;
import com.galmenia.dreamteam.InsideKabaddiActivity;

import me.ibrahimsn.lib.OnItemSelectedListener;

public final class TabSwitchDispatcher implements OnItemSelectedListener {
    /**
     * 0 means owner is an InsideCricketActivity, and any other value means an
     * InsideKabaddiActivity; an owner of the other type makes the cast throw ClassCastException.
     */
    public final int mode;
    /**
     * Typed as AppCompatActivity so one class serves both activity types; each branch casts it to
     * the type its mode expects.
     */
    public final AppCompatActivity owner;

    public TabSwitchDispatcher(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onItemSelect(int position) {
        switch (mode) {
            case 0: {
                InsideCricketActivity activity = (InsideCricketActivity) owner;
                Fragment shown;
                if (position == 0) {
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
                    // Positions beyond the two tabs, such as 2, return here before any ad or
                    // transaction, leaving activeFragment unchanged.
                    if (position != 1) {
                        return;
                    }
                    // Showing the ad does not stop the switch: the transaction below is committed
                    // in either case.
                    if (activity.interstitialAd.isAdLoaded()) {
                        activity.interstitialAd.show();
                    }
                    BackStackRecord transaction = new BackStackRecord(activity.fragmentManager);
                    transaction.hide(activity.activeFragment);
                    transaction.show(activity.secondTabFragment);
                    transaction.commit();
                    shown = activity.secondTabFragment;
                }
                // activeFragment must track the visible fragment, because the next switch hides
                // whatever this field holds. Reselecting the current tab passes the same fragment
                // to both hide and show.
                activity.activeFragment = shown;
                break;
            }

            default: {
                // Same steps as the cricket branch, using the kabaddi activity's own fields.
                InsideKabaddiActivity activity = (InsideKabaddiActivity) owner;
                Fragment shown;
                if (position == 0) {
                    if (activity.interstitialAd.isAdLoaded()) {
                        activity.interstitialAd.show();
                    }
                    BackStackRecord transaction = new BackStackRecord(activity.fragmentManager);
                    transaction.hide(activity.activeFragment);
                    transaction.show(activity.firstTabFragment);
                    transaction.commit();
                    shown = activity.firstTabFragment;
                } else {
                    if (position != 1) {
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
                // As in the cricket branch, later switches hide whatever is stored here.
                activity.activeFragment = shown;
                break;
            }
        }
    }
}
