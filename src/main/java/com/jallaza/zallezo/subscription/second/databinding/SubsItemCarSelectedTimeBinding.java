/*
 * Holds the seven labels of the rental-time row and builds them from subs_item_car_selected_time.
 * inflate creates the tree detached, adds it to parent only on request, and always finishes
 * through bind. bind looks up each required label under the root and throws a NullPointerException
 * naming the first absent id. The resulting holder is immutable, and its root is reached through
 * getRoot.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

/**
 * View binding for subs_item_car_selected_time (rental start and end, and the duration between them).
 */
public final class SubsItemCarSelectedTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndWeek;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartWeek;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private SubsItemCarSelectedTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDuration, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime, @NonNull TextView tvEndWeek, @NonNull TextView tvStartDate, @NonNull TextView tvStartTime, @NonNull TextView tvStartWeek) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvEndWeek = tvEndWeek;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvStartWeek = tvStartWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsItemCarSelectedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsItemCarSelectedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.subs_item_car_selected_time, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsItemCarSelectedTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order and set id before each one, so a break leaves id at the
    // first missing view. For example, if tvDuration and tvEndDate are found but tvEndTime is not,
    // the error names tvEndTime.
    missingId: {
      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndWeek;
      TextView tvEndWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvEndWeek == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartWeek;
      TextView tvStartWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWeek == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new SubsItemCarSelectedTimeBinding((ConstraintLayout) rootView, tvDuration, tvEndDate, tvEndTime, tvEndWeek, tvStartDate, tvStartTime, tvStartWeek);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws if
    // these Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
