/*
 * Wraps the volume-gesture layout, whose root is a FrameLayout, and keeps direct references to its
 * icon, container, progress bar and percent text so callers need not look them up again. Both
 * inflate overloads inflate the layout and pass the root to bind. bind can also be used on a view
 * inflated elsewhere: it resolves each child by id and builds the instance. All fields are final
 * and are set once in the private constructor, so a binding always reflects the view tree it was
 * built from.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiLayoutVolumeGestureAdjustmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ProgressBar pbPercent;

  @NonNull
  public final TextView tvPercent;

  private UiLayoutVolumeGestureAdjustmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContainer, @NonNull ProgressBar pbPercent,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.pbPercent = pbPercent;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutVolumeGestureAdjustmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutVolumeGestureAdjustmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root. Attaching is done by hand afterwards, which means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ui_layout_volume_gesture_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutVolumeGestureAdjustmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.pbPercent;
      ProgressBar pbPercent = ViewBindings.findChildViewById(rootView, id);
      if (pbPercent == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view. Casting the root throws
      // ClassCastException if it is not a FrameLayout.
      return new UiLayoutVolumeGestureAdjustmentBinding((FrameLayout) rootView, ivIcon, llContainer,
          pbPercent, tvPercent);
    }
    // Reached only through break, with id holding the first lookup that failed. For example, if
    // ivIcon resolves but llContainer does not, the exception message names llContainer's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
