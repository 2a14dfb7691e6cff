/*
 * Declares the voucher detail screen's eleven views as final fields, each set once by the
 * constructor from its matching parameter, and offers six static factories. The plain inflate
 * overloads and plain bind supply DataBindingUtil's default component and forward to the overloads
 * that take a component. Every path ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.subs_voucher_detail_fragment, so one layout id backs every instance.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.jallaza.zallezo.subscription.second.R;

/**
 * Base binding for subs_voucher_detail_fragment: one voucher's amount, numbers, times, its receipt orders and the contact and pay buttons.
 */
public abstract class SubsVoucherDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarTitleView headerTitle;

  @NonNull
  public final ImageView ivVoucherDetail;

  @NonNull
  public final TextView tvVoucherDetailAmount;

  @NonNull
  public final TextView tvVoucherDetailNum;

  @NonNull
  public final TextView tvVoucherDetailName;

  @NonNull
  public final TextView tvVoucherDetailTime;

  @NonNull
  public final LinearLayout lyVoucherDetailPayTime;

  @NonNull
  public final TextView tvVoucherDetailPayTime;

  @NonNull
  public final RecyclerView rvVoucherDetail;

  @NonNull
  public final TextView tvVoucherDetailContact;

  @NonNull
  public final TextView tvVoucherDetailPay;

  /**
   * The parameter order is the contract the subclass follows when it passes views out of its slot
   * array. Swapping two views of the same type, such as two TextViews, would compile and bind the
   * wrong views.
   */
  public SubsVoucherDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarTitleView headerTitle, ImageView ivVoucherDetail, TextView tvVoucherDetailAmount, TextView tvVoucherDetailNum, TextView tvVoucherDetailName, TextView tvVoucherDetailTime, LinearLayout lyVoucherDetailPayTime, TextView tvVoucherDetailPayTime, RecyclerView rvVoucherDetail, TextView tvVoucherDetailContact, TextView tvVoucherDetailPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.ivVoucherDetail = ivVoucherDetail;
    this.tvVoucherDetailAmount = tvVoucherDetailAmount;
    this.tvVoucherDetailNum = tvVoucherDetailNum;
    this.tvVoucherDetailName = tvVoucherDetailName;
    this.tvVoucherDetailTime = tvVoucherDetailTime;
    this.lyVoucherDetailPayTime = lyVoucherDetailPayTime;
    this.tvVoucherDetailPayTime = tvVoucherDetailPayTime;
    this.rvVoucherDetail = rvVoucherDetail;
    this.tvVoucherDetailContact = tvVoucherDetailContact;
    this.tvVoucherDetailPay = tvVoucherDetailPay;
  }

  @NonNull
  public static SubsVoucherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view tree is built with no parent and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsVoucherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take that parent's layout params
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsVoucherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubsVoucherDetailFragmentBinding>inflateInternal(inflater, R.layout.subs_voucher_detail_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubsVoucherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubsVoucherDetailFragmentBinding>inflateInternal(inflater, R.layout.subs_voucher_detail_fragment, null, false, component);
  }

  public static SubsVoucherDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsVoucherDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding result; the view given must be the root of a
    // subs_voucher_detail_fragment tree.
    return (SubsVoucherDetailFragmentBinding)bind(component, view, R.layout.subs_voucher_detail_fragment);
  }
}
