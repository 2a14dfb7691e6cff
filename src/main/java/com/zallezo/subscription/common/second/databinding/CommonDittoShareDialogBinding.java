/*
 * Gives typed access to the views of common_ditto_share_dialog: a title, a header image, a close
 * image, and two containers, conPyq and conWechat, each paired with its own image. The inflate
 * overloads funnel into bind. bind resolves seven child ids in a fixed order and builds the
 * binding only when all seven are present; otherwise it throws, naming the first missing id. The
 * binding holds nothing beyond the root and these view references.
 */
package com.zallezo.subscription.common.second.databinding;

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

import com.zallezo.subscription.common.second.R;

/**
 * Holds view references that never change after construction. Instances come only from bind,
 * because the constructor is private.
 */
public final class CommonDittoShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conPyq;

  @NonNull
  public final ConstraintLayout conWechat;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgPyq;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final TextView tvTitle;

  private CommonDittoShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conPyq, @NonNull ConstraintLayout conWechat,
      @NonNull ImageView imgClose, @NonNull ImageView imgHeader, @NonNull ImageView imgPyq, @NonNull ImageView imgWechat,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conPyq = conPyq;
    this.conWechat = conWechat;
    this.imgClose = imgClose;
    this.imgHeader = imgHeader;
    this.imgPyq = imgPyq;
    this.imgWechat = imgWechat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDittoShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDittoShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, so bind gets the
    // ConstraintLayout. Attaching is done by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.common_ditto_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDittoShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: conPyq, conWechat, imgClose, imgHeader, imgPyq, imgWechat,
    // tvTitle, and id always holds the one being searched. For example, if imgClose and tvTitle
    // are both absent, the break happens at imgClose and the message names imgClose.
    missingId: {
      id = R.id.conPyq;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so the views need not be direct children.
      ConstraintLayout conPyq = ViewBindings.findChildViewById(rootView, id);
      if (conPyq == null) {
        break missingId;
      }

      id = R.id.conWechat;
      ConstraintLayout conWechat = ViewBindings.findChildViewById(rootView, id);
      if (conWechat == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.imgPyq;
      ImageView imgPyq = ViewBindings.findChildViewById(rootView, id);
      if (imgPyq == null) {
        break missingId;
      }

      id = R.id.imgWechat;
      ImageView imgWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CommonDittoShareDialogBinding((ConstraintLayout) rootView, conPyq, conWechat, imgClose,
          imgHeader, imgPyq, imgWechat, tvTitle);
    }
    // getResourceName turns the numeric id back into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
