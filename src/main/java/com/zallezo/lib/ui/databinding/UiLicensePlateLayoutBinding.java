/*
 * Binds the license-plate input layout, whose root is a LinearLayout, and exposes the car-number
 * field, the city chooser text, the reminder text and the root itself as llLicParent. inflate
 * builds the view tree and delegates to bind. bind looks up the three children by id and fails
 * with the resource name of the first one that is missing.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiLicensePlateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputCarNumber;

  @NonNull
  public final LinearLayout llLicParent;

  @NonNull
  public final TextView tvCityChoose;

  @NonNull
  public final TextView tvRemind;

  private UiLicensePlateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputCarNumber, @NonNull LinearLayout llLicParent,
      @NonNull TextView tvCityChoose, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.etInputCarNumber = etInputCarNumber;
    this.llLicParent = llLicParent;
    this.tvCityChoose = tvCityChoose;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLicensePlateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLicensePlateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent is used only for layout params. Attaching happens next
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_license_plate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLicensePlateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_input_car_number;
      EditText etInputCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputCarNumber == null) {
        break missingId;
      }

      // llLicParent is the root view itself, not a child, so it needs no lookup. Because this cast
      // runs before the remaining lookups, a root that is not a LinearLayout throws
      // ClassCastException even when a later child is also missing.
      LinearLayout llLicParent = (LinearLayout) rootView;

      id = R.id.tv_city_choose;
      TextView tvCityChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvCityChoose == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      return new UiLicensePlateLayoutBinding((LinearLayout) rootView, etInputCarNumber, llLicParent,
          tvCityChoose, tvRemind);
    }
    // id still holds the id of the lookup that failed. For example, when only tv_city_choose is
    // absent, its resource name goes into the NullPointerException message and tvRemind is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
