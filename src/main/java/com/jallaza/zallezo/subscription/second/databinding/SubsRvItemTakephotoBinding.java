/*
 * Wraps the root ConstraintLayout of the take-photo list item, which exposes no child views.
 * inflate creates the item, adds it to the parent only when asked, and returns bind's result. bind
 * only checks the view for null and casts it.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsRvItemTakephotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SubsRvItemTakephotoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsRvItemTakephotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsRvItemTakephotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually after inflating so the item root, not the parent, is passed to
    // bind.
    View root = inflater.inflate(R.layout.subs_rv_item_takephoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsRvItemTakephotoBinding bind(@NonNull View rootView) {
    // With no child lookups that would fail on null, this explicit check is the only guard against
    // a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the view to be the ConstraintLayout root of subs_rv_item_takephoto.
    return new SubsRvItemTakephotoBinding((ConstraintLayout) rootView);
  }
}
