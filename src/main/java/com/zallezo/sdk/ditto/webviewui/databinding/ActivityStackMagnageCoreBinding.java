/*
 * Binds the views of the activity_stack_magnage_core layout: a ConstraintLayout root holding three
 * buttons, two text fields and a DWebView. Both inflate overloads end in bind, which resolves
 * every child by id before building the object, so a binding either has all six views or is never
 * created.
 */
package com.zallezo.sdk.ditto.webviewui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.sdk.ditto.core.DWebView;
import com.zallezo.sdk.ditto.webviewui.R;

public final class ActivityStackMagnageCoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final Button btnTag;

  @NonNull
  public final Button btnToTag;

  @NonNull
  public final EditText etGetTag;

  @NonNull
  public final EditText etTag;

  @NonNull
  public final DWebView webView;

  /**
   * Private, so instances come only from bind, after each view was found.
   */
  private ActivityStackMagnageCoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOpen, @NonNull Button btnTag, @NonNull Button btnToTag,
      @NonNull EditText etGetTag, @NonNull EditText etTag, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.btnTag = btnTag;
    this.btnToTag = btnToTag;
    this.etGetTag = etGetTag;
    this.etTag = etTag;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStackMagnageCoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has none to build layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStackMagnageCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted, so the parent only supplies layout
    // params and the view is added once below; parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_stack_magnage_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStackMagnageCoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before the null test, so a break leaves id naming the first
    // missing view; lookups run in field order, so with btnTag absent, btnToTag and later views
    // are never searched.
    missingId: {
      id = R.id.btnOpen;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btnTag;
      Button btnTag = ViewBindings.findChildViewById(rootView, id);
      if (btnTag == null) {
        break missingId;
      }

      id = R.id.btnToTag;
      Button btnToTag = ViewBindings.findChildViewById(rootView, id);
      if (btnToTag == null) {
        break missingId;
      }

      id = R.id.etGetTag;
      EditText etGetTag = ViewBindings.findChildViewById(rootView, id);
      if (etGetTag == null) {
        break missingId;
      }

      id = R.id.etTag;
      EditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.webView;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityStackMagnageCoreBinding((ConstraintLayout) rootView, btnOpen, btnTag,
          btnToTag, etGetTag, etTag, webView);
    }
    // getResourceName turns the id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
