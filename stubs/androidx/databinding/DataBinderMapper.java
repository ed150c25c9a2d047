// Stand-in for the AndroidX DataBinderMapper (AAR-only here): makes the binding of a layout's views.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** Mappers this one needs beside it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    /** The binding of a layout with one root view, or null if this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding of a layout with several root views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views);
}
