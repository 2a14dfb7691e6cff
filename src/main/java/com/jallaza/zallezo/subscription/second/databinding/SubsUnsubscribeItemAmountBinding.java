/*
 * Holds a view binding for subs_unsubscribe_item_amount: the root ConstraintLayout and twenty-one
 * child views found by id. These are three CheckBoxes, three ConstraintLayouts, four
 * LinearLayouts, three RecyclerViews and eight TextViews. bind resolves the children one by one in
 * a fixed order and builds the binding only if all twenty-one exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Both inflate overloads inflate the
 * layout, optionally attach it to a parent, and pass the root to bind.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsUnsubscribeItemAmountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAddService;

  @NonNull
  public final CheckBox cbAmount;

  @NonNull
  public final CheckBox cbDistributionCost;

  @NonNull
  public final ConstraintLayout clAddService;

  @NonNull
  public final ConstraintLayout clCost;

  @NonNull
  public final ConstraintLayout clDistribution;

  @NonNull
  public final LinearLayout lyAddService;

  @NonNull
  public final LinearLayout lyCoupon;

  @NonNull
  public final LinearLayout lyDistribution;

  @NonNull
  public final LinearLayout lyTotal;

  @NonNull
  public final RecyclerView rvAddService;

  @NonNull
  public final RecyclerView rvCost;

  @NonNull
  public final RecyclerView rvDistribution;

  @NonNull
  public final TextView tvAddService;

  @NonNull
  public final TextView tvCouponCost;

  @NonNull
  public final TextView tvDistributionCost;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSubsCost;

  @NonNull
  public final TextView tvSubsPrice;

  @NonNull
  public final TextView tvTotalCost;

  /**
   * Private and reached only from bind, after all twenty-one lookups have returned non-null views.
   * This is why every field can be marked NonNull. The constructor takes twenty-two views in
   * total, the root first.
   */
  private SubsUnsubscribeItemAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAddService, @NonNull CheckBox cbAmount,
      @NonNull CheckBox cbDistributionCost, @NonNull ConstraintLayout clAddService,
      @NonNull ConstraintLayout clCost, @NonNull ConstraintLayout clDistribution,
      @NonNull LinearLayout lyAddService, @NonNull LinearLayout lyCoupon,
      @NonNull LinearLayout lyDistribution, @NonNull LinearLayout lyTotal,
      @NonNull RecyclerView rvAddService, @NonNull RecyclerView rvCost,
      @NonNull RecyclerView rvDistribution, @NonNull TextView tvAddService,
      @NonNull TextView tvCouponCost, @NonNull TextView tvDistributionCost,
      @NonNull TextView tvLine, @NonNull TextView tvPriceTitle, @NonNull TextView tvSubsCost,
      @NonNull TextView tvSubsPrice, @NonNull TextView tvTotalCost) {
    this.rootView = rootView;
    this.cbAddService = cbAddService;
    this.cbAmount = cbAmount;
    this.cbDistributionCost = cbDistributionCost;
    this.clAddService = clAddService;
    this.clCost = clCost;
    this.clDistribution = clDistribution;
    this.lyAddService = lyAddService;
    this.lyCoupon = lyCoupon;
    this.lyDistribution = lyDistribution;
    this.lyTotal = lyTotal;
    this.rvAddService = rvAddService;
    this.rvCost = rvCost;
    this.rvDistribution = rvDistribution;
    this.tvAddService = tvAddService;
    this.tvCouponCost = tvCouponCost;
    this.tvDistributionCost = tvDistributionCost;
    this.tvLine = tvLine;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSubsCost = tvSubsCost;
    this.tvSubsPrice = tvSubsPrice;
    this.tvTotalCost = tvTotalCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order cbAddService, cbAmount, cbDistributionCost, the cl, ly and rv groups,
   * then the eight TextViews ending with tvTotalCost. Only the first missing view is reported. For
   * example, if both tvLine and tvTotalCost are absent, the first sixteen lookups succeed and the
   * exception names tvLine, the seventeenth.
   */
  @NonNull
  public static SubsUnsubscribeItemAmountBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id set to the view that failed. The code
    // after the block is therefore reached only on failure.
    missingId: {
      id = R.id.cbAddService;
      CheckBox cbAddService = ViewBindings.findChildViewById(rootView, id);
      if (cbAddService == null) {
        break missingId;
      }

      id = R.id.cbAmount;
      CheckBox cbAmount = ViewBindings.findChildViewById(rootView, id);
      if (cbAmount == null) {
        break missingId;
      }

      id = R.id.cbDistributionCost;
      CheckBox cbDistributionCost = ViewBindings.findChildViewById(rootView, id);
      if (cbDistributionCost == null) {
        break missingId;
      }

      id = R.id.clAddService;
      ConstraintLayout clAddService = ViewBindings.findChildViewById(rootView, id);
      if (clAddService == null) {
        break missingId;
      }

      id = R.id.clCost;
      ConstraintLayout clCost = ViewBindings.findChildViewById(rootView, id);
      if (clCost == null) {
        break missingId;
      }

      id = R.id.clDistribution;
      ConstraintLayout clDistribution = ViewBindings.findChildViewById(rootView, id);
      if (clDistribution == null) {
        break missingId;
      }

      id = R.id.lyAddService;
      LinearLayout lyAddService = ViewBindings.findChildViewById(rootView, id);
      if (lyAddService == null) {
        break missingId;
      }

      id = R.id.lyCoupon;
      LinearLayout lyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lyCoupon == null) {
        break missingId;
      }

      id = R.id.lyDistribution;
      LinearLayout lyDistribution = ViewBindings.findChildViewById(rootView, id);
      if (lyDistribution == null) {
        break missingId;
      }

      id = R.id.lyTotal;
      LinearLayout lyTotal = ViewBindings.findChildViewById(rootView, id);
      if (lyTotal == null) {
        break missingId;
      }

      // A RecyclerView found here has no adapter or layout manager set by this binding. Callers
      // must configure rvAddService, rvCost and rvDistribution themselves.
      id = R.id.rvAddService;
      RecyclerView rvAddService = ViewBindings.findChildViewById(rootView, id);
      if (rvAddService == null) {
        break missingId;
      }

      id = R.id.rvCost;
      RecyclerView rvCost = ViewBindings.findChildViewById(rootView, id);
      if (rvCost == null) {
        break missingId;
      }

      id = R.id.rvDistribution;
      RecyclerView rvDistribution = ViewBindings.findChildViewById(rootView, id);
      if (rvDistribution == null) {
        break missingId;
      }

      id = R.id.tvAddService;
      TextView tvAddService = ViewBindings.findChildViewById(rootView, id);
      if (tvAddService == null) {
        break missingId;
      }

      id = R.id.tvCouponCost;
      TextView tvCouponCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCost == null) {
        break missingId;
      }

      id = R.id.tvDistributionCost;
      TextView tvDistributionCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionCost == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvSubsCost;
      TextView tvSubsCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsCost == null) {
        break missingId;
      }

      id = R.id.tvSubsPrice;
      TextView tvSubsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalCost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. rootView must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new SubsUnsubscribeItemAmountBinding((ConstraintLayout) rootView, cbAddService,
          cbAmount, cbDistributionCost, clAddService, clCost, clDistribution, lyAddService,
          lyCoupon, lyDistribution, lyTotal, rvAddService, rvCost, rvDistribution, tvAddService,
          tvCouponCost, tvDistributionCost, tvLine, tvPriceTitle, tvSubsCost, tvSubsPrice,
          tvTotalCost);
    }
    // getResourceName gives the full resource name of the failing id, so the message identifies
    // the exact view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubsUnsubscribeItemAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the root has no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsUnsubscribeItemAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to parent, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.subs_unsubscribe_item_amount, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }
}
