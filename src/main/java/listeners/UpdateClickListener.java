package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galmenia.dreamteam.UpdateActivity;

/**
 * Update button: opens this app's page in the store.
 */
public final class UpdateClickListener implements View.OnClickListener {
    public final UpdateActivity activity;

    public UpdateClickListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // If no installed app handles market: links, startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
