/*
 * Gives typed access to the views of the ditto_rv_item_menu layout. inflate builds the view tree
 * and hands it to bind, which finds the title TextView and keeps it together with the root
 * ConstraintLayout.
 */
package com.zallezo.sdk.ditto.webviewui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.sdk.ditto.webviewui.R;

public final class DittoRvItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMenuTitle;

  private DittoRvItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DittoRvItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DittoRvItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root; attaching is done
    // by hand afterwards when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.ditto_rv_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DittoRvItemMenuBinding bind(@NonNull View rootView) {

    int id;
    // A missing view breaks out of this labeled block with id still holding its resource id, so
    // the exception below names exactly that view.
    missingId: {
      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new DittoRvItemMenuBinding((ConstraintLayout) rootView, tvMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
