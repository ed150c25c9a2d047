/*
 * Holds the update screen's message text and update button. Both are looked up once by id under
 * the given root when the binding is built, and an id missing from the root leaves its field null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmenia.dreamteam.R;

/**
 * Binding of activity_update.xml: the views with ids under the root.
 */
public class ActivityUpdateBinding extends ViewDataBinding {
    public final TextView messageText;
    public final Button updateButton;

    public ActivityUpdateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        messageText = root.findViewById(R.id.message_text);
        updateButton = root.findViewById(R.id.update_button);
    }
}
