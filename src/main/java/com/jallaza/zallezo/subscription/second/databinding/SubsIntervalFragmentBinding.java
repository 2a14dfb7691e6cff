/*
 * Declares typed fields for the subs_interval_fragment views, plus one nested
 * SubsCommonSubsHadDateBinding, and offers static bind and inflate entry points for that layout.
 * bind goes through ViewDataBinding.bind with the default component unless one is given. inflate
 * goes through inflateInternal and always uses the default component.
 * SubsIntervalFragmentBindingImpl fills the fields once through the constructor.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.second.R;

/**
 * Data-binding base for subs_interval_fragment, the page of one subscription period (and the
 * customer page with its minus/plus buttons).
 */
public abstract class SubsIntervalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustomer;

  @NonNull
  public final FrameLayout flInputDate;

  /**
   * A binding object, not a View; its children are reached through its own fields.
   */
  @NonNull
  public final SubsCommonSubsHadDateBinding includeHadDate;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDayAmount;

  @NonNull
  public final TextView tvEstimatedAmount;

  @NonNull
  public final TextView tvEstimatedAmountNormal;

  @NonNull
  public final TextView tvEstimatedAmountNormalTip;

  @NonNull
  public final TextView tvEstimatedAmountTip;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvIntervalCustomer;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthCustomer;

  @NonNull
  public final TextView tvNoDate;

  @NonNull
  public final TextView tvReduce;

  /**
   * Fifteen references in alphabetical field order. Twelve of them are TextViews, so a mixed-up
   * argument order among them still compiles.
   */
  public SubsIntervalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCustomer, FrameLayout flInputDate, SubsCommonSubsHadDateBinding includeHadDate,
      TextView tvAdd, TextView tvDayAmount, TextView tvEstimatedAmount, TextView tvEstimatedAmountNormal,
      TextView tvEstimatedAmountNormalTip, TextView tvEstimatedAmountTip, TextView tvInterval,
      TextView tvIntervalCustomer, TextView tvMonth, TextView tvMonthCustomer, TextView tvNoDate,
      TextView tvReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomer = clCustomer;
    this.flInputDate = flInputDate;
    this.includeHadDate = includeHadDate;
    this.tvAdd = tvAdd;
    this.tvDayAmount = tvDayAmount;
    this.tvEstimatedAmount = tvEstimatedAmount;
    this.tvEstimatedAmountNormal = tvEstimatedAmountNormal;
    this.tvEstimatedAmountNormalTip = tvEstimatedAmountNormalTip;
    this.tvEstimatedAmountTip = tvEstimatedAmountTip;
    this.tvInterval = tvInterval;
    this.tvIntervalCustomer = tvIntervalCustomer;
    this.tvMonth = tvMonth;
    this.tvMonthCustomer = tvMonthCustomer;
    this.tvNoDate = tvNoDate;
    this.tvReduce = tvReduce;
  }

  public static SubsIntervalFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated subs_interval_fragment view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsIntervalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding.bind creates, and the cast narrows
    // the result.
    return (SubsIntervalFragmentBinding)bind(component, view, R.layout.subs_interval_fragment);
  }

  @NonNull
  public static SubsIntervalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the only inflate overload, so callers wanting a detached tree pass null and false.
    // The default component is always used.
    return (SubsIntervalFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subs_interval_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
