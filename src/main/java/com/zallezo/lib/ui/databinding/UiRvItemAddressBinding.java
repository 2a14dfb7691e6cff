/*
 * Binds the address list item, a LinearLayout root that holds one TextView. inflate produces the
 * root and passes it to bind, which finds the TextView by id or throws naming the missing
 * resource.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiRvItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddressTv;

  private UiRvItemAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAddressTv) {
    this.rootView = rootView;
    this.itemAddressTv = itemAddressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRvItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached, without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRvItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so with true the parent must be non-null.
    View root = inflater.inflate(R.layout.ui_rv_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRvItemAddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_address_tv;
      TextView itemAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTv == null) {
        break missingId;
      }

      // The root is cast only after the TextView is found. A root of another type throws
      // ClassCastException here instead of reporting a missing id.
      return new UiRvItemAddressBinding((LinearLayout) rootView, itemAddressTv);
    }
    // Reachable only when item_address_tv was not found, so id always equals that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
