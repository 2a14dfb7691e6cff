/*
 * Gives typed access to the fragment_webview layout: a ConstraintLayout root holding a FrameLayout
 * container and an AppBar. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id in a fixed order and either wraps all of them or throws, naming the first one it
 * could not find.
 */
package com.zallezo.sdk.ditto.webviewui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.sdk.ditto.navigation.widget.AppBar;
import com.zallezo.sdk.ditto.webviewui.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWebviewContainer;

  @NonNull
  public final AppBar topAppBar;

  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWebviewContainer, @NonNull AppBar topAppBar) {
    this.rootView = rootView;
    this.flWebviewContainer = flWebviewContainer;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets its layout params; attaching happens afterwards on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {

    int id;
    // Each lookup sets id before checking its result, so a break leaves id on the view that
    // failed; if the container is missing, the app bar is never looked up.
    missingId: {
      id = R.id.fl_webview_container;
      FrameLayout flWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWebviewContainer == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      AppBar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((ConstraintLayout) rootView, flWebviewContainer, topAppBar);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // reads like "Missing required view with ID: <package>:id/topAppBar" rather than showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
