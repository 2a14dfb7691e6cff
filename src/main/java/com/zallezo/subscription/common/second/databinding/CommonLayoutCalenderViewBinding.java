/*
 * View binding for common_layout_calender_view, which pairs an included weekday header with a
 * ViewPager2 under a ConstraintLayout. bind finds the included header's root by id and passes it
 * to CommonHeaderCalendarWeekBinding.bind. The nested holder is therefore built, and can throw,
 * before the pager is looked up. The outer holder exposes the header as that nested binding,
 * giving direct access to each weekday view.
 */
package com.zallezo.subscription.common.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zallezo.subscription.common.second.R;

public final class CommonLayoutCalenderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonHeaderCalendarWeekBinding layoutWeekHeader;

  @NonNull
  public final ViewPager2 vpCalendar;

  private CommonLayoutCalenderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonHeaderCalendarWeekBinding layoutWeekHeader, @NonNull ViewPager2 vpCalendar) {
    this.rootView = rootView;
    this.layoutWeekHeader = layoutWeekHeader;
    this.vpCalendar = vpCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutCalenderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutCalenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root; attaching needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.common_layout_calender_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutCalenderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutWeekHeader;
      View layoutWeekHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekHeader == null) {
        break missingId;
      }
      // If a weekday view inside the header is missing, the exception comes from the nested bind
      // and names that weekday id, not layoutWeekHeader.
      CommonHeaderCalendarWeekBinding binding_layoutWeekHeader = CommonHeaderCalendarWeekBinding.bind(layoutWeekHeader);

      id = R.id.vpCalendar;
      ViewPager2 vpCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vpCalendar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the header and pager have already
      // been resolved by this point.
      return new CommonLayoutCalenderViewBinding((ConstraintLayout) rootView,
          binding_layoutWeekHeader, vpCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
