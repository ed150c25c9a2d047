package app.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galmenia.dreamteam.InsideFootballActivity;

/**
 * Football version of the tab switch, in the same order: optional ad, hide the current fragment,
 * show the selected one, then record it.
 */
public final class FootballTabListener implements me.ibrahimsn.lib.OnItemSelectedListener {
    public final InsideFootballActivity activity;

    public FootballTabListener(InsideFootballActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelect(int tabPos) {
        InsideFootballActivity a = activity;
        Fragment shown;
        if (tabPos == 0) {
            if (a.interstitialAd.isAdLoaded()) {
                a.interstitialAd.show();
            }
            FragmentManager manager = a.fragmentManager;
            // Hide the current tab's fragment and show the selected one.
            androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(manager);
            transaction.hide(a.activeFragment);
            transaction.show(a.firstTabFragment);
            transaction.commit();
            shown = a.firstTabFragment;
        } else {
            // Positions other than 0 and 1 return without touching activeFragment.
            if (tabPos != 1) {
                return;
            }
            if (a.interstitialAd.isAdLoaded()) {
                a.interstitialAd.show();
            }
            FragmentManager manager = a.fragmentManager;
            androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(manager);
            transaction.hide(a.activeFragment);
            transaction.show(a.secondTabFragment);
            transaction.commit();
            shown = a.secondTabFragment;
        }
        // Keeps activeFragment pointing at the visible fragment, since the next switch hides
        // whatever this holds.
        a.activeFragment = shown;
    }
}
