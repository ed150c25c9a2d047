/*
 * On click, stores the LeaguesActivity's pttSl and diSl strings under the preTossTeam and
 * dreamImage preference keys. It then shows the interstitial ad if one is loaded, or otherwise
 * opens DreamImageViewActivity directly. When the ad shows, this listener starts no activity
 * itself.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.galmenia.dreamteam.DreamImageViewActivity;
import com.galmenia.dreamteam.LeaguesActivity;

public final class SaveFirstTeamListener implements View.OnClickListener {
    public final LeaguesActivity activity;
    public final SharedPreferences preferences;

    public SaveFirstTeamListener(LeaguesActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("preTossTeam", activity.pttSl);
        editor.putString("dreamImage", activity.diSl);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
        if (activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.startActivity(new Intent(activity, DreamImageViewActivity.class));
        }
    }
}
