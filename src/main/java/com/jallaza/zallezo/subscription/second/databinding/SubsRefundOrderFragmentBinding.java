/*
 * Exposes the refund order list layout: a toolbar, a refresh container wrapping a RecyclerView,
 * and a nested binding for an included empty state view. The static factories follow the same
 * pattern as the other data binding classes in this package. Default-component overloads forward
 * to deprecated ones, which call ViewDataBinding with R.layout.subs_refund_order_fragment. The
 * concrete subclass performs the view lookup and passes the results to the constructor in
 * parameter order.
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

import com.jallaza.zallezo.subscription.second.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public abstract class SubsRefundOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarTitleView headerTitle;

  /**
   * This is a binding object, not a View, so the empty state's views are reached through its own
   * fields, and its root is what gets shown or hidden.
   */
  @NonNull
  public final SubsEmptyVoucherViewBinding icEmpty;

  /**
   * SmartRefreshLayout from the com.scwang library; pull-to-refresh and load-more listeners attach
   * here, not on the RecyclerView.
   */
  @NonNull
  public final SmartRefreshLayout subsRefreshLayout;

  @NonNull
  public final RecyclerView subsRefundOrderrRv;

  /**
   * Only stores the references; the subclass passes 0 for _localFieldCount and may pass null for
   * icEmpty when the included view is absent.
   */
  public SubsRefundOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTitleView headerTitle, SubsEmptyVoucherViewBinding icEmpty,
      SmartRefreshLayout subsRefreshLayout, RecyclerView subsRefundOrderrRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.icEmpty = icEmpty;
    this.subsRefreshLayout = subsRefreshLayout;
    this.subsRefundOrderrRv = subsRefundOrderrRv;
  }

  @NonNull
  public static SubsRefundOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsRefundOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static SubsRefundOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding tied to the new root.
    return ViewDataBinding.<SubsRefundOrderFragmentBinding>inflateInternal(inflater, R.layout.subs_refund_order_fragment, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static SubsRefundOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no layout params from a
    // parent.
    return ViewDataBinding.<SubsRefundOrderFragmentBinding>inflateInternal(inflater, R.layout.subs_refund_order_fragment, null, false, component);
  }

  public static SubsRefundOrderFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from subs_refund_order_fragment; any other layout makes the cast
    // in the overload below fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SubsRefundOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the layout id has to match this
    // class.
    return (SubsRefundOrderFragmentBinding)bind(component, view, R.layout.subs_refund_order_fragment);
  }
}
