/*
 * Binds the ui_base_toolbar layout, whose root is a LinearLayout, to final fields named after its
 * child IDs. inflate builds the view tree and, if asked, adds it to parent before passing the root
 * to bind; bind can also be called on its own for an existing tree. bind resolves seven children
 * by ID, uses the root itself as toolbar, and creates the binding only if none of them is missing.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiBaseToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rightTv;

  /**
   * Once inflated, a ViewStub leaves the hierarchy, so this reference then points at a detached
   * view.
   */
  @NonNull
  public final ViewStub stubCenter;

  @NonNull
  public final TextView titleTv;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageView toolbarLeftImgv;

  @NonNull
  public final LinearLayout toolbarLeftLayout;

  @NonNull
  public final LinearLayout toolbarRightLayout;

  @NonNull
  public final RelativeLayout topBarLayout;

  private UiBaseToolbarBinding(@NonNull LinearLayout rootView, @NonNull TextView rightTv,
      @NonNull ViewStub stubCenter, @NonNull TextView titleTv, @NonNull LinearLayout toolbar,
      @NonNull ImageView toolbarLeftImgv, @NonNull LinearLayout toolbarLeftLayout,
      @NonNull LinearLayout toolbarRightLayout, @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.rightTv = rightTv;
    this.stubCenter = stubCenter;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.toolbarLeftImgv = toolbarLeftImgv;
    this.toolbarLeftLayout = toolbarLeftLayout;
    this.toolbarRightLayout = toolbarRightLayout;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.ui_base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBaseToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, and the first null breaks out with id set to that view's
    // ID. For example, if title_tv is absent, right_tv and stub_center are found, id holds
    // R.id.title_tv, and the views after it are never searched.
    missingId: {
      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.stub_center;
      ViewStub stubCenter = ViewBindings.findChildViewById(rootView, id);
      if (stubCenter == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here, before
      // the remaining lookups run.
      LinearLayout toolbar = (LinearLayout) rootView;

      id = R.id.toolbar_left_imgv;
      ImageView toolbarLeftImgv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftImgv == null) {
        break missingId;
      }

      id = R.id.toolbar_left_layout;
      LinearLayout toolbarLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_right_layout;
      LinearLayout toolbarRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      return new UiBaseToolbarBinding((LinearLayout) rootView, rightTv, stubCenter, titleTv,
          toolbar, toolbarLeftImgv, toolbarLeftLayout, toolbarRightLayout, topBarLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
