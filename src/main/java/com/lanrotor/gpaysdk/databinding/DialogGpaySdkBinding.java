/*
 * Declares the typed base for a two-button dialog binding: a bindable PayStyle plus title,
 * message, left and right button views, with the binding logic supplied by
 * DialogGpaySdkBindingImpl.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrotor.gpaysdk.common.PayStyle;

public abstract class DialogGpaySdkBinding extends ViewDataBinding {
    // Variables
    @Bindable
    public PayStyle mPayStyle;
    // Views
    @NonNull
    public final Button leftButton;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final AppCompatTextView messageView;

    /**
     * Arguments come in button, title, button, message order; swapping the two Buttons or the two
     * text views would still compile but bind the wrong view.
     */
    public DialogGpaySdkBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , Button leftButton
            , AppCompatTextView titleView
            , Button rightButton
            , AppCompatTextView messageView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.titleView = titleView;
        this.rightButton = rightButton;
        this.messageView = messageView;
    }

    /**
     * DialogGpaySdkBindingImpl stores the value, sets dirty bit 0x1 and requests a rebind; null is
     * allowed and hides the icon.
     */
    public abstract void setPayStyle(@Nullable PayStyle payStyle);

}
