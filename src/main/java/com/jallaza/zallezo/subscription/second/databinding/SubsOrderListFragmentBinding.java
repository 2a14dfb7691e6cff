/*
 * Declares the typed view references for the subs_order_list_fragment layout, and a concrete
 * subclass fills them in from the inflated tree. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and forward it to the overloads that take
 * one. Those call ViewDataBinding's static helpers with this layout's resource id and cast the
 * result back to this type.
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
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public abstract class SubsOrderListFragmentBinding extends ViewDataBinding {
  /**
   * Held as a nested binding for an included layout rather than as a plain view.
   */
  @NonNull
  public final SubsEmptyOrderlistViewBinding icEmpty;

  @NonNull
  public final TextView line;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarTitleView titleBar;

  /**
   * Takes views the subclass has already found; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public SubsOrderListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubsEmptyOrderlistViewBinding icEmpty, TextView line, SmartRefreshLayout refreshLayout,
      RecyclerView rvOrderList, TabLayout tabLayout, ToolbarTitleView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icEmpty = icEmpty;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.rvOrderList = rvOrderList;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static SubsOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as the parent and attach arguments of LayoutInflater.inflate, so
    // attaching has an effect only with a non-null root.
    return ViewDataBinding.<SubsOrderListFragmentBinding>inflateInternal(inflater, R.layout.subs_order_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubsOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubsOrderListFragmentBinding>inflateInternal(inflater, R.layout.subs_order_list_fragment, null, false, component);
  }

  public static SubsOrderListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsOrderListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding to build for view; the cast then
    // narrows the ViewDataBinding it returns.
    return (SubsOrderListFragmentBinding) bind(component, view, R.layout.subs_order_list_fragment);
  }
}
