/*
 * Maps layout resource ids to generated data binding classes for two layouts, checking the root
 * view's tag before it builds a binding. Layouts it does not know give null, and
 * collectDependencies hands the library's base mapper on as a further mapper to consult.
 */
package com.galmenia.dreamteam;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout ids and values are the case numbers tested in getDataBinder; an id that was
     * never put reads back as 0.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(2);

    static {
        layoutIdLookup.put(R.layout.activity_update, 1);
        layoutIdLookup.put(R.layout.leagues_layout, 2);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int layoutIndex = layoutIdLookup.get(layoutId);
        // A result of 0 means the layout is neither of the two, so the view is not inspected and
        // null is returned.
        if (layoutIndex > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (layoutIndex == 1) {
                // The tag must match exactly; a tagged view with any other tag is rejected rather
                // than bound.
                if ("layout/activity_update_0".equals(tag)) {
                    return new databinding.ActivityUpdateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
            } else if (layoutIndex == 2) {
                if ("layout/leagues_layout_0".equals(tag)) {
                    return new databinding.LeaguesLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for leagues_layout is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views) {
        // Throws only for a non-empty array whose first view has no tag, because activity_update
        // is registered in the static block; every other case builds no binding and returns null.
        if (!(views.length == 0 || layoutIdLookup.get(R.layout.activity_update) <= 0 || views[0].getTag() != null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
