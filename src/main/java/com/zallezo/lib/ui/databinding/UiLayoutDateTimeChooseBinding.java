/*
 * Binds a layout whose root is a LinearLayout holding two required RecyclerViews, each kept in a
 * public final field. inflate builds the tree and hands its root to bind, which checks the two
 * lists in order and constructs the binding only when both exist.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiLayoutDateTimeChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDateList;

    @NonNull
    public final RecyclerView rvTimeGrid;

    /**
     * Reached only from bind, with both lists already found.
     */
    private UiLayoutDateTimeChooseBinding(@NonNull LinearLayout rootView,
                                          @NonNull RecyclerView rvDateList, @NonNull RecyclerView rvTimeGrid) {
        this.rootView = rootView;
        this.rvDateList = rvDateList;
        this.rvTimeGrid = rvTimeGrid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiLayoutDateTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params
        // at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiLayoutDateTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not told to attach, so it returns the new root for bind. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.ui_layout_date_time_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiLayoutDateTimeChooseBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // rvDateList is checked first, so if both lists are absent, only rvDateList is named.
            id = R.id.rvDateList;
            RecyclerView rvDateList = ViewBindings.findChildViewById(rootView, id);
            if (rvDateList == null) {
                break missingId;
            }

            id = R.id.rvTimeGrid;
            RecyclerView rvTimeGrid = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeGrid == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException here.
            return new UiLayoutDateTimeChooseBinding((LinearLayout) rootView, rvDateList,
                    rvTimeGrid);
        }
        // getResourceName turns the int kept in id into a package:type/entry string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
