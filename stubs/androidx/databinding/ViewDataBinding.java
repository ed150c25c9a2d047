// Stand-in for the AndroidX ViewDataBinding (AAR-only here): a binding holds its root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    public final View V;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        V = root;
    }
}
