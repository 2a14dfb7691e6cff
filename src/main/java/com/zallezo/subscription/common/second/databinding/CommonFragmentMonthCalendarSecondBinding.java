/*
 * Declares the data-binding holder for common_fragment_month_calendar_second, exposing a tab
 * container, a month calendar RecyclerView and month and year text views. Every static factory
 * passes this layout id to ViewDataBinding, which creates and binds the concrete binding for it.
 * The non-deprecated overloads supply DataBindingUtil's default component and chain to the
 * deprecated ones. No binding variables are declared, so the holder only gives typed access to
 * views.
 */
package com.zallezo.subscription.common.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.subscription.common.second.R;

public abstract class CommonFragmentMonthCalendarSecondBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final RecyclerView rvMonthCalendar;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * CommonFragmentMonthCalendarSecondBindingImpl passes 0.
   */
  public CommonFragmentMonthCalendarSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTab, RecyclerView rvMonthCalendar, TextView tvMonth,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTab = clTab;
    this.rvMonthCalendar = rvMonthCalendar;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @NonNull
  public static CommonFragmentMonthCalendarSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Chains to the component overload with no parent and no attach, so the returned view is not
    // yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonFragmentMonthCalendarSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentMonthCalendarSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates and binds in one step; when attachToRoot is true the inflated view
    // is added to root, so root must then be non-null.
    return ViewDataBinding.<CommonFragmentMonthCalendarSecondBinding>inflateInternal(inflater, R.layout.common_fragment_month_calendar_second, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonFragmentMonthCalendarSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonFragmentMonthCalendarSecondBinding>inflateInternal(inflater, R.layout.common_fragment_month_calendar_second, null, false, component);
  }

  /**
   * view must be the root of an inflated common_fragment_month_calendar_second layout, since the
   * binding is resolved from that layout id and cast to this type.
   */
  public static CommonFragmentMonthCalendarSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentMonthCalendarSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonFragmentMonthCalendarSecondBinding)bind(component, view, R.layout.common_fragment_month_calendar_second);
  }
}
