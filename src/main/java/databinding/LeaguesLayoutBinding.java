/*
 * Looks up the leagues layout's five buttons and two banner containers by id under the given root.
 * This is done once in the constructor, and the views are kept in final fields for the screen that
 * uses the layout. An id absent from the root leaves its field null, and no later lookup fills it
 * in.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmenia.dreamteam.R;

/**
 * Binding of leagues_layout.xml: the views with ids under the root.
 */
public class LeaguesLayoutBinding extends ViewDataBinding {
    public final Button dreamImageButton;
    public final Button diSlButton;
    public final Button diBt1Button;
    public final Button diBt2Button;
    public final Button diBt3Button;
    public final RelativeLayout bannerContainer1;
    public final RelativeLayout bannerContainer2;

    public LeaguesLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        dreamImageButton = root.findViewById(R.id.dream_image_button);
        diSlButton = root.findViewById(R.id.di_sl_button);
        diBt1Button = root.findViewById(R.id.di_bt1_button);
        diBt2Button = root.findViewById(R.id.di_bt2_button);
        diBt3Button = root.findViewById(R.id.di_bt3_button);
        bannerContainer1 = root.findViewById(R.id.banner_container1);
        bannerContainer2 = root.findViewById(R.id.banner_container2);
    }
}
