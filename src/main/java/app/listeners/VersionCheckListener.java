package app.listeners;

import android.content.Intent;

import com.galmenia.dreamteam.MainActivity;
import com.galmenia.dreamteam.UpdateActivity;

import c5.a_2;
import c5.e_2;
import c5.j_2;
import c5.k_2;

import e3.b0_2;

import h5.o0_2;

/**
 * Proceeds only when the result succeeded, is non-null and equals "on"; only then is the "version"
 * entry read.
 */
public final class VersionCheckListener implements k_2 {
    public final MainActivity activity;

    public VersionCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(b0_2 result) {
        if (!result.b())
            return;
        if (result.c() == null)
            return;
        // The match is case-sensitive, so "On" or "ON" ends the check here.
        if (!((String) result.c()).equals("on"))
            return;

        j_2 ref = e_2.a().b("version");

        class FetchListener implements k_2 {
            @Override
            public final void a(a_2 ignored) {
            }

            @Override
            public final void b(b0_2 res2) {
                if (!res2.b())
                    return;
                if (res2.c() == null)
                    return;
                // Open the update screen when the published version differs from this build.
                if (!"1.1.7".equals((String) res2.c())) {
                    Intent intent = new Intent(activity, UpdateActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        }

        k_2 listener = new FetchListener();

        // The inner listener is the one registered on ref. Both a(a_2) bodies are empty, so that
        // callback is ignored.
        o0_2 registration = new o0_2(ref.a, listener, new l5.k_2(ref.b, ref.c));
        ref.a(registration);
    }

    @Override
    public final void a(a_2 ignored) {
    }
}
