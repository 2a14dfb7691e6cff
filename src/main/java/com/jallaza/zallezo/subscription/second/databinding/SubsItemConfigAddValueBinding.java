/*
 * Binds the subs_item_config_add_value layout to an object holding its card, two images, a
 * RelativeLayout and three TextViews. The card uses RadiusCardView from a shared widget package.
 * Both inflate overloads create the root and call bind, which resolves the seven children in order
 * and throws an exception naming the first one not found. A returned binding therefore has no null
 * field, and getRoot returns the ConstraintLayout root.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.subscription.common.second.widget.RadiusCardView;

public final class SubsItemConfigAddValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusCardView card;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvTitle;

  private SubsItemConfigAddValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusCardView card, @NonNull ImageView checkBox, @NonNull ImageView imgCard,
      @NonNull RelativeLayout ll, @NonNull TextView tvServiceName, @NonNull TextView tvServicePrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.checkBox = checkBox;
    this.imgCard = imgCard;
    this.ll = ll;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsItemConfigAddValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() in a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsItemConfigAddValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; when attachToParent is true, addView below
    // attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.subs_item_config_add_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsItemConfigAddValueBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id tracks the current lookup, so a break reports the right view. For example, if card,
    // checkBox and imgCard are found but ll is absent, the fourth check breaks with id equal to
    // R.id.ll, and the three TextViews are never looked up.
    missingId: {
      id = R.id.card;
      // The found view is cast to RadiusCardView at this assignment; a view of another class with
      // this ID throws ClassCastException instead of being reported missing.
      RadiusCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.ll;
      // ll must be a RelativeLayout for the same reason; only its presence is checked here, not
      // its position in the tree.
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServicePrice;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new SubsItemConfigAddValueBinding((ConstraintLayout) rootView, card, checkBox, imgCard,
          ll, tvServiceName, tvServicePrice, tvTitle);
    }
    // The message is built from the resource name of the ID that failed, and it is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
