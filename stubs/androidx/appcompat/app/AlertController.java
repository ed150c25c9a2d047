// Stand-in for the AppCompat AlertController (AAR-only here): the message and buttons of one framework AlertDialog.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.widget.TextView;

public class AlertController {
    private final android.app.AlertDialog dialog;
    /** Shown when the dialog is first shown. */
    public CharSequence mMessage;
    /** The message view once the dialog is shown, null before. */
    public TextView mMessageView;

    AlertController(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** Sets button which (DialogInterface.BUTTON_*) with its text and click listener. */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        dialog.setButton(which, text, listener);
    }

    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}
