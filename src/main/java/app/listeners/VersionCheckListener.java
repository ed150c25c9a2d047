/*
 * Two-step Firebase check run for MainActivity. When the watched value is the string "on", it
 * attaches a second listener to the version node. If that node's string differs from the build's
 * own version text, MainActivity starts UpdateActivity and finishes itself. Missing, null or other
 * values end either step without action.
 */
package app.listeners;

import android.content.Intent;

import com.galmenia.dreamteam.MainActivity;
import com.galmenia.dreamteam.UpdateActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.view.QuerySpec;

public final class VersionCheckListener implements ValueEventListener {
    public final MainActivity activity;

    public VersionCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataChange(DataSnapshot result) {
        if (!result.exists())
            return;
        if (result.getValue() == null)
            return;
        // Only the exact, case-sensitive string "on" continues; "ON" or "off" stop here.
        if (!((String) result.getValue()).equals("on"))
            return;

        // A new registration on the version node is added every time this callback sees "on".
        Query ref = FirebaseDatabase.getInstance().getReference("version");

        class FetchListener implements ValueEventListener {
            @Override
            public final void onCancelled(DatabaseError ignored) {
            }

            @Override
            public final void onDataChange(DataSnapshot res2) {
                if (!res2.exists())
                    return;
                if (res2.getValue() == null)
                    return;
                // Open the update screen when the published version differs from this build.
                if (!"1.1.7".equals((String) res2.getValue())) {
                    Intent intent = new Intent(activity, UpdateActivity.class);
                    activity.startActivity(intent);
                    // Calling finish after startActivity removes MainActivity from the back stack,
                    // so pressing back does not return to it.
                    activity.finish();
                }
            }
        }

        ValueEventListener listener = new FetchListener();

        // The inner listener is the one registered on ref. Both onCancelled(DatabaseError) bodies are empty, so that
        // callback is ignored.
        ValueEventRegistration registration = new ValueEventRegistration(ref.repo, listener, new QuerySpec(ref.path, ref.params));
        ref.addEventRegistration(registration);
    }

    @Override
    public final void onCancelled(DatabaseError ignored) {
    }
}
