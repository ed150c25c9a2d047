package app.listeners;

import com.galmenia.dreamteam.UpdateActivity;

import c5.a_2;
import c5.k_2;

import e3.b0_2;

public final class UpdateMessageListener implements k_2 {
    public final UpdateActivity activity;

    public UpdateMessageListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(b0_2 result) {
        // Null or unsuccessful results leave the text unchanged. A non-String value would throw at
        // the cast.
        if (result.c() == null) return;
        if (!result.b()) return;

        String message = (String) result.c();
        activity.b.messageText.setText(message);
    }

    @Override
    public final void a(a_2 ignored) {
    }
}
