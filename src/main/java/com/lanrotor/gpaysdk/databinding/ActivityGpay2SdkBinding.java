/*
 * Holds typed references to the views of the activity_gpay2_sdk layout plus the bindable pay-order
 * variable, and provides static factories that inflate that layout or attach to an already
 * inflated view. The short inflate and bind overloads pass the default binding component to their
 * component-taking forms, which hand the layout id to ViewDataBinding. A concrete subclass
 * receives the views through the constructor, implements setPayOrder and performs the actual view
 * updates, while getPayOrder reads the field that subclass writes.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.service.models.GPayOrderInfo;
import com.lanrotor.gpaysdk.view.widgets.GPayWebView;

public abstract class ActivityGpay2SdkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csBottom;

  @NonNull
  public final GPayWebView gpayChanelAlipay;

  @NonNull
  public final RecyclerView gpayChannelList;

  @NonNull
  public final Toolbar gpaysdkToolbar;

  @NonNull
  public final ConstraintLayout inAmount;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvPayMethod;

  @Bindable
  protected GPayOrderInfo mPayOrder;

  protected ActivityGpay2SdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout csBottom, GPayWebView gpayChanelAlipay, RecyclerView gpayChannelList,
      Toolbar gpaysdkToolbar, ConstraintLayout inAmount, AppCompatTextView toolbarTitle,
      TextView tvAmount, TextView tvAmountUnit, TextView tvOk, TextView tvOrderAmount,
      TextView tvPayMethod) {
    // The local field count tells ViewDataBinding how many observable fields to track; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.csBottom = csBottom;
    this.gpayChanelAlipay = gpayChanelAlipay;
    this.gpayChannelList = gpayChannelList;
    this.gpaysdkToolbar = gpaysdkToolbar;
    this.inAmount = inAmount;
    this.toolbarTitle = toolbarTitle;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvOk = tvOk;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPayMethod = tvPayMethod;
  }

  public abstract void setPayOrder(@Nullable GPayOrderInfo payOrder);

  @Nullable
  public GPayOrderInfo getPayOrder() {
    // Returns whatever setPayOrder last stored, so it is null until a pay order is set.
    return mPayOrder;
  }

  @NonNull
  public static ActivityGpay2SdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the inflated view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpay2SdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object created for it.
    return ViewDataBinding.<ActivityGpay2SdkBinding>inflateInternal(inflater, R.layout.activity_gpay2_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGpay2SdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpay2SdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false leaves the root view detached, without
    // parent layout params.
    return ViewDataBinding.<ActivityGpay2SdkBinding>inflateInternal(inflater, R.layout.activity_gpay2_sdk, null, false, component);
  }

  public static ActivityGpay2SdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGpay2SdkBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from activity_gpay2_sdk; the result is cast to
    // this type.
    return (ActivityGpay2SdkBinding)ViewDataBinding.bind(component, view, R.layout.activity_gpay2_sdk);
  }
}
