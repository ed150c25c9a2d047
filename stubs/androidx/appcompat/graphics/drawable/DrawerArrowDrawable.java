// Stand-in for the AppCompat DrawerArrowDrawable (AAR-only here): a plain grey 24dp square, the drawer toggle's navigation icon.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;

public class DrawerArrowDrawable extends ShapeDrawable {
    public DrawerArrowDrawable(Context context) {
        int size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        setIntrinsicWidth(size);
        setIntrinsicHeight(size);
        getPaint().setColor(Color.GRAY);
    }
}
