/*
 * View binding for msg_empty_view that finds the imgHeadr image and the tvInfoDesc text inside the
 * root ConstraintLayout. inflate creates the layout and hands its root to bind, which throws when
 * either child is missing.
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

public final class MsgEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHeadr;

  @NonNull
  public final TextView tvInfoDesc;

  private MsgEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHeadr,
      @NonNull TextView tvInfoDesc) {
    this.rootView = rootView;
    this.imgHeadr = imgHeadr;
    this.tvInfoDesc = tvInfoDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own root. addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.msg_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching. Breaking out of this labeled block therefore
    // leaves id naming the first child that was not found.
    missingId: {
      ImageView imgHeadr;
      id = R.id.imgHeadr;
      imgHeadr = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadr == null) {
        break missingId;
      }

      TextView tvInfoDesc;
      id = R.id.tvInfoDesc;
      tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      return new MsgEmptyViewBinding((ConstraintLayout) rootView, imgHeadr, tvInfoDesc);
    }
    // getResourceName turns the id into its resource name, so the message names the missing view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
