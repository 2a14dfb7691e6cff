/*
 * Declares the binding for a dialog with a close icon, a list and a title text, and keeps the
 * bindable PayStyle. Its static inflate methods build the binding from the dialog_bank_layout
 * resource.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.common.PayStyle;

public abstract class DialogBankLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView bankText;

    @Bindable
    public PayStyle mPayStyle;

    /**
     * The views are stored in the order given; the implementation passes slots 2, 3 and 1.
     */
    public DialogBankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView recyclerView, TextView titleBank) {
        super(_bindingComponent, _root, _localFieldCount);
        // initialize components
        this.closeButton = ivClose;
        this.recyclerView = recyclerView;
        this.bankText = titleBank;
    }

    public abstract void setPayStyle(@Nullable PayStyle payStyle);

    @Nullable
    public PayStyle getPayStyle() {
        return mPayStyle;
    }

    @NonNull
    public static DialogBankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_bank_layout, attaching it to root only when attachToRoot
        // is true, and returns the binding created for it.
        return ViewDataBinding.<DialogBankLayoutBinding>inflateInternal(inflater, R.layout.dialog_bank_layout, root, attachToRoot, component);
    }
}
