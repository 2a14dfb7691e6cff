/*
 * Declares the typed holder for the subs_order_confirm_fragment layout. It keeps one nested holder
 * for each included section, plus the title bar and a tip text view. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each with
 * that layout ID, and the data binding library creates the concrete binding from there. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The fields are final and set
 * once in the constructor, so a section's holder cannot be replaced after binding.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public abstract class SubsOrderConfirmFragmentBinding extends ViewDataBinding {
  /**
   * Wraps the included agreements section; each Subs...Binding field below likewise wraps one
   * included layout with its own lookups.
   */
  @NonNull
  public final SubsAgreementsLayoutBinding agreementLayout;

  @NonNull
  public final SubsCarInfoTimeLayoutBinding carInfoLayout;

  @NonNull
  public final SubsLayoutPaymentBottomBinding conBottom;

  @NonNull
  public final SubsOrderInfoOtherLayoutBinding couponsAndOthersLayout;

  @NonNull
  public final SubsValuesDistributionCostLayoutBinding distributionCostsLayout;

  @NonNull
  public final SubsDocumentLayoutBinding documentLayout;

  @NonNull
  public final SubsPickBackCarLayoutBinding selectAddressLayout;

  @NonNull
  public final ToolbarTitleView titleBar;

  @NonNull
  public final TextView tvDePositTips;

  @NonNull
  public final SubsValuesAddServiceLayoutBinding valueAddLayout;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
   * the Impl passes 0.
   */
  public SubsOrderConfirmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubsAgreementsLayoutBinding agreementLayout, SubsCarInfoTimeLayoutBinding carInfoLayout,
      SubsLayoutPaymentBottomBinding conBottom, SubsOrderInfoOtherLayoutBinding couponsAndOthersLayout,
      SubsValuesDistributionCostLayoutBinding distributionCostsLayout,
      SubsDocumentLayoutBinding documentLayout, SubsPickBackCarLayoutBinding selectAddressLayout,
      ToolbarTitleView titleBar, TextView tvDePositTips,
      SubsValuesAddServiceLayoutBinding valueAddLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementLayout = agreementLayout;
    this.carInfoLayout = carInfoLayout;
    this.conBottom = conBottom;
    this.couponsAndOthersLayout = couponsAndOthersLayout;
    this.distributionCostsLayout = distributionCostsLayout;
    this.documentLayout = documentLayout;
    this.selectAddressLayout = selectAddressLayout;
    this.titleBar = titleBar;
    this.tvDePositTips = tvDePositTips;
    this.valueAddLayout = valueAddLayout;
  }

  @NonNull
  public static SubsOrderConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths build
    // through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsOrderConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsOrderConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new tree is returned detached.
    return ViewDataBinding.<SubsOrderConfirmFragmentBinding>inflateInternal(inflater, R.layout.subs_order_confirm_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SubsOrderConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null to receive the inflated tree.
    return ViewDataBinding.<SubsOrderConfirmFragmentBinding>inflateInternal(inflater, R.layout.subs_order_confirm_fragment, root, attachToRoot, component);
  }

  public static SubsOrderConfirmFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsOrderConfirmFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout ID on the given view; the cast is
    // needed because it returns the base type.
    return (SubsOrderConfirmFragmentBinding)bind(component, view, R.layout.subs_order_confirm_fragment);
  }
}
