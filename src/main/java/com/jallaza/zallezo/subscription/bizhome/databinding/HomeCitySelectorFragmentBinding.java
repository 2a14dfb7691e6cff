/*
 * Gives typed access to the five id'd views of home_city_selector_fragment. Each static inflate or
 * bind method passes this layout's id to ViewDataBinding, which builds the concrete binding and
 * hands the found views to the constructor here. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.jallaza.zallezo.subscription.bizhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.jallaza.zallezo.subscription.bizhome.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

/**
 * Abstract holder for home_city_selector_fragment's five views. Concrete instances
 * (HomeCitySelectorFragmentBindingImpl) come from inflateInternal or bind, which pick the subclass
 * from the layout id.
 */
public abstract class HomeCitySelectorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ToolbarTitleView tbTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOpenGps;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The view arguments arrive
   * already cast from the subclass's bindings array and are stored unchanged, once.
   */
  public HomeCitySelectorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, ToolbarTitleView tbTitle, TextView tvAddress, TextView tvLocation,
      TextView tvOpenGps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tbTitle = tbTitle;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
    this.tvOpenGps = tvOpenGps;
  }

  /**
   * A non-null root supplies the layout params of the inflated root view even when attachToRoot is
   * false; attachToRoot only decides whether the view is also added to root.
   */
  @NonNull
  public static HomeCitySelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, nothing is attached and the root's layout_ attributes from the XML have no
   * parent to build params from.
   */
  @NonNull
  public static HomeCitySelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCitySelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCitySelectorFragmentBinding>inflateInternal(inflater, R.layout.home_city_selector_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeCitySelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCitySelectorFragmentBinding>inflateInternal(inflater, R.layout.home_city_selector_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static HomeCitySelectorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCitySelectorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast.
    return (HomeCitySelectorFragmentBinding)bind(component, view, R.layout.home_city_selector_fragment);
  }
}
