/*
 * Exposes the store-choice screen's seven views as public final fields and offers static ways to
 * inflate subs_address_choose_fragment or to wrap a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The fields
 * are filled once, when SubsAddressChooseFragmentBindingImpl passes its mapped views to the
 * constructor, and never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

/**
 * Base binding for subs_address_choose_fragment: the pick-up / return store list, the located address and the confirm button.
 */
public abstract class SubsAddressChooseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvAddress;

  @NonNull
  public final ToolbarTitleView titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvOpenLocation;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSubscription;

  /**
   * The views are positional, in alphabetical field order, and five of them are TextViews, so
   * swapping two of those arguments still compiles. _localFieldCount counts observed data fields,
   * and the subclass passes 0.
   */
  public SubsAddressChooseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlvAddress, ToolbarTitleView titleBar, TextView tvAddress, TextView tvLocationTitle, TextView tvOpenLocation, TextView tvRecommend, TextView tvSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvAddress = rlvAddress;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvLocationTitle = tvLocationTitle;
    this.tvOpenLocation = tvOpenLocation;
    this.tvRecommend = tvRecommend;
    this.tvSubscription = tvSubscription;
  }

  @NonNull
  public static SubsAddressChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component-taking overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsAddressChooseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout params and the new tree stays detached;
    // when it is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsAddressChooseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubsAddressChooseFragmentBinding>inflateInternal(inflater, R.layout.subs_address_choose_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubsAddressChooseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and false.
    return ViewDataBinding.<SubsAddressChooseFragmentBinding>inflateInternal(inflater, R.layout.subs_address_choose_fragment, null, false, component);
  }

  public static SubsAddressChooseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsAddressChooseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the cast
    // narrows its result to this type.
    return (SubsAddressChooseFragmentBinding)bind(component, view, R.layout.subs_address_choose_fragment);
  }
}
