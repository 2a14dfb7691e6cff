/*
 * Binds the order-info layout to a GPayOrderInfo. Unlike the merchant layout, it exposes no child
 * views, only the root through the base class. The inflate and bind overloads pass the layout
 * resource to the ViewDataBinding helpers and use DataBindingUtil's default component when none is
 * given. The implementing subclass supplies setOrderInfo.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.service.models.GPayOrderInfo;

public abstract class IncludeOrderInfoGpaySdkBinding extends ViewDataBinding {
  /**
   * Backing field for getOrderInfo, stored by the implementing setter; it stays null until set.
   */
  @Bindable
  protected GPayOrderInfo mOrderInfo;

  protected IncludeOrderInfoGpaySdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the root is held; no child views are passed in.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrderInfo(@Nullable GPayOrderInfo orderInfo);

  @Nullable
  public GPayOrderInfo getOrderInfo() {
    return mOrderInfo;
  }

  @NonNull
  public static IncludeOrderInfoGpaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderInfoGpaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<IncludeOrderInfoGpaySdkBinding>inflateInternal(inflater, R.layout.include_order_info_gpay_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderInfoGpaySdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderInfoGpaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderInfoGpaySdkBinding>inflateInternal(inflater, R.layout.include_order_info_gpay_sdk, null, false, component);
  }

  public static IncludeOrderInfoGpaySdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderInfoGpaySdkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from include_order_info_gpay_sdk instead of inflating a new
    // one.
    return (IncludeOrderInfoGpaySdkBinding)bind(component, view, R.layout.include_order_info_gpay_sdk);
  }
}
