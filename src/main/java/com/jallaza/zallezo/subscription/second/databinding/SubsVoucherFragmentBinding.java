/*
 * Declares the voucher list screen's views as final fields set once by the constructor: a title
 * bar, the nested binding of the included empty-state layout, the pull-to-refresh container and
 * the list itself. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default one. They forward to the overloads that take a component, and all of those resolve
 * against R.layout.subs_voucher_fragment.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.jallaza.zallezo.subscription.second.R;

/**
 * Base binding for subs_voucher_fragment: the voucher list of an order, its empty view and pull-to-refresh.
 */
public abstract class SubsVoucherFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarTitleView headerTitle;

  /**
   * Holds a binding rather than a view, so the included layout's own views are reached through
   * this object.
   */
  @NonNull
  public final SubsEmptyVoucherViewBinding icEmpty;

  @NonNull
  public final SmartRefreshLayout subsRefreshLayout;

  @NonNull
  public final RecyclerView subsVoucherRv;

  /**
   * Parameters follow the order in which the subclass reads its slots, one to four.
   */
  public SubsVoucherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarTitleView headerTitle, SubsEmptyVoucherViewBinding icEmpty, SmartRefreshLayout subsRefreshLayout, RecyclerView subsVoucherRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.icEmpty = icEmpty;
    this.subsRefreshLayout = subsRefreshLayout;
    this.subsVoucherRv = subsVoucherRv;
  }

  @NonNull
  public static SubsVoucherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsVoucherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsVoucherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubsVoucherFragmentBinding>inflateInternal(inflater, R.layout.subs_voucher_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubsVoucherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stands alone and is not added to
    // any container.
    return ViewDataBinding.<SubsVoucherFragmentBinding>inflateInternal(inflater, R.layout.subs_voucher_fragment, null, false, component);
  }

  public static SubsVoucherFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsVoucherFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a subs_voucher_fragment tree for the cast to hold.
    return (SubsVoucherFragmentBinding)bind(component, view, R.layout.subs_voucher_fragment);
  }
}
