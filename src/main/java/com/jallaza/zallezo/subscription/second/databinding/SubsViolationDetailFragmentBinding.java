/*
 * Declares the typed view holder for the subs_violation_detail_fragment layout on top of the data
 * binding library. The abstract class exposes the toolbar, address and violation rows, cost and
 * photo labels, and the photo RecyclerView as final fields, and a concrete subclass supplies them.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload ends in ViewDataBinding.bind. The library then picks and constructs the concrete
 * class, and callers read the returned fields after that.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public abstract class SubsViolationDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout lyAddress;

  @NonNull
  public final LinearLayout lyViolation;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ToolbarTitleView tbTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressC;

  @NonNull
  public final TextView tvFF;

  @NonNull
  public final TextView tvFK;

  @NonNull
  public final TextView tvOtherC;

  @NonNull
  public final TextView tvOtherCost;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvViolation;

  @NonNull
  public final TextView tvViolationBand;

  @NonNull
  public final TextView tvViolationBandC;

  @NonNull
  public final TextView tvViolationC;

  @NonNull
  public final TextView tvViolationTime;

  @NonNull
  public final TextView tvViolationTimeC;

  @NonNull
  public final View vLine;

  /**
   * Views arrive already resolved by the subclass, in the same order as the fields;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  public SubsViolationDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent, LinearLayout lyAddress,
      LinearLayout lyViolation, RecyclerView rvPhotos, ToolbarTitleView tbTitle, TextView tvAddress,
      TextView tvAddressC, TextView tvFF, TextView tvFK, TextView tvOtherC, TextView tvOtherCost,
      TextView tvPhoto, TextView tvStatus, TextView tvViolation, TextView tvViolationBand,
      TextView tvViolationBandC, TextView tvViolationC, TextView tvViolationTime,
      TextView tvViolationTimeC, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.lyAddress = lyAddress;
    this.lyViolation = lyViolation;
    this.rvPhotos = rvPhotos;
    this.tbTitle = tbTitle;
    this.tvAddress = tvAddress;
    this.tvAddressC = tvAddressC;
    this.tvFF = tvFF;
    this.tvFK = tvFK;
    this.tvOtherC = tvOtherC;
    this.tvOtherCost = tvOtherCost;
    this.tvPhoto = tvPhoto;
    this.tvStatus = tvStatus;
    this.tvViolation = tvViolation;
    this.tvViolationBand = tvViolationBand;
    this.tvViolationBandC = tvViolationBandC;
    this.tvViolationC = tvViolationC;
    this.tvViolationTime = tvViolationTime;
    this.tvViolationTimeC = tvViolationTimeC;
    this.vLine = vLine;
  }

  @NonNull
  public static SubsViolationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no component given, the default component set through DataBindingUtil is used, so all
    // the short overloads behave alike.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsViolationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsViolationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding the library creates for that layout id. The explicit type argument
    // assumes that binding is this class.
    return ViewDataBinding.<SubsViolationDetailFragmentBinding>inflateInternal(inflater, R.layout.subs_violation_detail_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubsViolationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but without a parent: the view is created detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<SubsViolationDetailFragmentBinding>inflateInternal(inflater, R.layout.subs_violation_detail_fragment, null, false, component);
  }

  public static SubsViolationDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsViolationDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind wraps a view already inflated from this layout; the cast relies on the
    // library mapping this layout id to a subclass of this type.
    return (SubsViolationDetailFragmentBinding)bind(component, view, R.layout.subs_violation_detail_fragment);
  }
}
