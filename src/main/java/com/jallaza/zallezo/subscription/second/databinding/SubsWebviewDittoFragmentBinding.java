/*
 * Gives typed access to subs_webview_ditto_fragment's app bar and web view container. Every
 * inflate and bind overload ends in ViewDataBinding with this layout's id, which returns the
 * matching concrete binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.sdk.ditto.navigation.widget.AppBar;

/**
 * Instances come only from the inflate and bind methods below, which return the concrete subclass
 * registered for this layout's id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class SubsWebviewDittoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebviewContainer;

  @NonNull
  public final AppBar topAppBar;

  // The two views arrive already cast from the subclass's bindings array, container first and app
  // bar second.
  public SubsWebviewDittoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebviewContainer, AppBar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebviewContainer = flWebviewContainer;
    this.topAppBar = topAppBar;
  }

  // Inflates with no parent, so nothing is attached and the root gets no layout params from a
  // parent.
  @NonNull
  public static SubsWebviewDittoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsWebviewDittoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubsWebviewDittoFragmentBinding>inflateInternal(inflater, R.layout.subs_webview_ditto_fragment, null, false, component);
  }

  // A non-null root supplies layout params for the inflated root view; attachToRoot decides only
  // whether the view is also added to root.
  @NonNull
  public static SubsWebviewDittoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsWebviewDittoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubsWebviewDittoFragmentBinding>inflateInternal(inflater, R.layout.subs_webview_ditto_fragment, root, attachToRoot, component);
  }

  // For a view already inflated from this layout.
  public static SubsWebviewDittoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsWebviewDittoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a subs_webview_ditto_fragment layout; otherwise the cast or the
    // lookup fails.
    return (SubsWebviewDittoFragmentBinding)bind(component, view, R.layout.subs_webview_ditto_fragment);
  }
}
