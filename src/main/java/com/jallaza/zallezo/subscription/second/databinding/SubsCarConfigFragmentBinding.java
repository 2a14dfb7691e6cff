/*
 * Holds typed references to the views of the subs_car_config_fragment layout and offers static
 * factories that inflate or bind that layout through the data binding library. Each public field
 * is final and is set once by the constructor, which a concrete subclass calls with the views it
 * has located. The non-deprecated bind and inflate overloads forward to the deprecated ones,
 * passing DataBindingUtil's default component. Those overloads cast whatever binding
 * ViewDataBinding returns for the layout to this type.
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

public abstract class SubsCarConfigFragmentBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageView imgInterior;

  @NonNull
  public final ImageView imgInteriorBg;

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
  public final TextView tvInterior;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final TextView tvServiceTip;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvVersion;

  /**
   * Views must arrive in exactly this parameter order, because several share a type. Swapping two
   * TextView arguments would still compile but would leave, for example, tvStartTime pointing at
   * the end-time view. _localFieldCount goes straight to ViewDataNBinding and is the number of
   * observable fields the subclass watches.
   */
  public SubsCarConfigFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conConfig, ConstraintLayout conConfirm, ConstraintLayout conConfirmParent,
      ConstraintLayout conHeader, ImageView imgBack, ImageView imgCar, ImageView imgCarbg,
      ImageView imgInterior, ImageView imgInteriorBg, RecyclerView recConfig, TextView tvAddService,
      TextView tvAppearance, TextView tvConfirm, TextView tvDuration, TextView tvEndTime,
      TextView tvInterior, TextView tvOptional, TextView tvServiceTip, TextView tvStartTime,
      TextView tvVersion) {
    // The superclass must be built before any field is assigned, as Java requires. It keeps the
    // root view and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.conConfig = conConfig;
    this.conConfirm = conConfirm;
    this.conConfirmParent = conConfirmParent;
    this.conHeader = conHeader;
    this.imgBack = imgBack;
    this.imgCar = imgCar;
    this.imgCarbg = imgCarbg;
    this.imgInterior = imgInterior;
    this.imgInteriorBg = imgInteriorBg;
    this.recConfig = recConfig;
    this.tvAddService = tvAddService;
    this.tvAppearance = tvAppearance;
    this.tvConfirm = tvConfirm;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvInterior = tvInterior;
    this.tvOptional = tvOptional;
    this.tvServiceTip = tvServiceTip;
    this.tvStartTime = tvStartTime;
    this.tvVersion = tvVersion;
  }

  /**
   * The view must be the root of a subs_car_config_fragment layout. Any other layout makes the
   * cast in the two-argument bind fail.
   */
  public static SubsCarConfigFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsCarConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at the moment of the call, so a
    // component set later does not affect bindings already created.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsCarConfigFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id. The cast throws
    // ClassCastException if that binding is not a subclass of this type.
    return (SubsCarConfigFragmentBinding)bind(component, view, R.layout.subs_car_config_fragment);
  }

  @Deprecated
  @NonNull
  public static SubsCarConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and honors attachToRoot. It then returns the
    // binding created for the inflated views.
    return (SubsCarConfigFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subs_car_config_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubsCarConfigFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsCarConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the caller must add getRoot() to a view hierarchy itself.
    return (SubsCarConfigFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subs_car_config_fragment, null, false, component);
  }
}
