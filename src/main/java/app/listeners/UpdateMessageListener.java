/*
 * Firebase value listener that writes the received string into UpdateActivity's messageText view
 * and ignores cancellations.
 */
package app.listeners;

import com.galmenia.dreamteam.UpdateActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class UpdateMessageListener implements ValueEventListener {
    public final UpdateActivity activity;

    public UpdateMessageListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataChange(DataSnapshot result) {
        // Null or missing data leaves the current text as it is.
        if (result.getValue() == null) return;
        if (!result.exists()) return;

        // The cast assumes the node holds a string; a number or map stored there would throw
        // ClassCastException.
        String message = (String) result.getValue();
        activity.binding.messageText.setText(message);
    }

    @Override
    public final void onCancelled(DatabaseError ignored) {
    }
}
