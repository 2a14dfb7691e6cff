/*
 * Declares typed references to the back button and the fragment container of the
 * subs_orderinfo_activity layout, and a subclass fills them from the inflated views. Overloads
 * without a component read DataBindingUtil's default component and delegate. The overloads that
 * take a component call ViewDataBinding's static helpers with this layout's id and cast the result
 * to this type.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jallaza.zallezo.subscription.second.R;

public abstract class SubsOrderinfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final FragmentContainerView subsSecondHostFragment;

  /**
   * Receives views the subclass has already located; the count goes unchanged to ViewDataBinding.
   */
  public SubsOrderinfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, FragmentContainerView subsSecondHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.subsSecondHostFragment = subsSecondHostFragment;
  }

  @NonNull
  public static SubsOrderinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsOrderinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsOrderinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as the parent and attach arguments of LayoutInflater.inflate,
    // so attaching needs a non-null root.
    return ViewDataBinding.<SubsOrderinfoActivityBinding>inflateInternal(inflater, R.layout.subs_orderinfo_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubsOrderinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubsOrderinfoActivityBinding>inflateInternal(inflater, R.layout.subs_orderinfo_activity, null, false, component);
  }

  public static SubsOrderinfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsOrderinfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows the
    // ViewDataBinding it returns.
    return (SubsOrderinfoActivityBinding) bind(component, view, R.layout.subs_orderinfo_activity);
  }
}
