/*
 * Binds the views of a permission alert dialog layout to typed fields, so callers can reach each
 * view without searching for it. Both inflate overloads build the view tree from the layout
 * resource and then pass its root to bind. bind looks up each required child by ID and throws if
 * any is missing, so a returned binding always has every field set. The root view is also stored
 * as the main layout field, because bind casts the root instead of looking it up.
 */
package com.zallezo.sdk.zpermission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.sdk.zpermission.R;

/**
 * All fields are final and set once by the private constructor, which is reached only from bind
 * after every lookup succeeded.
 */
public final class ViewPermissionAlertDialogBinding implements ViewBinding {
  /**
   * Same object as permissionAlertDialogMainLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView permissionAlertDialogContentText;

  @NonNull
  public final LinearLayout permissionAlertDialogDualContainer;

  @NonNull
  public final RelativeLayout permissionAlertDialogLeftContainer;

  @NonNull
  public final TextView permissionAlertDialogLeftText;

  /**
   * bind fills this field by casting the root view, not by an ID lookup, so it is identical to
   * rootView.
   */
  @NonNull
  public final RelativeLayout permissionAlertDialogMainLayout;

  @NonNull
  public final RelativeLayout permissionAlertDialogRightContainer;

  @NonNull
  public final TextView permissionAlertDialogRightText;

  @NonNull
  public final LinearLayout permissionDialogContainer;

  @NonNull
  public final TextView permissionTitle;

  /**
   * Private so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private ViewPermissionAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView permissionAlertDialogContentText,
      @NonNull LinearLayout permissionAlertDialogDualContainer,
      @NonNull RelativeLayout permissionAlertDialogLeftContainer,
      @NonNull TextView permissionAlertDialogLeftText,
      @NonNull RelativeLayout permissionAlertDialogMainLayout,
      @NonNull RelativeLayout permissionAlertDialogRightContainer,
      @NonNull TextView permissionAlertDialogRightText,
      @NonNull LinearLayout permissionDialogContainer, @NonNull TextView permissionTitle) {
    this.rootView = rootView;
    this.permissionAlertDialogContentText = permissionAlertDialogContentText;
    this.permissionAlertDialogDualContainer = permissionAlertDialogDualContainer;
    this.permissionAlertDialogLeftContainer = permissionAlertDialogLeftContainer;
    this.permissionAlertDialogLeftText = permissionAlertDialogLeftText;
    this.permissionAlertDialogMainLayout = permissionAlertDialogMainLayout;
    this.permissionAlertDialogRightContainer = permissionAlertDialogRightContainer;
    this.permissionAlertDialogRightText = permissionAlertDialogRightText;
    this.permissionDialogContainer = permissionDialogContainer;
    this.permissionTitle = permissionTitle;
  }

  /**
   * Narrows the return type from View to RelativeLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters of the layout's root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, so
    // bind receives the right view; attaching is then done by hand. If attachToParent is true and
    // parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.view_permission_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionAlertDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.permission_alert_dialog_content_text;
      TextView permissionAlertDialogContentText = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertDialogContentText == null) {
        break missingId;
      }

      id = R.id.permission_alert_dialog_dual_container;
      LinearLayout permissionAlertDialogDualContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertDialogDualContainer == null) {
        break missingId;
      }

      id = R.id.permission_alert_dialog_left_container;
      RelativeLayout permissionAlertDialogLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertDialogLeftContainer == null) {
        break missingId;
      }

      id = R.id.permission_alert_dialog_left_text;
      TextView permissionAlertDialogLeftText = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertDialogLeftText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout permissionAlertDialogMainLayout = (RelativeLayout) rootView;

      id = R.id.permission_alert_dialog_right_container;
      RelativeLayout permissionAlertDialogRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertDialogRightContainer == null) {
        break missingId;
      }

      id = R.id.permission_alert_dialog_right_text;
      TextView permissionAlertDialogRightText = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertDialogRightText == null) {
        break missingId;
      }

      id = R.id.permission_dialog_container;
      LinearLayout permissionDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionDialogContainer == null) {
        break missingId;
      }

      id = R.id.permission_title;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      return new ViewPermissionAlertDialogBinding((RelativeLayout) rootView,
          permissionAlertDialogContentText, permissionAlertDialogDualContainer,
          permissionAlertDialogLeftContainer, permissionAlertDialogLeftText,
          permissionAlertDialogMainLayout, permissionAlertDialogRightContainer,
          permissionAlertDialogRightText, permissionDialogContainer, permissionTitle);
    }
    // Turns the numeric ID into its resource name for the message; for example, a missing title
    // view reports the full name of permission_title rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
