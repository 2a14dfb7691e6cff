/*
 * Binds the subs_item_car_voucher layout, a ConstraintLayout root with eight TextViews, to one
 * object whose public final fields point straight at each child. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an already inflated
 * root to bind. bind resolves every child once, so later code reads fields instead of repeating
 * lookups. If a required ID is absent, bind throws an exception that names it.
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

public final class SubsItemCarVoucherBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVoucherAmount;

  @NonNull
  public final TextView tvVoucherContact;

  @NonNull
  public final TextView tvVoucherCount;

  @NonNull
  public final TextView tvVoucherLine;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvVoucherNum;

  @NonNull
  public final TextView tvVoucherPay;

  @NonNull
  public final TextView tvVoucherStatus;

  private SubsItemCarVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVoucherAmount, @NonNull TextView tvVoucherContact,
      @NonNull TextView tvVoucherCount, @NonNull TextView tvVoucherLine,
      @NonNull TextView tvVoucherName, @NonNull TextView tvVoucherNum,
      @NonNull TextView tvVoucherPay, @NonNull TextView tvVoucherStatus) {
    this.rootView = rootView;
    this.tvVoucherAmount = tvVoucherAmount;
    this.tvVoucherContact = tvVoucherContact;
    this.tvVoucherCount = tvVoucherCount;
    this.tvVoucherLine = tvVoucherLine;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherNum = tvVoucherNum;
    this.tvVoucherPay = tvVoucherPay;
    this.tvVoucherStatus = tvVoucherStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsItemCarVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached; the caller must
    // add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsItemCarVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match its type.
    // Attaching is always left to the explicit addView below, so when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.subs_item_car_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a child still throws, but only once the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static SubsItemCarVoucherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id always holds the last ID tried, so breaking out leaves it naming the absent view. For
    // example, if tvVoucherAmount and tvVoucherContact are found but tvVoucherCount is not, the
    // third check breaks with id equal to R.id.tvVoucherCount.
    missingId: {
      id = R.id.tvVoucherAmount;
      TextView tvVoucherAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherAmount == null) {
        break missingId;
      }

      id = R.id.tvVoucherContact;
      TextView tvVoucherContact = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherContact == null) {
        break missingId;
      }

      id = R.id.tvVoucherCount;
      TextView tvVoucherCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCount == null) {
        break missingId;
      }

      id = R.id.tvVoucherLine;
      TextView tvVoucherLine = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherLine == null) {
        break missingId;
      }

      id = R.id.tvVoucherName;
      TextView tvVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      id = R.id.tvVoucherNum;
      TextView tvVoucherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNum == null) {
        break missingId;
      }

      id = R.id.tvVoucherPay;
      TextView tvVoucherPay = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPay == null) {
        break missingId;
      }

      id = R.id.tvVoucherStatus;
      TextView tvVoucherStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new SubsItemCarVoucherBinding((ConstraintLayout) rootView, tvVoucherAmount,
          tvVoucherContact, tvVoucherCount, tvVoucherLine, tvVoucherName, tvVoucherNum,
          tvVoucherPay, tvVoucherStatus);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
