/*
 * Binds a small video-controller layout rooted at a FrameLayout with four required children: two
 * AppCompatImageViews, a ProgressBar and a TextView, each in a public final field. Both inflate
 * overloads end in bind, which checks the children in order and constructs the binding only when
 * all four exist. getRoot hands the root back typed as FrameLayout.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiLayoutSimpleVideoControllerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Both image fields are AppCompatImageView, so a plain ImageView under either id makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final AppCompatImageView ivThumb;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvTime;

    /**
     * Private; reached only from bind once all four children are found.
     */
    private UiLayoutSimpleVideoControllerBinding(@NonNull FrameLayout rootView,
                                                 @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivThumb,
                                                 @NonNull ProgressBar pbLoading, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.ivThumb = ivThumb;
        this.pbLoading = pbLoading;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiLayoutSimpleVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied until it is added
        // to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiLayoutSimpleVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the new root for bind. addView attaches it
        // on request, and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.ui_layout_simple_video_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiLayoutSimpleVideoControllerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // Lookups run ivPlay, ivThumb, pbLoading, tvTime. For example, with ivThumb and tvTime
            // both absent, only ivThumb is reported.
            id = R.id.ivPlay;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivThumb;
            AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The FrameLayout cast is the last check, so a root of another type throws
            // ClassCastException here and not the missing-id message.
            return new UiLayoutSimpleVideoControllerBinding((FrameLayout) rootView, ivPlay,
                    ivThumb, pbLoading, tvTime);
        }
        // id still holds the failed lookup, and getResourceName turns it into a package:id/name
        // string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
