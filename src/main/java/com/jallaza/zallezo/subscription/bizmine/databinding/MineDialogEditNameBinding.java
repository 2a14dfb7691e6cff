/*
 * Holds the views of the mine_dialog_edit_name layout: a root ConstraintLayout with one EditText
 * and four TextViews. Both inflate overloads end in bind, which finds every child by id and passes
 * them to the private constructor. A binding therefore exists only once all five children were
 * found, and its final fields never change afterwards.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.bizmine.R;

/**
 * A view binding class for the layout {@code mine_dialog_edit_name.xml}.
 */
public final class MineDialogEditNameBinding implements ViewBinding {
  /** The main view: mine_dialog_edit_name. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The {@code etContent} view. */
  @NonNull
  public final EditText etContent;

  /** The {@code tvAgree} view. */
  @NonNull
  public final TextView tvAgree;

  /** The {@code tvDisagree} view. */
  @NonNull
  public final TextView tvDisagree;

  /** The {@code tvTitle} view. */
  @NonNull
  public final TextView tvTitle;

  /** The {@code tvWordsCount} view. */
  @NonNull
  public final TextView tvWordsCount;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private MineDialogEditNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvAgree, @NonNull TextView tvDisagree, @NonNull TextView tvTitle,
      @NonNull TextView tvWordsCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
    this.tvWordsCount = tvWordsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the parent supply layout params
    // without adding the view. Attaching is a separate addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mine_dialog_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogEditNameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw with id still set. For example, if etContent and tvAgree are found but
    // tvDisagree is not, id holds R.id.tvDisagree when the block exits.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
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

      id = R.id.tvWordsCount;
      TextView tvWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new MineDialogEditNameBinding((ConstraintLayout) rootView, etContent, tvAgree,
          tvDisagree, tvTitle, tvWordsCount);
    }
    // Turns the numeric id into its resource name so the exception text can be matched to the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
