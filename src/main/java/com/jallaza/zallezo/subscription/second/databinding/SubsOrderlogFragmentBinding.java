/*
 * Gives typed access to the subs_orderlog_fragment layout, whose only exposed view is the tvBack
 * text view. The bind and inflate overloads take or fetch a binding component and end in
 * ViewDataBinding calls keyed by that layout id, which build the concrete subclass.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.second.R;

public abstract class SubsOrderlogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  /**
   * _localFieldCount goes to the base class unchanged, and tvBack is stored as given.
   */
  public SubsOrderlogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static SubsOrderlogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsOrderlogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsOrderlogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, and the cast narrows the library's
    // ViewDataBinding result.
    return (SubsOrderlogFragmentBinding)bind(component, view, R.layout.subs_orderlog_fragment);
  }

  @Deprecated
  @NonNull
  public static SubsOrderlogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SubsOrderlogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subs_orderlog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubsOrderlogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsOrderlogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back unattached.
    return (SubsOrderlogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subs_orderlog_fragment, null, false, component);
  }
}
