/*
 * View binding for common_header_calendar_week, a ConstraintLayout holding one TextView per
 * weekday. inflate builds the tree without attaching and then calls bind. bind looks up all seven
 * views and returns a holder only when every one is found; otherwise it throws, naming the first
 * id it could not find. CommonLayoutCalenderViewBinding calls bind on the root of an included
 * header, so this class also binds the header when it is part of a larger layout.
 */
package com.zallezo.subscription.common.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.subscription.common.second.R;

public final class CommonHeaderCalendarWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesDay;

  /**
   * Private so instances come only from bind, which ensures every field is a view that was
   * actually found.
   */
  private CommonHeaderCalendarWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFriday, @NonNull TextView tvMonday, @NonNull TextView tvSaturday,
      @NonNull TextView tvSunday, @NonNull TextView tvThursday, @NonNull TextView tvTuesday,
      @NonNull TextView tvWednesDay) {
    this.rootView = rootView;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesDay = tvWednesDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHeaderCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHeaderCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the header root itself. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.common_header_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHeaderCalendarWeekBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of field name, not weekday order: Friday, Monday,
    // Saturday, Sunday, Thursday, Tuesday, Wednesday. If both tvMonday and tvFriday are missing,
    // the error names tvFriday.
    int id;
    missingId: {
      // findChildViewById searches only the root's children and their descendants, never the root
      // itself, and returns null when the root is not a ViewGroup.
      id = R.id.tvFriday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tvMonday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tvSaturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tvSunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tvThursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tvTuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tvWednesDay;
      TextView tvWednesDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesDay == null) {
        break missingId;
      }

      // The cast requires the header root to be a ConstraintLayout, so a header whose root has
      // another type fails here even when all seven text views are present.
      return new CommonHeaderCalendarWeekBinding((ConstraintLayout) rootView, tvFriday, tvMonday,
          tvSaturday, tvSunday, tvThursday, tvTuesday, tvWednesDay);
    }
    // Reached only through a break, with id holding the failed lookup; the NullPointerException
    // carries the readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
