/*
 * One click handler shared by two buttons of a LeaguesActivity, chosen by mode. Each mode copies a
 * pair of the activity's strings into the preTossTeam and dreamImage preferences. It then shows
 * the interstitial ad if one is loaded, or otherwise starts DreamImageViewActivity.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.galmenia.dreamteam.DreamImageViewActivity;
import com.galmenia.dreamteam.LeaguesActivity;

public final class SavePrefsAndOpenListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 picks the preTossTeam and dreamImage fields, and any other value
     * picks the pttBt3 and diBt3 fields.
     */
    public final int mode;
    public final LeaguesActivity activity;
    public final SharedPreferences preferences;

    public SavePrefsAndOpenListener(LeaguesActivity activity, SharedPreferences preferences, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("preTossTeam", activity.preTossTeam);
                editor.putString("dreamImage", activity.dreamImage);
                editor.apply();
                if (activity.interstitialAd.isAdLoaded()) {
                    activity.interstitialAd.show();
                } else {
                    activity.startActivity(new Intent(activity, DreamImageViewActivity.class));
                }
                break;
            }

            // Every mode other than 0 lands here, so mode 1 and mode 7, for example, both save
            // pttBt3 and diBt3.
            default: {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("preTossTeam", activity.pttBt3);
                editor.putString("dreamImage", activity.diBt3);
                editor.apply();
                if (activity.interstitialAd.isAdLoaded()) {
                    activity.interstitialAd.show();
                } else {
                    activity.startActivity(new Intent(activity, DreamImageViewActivity.class));
                }
                break;
            }
        }
    }
}
