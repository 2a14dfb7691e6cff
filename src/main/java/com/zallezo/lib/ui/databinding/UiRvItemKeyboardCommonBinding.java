/*
 * Binds the common keyboard key item, where the whole layout is a single TextView. bind neither
 * searches children nor can report a missing id; it only rejects a null root and casts it.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallezo.lib.ui.R;

public final class UiRvItemKeyboardCommonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvKey;

  private UiRvItemKeyboardCommonBinding(@NonNull TextView rootView, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRvItemKeyboardCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRvItemKeyboardCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, parent must be non-null for the addView that
    // follows.
    View root = inflater.inflate(R.layout.ui_rv_item_keyboard_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRvItemKeyboardCommonBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvKey is the root itself, so getRoot() and tvKey are the same TextView. A root of another
    // type throws ClassCastException.
    TextView tvKey = (TextView) rootView;

    return new UiRvItemKeyboardCommonBinding((TextView) rootView, tvKey);
  }
}
