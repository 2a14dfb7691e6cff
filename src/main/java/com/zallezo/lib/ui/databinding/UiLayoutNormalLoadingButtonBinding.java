/*
 * Binds a layout rooted at a ConstraintLayout with two required children, an ImageView and a
 * TextView, each in a public final field. Both inflate overloads end in bind, which checks
 * iv_loading and then tv_loading, and calls the constructor only if both exist.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiLayoutNormalLoadingButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final TextView tvLoading;

    /**
     * Private; bind passes the two children only after both lookups succeed.
     */
    private UiLayoutNormalLoadingButtonBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView ivLoading, @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiLayoutNormalLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiLayoutNormalLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the new root and not the parent. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.ui_layout_normal_loading_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiLayoutNormalLoadingButtonBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // iv_loading is checked first, so if both children are absent the message names
            // iv_loading.
            id = R.id.iv_loading;
            // The result is cast to ImageView on assignment, so any ImageView subclass with this
            // id is accepted.
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new UiLayoutNormalLoadingButtonBinding((ConstraintLayout) rootView, ivLoading,
                    tvLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
