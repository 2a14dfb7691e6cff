/*
 * Binds the ui_date_choose_view_layout layout: a LinearLayout root holding a RecyclerView and two
 * time TextViews. inflate builds and optionally attaches the tree, then calls bind. bind needs all
 * three children and throws with the first missing ID's name.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiDateChooseViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvDate;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  private UiDateChooseViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvDate, @NonNull TextView tvTime1, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.rlvDate = rlvDate;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDateChooseViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.ui_date_choose_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDateChooseViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDateChooseViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if rlv_date is found and tv_time1 is not, the break leaves id as R.id.tv_time1,
    // tv_time2 is never searched, and the exception names tv_time1.
    missingId: {
      id = R.id.rlv_date;
      RecyclerView rlvDate = ViewBindings.findChildViewById(rootView, id);
      if (rlvDate == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // The cast to LinearLayout here throws ClassCastException if the root is another type.
      return new UiDateChooseViewLayoutBinding((LinearLayout) rootView, rlvDate, tvTime1, tvTime2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
