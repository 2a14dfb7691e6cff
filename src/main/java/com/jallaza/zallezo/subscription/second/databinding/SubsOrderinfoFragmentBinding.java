/*
 * Gives typed access to the views of the subs_orderinfo_fragment layout through the data binding
 * library. Eleven fields hold bindings of nested layouts, and four hold plain views: a refresh
 * layout, a scroll view, a toolbar title and a text view. The static bind and inflate methods pass
 * the layout id and a binding component to ViewDataBinding, which builds the concrete subclass and
 * fills these fields through the constructor. Overloads without a component fetch the default one
 * from DataBindingUtil and delegate, so every path ends in the same library calls.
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

import com.jallaza.zallezo.subscription.second.R;
import com.jallaza.zallezo.subscription.second.widget.TranslucentScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public abstract class SubsOrderinfoFragmentBinding extends ViewDataBinding {
  /**
   * Holds the binding of a nested layout rather than a single view; the views inside that layout
   * are reached through its own fields.
   */
  @NonNull
  public final SubsCarDetailBinding carInfoLayout;

  @NonNull
  public final SubsOrderDetailCarManagerInfoBinding carManagerLayout;

  @NonNull
  public final SubsOrderInfoBottomLayoutBinding conBottom;

  @NonNull
  public final SubsOrderInfoCarDepositDetailBinding depositInfoLayout;

  @NonNull
  public final SubsEmptyVoucherViewBinding icEmpty;

  @NonNull
  public final SubsOrderBenefitsBinding orderBenefitsLayout;

  @NonNull
  public final SubsOrderDetailUnpayDepositBinding orderInfoPayDepositLayout;

  @NonNull
  public final SubsOrderInfoStateBinding orderInfoStateLayout;

  /**
   * The plain views start here among the nested bindings; each is typed as its widget class, so
   * callers need no cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TranslucentScrollView scrollview;

  @NonNull
  public final SubsAmountDetailLayoutBinding subsAmountLayout;

  @NonNull
  public final SubsOrderSubsDetailBinding subsInfoLayout;

  @NonNull
  public final ToolbarTitleView titleBar;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final SubsValuesAddServiceLayoutBinding valueAddLayout;

  /**
   * Stores each argument as given. The subclass decides which values arrive here, and
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public SubsOrderinfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubsCarDetailBinding carInfoLayout, SubsOrderDetailCarManagerInfoBinding carManagerLayout,
      SubsOrderInfoBottomLayoutBinding conBottom,
      SubsOrderInfoCarDepositDetailBinding depositInfoLayout, SubsEmptyVoucherViewBinding icEmpty,
      SubsOrderBenefitsBinding orderBenefitsLayout,
      SubsOrderDetailUnpayDepositBinding orderInfoPayDepositLayout,
      SubsOrderInfoStateBinding orderInfoStateLayout, SmartRefreshLayout refreshLayout,
      TranslucentScrollView scrollview, SubsAmountDetailLayoutBinding subsAmountLayout,
      SubsOrderSubsDetailBinding subsInfoLayout, ToolbarTitleView titleBar, TextView tvLine,
      SubsValuesAddServiceLayoutBinding valueAddLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carInfoLayout = carInfoLayout;
    this.carManagerLayout = carManagerLayout;
    this.conBottom = conBottom;
    this.depositInfoLayout = depositInfoLayout;
    this.icEmpty = icEmpty;
    this.orderBenefitsLayout = orderBenefitsLayout;
    this.orderInfoPayDepositLayout = orderInfoPayDepositLayout;
    this.orderInfoStateLayout = orderInfoStateLayout;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
    this.subsAmountLayout = subsAmountLayout;
    this.subsInfoLayout = subsInfoLayout;
    this.titleBar = titleBar;
    this.tvLine = tvLine;
    this.valueAddLayout = valueAddLayout;
  }

  /**
   * Binds a view that already holds this layout's contents, using the default component.
   */
  public static SubsOrderinfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view comes back
   * detached.
   */
  @NonNull
  public static SubsOrderinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsOrderinfoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds, and the cast narrows its
    // ViewDataBinding result to this class.
    return (SubsOrderinfoFragmentBinding)bind(component, view, R.layout.subs_orderinfo_fragment);
  }

  @Deprecated
  @NonNull
  public static SubsOrderinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SubsOrderinfoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subs_orderinfo_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubsOrderinfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsOrderinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view is returned unattached and without parent
    // layout parameters.
    return (SubsOrderinfoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subs_orderinfo_fragment, null, false, component);
  }
}
