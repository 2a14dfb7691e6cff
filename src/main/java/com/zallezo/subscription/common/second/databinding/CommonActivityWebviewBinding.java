/*
 * Gives typed access to the two views of common_activity_webview, and offers static ways to get a
 * binding for that layout. Each inflate overload without a component passes DataBindingUtil's
 * default component to its deprecated counterpart. That counterpart calls inflateInternal with
 * this layout's id, and bind works the same way through the base class's bind. The concrete object
 * comes from the data-binding machinery, so callers keep this abstract type and read titleBar and
 * webContainer from it.
 */
package com.zallezo.subscription.common.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.subscription.common.second.R;

/**
 * Data-binding base for common_activity_webview: the title bar over the frame that holds the web
 * view.
 */
public abstract class CommonActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarTitleView titleBar;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Both view fields are set once here, from the views the subclass found in the inflated tree.
   * _localFieldCount is the number of observed fields the base class tracks for change
   * notifications.
   */
  protected CommonActivityWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarTitleView titleBar, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webContainer = webContainer;
  }

  @NonNull
  public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityWebviewBinding>inflateInternal(inflater, R.layout.common_activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add getRoot() to a container
    // or window itself.
    return ViewDataBinding.<CommonActivityWebviewBinding>inflateInternal(inflater, R.layout.common_activity_webview, null, false, component);
  }

  public static CommonActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a common_activity_webview layout, because the
    // lookup goes by the layout id passed here.
    return (CommonActivityWebviewBinding)bind(component, view, R.layout.common_activity_webview);
  }
}
