/*
 * Wraps the msg_item_message layout and exposes its root ConstraintLayout and six TextViews as
 * final fields. Both inflate overloads end in bind, which looks up each child by id. Only bind
 * calls the private constructor, and it does so only after every lookup succeeds. A missing view
 * stops construction with an exception that names its resource, so a caller gets a complete
 * binding or none at all.
 */
package com.jallaza.zallezo.subscription.bizmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.bizmessage.R;

public final class MsgItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMessageInfoDate;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvMessageTitleInfo;

  @NonNull
  public final TextView tvMessageTitleTips;

  @NonNull
  public final TextView tvNotifyCheck;

  private MsgItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLine,
      @NonNull TextView tvMessageInfoDate, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvMessageTitleInfo, @NonNull TextView tvMessageTitleTips,
      @NonNull TextView tvNotifyCheck) {
    this.rootView = rootView;
    this.tvLine = tvLine;
    this.tvMessageInfoDate = tvMessageInfoDate;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMessageTitleInfo = tvMessageTitleInfo;
    this.tvMessageTitleTips = tvMessageTitleTips;
    this.tvNotifyCheck = tvNotifyCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and the parent only supplies layout params. Attaching happens separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in declaration order. Any miss breaks out of this block, skipping the return and
    // falling through to the throw. For example, if tvLine is found but tvMessageInfoDate is not,
    // id still holds R.id.tvMessageInfoDate, and that is the name reported.
    missingId: {
      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvMessageInfoDate;
      TextView tvMessageInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageInfoDate == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvMessageTitleInfo;
      TextView tvMessageTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitleInfo == null) {
        break missingId;
      }

      id = R.id.tvMessageTitleTips;
      TextView tvMessageTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitleTips == null) {
        break missingId;
      }

      id = R.id.tvNotifyCheck;
      TextView tvNotifyCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyCheck == null) {
        break missingId;
      }

      // The cast assumes the passed view is this layout's ConstraintLayout root; any other view
      // type fails with ClassCastException.
      return new MsgItemMessageBinding((ConstraintLayout) rootView, tvLine, tvMessageInfoDate,
          tvMessageTitle, tvMessageTitleInfo, tvMessageTitleTips, tvNotifyCheck);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
