/*
 * Gives typed access to a layout with a header image, an inner LinearLayout and a description
 * text. inflate builds the views and passes the root to bind, which resolves the three children in
 * order and either returns the binding or throws with the name of the first absent id.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsEmptyVoucherViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout lyEmpty;

  @NonNull
  public final TextView tvInfoDesc;

  private SubsEmptyVoucherViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHeader, @NonNull LinearLayout lyEmpty, @NonNull TextView tvInfoDesc) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.lyEmpty = lyEmpty;
    this.tvInfoDesc = tvInfoDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsEmptyVoucherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsEmptyVoucherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens in the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.subs_empty_voucher_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsEmptyVoucherViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgHeader, then lyEmpty, then tvInfoDesc, and the first null breaks out with id
    // still set to that view.
    missingId: {
      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.lyEmpty;
      // If a view with this id exists but is not a LinearLayout, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      LinearLayout lyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyEmpty == null) {
        break missingId;
      }

      id = R.id.tvInfoDesc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      return new SubsEmptyVoucherViewBinding((ConstraintLayout) rootView, imgHeader, lyEmpty,
          tvInfoDesc);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
