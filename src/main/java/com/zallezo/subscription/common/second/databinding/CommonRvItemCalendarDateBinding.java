/*
 * Binds a calendar date cell whose root is a ConstraintLayout holding one date TextView; inflate
 * creates the layout and bind checks that the text view exists.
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

public final class CommonRvItemCalendarDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so this field and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final TextView tvDate;

  private CommonRvItemCalendarDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDate, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRvItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRvItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params, without attaching; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_rv_item_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRvItemCalendarDateBinding bind(@NonNull View rootView) {
    // The root is the cell container, so a root of another type throws ClassCastException here.
    ConstraintLayout clDate = (ConstraintLayout) rootView;

    int id = R.id.tvDate;
    TextView tvDate = ViewBindings.findChildViewById(rootView, id);
    // A missing date view stops binding, with the resource name of the ID in the message.
    if (tvDate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CommonRvItemCalendarDateBinding(clDate, clDate, tvDate);
  }
}
