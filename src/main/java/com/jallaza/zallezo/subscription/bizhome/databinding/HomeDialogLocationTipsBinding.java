package com.jallaza.zallezo.subscription.bizhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.bizhome.R;

/**
 * Binds home_dialog_location_tips: a ConstraintLayout root whose one required child, tvRight,
 * closes the tip.
 */
public final class HomeDialogLocationTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRight;

  private HomeDialogLocationTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_dialog_location_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogLocationTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, which id then names.
    missingId: {
      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new HomeDialogLocationTipsBinding((ConstraintLayout) rootView, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
