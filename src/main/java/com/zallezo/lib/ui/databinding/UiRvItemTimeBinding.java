/*
 * Binds the reservation time list item: a ConstraintLayout root exposed both through getRoot and
 * as clTimeItem, plus a time text and a status text. inflate builds the tree and delegates to
 * bind, which looks up tvReserveTime and then tvReserveableStatus by id. It stops at the first one
 * missing and throws with that resource's name.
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

public final class UiRvItemTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimeItem;

  @NonNull
  public final TextView tvReserveTime;

  @NonNull
  public final TextView tvReserveableStatus;

  private UiRvItemTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimeItem, @NonNull TextView tvReserveTime,
      @NonNull TextView tvReserveableStatus) {
    this.rootView = rootView;
    this.clTimeItem = clTimeItem;
    this.tvReserveTime = tvReserveTime;
    this.tvReserveableStatus = tvReserveableStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRvItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRvItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent supplies layout params only; it is attached afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_rv_item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRvItemTimeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // clTimeItem is the root itself. This cast precedes the lookups, so a wrong root type throws
      // ClassCastException before any missing child is reported.
      ConstraintLayout clTimeItem = (ConstraintLayout) rootView;

      id = R.id.tvReserveTime;
      TextView tvReserveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTime == null) {
        break missingId;
      }

      id = R.id.tvReserveableStatus;
      // Searched only after tvReserveTime was found.
      TextView tvReserveableStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveableStatus == null) {
        break missingId;
      }

      return new UiRvItemTimeBinding((ConstraintLayout) rootView, clTimeItem, tvReserveTime,
          tvReserveableStatus);
    }
    // id names whichever lookup failed first. If tvReserveTime exists but tvReserveableStatus does
    // not, the message names tvReserveableStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
