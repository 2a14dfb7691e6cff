/*
 * Holds typed references to the Lottie animation, content container and two tip text views of the
 * ui_dialog_common_loading layout. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each child by id and calls the private constructor. bind also accepts a tree
 * inflated elsewhere.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zallezo.lib.ui.R;

public final class UiDialogCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvLoadingTips;

  @NonNull
  public final TextView tvLoadingTipsBottom;

  private UiDialogCommonLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvLoadingTips, @NonNull TextView tvLoadingTipsBottom) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.layoutContent = layoutContent;
    this.tvLoadingTips = tvLoadingTips;
    this.tvLoadingTipsBottom = tvLoadingTipsBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only supplies layout params. The add happens below,
   * and attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static UiDialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_dialog_common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogCommonLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each id is set before its lookup, so breaking out leaves id naming the first absent view, in
    // the order checked here.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_loading_tips;
      TextView tvLoadingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTips == null) {
        break missingId;
      }

      id = R.id.tv_loading_tips_bottom;
      TextView tvLoadingTipsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTipsBottom == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout. Any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new UiDialogCommonLoadingBinding((FrameLayout) rootView, animationView, layoutContent,
          tvLoadingTips, tvLoadingTipsBottom);
    }
    // Converts the numeric id to its resource name so the message names the view. For example, a
    // layout lacking tv_loading_tips reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
