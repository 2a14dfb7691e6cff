/*
 * Binds the subs_item_car_voucher_detail layout, a ConstraintLayout root holding five TextViews,
 * to an object whose fields hold each child. Both inflate overloads create the root and hand it to
 * bind, which can also take a root inflated elsewhere. bind checks the children in a fixed order
 * and throws for the first ID it cannot find, so a returned binding always has every field filled.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsItemCarVoucherDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVoucherItemAmount;

  @NonNull
  public final TextView tvVoucherItemLine;

  @NonNull
  public final TextView tvVoucherItemName;

  @NonNull
  public final TextView tvVoucherItemNote;

  @NonNull
  public final TextView tvVoucherItemTips;

  private SubsItemCarVoucherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVoucherItemAmount, @NonNull TextView tvVoucherItemLine,
      @NonNull TextView tvVoucherItemName, @NonNull TextView tvVoucherItemNote,
      @NonNull TextView tvVoucherItemTips) {
    this.rootView = rootView;
    this.tvVoucherItemAmount = tvVoucherItemAmount;
    this.tvVoucherItemLine = tvVoucherItemLine;
    this.tvVoucherItemName = tvVoucherItemName;
    this.tvVoucherItemNote = tvVoucherItemNote;
    this.tvVoucherItemTips = tvVoucherItemTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsItemCarVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is detached and has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsItemCarVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by addView afterwards,
    // which requires a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.subs_item_car_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsItemCarVoucherDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is reassigned before each lookup, so at a break it holds the missing view's ID. For
    // example, with the first three views present and tvVoucherItemNote absent, the fourth check
    // breaks with id equal to R.id.tvVoucherItemNote.
    missingId: {
      id = R.id.tvVoucherItemAmount;
      TextView tvVoucherItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherItemAmount == null) {
        break missingId;
      }

      id = R.id.tvVoucherItemLine;
      TextView tvVoucherItemLine = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherItemLine == null) {
        break missingId;
      }

      id = R.id.tvVoucherItemName;
      TextView tvVoucherItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherItemName == null) {
        break missingId;
      }

      id = R.id.tvVoucherItemNote;
      TextView tvVoucherItemNote = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherItemNote == null) {
        break missingId;
      }

      id = R.id.tvVoucherItemTips;
      TextView tvVoucherItemTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherItemTips == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so an absent child is reported
      // before a wrong root type would be.
      return new SubsItemCarVoucherDetailBinding((ConstraintLayout) rootView, tvVoucherItemAmount,
          tvVoucherItemLine, tvVoucherItemName, tvVoucherItemNote, tvVoucherItemTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
