/*
 * Builds the pager's pages on demand: getItem creates a new fragment for positions 0 to 2, and
 * getCount reports the count given at construction, which bounds the positions the pager asks for.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galmenia.dreamteam.fragments.MatchListFragment;
import com.galmenia.dreamteam.fragments.FootballMatchListFragment;
import com.galmenia.dreamteam.fragments.MatchesPageFragment;

/**
 * Pages of MatchFragment's view pager, in tab order: CRICKET, KABADDI, FOOTBALL.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    public final int tabCount;

    public TabPagerAdapter(int tabCount, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.tabCount = tabCount;
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new MatchListFragment();
            case 1:
                return new MatchesPageFragment();
            case 2:
                return new FootballMatchListFragment();
            default:
                // Positions past 2 get null, so a tabCount above 3 would hand the pager a null
                // page.
                return null;
        }
    }

    @Override
    public final int getCount() {
        return tabCount;
    }
}
