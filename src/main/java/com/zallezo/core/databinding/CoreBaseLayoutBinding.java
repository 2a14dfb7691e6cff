/*
 * Binding for the core_base_layout resource: it holds the layout's two frame layouts and six
 * view-stub proxies, and offers static bind and inflate entry points. Every factory ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.core_base_layout, then casts the result
 * to this type. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * stubs stay uninflated until a caller inflates them through their proxies.
 */
package com.zallezo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zallezo.core.R;

/**
 * Base framework layout, including content slot and auxiliary page layout</br>
 * 1.Main content area</br>
 * --stub_content</br>
 * 2.Loading layout</br>
 * --stub_loading</br>
 * 3.Error</br>
 * --stub_error</br>
 * 4.Empty data</br>
 * --stub_empty</br>
 * 5.Custom layout</br>
 * --stub_custom</br>
 * 6.Title bar</br>
 * --stub_titlebar</br>
 *
 */
public abstract class CoreBaseLayoutBinding extends ViewDataBinding {
  /**
   * The FrameLayout with id content_wrap. Like every view field here, it is final and set once by
   * the constructor.
   */
  @NonNull
  public final FrameLayout contentWrap;

  /**
   * The layout's root view, which the subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final FrameLayout rootMain;

  /**
   * A proxy around the content ViewStub. Its inflated view and binding are null until the stub is
   * inflated.
   */
  @NonNull
  public final ViewStubProxy stubContent;

  @NonNull
  public final ViewStubProxy stubCustom;

  @NonNull
  public final ViewStubProxy stubEmpty;

  @NonNull
  public final ViewStubProxy stubError;

  @NonNull
  public final ViewStubProxy stubLoading;

  @NonNull
  public final ViewStubProxy stubTitlebar;

  /**
   * Stores the views the subclass resolved. _localFieldCount is the number of observable local
   * fields handed to the superclass, and the subclass passes 0.
   */
  public CoreBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentWrap, FrameLayout rootMain, ViewStubProxy stubContent,
      ViewStubProxy stubCustom, ViewStubProxy stubEmpty, ViewStubProxy stubError,
      ViewStubProxy stubLoading, ViewStubProxy stubTitlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWrap = contentWrap;
    this.rootMain = rootMain;
    this.stubContent = stubContent;
    this.stubCustom = stubCustom;
    this.stubEmpty = stubEmpty;
    this.stubError = stubError;
    this.stubLoading = stubLoading;
    this.stubTitlebar = stubTitlebar;
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static CoreBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoreBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoreBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being a CoreBaseLayoutBinding.
    return (CoreBaseLayoutBinding)bind(component, view, R.layout.core_base_layout);
  }

  @Deprecated
  @NonNull
  public static CoreBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to it.
    return (CoreBaseLayoutBinding)inflateInternal(inflater, R.layout.core_base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CoreBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoreBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view gets no parent layout params and is not attached
    // anywhere.
    return (CoreBaseLayoutBinding)inflateInternal(inflater, R.layout.core_base_layout, null, false, component);
  }
}
