/*
 * Binds the subs_order_detail_unpay_deposit layout to typed references for its two nested
 * ConstraintLayouts, two ImageViews and seven TextViews. Either inflate overload creates the view
 * tree and hands it to bind. bind resolves every child id in a fixed order and builds the binding
 * only when all of them are found. A caller that already holds the inflated root calls bind
 * directly and gets the same checks.
 */
package com.jallaza.zallezo.subscription.second.databinding;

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

import com.jallaza.zallezo.subscription.second.R;

public final class SubsOrderDetailUnpayDepositBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout conAnt;

  @NonNull
  public final ConstraintLayout conMoneyPay;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrowPay;

  @NonNull
  public final TextView tvAnt;

  @NonNull
  public final TextView tvAntGrade;

  @NonNull
  public final TextView tvExemption;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayOnline;

  @NonNull
  public final TextView tvPayOnlineAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the root and each child that bind has already found, in the same order as the lookups
   * there; nothing is checked here, so the non-null fields rely on bind having rejected every
   * missing view.
   */
  private SubsOrderDetailUnpayDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conAnt, @NonNull ConstraintLayout conMoneyPay,
      @NonNull ImageView imgArrow, @NonNull ImageView imgArrowPay, @NonNull TextView tvAnt,
      @NonNull TextView tvAntGrade, @NonNull TextView tvExemption, @NonNull TextView tvPay,
      @NonNull TextView tvPayOnline, @NonNull TextView tvPayOnlineAmount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conAnt = conAnt;
    this.conMoneyPay = conMoneyPay;
    this.imgArrow = imgArrow;
    this.imgArrowPay = imgArrowPay;
    this.tvAnt = tvAnt;
    this.tvAntGrade = tvAntGrade;
    this.tvExemption = tvExemption;
    this.tvPay = tvPay;
    this.tvPayOnline = tvPayOnline;
    this.tvPayOnlineAmount = tvPayOnlineAmount;
    this.tvTitle = tvTitle;
  }

  /**
   * Returned unchanged by getRoot; it is always a ConstraintLayout because bind casts the given
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is created detached and without layout parameters derived from a
   * parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static SubsOrderDetailUnpayDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsOrderDetailUnpayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and inflate
    // returns the layout's own root rather than the parent; the explicit addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.subs_order_detail_unpay_deposit, parent, false);
    // When attachToParent is true the parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvPay is absent, the lookups for conAnt through tvExemption succeed, the tvPay
   * check breaks out with id still equal to R.id.tvPay, and the thrown message names that
   * resource.
   */
  @NonNull
  public static SubsOrderDetailUnpayDepositBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block instead of returning, which sends control to the
    // shared error path below; because lookups run in field order, only the first missing id is
    // reported even if several are absent.
    missingId: {
      id = R.id.conAnt;
      ConstraintLayout conAnt = ViewBindings.findChildViewById(rootView, id);
      if (conAnt == null) {
        break missingId;
      }

      id = R.id.conMoneyPay;
      ConstraintLayout conMoneyPay = ViewBindings.findChildViewById(rootView, id);
      if (conMoneyPay == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgArrowPay;
      ImageView imgArrowPay = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowPay == null) {
        break missingId;
      }

      id = R.id.tvAnt;
      TextView tvAnt = ViewBindings.findChildViewById(rootView, id);
      if (tvAnt == null) {
        break missingId;
      }

      id = R.id.tvAntGrade;
      TextView tvAntGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvAntGrade == null) {
        break missingId;
      }

      id = R.id.tvExemption;
      TextView tvExemption = ViewBindings.findChildViewById(rootView, id);
      if (tvExemption == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayOnline;
      TextView tvPayOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOnline == null) {
        break missingId;
      }

      id = R.id.tvPayOnlineAmount;
      TextView tvPayOnlineAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOnlineAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new SubsOrderDetailUnpayDepositBinding((ConstraintLayout) rootView, conAnt,
          conMoneyPay, imgArrow, imgArrowPay, tvAnt, tvAntGrade, tvExemption, tvPay, tvPayOnline,
          tvPayOnlineAmount, tvTitle);
    }
    // Converts the numeric id into its resource name so that the error identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
