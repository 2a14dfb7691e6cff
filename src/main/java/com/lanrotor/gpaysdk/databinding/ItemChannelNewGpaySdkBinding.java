/*
 * Holds the views of a pay-channel row: a custom checkbox, an icon, a name, a red-ticket block
 * with its own name, a "more" text and the root layout. It also holds two bindable inputs, a
 * PayChannel and a PayStyle. The implementation fills the check state, name and icon from the
 * channel, and colours and background from the style. Both setters are abstract here.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrotor.gpaysdk.common.PayStyle;
import com.lanrotor.gpaysdk.view.widgets.GPayCheckBox;

import com.lanrotor.gpaysdk.service.models.PayChannel;

public abstract class ItemChannelNewGpaySdkBinding extends ViewDataBinding {

    @NonNull
    public final GPayCheckBox checkBox;
    @NonNull
    public final ConstraintLayout redTicketLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView moreView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView redTicketNameView;
    /**
     * This style drives the checkbox colours, the row background and the name colour. Its changes
     * are tracked apart from channel changes.
     */
    @Bindable
    public PayStyle mPayStyle;
    @Bindable
    public PayChannel mChannelItem;

    /**
     * The implementation picks each argument from its bindings array by position. The order here
     * and the cast order there must match, or views end up in the wrong fields.
     */
    public ItemChannelNewGpaySdkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GPayCheckBox checkBox
        , ConstraintLayout redTicketLayout
        , AppCompatImageView iconView
        , ConstraintLayout rootLayout
        , TextView moreView
        , TextView nameView
        , TextView redTicketNameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.redTicketLayout = redTicketLayout;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.moreView = moreView;
        this.nameView = nameView;
        this.redTicketNameView = redTicketNameView;
    }

    public abstract void setPayStyle(@Nullable PayStyle PayStyle);

    public abstract void setChannelItem(@Nullable PayChannel ChannelItem);
}
