/*
 * Declares the typed view fields of the subs_dialog_select_ticket layout for the data binding
 * library: a RecyclerView and two TextViews. It also provides static methods that inflate the
 * layout or bind an existing view. Overloads without a component use DataBindingUtil's default
 * one, and all of them end in the library, which creates the concrete class registered for this
 * layout id.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.zallezo.subscription.second.R;

public abstract class SubsDialogSelectTicketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTicket;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTicket;

  /**
   * Callers must pass the two TextViews in this order, as swapping them still compiles but puts
   * each view in the other's field.
   */
  public SubsDialogSelectTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTicket, TextView tvConfirm, TextView tvTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTicket = rvTicket;
    this.tvConfirm = tvConfirm;
    this.tvTicket = tvTicket;
  }

  @NonNull
  public static SubsDialogSelectTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsDialogSelectTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsDialogSelectTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass built by the library; when attachToRoot is false, root only supplies
    // layout params and the view is not added to it.
    return ViewDataBinding.<SubsDialogSelectTicketBinding>inflateInternal(inflater, R.layout.subs_dialog_select_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubsDialogSelectTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubsDialogSelectTicketBinding>inflateInternal(inflater, R.layout.subs_dialog_select_ticket, null, false, component);
  }

  public static SubsDialogSelectTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsDialogSelectTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the class that the library maps to this layout id extending this one, so
    // the view passed in must come from that layout.
    return (SubsDialogSelectTicketBinding)bind(component, view, R.layout.subs_dialog_select_ticket);
  }
}
