package app.listeners;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;

import com.galmenia.dreamteam.MainActivity;
import com.galmenia.dreamteam.fragments.NewsWebViewClient;

/**
 * Dialog button handler. Mode 0 needs a MainActivity target and every other mode a
 * NewsWebViewClient; the clicked button index which is ignored.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                ((MainActivity) target).permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                break;

            default:
                NewsWebViewClient client = (NewsWebViewClient) target;
                // The host's activity is finished first, then the new MainActivity intent is
                // passed to startActivity.
                client.fragment.requireActivity().finish();
                Intent intent = new Intent(client.fragment.requireActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                client.fragment.startActivity(intent);
                break;
        }
    }
}
