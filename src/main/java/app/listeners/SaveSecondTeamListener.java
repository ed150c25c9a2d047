/*
 * On click, saves the LeaguesActivity's pttBt1 and diBt1 strings as the preTossTeam and dreamImage
 * preferences. It then either shows a loaded interstitial ad or, if none is loaded, opens
 * DreamImageViewActivity.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.galmenia.dreamteam.DreamImageViewActivity;
import com.galmenia.dreamteam.LeaguesActivity;

public final class SaveSecondTeamListener implements View.OnClickListener {
    public final LeaguesActivity activity;
    public final SharedPreferences preferences;

    public SaveSecondTeamListener(LeaguesActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("preTossTeam", activity.pttBt1);
        editor.putString("dreamImage", activity.diBt1);
        editor.apply();
        // The image screen starts only when no ad is loaded; when an ad is loaded, this listener
        // opens nothing itself.
        if (activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.startActivity(new Intent(activity, DreamImageViewActivity.class));
        }
    }
}
