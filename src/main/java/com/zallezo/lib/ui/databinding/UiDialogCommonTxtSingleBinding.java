/*
 * Binds the ui_dialog_common_txt_single layout, whose views are a content container, title,
 * content and bottom text views and a divider. inflate produces the tree, and bind checks the five
 * ids in turn. It builds the binding only when all five exist and otherwise throws for the first
 * one absent.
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

import com.zallezo.lib.ui.R;

public final class UiDialogCommonTxtSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private UiDialogCommonTxtSingleBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull TextView tvBottom,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogCommonTxtSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogCommonTxtSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time, so parent only shapes layout params. The addView
    // below is conditional and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_dialog_common_txt_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogCommonTxtSingleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run content_view, tv_bottom, tv_content, tv_title, view_divider. A break keeps the
    // id of the first absent view, so later ones are not checked or reported.
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even after all
      // five lookups succeeded.
      return new UiDialogCommonTxtSingleBinding((FrameLayout) rootView, contentView, tvBottom,
          tvContent, tvTitle, viewDivider);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
