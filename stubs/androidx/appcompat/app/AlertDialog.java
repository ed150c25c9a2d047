// Stand-in for the AppCompat AlertDialog (AAR-only here): a framework AlertDialog that takes its message from mAlert when shown.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * This stub extends the framework AlertDialog, so framework AlertDialog APIs apply to it directly;
 * the AndroidX AlertDialog extends AppCompatDialog instead.
 */
public class AlertDialog extends android.app.AlertDialog {
    public final AlertController mAlert = new AlertController(this);

    protected AlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (mAlert.mMessage != null) {
            setMessage(mAlert.mMessage);
        }
        super.onCreate(savedInstanceState);
        mAlert.mMessageView = findViewById(android.R.id.message);
    }

    public static class Builder {
        private final Context context;
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = text;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mNegativeButtonText = text;
            P.mNegativeButtonListener = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            if (P.mTitle != null) {
                dialog.setTitle(P.mTitle);
            }
            dialog.mAlert.mMessage = P.mMessage;
            if (P.mPositiveButtonText != null) {
                dialog.mAlert.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            if (P.mNegativeButtonText != null) {
                dialog.mAlert.setButton(BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
            }
            return dialog;
        }
    }
}
