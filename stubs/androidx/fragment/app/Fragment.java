// Stand-in for the AndroidX Fragment (AAR-only here): a framework Fragment with the members the app calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    /** Set by A(); onDestroy checks that overrides of A() reached it. */
    public boolean O;

    /** Makes the view; the default onCreateView calls it. */
    public View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return z(inflater, container, savedInstanceState);
    }

    /** Called once the view is made. */
    public void L(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L(view);
    }

    /** Called when the fragment is destroyed. */
    public void A() {
        O = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        O = false;
        A();
        if (!O) {
            throw new IllegalStateException("Fragment " + this + " did not call through to A()");
        }
    }

    public FragmentActivity i() {
        return (FragmentActivity) getActivity();
    }

    public FragmentActivity requireActivity() {
        FragmentActivity a = i();
        if (a == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return a;
    }

    public FragmentActivity U() {
        return requireActivity();
    }

    public Context requireContext() {
        Context c = getContext();
        if (c == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return c;
    }

    public Context V() {
        return requireContext();
    }

    public boolean u() {
        return isAdded();
    }

    public String t(int resId) {
        return getString(resId);
    }

    public void b0(Intent intent) {
        startActivity(intent);
    }

    /** The manager of this fragment's child fragments. */
    public FragmentManager j() {
        return new FragmentManager(getChildFragmentManager());
    }

    /** Hook for an attached child fragment; nothing overrides it. */
    public void x(Fragment child) {
    }
}
