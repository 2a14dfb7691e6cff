/*
 * Declares typed fields for the eight child views of an entry screen layout, along with the static
 * entry points that create a binding for it. Each bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.subs_entry_fragment, and the concrete
 * subclass returned there fills the fields through this constructor. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public abstract class SubsEntryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final ToolbarTitleView tbTitle;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final ViewPager vp;

  public SubsEntryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FrameLayout flNext, ImageView ivLogo, RecyclerView rvRights,
      ToolbarTitleView tbTitle, TextView tvInterval, TextView tvRights, ViewPager vp) {
    // _localFieldCount is the number of observable fields the subclass watches; the final fields
    // below are each set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.flNext = flNext;
    this.ivLogo = ivLogo;
    this.rvRights = rvRights;
    this.tbTitle = tbTitle;
    this.tvInterval = tvInterval;
    this.tvRights = tvRights;
    this.vp = vp;
  }

  public static SubsEntryFragmentBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsEntryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast works only when the view belongs to this layout; a view from another layout fails
    // here.
    return (SubsEntryFragmentBinding)bind(component, view, R.layout.subs_entry_fragment);
  }

  @NonNull
  public static SubsEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; when attachToRoot is true the inflated tree is added to
    // root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SubsEntryFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subs_entry_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubsEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts like the four-argument form with no parent and no attaching, so the returned root is
    // detached.
    return (SubsEntryFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subs_entry_fragment, null, false, component);
  }
}
