/*
 * Holds typed references to the views of the subs_car_short_config_fragment layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in one of two base-class calls, ViewDataBinding.bind for an existing view or
 * inflateInternal for a new one, both keyed by the same layout id. Overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent() and call the deprecated overloads
 * that take one. The class is abstract: it only fixes the field set and the constructor order,
 * while SubsCarShortConfigFragmentBindingImpl does the view lookup and dirty tracking.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.zallezo.subscription.second.R;

public abstract class SubsCarShortConfigFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conConfig;

  @NonNull
  public final ConstraintLayout conConfirm;

  @NonNull
  public final ConstraintLayout conConfirmParent;

  @NonNull
  public final ConstraintLayout conHeader;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgCarbg;

  /**
   * The only RecyclerView among the fields, so it is the one place in this layout where a list
   * adapter can be attached.
   */
  @NonNull
  public final RecyclerView recConfig;

  @NonNull
  public final TextView tvAddService;

  @NonNull
  public final TextView tvAppearance;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final TextView tvServiceTip;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * view in the matching position; swapping two arguments of the same type, such as two TextViews,
   * still compiles but binds the wrong view. _localFieldCount goes to the base class unchanged.
   */
  public SubsCarShortConfigFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conConfig, ConstraintLayout conConfirm,
      ConstraintLayout conConfirmParent, ConstraintLayout conHeader, ImageView imgBack,
      ImageView imgCar, ImageView imgCarbg, RecyclerView recConfig, TextView tvAddService,
      TextView tvAppearance, TextView tvConfirm, TextView tvDuration, TextView tvEndTime,
      TextView tvOptional, TextView tvServiceTip, TextView tvStartTime, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conConfig = conConfig;
    this.conConfirm = conConfirm;
    this.conConfirmParent = conConfirmParent;
    this.conHeader = conHeader;
    this.imgBack = imgBack;
    this.imgCar = imgCar;
    this.imgCarbg = imgCarbg;
    this.recConfig = recConfig;
    this.tvAddService = tvAddService;
    this.tvAppearance = tvAppearance;
    this.tvConfirm = tvConfirm;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvOptional = tvOptional;
    this.tvServiceTip = tvServiceTip;
    this.tvStartTime = tvStartTime;
    this.tvVersion = tvVersion;
  }

  public static SubsCarShortConfigFragmentBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this layout instead of creating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsCarShortConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsCarShortConfigFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast down to this type.
    return (SubsCarShortConfigFragmentBinding)bind(component, view, R.layout.subs_car_short_config_fragment);
  }

  @Deprecated
  @NonNull
  public static SubsCarShortConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step; the explicit type
    // argument gives the return type.
    return ViewDataBinding.<SubsCarShortConfigFragmentBinding>inflateInternal(inflater, R.layout.subs_car_short_config_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubsCarShortConfigFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsCarShortConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no container layout
    // parameters and is not added anywhere.
    return ViewDataBinding.<SubsCarShortConfigFragmentBinding>inflateInternal(inflater, R.layout.subs_car_short_config_fragment, null, false, component);
  }
}
