/*
 * Binds the fifteen child views of the subs_pick_back_car_layout layout: two ConstraintLayouts,
 * two ImageViews, ten TextViews and one plain View. inflate always inflates detached and then adds
 * the root to the parent if asked, so bind receives the layout's own root. bind looks up each
 * required view by id in a fixed order and either builds an instance holding all of them or
 * throws, naming the first id it could not find. Fields are final and set once, in the private
 * constructor.
 */
package com.jallaza.zallezo.subscription.second.databinding;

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

import com.jallaza.zallezo.subscription.second.R;

public final class SubsPickBackCarLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View Line;

  @NonNull
  public final ConstraintLayout conPick;

  @NonNull
  public final ConstraintLayout conReturn;

  @NonNull
  public final ImageView imgPick;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final TextView tvPickContent;

  @NonNull
  public final TextView tvPickContentAbbr;

  @NonNull
  public final TextView tvPickSelf;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReturnContent;

  @NonNull
  public final TextView tvReturnContentAbbr;

  @NonNull
  public final TextView tvReturnSelf;

  @NonNull
  public final TextView tvStewardReturnCar;

  @NonNull
  public final TextView tvStewardSendCar;

  /**
   * Private: instances come only from bind after every view has been found, so no field is null.
   */
  private SubsPickBackCarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View Line,
      @NonNull ConstraintLayout conPick, @NonNull ConstraintLayout conReturn,
      @NonNull ImageView imgPick, @NonNull ImageView imgReturn, @NonNull TextView tvPick,
      @NonNull TextView tvPickContent, @NonNull TextView tvPickContentAbbr,
      @NonNull TextView tvPickSelf, @NonNull TextView tvReturn, @NonNull TextView tvReturnContent,
      @NonNull TextView tvReturnContentAbbr, @NonNull TextView tvReturnSelf,
      @NonNull TextView tvStewardReturnCar, @NonNull TextView tvStewardSendCar) {
    this.rootView = rootView;
    this.Line = Line;
    this.conPick = conPick;
    this.conReturn = conReturn;
    this.imgPick = imgPick;
    this.imgReturn = imgReturn;
    this.tvPick = tvPick;
    this.tvPickContent = tvPickContent;
    this.tvPickContentAbbr = tvPickContentAbbr;
    this.tvPickSelf = tvPickSelf;
    this.tvReturn = tvReturn;
    this.tvReturnContent = tvReturnContent;
    this.tvReturnContentAbbr = tvReturnContentAbbr;
    this.tvReturnSelf = tvReturnSelf;
    this.tvStewardReturnCar = tvStewardReturnCar;
    this.tvStewardSendCar = tvStewardSendCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsPickBackCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsPickBackCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the call returns the layout's
    // root rather than the parent, while the parent still supplies layout parameters; attaching
    // happens just below.
    View root = inflater.inflate(R.layout.subs_pick_back_car_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static SubsPickBackCarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, with id still
    // holding the id that failed; reaching the end of the block means every view was found.
    missingId: {
      // Each step assigns id before its lookup, so a break always reports the view being searched.
      // Example: if Line and conPick are found but conReturn is missing, the block exits with id
      // equal to R.id.conReturn, and the remaining twelve lookups are skipped.
      id = R.id.Line;
      View Line = ViewBindings.findChildViewById(rootView, id);
      if (Line == null) {
        break missingId;
      }

      id = R.id.conPick;
      ConstraintLayout conPick = ViewBindings.findChildViewById(rootView, id);
      if (conPick == null) {
        break missingId;
      }

      id = R.id.conReturn;
      ConstraintLayout conReturn = ViewBindings.findChildViewById(rootView, id);
      if (conReturn == null) {
        break missingId;
      }

      id = R.id.imgPick;
      ImageView imgPick = ViewBindings.findChildViewById(rootView, id);
      if (imgPick == null) {
        break missingId;
      }

      id = R.id.imgReturn;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.tvPick;
      TextView tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.tvPickContent;
      TextView tvPickContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPickContent == null) {
        break missingId;
      }

      id = R.id.tvPickContentAbbr;
      TextView tvPickContentAbbr = ViewBindings.findChildViewById(rootView, id);
      if (tvPickContentAbbr == null) {
        break missingId;
      }

      id = R.id.tvPickSelf;
      TextView tvPickSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvPickSelf == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvReturnContent;
      TextView tvReturnContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnContent == null) {
        break missingId;
      }

      id = R.id.tvReturnContentAbbr;
      TextView tvReturnContentAbbr = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnContentAbbr == null) {
        break missingId;
      }

      id = R.id.tvReturnSelf;
      TextView tvReturnSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnSelf == null) {
        break missingId;
      }

      id = R.id.tvStewardReturnCar;
      TextView tvStewardReturnCar = ViewBindings.findChildViewById(rootView, id);
      if (tvStewardReturnCar == null) {
        break missingId;
      }

      id = R.id.tvStewardSendCar;
      TextView tvStewardSendCar = ViewBindings.findChildViewById(rootView, id);
      if (tvStewardSendCar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // children were found.
      return new SubsPickBackCarLayoutBinding((ConstraintLayout) rootView, Line, conPick, conReturn,
          imgPick, imgReturn, tvPick, tvPickContent, tvPickContentAbbr, tvPickSelf, tvReturn,
          tvReturnContent, tvReturnContentAbbr, tvReturnSelf, tvStewardReturnCar, tvStewardSendCar);
    }
    // Reached only through a break, so id names a failed lookup; getResourceName turns it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is ever partly bound: the method either returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
