// Stand-in for the AndroidX Fragment (AAR-only here): a framework Fragment with the members the app calls.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class Fragment extends android.app.Fragment {
    /** Set by onFragmentDestroy(); onDestroy checks that overrides of onFragmentDestroy() reached it. */
    public boolean mCalled;

    /** Called once the view is made. */
    public void onViewCreated(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    /** Called when the fragment is destroyed. */
    public void onFragmentDestroy() {
        mCalled = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCalled = false;
        onFragmentDestroy();
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to onFragmentDestroy()");
        }
    }

    public FragmentActivity getFragmentActivity() {
        return (FragmentActivity) getActivity();
    }

    public FragmentActivity requireActivity() {
        FragmentActivity activity = getFragmentActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** The manager of this fragment's child fragments. */
    public FragmentManager getSupportChildFragmentManager() {
        return new FragmentManager(getChildFragmentManager());
    }

    /** Hook for an attached child fragment; nothing overrides it. */
    public void onAttachFragment(Fragment child) {
    }
}
