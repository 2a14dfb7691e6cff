/*
 * Holds the checkbox of a pay-channel row and the PayChannel it shows. The implementation reads
 * the channel to set the checkbox's checked state, icon and label.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrotor.gpaysdk.service.models.PayChannel;

public abstract class ItemChannelNewGpaySdk2Binding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;
    /**
     * This is the bound channel for this row. It is set through setChannelItem or setVariable in
     * the implementation.
     */
    @Bindable
    public PayChannel mChannelItem;

    public ItemChannelNewGpaySdk2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}
