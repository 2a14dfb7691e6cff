/*
 * View binding for a download progress dialog layout whose root is a LinearLayout holding a
 * ProgressBar and three TextViews. inflate always builds the layout detached, attaches it
 * afterwards when asked, and then calls bind. bind looks each child up under the root in a fixed
 * order and fails fast with the resource name of the first missing one. A binding that is returned
 * therefore has all four fields non-null.
 */
package com.zallezo.lib.media.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.media.preview.R;

public final class MpDialogDownLoadProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvCancelTask;

  @NonNull
  public final TextView tvDownloadMessage;

  @NonNull
  public final TextView tvDownloadMsg;

  /**
   * Instances are created only from bind, after every child has been found.
   */
  private MpDialogDownLoadProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull TextView tvCancelTask,
      @NonNull TextView tvDownloadMessage, @NonNull TextView tvDownloadMsg) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.tvCancelTask = tvCancelTask;
    this.tvDownloadMessage = tvDownloadMessage;
    this.tvDownloadMsg = tvDownloadMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpDialogDownLoadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpDialogDownLoadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root so it can be bound; the parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.mp_dialog_down_load_progress_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpDialogDownLoadProgressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_task;
      TextView tvCancelTask = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTask == null) {
        break missingId;
      }

      id = R.id.tv_download_message;
      TextView tvDownloadMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadMessage == null) {
        break missingId;
      }

      // The last lookup; reaching it means the first three children were all present.
      id = R.id.tv_download_msg;
      TextView tvDownloadMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws a ClassCastException here.
      return new MpDialogDownLoadProgressLayoutBinding((LinearLayout) rootView, progressbar,
          tvCancelTask, tvDownloadMessage, tvDownloadMsg);
    }
    // getResourceName converts the int id so that the message names the missing view rather than
    // showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
