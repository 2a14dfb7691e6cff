/*
 * Holds the views of the mine_item_checkcarlist layout, a ConstraintLayout root with seven
 * required children, and fails as soon as one is absent. Both inflate overloads inflate detached
 * and then call bind, so every instance comes from the same sequence of lookups. The root is
 * stored twice: as the private rootView returned by getRoot and as the public conParent.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.bizmine.R;

public final class MineItemCheckcarlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvContractId;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvpPrice;

  @NonNull
  public final View vDivider;

  private MineItemCheckcarlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conParent, @NonNull TextView tvConnect,
      @NonNull TextView tvContractId, @NonNull TextView tvContractName, @NonNull TextView tvGive,
      @NonNull TextView tvSignTime, @NonNull TextView tvpPrice, @NonNull View vDivider) {
    this.rootView = rootView;
    this.conParent = conParent;
    this.tvConnect = tvConnect;
    this.tvContractId = tvContractId;
    this.tvContractName = tvContractName;
    this.tvGive = tvGive;
    this.tvSignTime = tvSignTime;
    this.tvpPrice = tvpPrice;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCheckcarlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCheckcarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built, and the view is added by hand
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_item_checkcarlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCheckcarlistBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order tvConnect, tvContractId, tvContractName, tvGive,
    // tvSignTime, tvpPrice, v_divider. The first null breaks out with id still set to that view's
    // id.
    missingId: {
      ConstraintLayout conParent = (ConstraintLayout) rootView;

      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvContractId;
      TextView tvContractId = ViewBindings.findChildViewById(rootView, id);
      if (tvContractId == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tvGive;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tvSignTime;
      TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tvpPrice;
      TextView tvpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvpPrice == null) {
        break missingId;
      }

      // The resource id is v_divider while the field is vDivider, so a missing divider is reported
      // under the name v_divider.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new MineItemCheckcarlistBinding((ConstraintLayout) rootView, conParent, tvConnect,
          tvContractId, tvContractName, tvGive, tvSignTime, tvpPrice, vDivider);
    }
    // For example, if only tvSignTime is absent, the four earlier lookups succeed, id holds
    // R.id.tvSignTime, and the message appends that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
