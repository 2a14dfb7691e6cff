/*
 * View binding for common_item_gift, a FrameLayout root around two ConstraintLayouts and seven
 * TextViews. inflate creates the tree unattached and passes it to bind. bind resolves the nine
 * child views by id in a fixed order and builds the holder only if all of them are present;
 * otherwise it throws a NullPointerException naming the first missing id. All fields are final, so
 * a holder stays tied to the views it was built from and can be kept alongside its root view for
 * repeated updates.
 */
package com.zallezo.subscription.common.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.subscription.common.second.R;

public final class CommonItemGiftBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as FrameLayout rather than
   * the generic View of the interface.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTicket;

  @NonNull
  public final ConstraintLayout clTicketLeft;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOff;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRestrict;

  @NonNull
  public final TextView tvTicketContent;

  @NonNull
  public final TextView tvTicketDdl;

  @NonNull
  public final TextView tvTicketName;

  /**
   * Private so the only way to get an instance is bind, which checks that every argument is
   * non-null first.
   */
  private CommonItemGiftBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clTicket,
      @NonNull ConstraintLayout clTicketLeft, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOff, @NonNull TextView tvPriceUnit, @NonNull TextView tvRestrict,
      @NonNull TextView tvTicketContent, @NonNull TextView tvTicketDdl,
      @NonNull TextView tvTicketName) {
    this.rootView = rootView;
    this.clTicket = clTicket;
    this.clTicketLeft = clTicketLeft;
    this.tvPrice = tvPrice;
    this.tvPriceOff = tvPriceOff;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRestrict = tvRestrict;
    this.tvTicketContent = tvTicketContent;
    this.tvTicketDdl = tvTicketDdl;
    this.tvTicketName = tvTicketName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the layout root is returned. Attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemGiftBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but not the root itself, so the two
      // ConstraintLayouts may sit at any depth below the FrameLayout.
      id = R.id.cl_ticket;
      ConstraintLayout clTicket = ViewBindings.findChildViewById(rootView, id);
      if (clTicket == null) {
        break missingId;
      }

      id = R.id.cl_ticket_left;
      ConstraintLayout clTicketLeft = ViewBindings.findChildViewById(rootView, id);
      if (clTicketLeft == null) {
        break missingId;
      }

      // The text views are looked up in alphabetical order of field name, so with several missing
      // the error names the earliest, for example tv_price before tv_ticket_name.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_off;
      TextView tvPriceOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOff == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_restrict;
      TextView tvRestrict = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrict == null) {
        break missingId;
      }

      id = R.id.tv_ticket_content;
      TextView tvTicketContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketContent == null) {
        break missingId;
      }

      id = R.id.tv_ticket_ddl;
      TextView tvTicketDdl = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDdl == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      TextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; another root type throws
      // ClassCastException even after all nine lookups succeed.
      return new CommonItemGiftBinding((FrameLayout) rootView, clTicket, clTicketLeft, tvPrice,
          tvPriceOff, tvPriceUnit, tvRestrict, tvTicketContent, tvTicketDdl, tvTicketName);
    }
    // The numeric id is converted to its resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
