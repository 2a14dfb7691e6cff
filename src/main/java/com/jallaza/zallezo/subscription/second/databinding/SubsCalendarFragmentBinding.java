/*
 * Declares typed view fields for the subs_calendar_fragment layout on top of the data binding
 * framework, along with the static factories that produce them. Each inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with this layout id. The non-deprecated
 * overloads pass the component from DataBindingUtil.getDefaultComponent(). The framework picks the
 * concrete subclass for the layout, and results are cast back to this type. Subclasses pass
 * already resolved views to the constructor, which only stores them.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.lib.ui.widget.shadowLayout.ShadowLayout;
import com.zallezo.subscription.common.second.widget.CalendarView;

/**
 * Fields are public final and set once, so for the binding's lifetime they keep pointing at the
 * views of the tree it was built from.
 */
public abstract class SubsCalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout conButton;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ShadowLayout slInfoContainer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvEndWeek;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTitle;

  @NonNull
  public final TextView tvStartWeek;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelReturnTime;

  @NonNull
  public final WheelView wheelTakeTime;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The view
   * arguments arrive in alphabetical order of their field names.
   */
  public SubsCalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ConstraintLayout conButton, ImageView imgClose,
      ShadowLayout slInfoContainer, TextView tvConfirm, TextView tvDuration, TextView tvEndDate,
      TextView tvEndTime, TextView tvEndTimeTitle, TextView tvEndWeek, TextView tvStartDate,
      TextView tvStartTime, TextView tvStartTimeTitle, TextView tvStartWeek, TextView tvTitle,
      WheelView wheelReturnTime, WheelView wheelTakeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.conButton = conButton;
    this.imgClose = imgClose;
    this.slInfoContainer = slInfoContainer;
    this.tvConfirm = tvConfirm;
    this.tvDuration = tvDuration;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvEndWeek = tvEndWeek;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvStartWeek = tvStartWeek;
    this.tvTitle = tvTitle;
    this.wheelReturnTime = wheelReturnTime;
    this.wheelTakeTime = wheelTakeTime;
  }

  /**
   * Uses the process-wide default component, which is null unless one was set through
   * DataBindingUtil.
   */
  public static SubsCalendarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsCalendarFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout's id. The cast assumes that id resolves to a
    // subclass of this type.
    return (SubsCalendarFragmentBinding)bind(component, view, R.layout.subs_calendar_fragment);
  }

  @NonNull
  public static SubsCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds the resulting tree in one step. With a null
    // root, the root view gets no layout params from a container.
    return (SubsCalendarFragmentBinding)inflateInternal(inflater, R.layout.subs_calendar_fragment,
      null, false, component);
  }

  @Deprecated
  @NonNull
  public static SubsCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so the inflater itself does any attaching.
    return (SubsCalendarFragmentBinding)inflateInternal(inflater, R.layout.subs_calendar_fragment,
      root, attachToRoot, component);
  }
}
