/*
 * Declares the data-binding base type for the home fragment layout and holds its six views as
 * final fields. The static methods supply only the layout id and a component. The instance comes
 * back from data binding's lookup, which this module's DataBinderMapperImpl answers by checking
 * the root view's tag before building HomeFragmentBindingImpl through the protected constructor.
 */
package com.jallaza.zallezo.subscription.bizhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.zallezo.subscription.bizhome.R;
import com.jallaza.zallezo.subscription.bizhome.widget.GuestConstraintLayout;
import com.jallaza.zallezo.subscription.bizhome.widget.HomeLocationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract holder for home_fragment's six views: the guest-aware root, the city label, the
 * location prompt and the refreshable news list. HomeFragmentBindingImpl is the concrete class,
 * chosen from the layout id by inflateInternal or bind.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLottie;

  @NonNull
  public final GuestConstraintLayout conGuest;

  @NonNull
  public final HomeLocationView homeLocation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCms;

  @NonNull
  public final TextView tvLocation;

  /**
   * Protected so only subclasses build it; _localFieldCount goes straight to ViewDataBinding, and
   * the subclass decides how many observable fields it tracks.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLottie, GuestConstraintLayout conGuest, HomeLocationView homeLocation,
      SmartRefreshLayout refreshLayout, RecyclerView rvCms, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLottie = btnLottie;
    this.conGuest = conGuest;
    this.homeLocation = homeLocation;
    this.refreshLayout = refreshLayout;
    this.rvCms = rvCms;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one; the deprecated
    // overloads take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both happen inside inflateInternal; R.layout.home_fragment is what
    // lets the mapper pick HomeFragmentBindingImpl.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated home_fragment view. The view's tag must be that layout's tag, or
    // the mapper throws: a RuntimeException when there is no tag and an IllegalArgumentException
    // when the tag is wrong.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; a view of another layout is not one of these.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
