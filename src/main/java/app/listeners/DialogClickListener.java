package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.galmenia.dreamteam.MainActivity;
import com.galmenia.dreamteam.fragments.NewsWebViewClient;

/**
 * Dialog button handler. Mode 0 needs a MainActivity target and every other mode a
 * NewsWebViewClient; the clicked button index w is ignored.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface d, int w) {
        switch (mode) {
            case 0:
                ((MainActivity) target).permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                break;

            default:
                NewsWebViewClient client = (NewsWebViewClient) target;
                // The host's activity is finished first, then the new MainActivity intent is
                // passed to b0.
                client.fragment.requireActivity().finish();
                Intent intent = new Intent(client.fragment.requireActivity(), MainActivity.class);
                intent.addFlags(1344307200);
                client.fragment.startActivity(intent);
                break;
        }
    }
}
