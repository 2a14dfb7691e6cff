/*
 * Wraps the ui_common_titlebar layout, a FrameLayout root with a left text, a title, a right text
 * and a right icon. inflate builds the tree, optionally adds it to parent, then calls bind. bind
 * casts the root and then requires all four children by ID, throwing NullPointerException with the
 * name of the first one missing.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiCommonTitlebarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout commonTitlebar;

  @NonNull
  public final TextView commonUiLeft;

  @NonNull
  public final TextView commonUiRight;

  @NonNull
  public final ImageView commonUiRightIcon;

  @NonNull
  public final TextView commonUiTitle;

  private UiCommonTitlebarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout commonTitlebar, @NonNull TextView commonUiLeft,
      @NonNull TextView commonUiRight, @NonNull ImageView commonUiRightIcon,
      @NonNull TextView commonUiTitle) {
    this.rootView = rootView;
    this.commonTitlebar = commonTitlebar;
    this.commonUiLeft = commonUiLeft;
    this.commonUiRight = commonUiRight;
    this.commonUiRightIcon = commonUiRightIcon;
    this.commonUiTitle = commonUiTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCommonTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true it must be non-null,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.ui_common_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCommonTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCommonTitlebarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any child is checked, so a root that is not a FrameLayout fails
      // with ClassCastException first; commonTitlebar and rootView end up as the same object.
      FrameLayout commonTitlebar = (FrameLayout) rootView;

      // The ID is stored before each lookup so that a break leaves id naming the missing view.
      id = R.id.common_ui_left;
      TextView commonUiLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonUiLeft == null) {
        break missingId;
      }

      id = R.id.common_ui_right;
      TextView commonUiRight = ViewBindings.findChildViewById(rootView, id);
      if (commonUiRight == null) {
        break missingId;
      }

      id = R.id.common_ui_right_icon;
      ImageView commonUiRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonUiRightIcon == null) {
        break missingId;
      }

      id = R.id.common_ui_title;
      TextView commonUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonUiTitle == null) {
        break missingId;
      }

      return new UiCommonTitlebarBinding((FrameLayout) rootView, commonTitlebar, commonUiLeft,
          commonUiRight, commonUiRightIcon, commonUiTitle);
    }
    // Reached only through a break, with id holding the first absent view's ID; for example, a
    // missing common_ui_right_icon makes the message name that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
