/*
 * Holds typed references to the views of the activity_gpay_sdk layout plus two bindable variables,
 * the pay order and the pay style, and provides static factories that inflate or bind that layout.
 * The short overloads pass the default binding component to the component-taking forms, and those
 * hand the layout id to ViewDataBinding. A concrete subclass receives the views through the
 * constructor, implements both setters and applies amount text and style colours. The getters
 * return the fields it writes.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.common.PayStyle;
import com.lanrotor.gpaysdk.service.models.GPayOrderInfo;
import com.lanrotor.gpaysdk.view.widgets.GPayWebView;

public abstract class ActivityGpaySdkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gpayAlipayInstallRv;

  @NonNull
  public final AppCompatTextView gpayAmount;

  @NonNull
  public final GPayWebView gpayChanelAlipay;

  @NonNull
  public final RecyclerView gpayChannelList;

  @NonNull
  public final AppCompatTextView gpayTips;

  @NonNull
  public final Toolbar gpaysdkToolbar;

  @NonNull
  public final LinearLayout payConstraintlayout;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @Bindable
  protected GPayOrderInfo mPayOrder;

  /**
   * Holds the pay style used for colours and backgrounds; written only by the subclass's
   * setPayStyle and notified under BR.payStyle.
   */
  @Bindable
  protected PayStyle mPayStyle;

  protected ActivityGpaySdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gpayAlipayInstallRv, AppCompatTextView gpayAmount, GPayWebView gpayChanelAlipay,
      RecyclerView gpayChannelList, AppCompatTextView gpayTips, Toolbar gpaysdkToolbar,
      LinearLayout payConstraintlayout, AppCompatTextView toolbarTitle) {
    // The local field count tells ViewDataBinding how many observable fields to watch; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.gpayAlipayInstallRv = gpayAlipayInstallRv;
    this.gpayAmount = gpayAmount;
    this.gpayChanelAlipay = gpayChanelAlipay;
    this.gpayChannelList = gpayChannelList;
    this.gpayTips = gpayTips;
    this.gpaysdkToolbar = gpaysdkToolbar;
    this.payConstraintlayout = payConstraintlayout;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setPayOrder(@Nullable GPayOrderInfo payOrder);

  @Nullable
  public GPayOrderInfo getPayOrder() {
    return mPayOrder;
  }

  public abstract void setPayStyle(@Nullable PayStyle payStyle);

  @Nullable
  public PayStyle getPayStyle() {
    // Null until setPayStyle has been called with a style.
    return mPayStyle;
  }

  @NonNull
  public static ActivityGpaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_gpay_sdk and returns its binding; the view is attached to
    // root only if attachToRoot is true.
    return ViewDataBinding.<ActivityGpaySdkBinding>inflateInternal(inflater, R.layout.activity_gpay_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGpaySdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the resulting root view stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityGpaySdkBinding>inflateInternal(inflater, R.layout.activity_gpay_sdk, null, false, component);
  }

  public static ActivityGpaySdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGpaySdkBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from activity_gpay_sdk; the returned binding
    // is cast to this type.
    return (ActivityGpaySdkBinding)ViewDataBinding.bind(component, view, R.layout.activity_gpay_sdk);
  }
}
