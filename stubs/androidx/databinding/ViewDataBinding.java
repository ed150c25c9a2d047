// Stand-in for the AndroidX ViewDataBinding (AAR-only here): a binding holds its root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    public final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        mRoot = root;
    }
}
