/*
 * Binds the ditto_popup_menu layout: a ConstraintLayout root holding a ShadowLayout container and
 * a TriangleView. bind finds the container first and the triangle second, and throws a
 * NullPointerException naming the first id it cannot find, so a binding exists only with both
 * views.
 */
package com.zallezo.sdk.ditto.webviewui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.widget.TriangleView;
import com.zallezo.lib.ui.widget.shadowLayout.ShadowLayout;
import com.zallezo.sdk.ditto.webviewui.R;

public final class DittoPopupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout flCustomerContainer;

  @NonNull
  public final TriangleView triangleTop;

  private DittoPopupMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout flCustomerContainer, @NonNull TriangleView triangleTop) {
    this.rootView = rootView;
    this.flCustomerContainer = flCustomerContainer;
    this.triangleTop = triangleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DittoPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DittoPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root rather than the parent;
    // addView then attaches it once when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.ditto_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DittoPopupMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fl_customer_container;
      ShadowLayout flCustomerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCustomerContainer == null) {
        break missingId;
      }

      // Reached only when the container was found; if the triangle is absent, id now names
      // triangleTop for the error.
      id = R.id.triangleTop;
      TriangleView triangleTop = ViewBindings.findChildViewById(rootView, id);
      if (triangleTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new DittoPopupMenuBinding((ConstraintLayout) rootView, flCustomerContainer,
          triangleTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
