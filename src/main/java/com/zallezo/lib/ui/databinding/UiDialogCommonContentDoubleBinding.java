/*
 * Binds the ui_dialog_common_content_double layout: a ConstraintLayout root with a content
 * FrameLayout, left and right TextViews, two divider views and a Group. inflate builds and
 * optionally attaches the tree, then calls bind. bind requires all six children in a fixed order
 * and builds the binding only when every one is found.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiDialogCommonContentDoubleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, and bind looks it up
   * by ID like any other child.
   */
  @NonNull
  public final Group visibeGroup;

  private UiDialogCommonContentDoubleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideLine, @NonNull View divideLine2, @NonNull FrameLayout flContent,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull Group visibeGroup) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.divideLine2 = divideLine2;
    this.flContent = flContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.visibeGroup = visibeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogCommonContentDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when attachToParent is false; when attachToParent is true
    // it must be non-null.
    View root = inflater.inflate(R.layout.ui_dialog_common_content_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogCommonContentDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogCommonContentDoubleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divide_line;
      // findChildViewById is generic, so the type comes from the variable; a view with this ID but
      // an incompatible type fails with ClassCastException at the assignment.
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.divide_line2;
      View divideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine2 == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Checked last, so this view's absence is reported only when the five lookups before it have
      // all succeeded.
      id = R.id.visibe_group;
      Group visibeGroup = ViewBindings.findChildViewById(rootView, id);
      if (visibeGroup == null) {
        break missingId;
      }

      return new UiDialogCommonContentDoubleBinding((ConstraintLayout) rootView, divideLine,
          divideLine2, flContent, tvLeft, tvRight, visibeGroup);
    }
    // id still holds the ID from the failed step; getResourceName resolves it to a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
