/*
 * Declares the view fields for the subs_electronic_contract_fragment layout, namely a
 * LinearLayout, a SmartRefreshLayout, a RecyclerView, a ToolbarTitleView and two text views. It
 * also holds the static entry points that return a binding for that layout. Every bind and inflate
 * overload funnels into ViewDataBinding.bind or inflateInternal with the layout's resource id,
 * using DataBindingUtil's default component when none is passed. The concrete subclass assigns the
 * six final fields through the constructor.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.zallezo.subscription.second.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public abstract class SubsElectronicContractFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvSubFormList;

  @NonNull
  public final ToolbarTitleView titleBar;

  @NonNull
  public final TextView tvCheckCo;

  @NonNull
  public final TextView tvTips;

  /**
   * The views arrive already located in the layout. This constructor only stores them and passes
   * the count of observable fields straight to ViewDataBinding.
   */
  public SubsElectronicContractFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmpty, SmartRefreshLayout refreshLayout,
      RecyclerView rlvSubFormList, ToolbarTitleView titleBar, TextView tvCheckCo, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rlvSubFormList = rlvSubFormList;
    this.titleBar = titleBar;
    this.tvCheckCo = tvCheckCo;
    this.tvTips = tvTips;
  }

  public static SubsElectronicContractFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsElectronicContractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsElectronicContractFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires the view to be the root of this layout; the library looks up the binding for the
    // layout id, and the result is cast to this type.
    return (SubsElectronicContractFragmentBinding)bind(component, view, R.layout.subs_electronic_contract_fragment);
  }

  @NonNull
  @Deprecated
  public static SubsElectronicContractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SubsElectronicContractFragmentBinding)inflateInternal(inflater, R.layout.subs_electronic_contract_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubsElectronicContractFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsElectronicContractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the attached form with a null root and attach set to false, so the root is
    // returned detached.
    return (SubsElectronicContractFragmentBinding)inflateInternal(inflater, R.layout.subs_electronic_contract_fragment, null, false, component);
  }
}
