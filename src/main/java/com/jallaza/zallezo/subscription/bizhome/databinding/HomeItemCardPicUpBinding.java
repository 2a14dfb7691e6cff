/*
 * Wraps an inflated card layout whose ConstraintLayout root holds nine required children: one
 * RadiusCardView, four ImageViews and four TextViews. Callers get a typed field for each child
 * instead of repeating id lookups. Both inflate overloads end in bind, which looks up every child
 * before the private constructor runs, so a built instance never holds a null field. Callers who
 * already have the inflated view call bind directly.
 */
package com.jallaza.zallezo.subscription.bizhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.bizhome.R;
import com.zallezo.subscription.common.second.widget.RadiusCardView;

public final class HomeItemCardPicUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusCardView card;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgPlayer;

  @NonNull
  public final ImageView imgWatch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  private HomeItemCardPicUpBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusCardView card,
      @NonNull ImageView imgCard, @NonNull ImageView imgLike, @NonNull ImageView imgPlayer,
      @NonNull ImageView imgWatch, @NonNull TextView tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvTitle, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.card = card;
    this.imgCard = imgCard;
    this.imgLike = imgLike;
    this.imgPlayer = imgPlayer;
    this.imgWatch = imgWatch;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCardPicUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCardPicUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived from it. Attaching is done
    // separately below, so the binding's root is the inflated view rather than the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.home_item_card_pic_up, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCardPicUpBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once a lookup fails, the code after the block knows exactly
    // which id was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, so only the path where all nine views
    // are found reaches the return inside it.
    missingId: {
      id = R.id.card;
      RadiusCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgPlayer;
      ImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = R.id.imgWatch;
      ImageView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new HomeItemCardPicUpBinding((ConstraintLayout) rootView, card, imgCard, imgLike,
          imgPlayer, imgWatch, tvContent, tvLike, tvTitle, tvWatch);
    }
    // Reached only through a break. For example, if tvLike is absent, id still holds R.id.tvLike,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
