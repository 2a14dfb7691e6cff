/*
 * Binds a video-controller layout rooted at a FrameLayout: thirteen required children, namely
 * three containers, five image views, a progress bar, a seek bar and three text views, each in a
 * public final field. Both inflate overloads end in bind, which resolves the children in the
 * alphabetical order of their field names. It constructs the binding only when all thirteen are
 * present. getRoot returns the root already typed as FrameLayout.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiLayoutFullscreenVideoControllerBinding implements ViewBinding {
    /**
     * Private and readable only through getRoot, unlike the child fields.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clBottomNormal;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final FrameLayout flBottomNormal;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivNormalFullScreen;

    @NonNull
    public final ImageView ivNormalPlay;

    /**
     * Declared as AppCompatImageView, as is ivThumb, while the other three image fields are plain
     * ImageView. The layout must use AppCompatImageView or a subclass for these ids, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivRePlay;

    @NonNull
    public final AppCompatImageView ivThumb;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final SeekBar sbNormal;

    @NonNull
    public final TextView tvNormalCurrTime;

    @NonNull
    public final TextView tvNormalTotalTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind. Many parameters share a type, so the order of arguments there is the
     * only thing that ties each field to its id.
     */
    private UiLayoutFullscreenVideoControllerBinding(@NonNull FrameLayout rootView,
                                                     @NonNull ConstraintLayout clBottomNormal, @NonNull ConstraintLayout clTop,
                                                     @NonNull FrameLayout flBottomNormal, @NonNull ImageView ivArrow,
                                                     @NonNull ImageView ivNormalFullScreen, @NonNull ImageView ivNormalPlay,
                                                     @NonNull AppCompatImageView ivRePlay, @NonNull AppCompatImageView ivThumb,
                                                     @NonNull ProgressBar pbLoading, @NonNull SeekBar sbNormal,
                                                     @NonNull TextView tvNormalCurrTime, @NonNull TextView tvNormalTotalTime,
                                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clBottomNormal = clBottomNormal;
        this.clTop = clTop;
        this.flBottomNormal = flBottomNormal;
        this.ivArrow = ivArrow;
        this.ivNormalFullScreen = ivNormalFullScreen;
        this.ivNormalPlay = ivNormalPlay;
        this.ivRePlay = ivRePlay;
        this.ivThumb = ivThumb;
        this.pbLoading = pbLoading;
        this.sbNormal = sbNormal;
        this.tvNormalCurrTime = tvNormalCurrTime;
        this.tvNormalTotalTime = tvNormalTotalTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns FrameLayout instead of View, so callers need no cast to use the root as a
     * FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiLayoutFullscreenVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiLayoutFullscreenVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because the inflater would otherwise return the parent, and
        // bind needs the new root. Attaching is done by the addView below, so a true flag with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.ui_layout_fullscreen_video_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiLayoutFullscreenVideoControllerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // Lookups run in field-name order, and the break happens at the first failure. For
            // example, if both clTop and tvTitle are absent, only clTop is reported.
            id = R.id.clBottomNormal;
            // findChildViewById searches the root's descendants. Its generic result is cast on
            // assignment, so a view with this id but an unrelated class throws ClassCastException
            // instead of taking the break.
            ConstraintLayout clBottomNormal = ViewBindings.findChildViewById(rootView, id);
            if (clBottomNormal == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.flBottomNormal;
            FrameLayout flBottomNormal = ViewBindings.findChildViewById(rootView, id);
            if (flBottomNormal == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivNormalFullScreen;
            ImageView ivNormalFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivNormalFullScreen == null) {
                break missingId;
            }

            id = R.id.ivNormalPlay;
            ImageView ivNormalPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivNormalPlay == null) {
                break missingId;
            }

            id = R.id.ivRePlay;
            AppCompatImageView ivRePlay = ViewBindings.findChildViewById(rootView, id);
            if (ivRePlay == null) {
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

            id = R.id.sbNormal;
            SeekBar sbNormal = ViewBindings.findChildViewById(rootView, id);
            if (sbNormal == null) {
                break missingId;
            }

            id = R.id.tvNormalCurrTime;
            TextView tvNormalCurrTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalCurrTime == null) {
                break missingId;
            }

            id = R.id.tvNormalTotalTime;
            TextView tvNormalTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalTotalTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups return non-null. The root cast is the last
            // check, so a root that is not a FrameLayout fails here with ClassCastException.
            return new UiLayoutFullscreenVideoControllerBinding((FrameLayout) rootView,
                    clBottomNormal, clTop, flBottomNormal, ivArrow, ivNormalFullScreen,
                    ivNormalPlay, ivRePlay, ivThumb, pbLoading, sbNormal, tvNormalCurrTime,
                    tvNormalTotalTime, tvTitle);
        }
        // id holds the lookup that failed, which is the first failure in lookup order.
        // getResourceName turns that int into a readable package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
