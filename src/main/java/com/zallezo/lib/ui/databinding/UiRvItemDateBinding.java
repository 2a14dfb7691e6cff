/*
 * Binds the date list item: a ConstraintLayout root exposed twice, through getRoot and as
 * containerLayout, plus date, free and week texts and a vLine view. inflate builds the tree and
 * delegates to bind. bind checks the four children in the order tvDate, tvFree, tvWeek, vLine and
 * stops at the first one missing.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiRvItemDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View vLine;

  private UiRvItemDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView tvDate,
      @NonNull TextView tvFree, @NonNull TextView tvWeek, @NonNull View vLine) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tvDate = tvDate;
    this.tvFree = tvFree;
    this.tvWeek = tvWeek;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRvItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRvItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root can go through bind the same way in both cases; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_rv_item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRvItemDateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // containerLayout is the root itself, so getRoot() and containerLayout return the same
      // object. The cast runs before any lookup, so a wrong root type throws ClassCastException
      // before any missing child is reported.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is typed as a plain View, so a view of any kind with this id is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new UiRvItemDateBinding((ConstraintLayout) rootView, containerLayout, tvDate, tvFree,
          tvWeek, vLine);
    }
    // For example, if tvDate and tvFree exist but tvWeek does not, id is R.id.tvWeek, vLine is
    // never looked up, and the message names tvWeek.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
