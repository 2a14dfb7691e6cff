/*
 * Declares typed references to the four views of subs_subscription_form_fragment: two
 * ConstraintLayouts, a RecyclerView and a ToolbarTitleView from the shared UI library. It also
 * provides static factories that inflate the layout or bind an existing view. Every factory
 * reaches ViewDataBinding through bind or inflateInternal with
 * R.layout.subs_subscription_form_fragment, and the concrete subclass fills the fields through the
 * constructor. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public abstract class SubsSubscriptionFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csEmptyView;

  @NonNull
  public final ConstraintLayout csSubscribe;

  @NonNull
  public final RecyclerView rlvSubFormList;

  @NonNull
  public final ToolbarTitleView titleBar;

  /**
   * The subclass passes views already resolved from the layout. The shown subclass passes 0 for
   * _localFieldCount, because it observes no fields.
   */
  public SubsSubscriptionFormFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout csEmptyView, ConstraintLayout csSubscribe,
      RecyclerView rlvSubFormList, ToolbarTitleView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csEmptyView = csEmptyView;
    this.csSubscribe = csSubscribe;
    this.rlvSubFormList = rlvSubFormList;
    this.titleBar = titleBar;
  }

  public static SubsSubscriptionFormFragmentBinding bind(@NonNull View view) {
    // Delegates with the current default component, which may be null if none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsSubscriptionFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsSubscriptionFormFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind yields a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type.
    return (SubsSubscriptionFormFragmentBinding)bind(component, view, R.layout.subs_subscription_form_fragment);
  }

  @Deprecated
  @NonNull
  public static SubsSubscriptionFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. With false, root at most
    // supplies layout params.
    return (SubsSubscriptionFormFragmentBinding)ViewDataBinding.<SubsSubscriptionFormFragmentBinding>inflateInternal(inflater, R.layout.subs_subscription_form_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubsSubscriptionFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsSubscriptionFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller owns attaching getRoot() and the layout params it
    // needs.
    return (SubsSubscriptionFormFragmentBinding)ViewDataBinding.<SubsSubscriptionFormFragmentBinding>inflateInternal(inflater, R.layout.subs_subscription_form_fragment, null, false, component);
  }
}
