/*
 * Wraps the msg_item_notify layout and exposes its root ConstraintLayout, a RadiusCardView, an
 * ImageView and six TextViews as final fields. Either inflate overload ends in bind, which
 * resolves the eight children by id in a fixed order. Only bind calls the private constructor, and
 * only once all eight are present. A missing child raises a NullPointerException carrying its
 * resource name, so a partly filled instance is never returned. Because cvNotify is typed as
 * RadiusCardView, the view under that id must be that class or a subclass, or the assignment in
 * bind fails with a ClassCastException.
 */
package com.jallaza.zallezo.subscription.bizmessage.databinding;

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

import com.jallaza.zallezo.subscription.bizmessage.R;
import com.zallezo.subscription.common.second.widget.RadiusCardView;

public final class MsgItemNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusCardView cvNotify;

  @NonNull
  public final ImageView ivNotifyListImage;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNotifyCheck;

  @NonNull
  public final TextView tvNotifyInfoDate;

  @NonNull
  public final TextView tvNotifyTitle;

  @NonNull
  public final TextView tvNotifyTitleInfo;

  @NonNull
  public final TextView tvNotifyTitleTips;

  private MsgItemNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusCardView cvNotify,
      @NonNull ImageView ivNotifyListImage, @NonNull TextView tvLine,
      @NonNull TextView tvNotifyCheck, @NonNull TextView tvNotifyInfoDate,
      @NonNull TextView tvNotifyTitle, @NonNull TextView tvNotifyTitleInfo,
      @NonNull TextView tvNotifyTitleTips) {
    this.rootView = rootView;
    this.cvNotify = cvNotify;
    this.ivNotifyListImage = ivNotifyListImage;
    this.tvLine = tvLine;
    this.tvNotifyCheck = tvNotifyCheck;
    this.tvNotifyInfoDate = tvNotifyInfoDate;
    this.tvNotifyTitle = tvNotifyTitle;
    this.tvNotifyTitleInfo = tvNotifyTitleInfo;
    this.tvNotifyTitleTips = tvNotifyTitleTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root instead of the
    // parent; the parent still supplies layout params. Attaching is a separate addView call, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.msg_item_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemNotifyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup overwrites id before it runs, and a null result breaks straight to the throw
    // below. For example, if cvNotify, ivNotifyListImage and tvLine resolve but tvNotifyCheck does
    // not, the exception names tvNotifyCheck, and the three remaining lookups never run.
    missingId: {
      id = R.id.cvNotify;
      // findChildViewById returns the type the variable asks for, so a view of a different class
      // under this id fails here with ClassCastException rather than reaching the null check.
      RadiusCardView cvNotify = ViewBindings.findChildViewById(rootView, id);
      if (cvNotify == null) {
        break missingId;
      }

      id = R.id.ivNotifyListImage;
      ImageView ivNotifyListImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyListImage == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvNotifyCheck;
      TextView tvNotifyCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyCheck == null) {
        break missingId;
      }

      id = R.id.tvNotifyInfoDate;
      TextView tvNotifyInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyInfoDate == null) {
        break missingId;
      }

      id = R.id.tvNotifyTitle;
      TextView tvNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      id = R.id.tvNotifyTitleInfo;
      TextView tvNotifyTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitleInfo == null) {
        break missingId;
      }

      id = R.id.tvNotifyTitleTips;
      TextView tvNotifyTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitleTips == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind only works on the root of this layout, not
      // on some inner view.
      return new MsgItemNotifyBinding((ConstraintLayout) rootView, cvNotify, ivNotifyListImage,
          tvLine, tvNotifyCheck, tvNotifyInfoDate, tvNotifyTitle, tvNotifyTitleInfo,
          tvNotifyTitleTips);
    }
    // The numeric id becomes its package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
