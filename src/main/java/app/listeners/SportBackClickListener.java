package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galmenia.dreamteam.InsideCricketActivity;
import com.galmenia.dreamteam.InsideKabaddiActivity;
import com.galmenia.dreamteam.fragments.DreamImageFragment;
import com.galmenia.dreamteam.fragments.CricketDreamImageFragment;
import com.galmenia.dreamteam.fragments.TeamFragment;

/**
 * Modes 0 and 1 close the cricket and kabaddi match screens. Modes 2, 3 and 4 open the referral
 * link that the fragment's links request stored; the target must be the matching type.
 */
public final class SportBackClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public SportBackClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        String link;
        switch (mode) {
            case 0:
                ((InsideCricketActivity) target).finish();
                return;
            case 1:
                ((InsideKabaddiActivity) target).finish();
                return;
            case 2:
                link = ((CricketDreamImageFragment) target).referralLink;
                break;
            case 3:
                link = ((DreamImageFragment) target).referralLink;
                break;
            default:
                link = ((TeamFragment) target).referralLink;
                break;
        }
        // Until the links request has answered there is no link, and the tap does nothing.
        if (link != null) {
            ((Fragment) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }
}
