/*
 * Exposes the eight views of the map-based address picker as public final fields and offers static
 * ways to inflate subs_address_map_choose_fragment or to wrap a view already inflated from it.
 * Inflation goes through ViewDataBinding.inflateInternal and wrapping through
 * ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). SubsAddressMapChooseFragmentBindingImpl fills the fields
 * by handing the mapped views to the constructor once.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.baidu.mapapi.map.MapView;
import com.jallaza.zallezo.subscription.second.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

/**
 * Base binding for subs_address_map_choose_fragment: the map, the place search, the places found and the confirm button.
 */
public abstract class SubsAddressMapChooseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchAddress;

  @NonNull
  public final MapView mvSelectAddress;

  @NonNull
  public final RecyclerView rlvAddress;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ToolbarTitleView titleBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvQualification;

  @NonNull
  public final TextView tvSubscription;

  /**
   * Eight views follow in alphabetical field order. Because three of them are TextViews, swapping
   * tvCity, tvQualification or tvSubscription would still compile and silently misassign labels.
   */
  public SubsAddressMapChooseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearchAddress, MapView mvSelectAddress, RecyclerView rlvAddress, SmartRefreshLayout srlLayout, ToolbarTitleView titleBar, TextView tvCity, TextView tvQualification, TextView tvSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchAddress = etSearchAddress;
    this.mvSelectAddress = mvSelectAddress;
    this.rlvAddress = rlvAddress;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.tvQualification = tvQualification;
    this.tvSubscription = tvSubscription;
  }

  @NonNull
  public static SubsAddressMapChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsAddressMapChooseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params to the new tree, and the tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsAddressMapChooseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating subs_address_map_choose_fragment with the given
    // component.
    return ViewDataBinding.<SubsAddressMapChooseFragmentBinding>inflateInternal(inflater, R.layout.subs_address_map_choose_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubsAddressMapChooseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is always detached.
    return ViewDataBinding.<SubsAddressMapChooseFragmentBinding>inflateInternal(inflater, R.layout.subs_address_map_choose_fragment, null, false, component);
  }

  public static SubsAddressMapChooseFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsAddressMapChooseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes ViewDataBinding pick this layout's binding class, and the cast narrows
    // its ViewDataBinding result.
    return (SubsAddressMapChooseFragmentBinding)bind(component, view, R.layout.subs_address_map_choose_fragment);
  }
}
