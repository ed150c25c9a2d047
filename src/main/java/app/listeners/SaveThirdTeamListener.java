/*
 * On click, writes the LeaguesActivity's pttBt2 and diBt2 strings into the preTossTeam and
 * dreamImage preferences. It then shows the interstitial ad when one is loaded, or otherwise
 * starts DreamImageViewActivity.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.galmenia.dreamteam.DreamImageViewActivity;
import com.galmenia.dreamteam.LeaguesActivity;

public final class SaveThirdTeamListener implements View.OnClickListener {
    public final LeaguesActivity activity;
    public final SharedPreferences preferences;

    public SaveThirdTeamListener(LeaguesActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("preTossTeam", activity.pttBt2);
        editor.putString("dreamImage", activity.diBt2);
        editor.apply();
        // Only one of the two outcomes happens per click: either the ad shows or the image screen
        // is started here.
        if (activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.startActivity(new Intent(activity, DreamImageViewActivity.class));
        }
    }
}
