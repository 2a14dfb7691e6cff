/*
 * Binds the mp_dialog_bottom_list layout, a RelativeLayout root that holds one LinearLayout and
 * three TextViews. inflate creates the layout unattached, optionally adds it to a parent, and
 * passes the root to bind. bind checks the four children by id in order and throws naming the
 * first absent one, so a returned binding has every field set.
 */
package com.zallezo.sdk.photochoose.databinding;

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

import com.zallezo.sdk.photochoose.R;

public final class MpDialogBottomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idPopLayout;

  @NonNull
  public final TextView tvCancelo;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Only bind calls this private constructor, after confirming all four views exist.
   */
  private MpDialogBottomListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idPopLayout, @NonNull TextView tvCancelo, @NonNull TextView tvSelect,
      @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.idPopLayout = idPopLayout;
    this.tvCancelo = tvCancelo;
    this.tvSelect = tvSelect;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpDialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpDialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that inflate returns the layout's own root; attachment, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.mp_dialog_bottom_list, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpDialogBottomListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is updated before each search, so if tv_select is the first view missing, id equals
      // R.id.tv_select when the block is left.
      id = R.id.id_pop_layout;
      LinearLayout idPopLayout = ViewBindings.findChildViewById(rootView, id);
      if (idPopLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancelo;
      TextView tvCancelo = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelo == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // This line runs only when none of the four lookups returned null; casting a
      // non-RelativeLayout root throws ClassCastException.
      return new MpDialogBottomListBinding((RelativeLayout) rootView, idPopLayout, tvCancelo,
          tvSelect, tvTakePhoto);
    }
    // The numeric id is converted to its full resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
