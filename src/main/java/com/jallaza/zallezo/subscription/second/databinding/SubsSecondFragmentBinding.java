/*
 * Declares typed, final references to the eight views of the subs_second_fragment layout: three
 * ConstraintLayouts, one RecyclerView and four TextViews. It also offers static factories that
 * either inflate that layout or attach to an already inflated view. Every factory ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.subs_second_fragment, and the concrete
 * subclass supplies the views through the constructor. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so they use whatever default component is registered
 * at that moment, possibly none.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.zallezo.subscription.second.R;

public abstract class SubsSecondFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final ConstraintLayout conNormalSubs;

  @NonNull
  public final ConstraintLayout conShortSubs;

  @NonNull
  public final RecyclerView recPicList;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneTips;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoTips;

  /**
   * The subclass passes views it has already resolved from the inflated hierarchy.
   * _localFieldCount tells the base class how many observable fields it must track, and
   * SubsSecondFragmentBindingImpl passes 0.
   */
  public SubsSecondFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBottom, ConstraintLayout conNormalSubs, ConstraintLayout conShortSubs,
      RecyclerView recPicList, TextView tvOne, TextView tvOneTips, TextView tvTwo,
      TextView tvTwoTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBottom = conBottom;
    this.conNormalSubs = conNormalSubs;
    this.conShortSubs = conShortSubs;
    this.recPicList = recPicList;
    this.tvOne = tvOne;
    this.tvOneTips = tvOneTips;
    this.tvTwo = tvTwo;
    this.tvTwoTips = tvTwoTips;
  }

  public static SubsSecondFragmentBinding bind(@NonNull View view) {
    // This is the non-deprecated entry point. It differs from the two-argument form only by
    // supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsSecondFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsSecondFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding tied to the given layout id, so the cast
    // narrows it to this type for callers.
    return (SubsSecondFragmentBinding)bind(component, view, R.layout.subs_second_fragment);
  }

  @Deprecated
  @NonNull
  public static SubsSecondFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params, if it is given.
    return (SubsSecondFragmentBinding)ViewDataBinding.<SubsSecondFragmentBinding>inflateInternal(inflater, R.layout.subs_second_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubsSecondFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsSecondFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root has no container layout params and is not
    // attached. The caller must add getRoot() to a view hierarchy itself.
    return (SubsSecondFragmentBinding)ViewDataBinding.<SubsSecondFragmentBinding>inflateInternal(inflater, R.layout.subs_second_fragment, null, false, component);
  }
}
