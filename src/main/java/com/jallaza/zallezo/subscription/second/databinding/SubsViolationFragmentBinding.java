/*
 * Abstract binding for subs_violation_fragment: a toolbar, a SmartRefreshLayout with the card
 * RecyclerView, and an included empty-state layout exposed as its own nested binding. All inflate
 * and bind overloads pass this layout id to ViewDataBinding. ViewDataBinding builds the concrete
 * subclass and returns it typed as this class.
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

public abstract class SubsViolationFragmentBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view, so the empty-state layout's own children are
   * reached through icEmpty's fields.
   */
  @NonNull
  public final SubsEmptyVoucherViewBinding icEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvCard;

  @NonNull
  public final ToolbarTitleView tbTitle;

  /**
   * The subclass passes the views in field order; _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  public SubsViolationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubsEmptyVoucherViewBinding icEmpty,
      SmartRefreshLayout refreshLayout, RecyclerView rlvCard, ToolbarTitleView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icEmpty = icEmpty;
    this.refreshLayout = refreshLayout;
    this.rlvCard = rlvCard;
    this.tbTitle = tbTitle;
  }

  @NonNull
  public static SubsViolationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsViolationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsViolationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only when asked, using the given
    // component; the result is assumed to be a subclass of this type.
    return ViewDataBinding.<SubsViolationFragmentBinding>inflateInternal(inflater, R.layout.subs_violation_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubsViolationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubsViolationFragmentBinding>inflateInternal(inflater, R.layout.subs_violation_fragment, null, false, component);
  }

  public static SubsViolationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsViolationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast depends on the library mapping the
    // layout id to this type.
    return (SubsViolationFragmentBinding)bind(component, view, R.layout.subs_violation_fragment);
  }
}
