/*
 * Binds the merchant-info layout to a GPayOrderStatus and exposes its four copy text views as
 * fields. Callers get an instance through inflate or bind, which pass the layout resource to the
 * ViewDataBinding helpers. The subclass that implements setOrderStatus decides how the status
 * reaches the views. Overloads without a component use DataBindingUtil's default component.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.service.models.GPayOrderStatus;

public abstract class IncludeMerchantInfoGpaySdkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView gpayCopy1;

  @NonNull
  public final AppCompatTextView gpayCopy2;

  @NonNull
  public final AppCompatTextView gpayCopy3;

  @NonNull
  public final AppCompatTextView gpayCopy4;

  /**
   * Backing field for getOrderStatus; the implementing setter stores into it, and it stays null
   * until a status is set.
   */
  @Bindable
  protected GPayOrderStatus mOrderStatus;

  /**
   * The four text views arrive already found in the inflated layout and stay fixed for the
   * binding's lifetime.
   */
  protected IncludeMerchantInfoGpaySdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView gpayCopy1, AppCompatTextView gpayCopy2,
      AppCompatTextView gpayCopy3, AppCompatTextView gpayCopy4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpayCopy1 = gpayCopy1;
    this.gpayCopy2 = gpayCopy2;
    this.gpayCopy3 = gpayCopy3;
    this.gpayCopy4 = gpayCopy4;
  }

  public abstract void setOrderStatus(@Nullable GPayOrderStatus orderStatus);

  @Nullable
  public GPayOrderStatus getOrderStatus() {
    return mOrderStatus;
  }

  @NonNull
  public static IncludeMerchantInfoGpaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMerchantInfoGpaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<IncludeMerchantInfoGpaySdkBinding>inflateInternal(inflater, R.layout.include_merchant_info_gpay_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMerchantInfoGpaySdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMerchantInfoGpaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters.
    return ViewDataBinding.<IncludeMerchantInfoGpaySdkBinding>inflateInternal(inflater, R.layout.include_merchant_info_gpay_sdk, null, false, component);
  }

  public static IncludeMerchantInfoGpaySdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMerchantInfoGpaySdkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (IncludeMerchantInfoGpaySdkBinding)bind(component, view, R.layout.include_merchant_info_gpay_sdk);
  }
}
