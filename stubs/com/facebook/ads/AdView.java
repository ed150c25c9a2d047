// Stand-in for the Audience Network banner: an empty view whose loads answer no fill.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }
}
