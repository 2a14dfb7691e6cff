/*
 * Binds the subs_amount_detail_layout view tree to typed fields, so callers can reach its check
 * boxes, containers, lists and text views without repeated lookups. Callers either inflate the
 * layout, optionally adding it to a parent, or pass an already inflated root to bind. Both paths
 * end in bind, which looks up the twenty-two child views by id in a fixed order and builds the
 * instance through the private constructor. If a view is missing from the tree, construction stops
 * with a NullPointerException naming its resource id, so a returned binding has every field set.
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

/**
 * Holds one final reference per child view, set once in the constructor. The instance never
 * queries the tree again, so views replaced or removed after binding are not reflected here.
 */
public final class SubsAmountDetailLayoutBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot. It is typed as ConstraintLayout because bind
   * casts the root it is given to that class.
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

  /**
   * Nothing in this class sets an adapter on the three RecyclerView fields, so the caller has to
   * attach one.
   */
  @NonNull
  public final RecyclerView rvAddService;

  @NonNull
  public final RecyclerView rvCost;

  @NonNull
  public final RecyclerView rvDistribution;

  @NonNull
  public final TextView tvAddService;

  @NonNull
  public final TextView tvAddServiceTip;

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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It only stores references and does no lookup.
   */
  private SubsAmountDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAddService, @NonNull CheckBox cbAmount,
      @NonNull CheckBox cbDistributionCost, @NonNull ConstraintLayout clAddService,
      @NonNull ConstraintLayout clCost, @NonNull ConstraintLayout clDistribution,
      @NonNull LinearLayout lyAddService, @NonNull LinearLayout lyCoupon,
      @NonNull LinearLayout lyDistribution, @NonNull LinearLayout lyTotal,
      @NonNull RecyclerView rvAddService, @NonNull RecyclerView rvCost,
      @NonNull RecyclerView rvDistribution, @NonNull TextView tvAddService,
      @NonNull TextView tvAddServiceTip, @NonNull TextView tvCouponCost,
      @NonNull TextView tvDistributionCost, @NonNull TextView tvLine,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvSubsCost, @NonNull TextView tvSubsPrice,
      @NonNull TextView tvTotalCost) {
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
    this.tvAddServiceTip = tvAddServiceTip;
    this.tvCouponCost = tvCouponCost;
    this.tvDistributionCost = tvDistributionCost;
    this.tvLine = tvLine;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSubsCost = tvSubsCost;
    this.tvSubsPrice = tvSubsPrice;
    this.tvTotalCost = tvTotalCost;
  }

  /**
   * Returns the view bind was given, so callers attach or return this one view for the whole
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from any
   * container. Use the three-argument form when the parent's params matter.
   */
  @NonNull
  public static SubsAmountDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsAmountDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is then done explicitly below, and only when asked.
    View root = inflater.inflate(R.layout.subs_amount_detail_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms end here, so the id checks in bind also apply to freshly inflated views.
    return bind(root);
  }

  /**
   * Resolves each required child by id, in declaration order, and builds the binding only when all
   * twenty-two are found. The root itself must be a ConstraintLayout, or the cast in the return
   * throws ClassCastException.
   */
  @NonNull
  public static SubsAmountDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so a missing view can be reported by name.
    int id;
    // The labeled block stands in for a chain of nested ifs: any failed lookup breaks out to the
    // error path below and skips the return. For example, if cbAmount is absent, id still holds
    // R.id.cbAmount when control leaves the block, and the lookups after it are never attempted.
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

      id = R.id.tvAddServiceTip;
      TextView tvAddServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddServiceTip == null) {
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

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order, because many arguments share a type and a swap would still compile.
      return new SubsAmountDetailLayoutBinding((ConstraintLayout) rootView, cbAddService, cbAmount,
          cbDistributionCost, clAddService, clCost, clDistribution, lyAddService, lyCoupon,
          lyDistribution, lyTotal, rvAddService, rvCost, rvDistribution, tvAddService,
          tvAddServiceTip, tvCouponCost, tvDistributionCost, tvLine, tvPriceTitle, tvSubsCost,
          tvSubsPrice, tvTotalCost);
    }
    // Reached only through a break. id holds the first missing view in lookup order, and it is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers can never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
