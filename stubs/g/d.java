// Stand-in for the AppCompat DrawerArrowDrawable (AAR-only here): a plain grey 24dp square, the drawer toggle's navigation icon.
package g;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;

public class d extends ShapeDrawable {
    public d(Context context) {
        int size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        setIntrinsicWidth(size);
        setIntrinsicHeight(size);
        getPaint().setColor(Color.GRAY);
    }
}
