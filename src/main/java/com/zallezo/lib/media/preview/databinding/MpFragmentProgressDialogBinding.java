/*
 * View binding for a progress dialog layout, with a LinearLayout root holding an ImageView and a
 * TextView. inflate builds the view detached, optionally adds it to the parent, and passes it to
 * bind. bind finds both children by id and throws a NullPointerException naming the first one that
 * is absent, so a returned binding has both fields set.
 */
package com.zallezo.lib.media.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.media.preview.R;

public final class MpFragmentProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView progressAnimation;

  @NonNull
  public final TextView progressContent;

  /**
   * Called only from bind, once both children are known to exist.
   */
  private MpFragmentProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView progressAnimation, @NonNull TextView progressContent) {
    this.rootView = rootView;
    this.progressAnimation = progressAnimation;
    this.progressContent = progressContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpFragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpFragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root itself comes back for binding; any parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.mp_fragment_progress_dialog, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpFragmentProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress_animation;
      ImageView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      // Reached only after progress_animation was found, so if progress_content is missing, id now
      // names it.
      id = R.id.progress_content;
      TextView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails here.
      return new MpFragmentProgressDialogBinding((LinearLayout) rootView, progressAnimation,
          progressContent);
    }
    // The exception message carries the resource name of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
