/*
 * Plain view binding for mine_receipt_info_empty, holding the FrameLayout root and its fl_add
 * child. Both inflate overloads end in bind, which looks up fl_add under the root and throws
 * NullPointerException naming the id when it is absent.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.bizmine.R;

public final class MineReceiptInfoEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  private MineReceiptInfoEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdd) {
    this.rootView = rootView;
    this.flAdd = flAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineReceiptInfoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineReceiptInfoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent still supplies layout
    // parameters. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.mine_receipt_info_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineReceiptInfoEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return and reaches the code that builds
    // the error message.
    missingId: {
      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new MineReceiptInfoEmptyBinding((FrameLayout) rootView, flAdd);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
