/*
 * Declares the binding type for the subs_check_car_orderlist_fragment layout, with its empty-state
 * include, list and title bar as final fields. The two-argument bind and the inflate overloads
 * without a component supply DataBindingUtil's default component and pass to the deprecated forms.
 * Those forms hand this layout's id to ViewDataBinding's bind or inflateInternal.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

/**
 * Subclasses pass the views in through the constructor, and the fields are final, so a binding
 * never switches to other views later.
 */
public abstract class SubsCheckCarOrderlistFragmentBinding extends ViewDataBinding {
  /**
   * This is a binding for the included empty-state layout, not a plain View, so reach the views
   * inside the include through its own fields.
   */
  @NonNull
  public final SubsCarorderEmptyViewBinding icEmpty;

  @NonNull
  public final RecyclerView rlvSubFormList;

  @NonNull
  public final ToolbarTitleView titleBar;

  public SubsCheckCarOrderlistFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubsCarorderEmptyViewBinding icEmpty, RecyclerView rlvSubFormList,
      ToolbarTitleView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icEmpty = icEmpty;
    this.rlvSubFormList = rlvSubFormList;
    this.titleBar = titleBar;
  }

  public static SubsCheckCarOrderlistFragmentBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingComponent was set on DataBindingUtil, so a
    // custom component applies here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsCheckCarOrderlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsCheckCarOrderlistFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data-binding mapper choose the matching binding class, and the cast
    // assumes that class extends this type.
    return (SubsCheckCarOrderlistFragmentBinding)bind(component, view, R.layout.subs_check_car_orderlist_fragment);
  }

  @Deprecated
  @NonNull
  public static SubsCheckCarOrderlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubsCheckCarOrderlistFragmentBinding>inflateInternal(inflater, R.layout.subs_check_car_orderlist_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubsCheckCarOrderlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsCheckCarOrderlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubsCheckCarOrderlistFragmentBinding>inflateInternal(inflater, R.layout.subs_check_car_orderlist_fragment, null, false, component);
  }
}
