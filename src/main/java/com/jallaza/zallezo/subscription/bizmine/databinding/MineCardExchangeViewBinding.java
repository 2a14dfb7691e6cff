/*
 * Plain view binding for the mine_card_exchange_view layout, whose LinearLayout root holds an
 * input field and an exchange text view. Both inflate paths end in bind, which looks up each child
 * by id and throws if either is missing.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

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

import com.jallaza.zallezo.subscription.bizmine.R;

public final class MineCardExchangeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvExchange;

  private MineCardExchangeViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvExchange) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvExchange = tvExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCardExchangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCardExchangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params; attaching
    // happens manually below, and attachToParent needs a non-null parent because addView is called
    // on it.
    View root = inflater.inflate(R.layout.mine_card_exchange_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCardExchangeViewBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first required view that could not be found
    int id;
    // Labelled block: a failed lookup breaks out with id still naming the missing view. If etInput
    // is found but tvExchange is not, id holds R.id.tvExchange at the throw.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MineCardExchangeViewBinding((LinearLayout) rootView, etInput, tvExchange);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
