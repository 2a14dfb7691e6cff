/*
 * Declares the view holder for the remittance layout. It keeps the root and the four text views
 * for account name, bank name, order number and account number. It leaves setRemittance abstract,
 * so the implementation stores the record and schedules a rebind. The constructor's other views
 * are accepted but not stored.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrotor.gpaysdk.service.models.RemittanceRes;

public abstract class InRemittanceLayoutInvisableBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountNameView;
    @NonNull
    public final TextView bankNameView;
    @NonNull
    public final TextView orderNoView;
    @NonNull
    public final TextView accountNoView;
    @Bindable
    public RemittanceRes mRemittance;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The implementation passes each argument out of its bindings array by position. The parameter
     * order here and the cast order there must therefore agree, or a view is bound to the wrong
     * field.
     */
    public InRemittanceLayoutInvisableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView imageView
        , TextView textView
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView accountNameView
        , TextView tvAccountCopy
        , TextView tvBankCopy
        , TextView bankNameView
        , TextView tvNo
        , TextView orderNoView
        , TextView accountNoView
        , TextView tvSpeAccountCopy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.accountNameView = accountNameView;
        this.bankNameView = bankNameView;
        this.orderNoView = orderNoView;
        this.accountNoView = accountNoView;
    }

    public abstract void setRemittance(@Nullable RemittanceRes Remittance);
}
