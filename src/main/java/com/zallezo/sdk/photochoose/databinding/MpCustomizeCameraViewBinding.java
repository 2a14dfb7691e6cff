/*
 * Holds typed references to the views of the mp_customize_camera_view layout: one PreviewView,
 * four ImageViews and six TextViews under a RelativeLayout root. Callers either inflate the
 * layout, which then calls bind, or pass an already inflated root to bind directly. bind looks up
 * each required child by id in a fixed order and throws with the resource name of the first one
 * missing, so a constructed binding never holds a null view. The root must be a RelativeLayout,
 * since bind casts it before constructing.
 */
package com.zallezo.sdk.photochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.sdk.photochoose.R;

public final class MpCustomizeCameraViewBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, returned by getRoot; it is private so callers reach
   * it only through the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor, from views that bind
   * has already checked for null.
   */
  @NonNull
  public final PreviewView cameraPreviewView;

  @NonNull
  public final ImageView coverPreview;

  @NonNull
  public final ImageView ivCameraCapture;

  @NonNull
  public final ImageView ivCarBack;

  @NonNull
  public final ImageView ivCarLine;

  @NonNull
  public final TextView tvCameraAuxiliaryLine;

  @NonNull
  public final TextView tvCameraCancel;

  @NonNull
  public final TextView tvCameraDesc;

  @NonNull
  public final TextView tvCameraFlashlight;

  @NonNull
  public final TextView tvCameraTitle;

  @NonNull
  public final TextView tvCameraUse;

  /**
   * The constructor is private, so bind, after all its checks, is the only way to build an
   * instance; it stores the arguments as given.
   */
  private MpCustomizeCameraViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewView cameraPreviewView, @NonNull ImageView coverPreview,
      @NonNull ImageView ivCameraCapture, @NonNull ImageView ivCarBack,
      @NonNull ImageView ivCarLine, @NonNull TextView tvCameraAuxiliaryLine,
      @NonNull TextView tvCameraCancel, @NonNull TextView tvCameraDesc,
      @NonNull TextView tvCameraFlashlight, @NonNull TextView tvCameraTitle,
      @NonNull TextView tvCameraUse) {
    this.rootView = rootView;
    this.cameraPreviewView = cameraPreviewView;
    this.coverPreview = coverPreview;
    this.ivCameraCapture = ivCameraCapture;
    this.ivCarBack = ivCarBack;
    this.ivCarLine = ivCarLine;
    this.tvCameraAuxiliaryLine = tvCameraAuxiliaryLine;
    this.tvCameraCancel = tvCameraCancel;
    this.tvCameraDesc = tvCameraDesc;
    this.tvCameraFlashlight = tvCameraFlashlight;
    this.tvCameraTitle = tvCameraTitle;
    this.tvCameraUse = tvCameraUse;
  }

  /**
   * Returns the RelativeLayout root that bind received, narrowing the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpCustomizeCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpCustomizeCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually below, so inflate returns the
    // layout root itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.mp_customize_camera_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given root's descendants for each required view and returns a binding over them,
   * or throws when any is absent.
   */
  @NonNull
  public static MpCustomizeCameraViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before each lookup lets the break carry it out; for example, if
      // cameraPreviewView is found but cover_preview is not, id holds R.id.cover_preview at the
      // throw.
      id = R.id.cameraPreviewView;
      PreviewView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.cover_preview;
      ImageView coverPreview = ViewBindings.findChildViewById(rootView, id);
      if (coverPreview == null) {
        break missingId;
      }

      id = R.id.iv_camera_capture;
      ImageView ivCameraCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraCapture == null) {
        break missingId;
      }

      id = R.id.iv_car_back;
      ImageView ivCarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCarBack == null) {
        break missingId;
      }

      id = R.id.iv_car_line;
      ImageView ivCarLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCarLine == null) {
        break missingId;
      }

      id = R.id.tv_camera_auxiliary_line;
      TextView tvCameraAuxiliaryLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraAuxiliaryLine == null) {
        break missingId;
      }

      id = R.id.tv_camera_cancel;
      TextView tvCameraCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraCancel == null) {
        break missingId;
      }

      id = R.id.tv_camera_desc;
      TextView tvCameraDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraDesc == null) {
        break missingId;
      }

      id = R.id.tv_camera_flashlight;
      TextView tvCameraFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraFlashlight == null) {
        break missingId;
      }

      id = R.id.tv_camera_title;
      TextView tvCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      id = R.id.tv_camera_use;
      TextView tvCameraUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraUse == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeed; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new MpCustomizeCameraViewBinding((RelativeLayout) rootView, cameraPreviewView,
          coverPreview, ivCameraCapture, ivCarBack, ivCarLine, tvCameraAuxiliaryLine, tvCameraCancel,
          tvCameraDesc, tvCameraFlashlight, tvCameraTitle, tvCameraUse);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException whose message ends in that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
