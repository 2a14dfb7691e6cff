/*
 * Binds the four text views of the mine_dialog_agreement layout through view binding instead of
 * data binding. inflate builds the view tree and then calls bind. bind looks up each required
 * child by id and fails with the resource name of the first one it cannot find. The top view of
 * the layout must be a ConstraintLayout, because bind casts it to one and getRoot returns it as
 * that type.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.bizmine.R;

public final class MineDialogAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTitle;

  private MineDialogAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvContent, @NonNull TextView tvDisagree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the top view's layout_ attributes are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent still
    // supplies layout params while the view is added by the explicit addView call; attachToParent
    // true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.mine_dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogAgreementBinding bind(@NonNull View rootView) {
    // The last id looked up is the missing one when the block is left early.
    int id;
    // The lookups run in a fixed order inside a labeled block, so the first missing view ends the
    // block before the constructor is reached; for example, if tvAgree is found but tvContent is
    // not, id holds R.id.tvContent at the throw.
    missingId: {
      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all four views are found, and it throws ClassCastException if the
      // top view is of another type.
      return new MineDialogAgreementBinding((ConstraintLayout) rootView, tvAgree, tvContent,
          tvDisagree, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
