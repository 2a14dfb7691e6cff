/*
 * View binding for core_stub_no_data. bind resolves imgNoData, tvIllustrate, tvNoData and tvReload
 * by id in that order, and updates id before each lookup. The first missing child ends the labeled
 * block, and a NullPointerException names it. The root must be a ConstraintLayout and is exposed
 * both through getRoot() and as noData. The inflate overloads inflate the layout, optionally add
 * it to a parent and delegate to bind.
 */
package com.zallezo.core.databinding;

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

import com.zallezo.core.R;

/**
 * View binding for core_stub_no_data.xml
 */
public final class CoreStubNoDataBinding implements ViewBinding {
  /**
   * Returned by getRoot(). noData refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  /**
   * The same object as rootView, since bind casts the root.
   */
  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final TextView tvIllustrate;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvReload;

  private CoreStubNoDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNoData,
      @NonNull ConstraintLayout noData, @NonNull TextView tvIllustrate,
      @NonNull TextView tvNoData, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.noData = noData;
    this.tvIllustrate = tvIllustrate;
    this.tvNoData = tvNoData;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreStubNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreStubNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.core_stub_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreStubNoDataBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction and goes to the error path.
    missingId: {
      id = R.id.imgNoData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout noData = (ConstraintLayout) rootView;

      id = R.id.tvIllustrate;
      TextView tvIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrate == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvReload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // This point is reached only when all four lookups found a view.
      return new CoreStubNoDataBinding((ConstraintLayout) rootView, imgNoData, noData,
          tvIllustrate, tvNoData, tvReload);
    }
    // For example, if the first three children are present but tvReload is absent, id is
    // R.id.tvReload and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
