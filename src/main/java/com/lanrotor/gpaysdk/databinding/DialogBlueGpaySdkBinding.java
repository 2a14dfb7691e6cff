/*
 * Declares the binding for a dialog with two buttons, a title and a message. It holds the four
 * views and the bindable PayStyle, which a concrete subclass applies through setPayStyle.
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

public abstract class DialogBlueGpaySdkBinding extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final AppCompatTextView messageText;

    @Bindable
    public PayStyle mPayStyle;

    /**
     * Parameters map in order: button to primaryButton, appCompatTextView to titleText, button1 to
     * secondaryButton, and appCompatTextView1 to messageText.
     */
    public DialogBlueGpaySdkBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, AppCompatTextView appCompatTextView, Button button1, AppCompatTextView appCompatTextView1) {
        super(_bindingComponent, _root, _localFieldCount);
        // initialize components
        this.primaryButton = button;
        this.titleText = appCompatTextView;
        this.secondaryButton = button1;
        this.messageText = appCompatTextView1;
    }

    public abstract void setPayStyle(@Nullable PayStyle payStyle);
}
