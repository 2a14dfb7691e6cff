/*
 * Abstract data binding for R.layout.fragment_main that holds the bottom navigation bar and the
 * ViewPager2 as final fields. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component on to the overloads that take one. Those call
 * ViewDataBinding's inflateInternal or bind for this layout and cast the result.
 * FragmentMainBindingImpl extends this class and supplies the two views.
 */
package com.jallaza.zallezo.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jallaza.zallezo.subscription.R;
import com.zallezo.lib.ui.navbutton.BottomNavigationViewEx;

/**
 * Binding for fragment_main: the pager of the four tabs above the bottom navigation bar.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationViewEx mainBottom;

  @NonNull
  public final ViewPager2 mainViewpager;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationViewEx mainBottom, ViewPager2 mainViewpager) {
    // Zero local fields: the layout observes nothing, so there are no change listeners to
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottom = mainBottom;
    this.mainViewpager = mainViewpager;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMainBinding) inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view that is already inflated, such as a fragment's root, to this binding instead of
    // inflating a new one.
    return (FragmentMainBinding) bind(component, view, R.layout.fragment_main);
  }
}
