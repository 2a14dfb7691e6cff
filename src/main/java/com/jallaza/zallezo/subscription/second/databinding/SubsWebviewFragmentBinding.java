/*
 * Binding for the subs_webview_fragment layout that exposes its toolbar title view, web view,
 * bottom constraint layout, two image views and text view as final fields. The static inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal. The bind overloads attach
 * to a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to the one that takes it. A concrete subclass looks the
 * views up and hands them to the constructor.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class SubsWebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgZan;

  @NonNull
  public final ToolbarTitleView titleBar;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final WebView webView;

  // Subclasses pass the views they found in the inflated layout, and _localFieldCount is handed
  // unchanged to ViewDataBinding.
  public SubsWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBottom, ImageView imgShare, ImageView imgZan, ToolbarTitleView titleBar,
      TextView tvZan, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBottom = conBottom;
    this.imgShare = imgShare;
    this.imgZan = imgZan;
    this.titleBar = titleBar;
    this.tvZan = tvZan;
    this.webView = webView;
  }

  @NonNull
  public static SubsWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent with attachToRoot false returns the layout's root unattached, so the
    // caller must add it to a view hierarchy itself.
    return ViewDataBinding.<SubsWebviewFragmentBinding>inflateInternal(inflater, R.layout.subs_webview_fragment, null, false, component);
  }

  @NonNull
  public static SubsWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the caller's parent and attach flag go through unchanged, so attachToRoot true adds the
    // inflated root to that parent.
    return ViewDataBinding.<SubsWebviewFragmentBinding>inflateInternal(inflater, R.layout.subs_webview_fragment, root, attachToRoot, component);
  }

  public static SubsWebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsWebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can match the view to this layout, and the
    // returned binding is cast to this type.
    return (SubsWebviewFragmentBinding)bind(component, view, R.layout.subs_webview_fragment);
  }
}
