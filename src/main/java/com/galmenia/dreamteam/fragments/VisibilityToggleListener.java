package com.galmenia.dreamteam.fragments;

import android.view.View;

/**
 * Errors are ignored; only a successful task result changes visibility.
 */
public final class VisibilityToggleListener implements c5.k_2 {

    public final DreamImageFragment2 fragment;

    public VisibilityToggleListener(DreamImageFragment2 newsWebviewFragment) {
        this.fragment = newsWebviewFragment;
    }

    @Override
    public final void a(c5.a_2 error) {

    }

    @Override
    public final void b(e3.b0_2 task) {
        // Acts only when task.c() is non-null and task.b() is true. True hides the container,
        // false shows it.
        if((task.c()!=null)&&task.b()){
            if((Boolean) task.c()){
                fragment.viewContainer.setVisibility(View.GONE);
            }else {
                fragment.viewContainer.setVisibility(View.VISIBLE);
            }
        }
    }
}
