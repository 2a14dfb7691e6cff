/*
 * Declares typed handles to the 36 id-bearing views of the subs_check_car_order_fragment layout
 * and static factories that either inflate that layout or bind to a view already inflated from it.
 * The short overloads supply DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads that take a component. Those call ViewDataBinding.bind or inflateInternal with the
 * layout id. Every field is final and set only in the constructor, so a subclass must gather all
 * views before calling it. No field holds bindable data, only views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public abstract class SubsCheckCarOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cltParent1;

  @NonNull
  public final ConstraintLayout cltParent2;

  @NonNull
  public final ConstraintLayout cltParent3;

  @NonNull
  public final ImageView ivPart;

  /**
   * Typed as a plain View, so without a cast only View methods such as visibility changes are
   * available.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final LinearLayout llMilesIn;

  @NonNull
  public final LinearLayout llMilesIncome;

  @NonNull
  public final LinearLayout llParent1;

  @NonNull
  public final LinearLayout llParent2;

  @NonNull
  public final LinearLayout llParent3;

  @NonNull
  public final LinearLayout llParent4;

  @NonNull
  public final LinearLayout llPowerIn;

  @NonNull
  public final LinearLayout llPowerIncome;

  @NonNull
  public final LinearLayout llWashCar;

  /**
   * One of the three RecyclerView fields, with rlvNecessary and rlvPart; each needs its own
   * adapter and layout manager before it shows any rows.
   */
  @NonNull
  public final RecyclerView rlvDetail;

  @NonNull
  public final RecyclerView rlvNecessary;

  @NonNull
  public final RecyclerView rlvPart;

  /**
   * The one field whose type is a custom widget class rather than a platform or AndroidX view.
   */
  @NonNull
  public final ToolbarTitleView titleBar;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarNecessary;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMile;

  @NonNull
  public final TextView tvMile1;

  @NonNull
  public final TextView tvMile2;

  @NonNull
  public final TextView tvMile3;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPower3;

  @NonNull
  public final TextView tvPower4;

  @NonNull
  public final TextView tvPowerPercent;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWashCar;

  /**
   * Like lineOne, vDivide2 and vDivider1 are typed only as View.
   */
  @NonNull
  public final View vDivide2;

  @NonNull
  public final View vDivider1;

  /**
   * Parameters follow alphabetical field order, so vDivide2 comes before vDivider1 because the
   * character '2' sorts before 'r'. A subclass must keep that order exactly; lineOne, vDivide2 and
   * vDivider1 are all View, so a swap among them compiles but binds the wrong view. The base
   * constructor runs first with the component, root and local field count.
   */
  public SubsCheckCarOrderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cltParent1, ConstraintLayout cltParent2,
      ConstraintLayout cltParent3, ImageView ivPart, View lineOne, LinearLayout llMilesIn,
      LinearLayout llMilesIncome, LinearLayout llParent1, LinearLayout llParent2,
      LinearLayout llParent3, LinearLayout llParent4, LinearLayout llPowerIn,
      LinearLayout llPowerIncome, LinearLayout llWashCar, RecyclerView rlvDetail,
      RecyclerView rlvNecessary, RecyclerView rlvPart, ToolbarTitleView titleBar, TextView tvCarInfo,
      TextView tvCarNecessary, TextView tvCarNo, TextView tvHost, TextView tvInfo, TextView tvMile,
      TextView tvMile1, TextView tvMile2, TextView tvMile3, TextView tvPower, TextView tvPower3,
      TextView tvPower4, TextView tvPowerPercent, TextView tvType, TextView tvUpdateTime,
      TextView tvWashCar, View vDivide2, View vDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cltParent1 = cltParent1;
    this.cltParent2 = cltParent2;
    this.cltParent3 = cltParent3;
    this.ivPart = ivPart;
    this.lineOne = lineOne;
    this.llMilesIn = llMilesIn;
    this.llMilesIncome = llMilesIncome;
    this.llParent1 = llParent1;
    this.llParent2 = llParent2;
    this.llParent3 = llParent3;
    this.llParent4 = llParent4;
    this.llPowerIn = llPowerIn;
    this.llPowerIncome = llPowerIncome;
    this.llWashCar = llWashCar;
    this.rlvDetail = rlvDetail;
    this.rlvNecessary = rlvNecessary;
    this.rlvPart = rlvPart;
    this.titleBar = titleBar;
    this.tvCarInfo = tvCarInfo;
    this.tvCarNecessary = tvCarNecessary;
    this.tvCarNo = tvCarNo;
    this.tvHost = tvHost;
    this.tvInfo = tvInfo;
    this.tvMile = tvMile;
    this.tvMile1 = tvMile1;
    this.tvMile2 = tvMile2;
    this.tvMile3 = tvMile3;
    this.tvPower = tvPower;
    this.tvPower3 = tvPower3;
    this.tvPower4 = tvPower4;
    this.tvPowerPercent = tvPowerPercent;
    this.tvType = tvType;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWashCar = tvWashCar;
    this.vDivide2 = vDivide2;
    this.vDivider1 = vDivider1;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static SubsCheckCarOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsCheckCarOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot are passed on unchanged, together with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsCheckCarOrderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the binding built for this view; the result is cast
    // to this type.
    return (SubsCheckCarOrderFragmentBinding)bind(component, view, R.layout.subs_check_car_order_fragment);
  }

  @Deprecated
  @NonNull
  public static SubsCheckCarOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in a single base-class call, typed through the
    // explicit type argument.
    return ViewDataBinding.<SubsCheckCarOrderFragmentBinding>inflateInternal(inflater, R.layout.subs_check_car_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubsCheckCarOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument deprecated overload, which fixes the parent to null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsCheckCarOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached and without container
    // layout parameters.
    return ViewDataBinding.<SubsCheckCarOrderFragmentBinding>inflateInternal(inflater, R.layout.subs_check_car_order_fragment, null, false, component);
  }
}
