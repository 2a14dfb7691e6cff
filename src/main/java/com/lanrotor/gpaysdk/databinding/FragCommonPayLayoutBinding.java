/*
 * Declares the typed base for the payment page binding: a bindable MainViewModelWithLiveData plus
 * the page's views as public final fields, with the binding logic supplied by a subclass. The
 * subclass locates the views in the inflated layout and passes them to the constructor, which
 * stores them. setViewModel is the one variable setter a subclass must provide.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotor.gpaysdk.view.widgets.GPayBankView;
import com.lanrotor.gpaysdk.viewmodels.MainViewModelWithLiveData;

public abstract class FragCommonPayLayoutBinding extends ViewDataBinding {
    // Variables
    @Bindable
    public MainViewModelWithLiveData mViewModel;
    // Views
    @NonNull
    public final GPayBankView bankView;
    @NonNull
    public final AppCompatButton payButton;
    @NonNull
    public final ConstraintLayout payContainer;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final RecyclerView channelList;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView payStatusText;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final View line1;
    @NonNull
    public final AppCompatTextView tipText;
    @NonNull
    public final TextView payTipText;

    /**
     * Arguments must arrive in exactly this order from the subclass's super call; several
     * parameters share a type (ConstraintLayout, RecyclerView, AppCompatTextView), so a swap would
     * compile yet bind the wrong view.
     */
    public FragCommonPayLayoutBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , GPayBankView bankView
            , AppCompatButton payButton
            , ConstraintLayout payContainer
            , ConstraintLayout csBottom
            , RecyclerView secondaryList
            , AppCompatTextView amountText
            , RecyclerView channelList
            , AppCompatTextView statusText
            , AppCompatTextView payStatusText
            , Toolbar toolbar
            , ImageButton closeButton
            , View line1
            , LinearLayout payConstraintLayout
            , AppCompatTextView tipText
            , TextView payTipText
            ) {
        // _localFieldCount fixes how many observable slots the binding can register;
        // FragCommonPayLayoutBindingImpl passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.bankView = bankView;
        this.payButton = payButton;
        this.payContainer = payContainer;
        this.secondaryList = secondaryList;
        this.amountText = amountText;
        this.channelList = channelList;
        this.statusText = statusText;
        this.payStatusText = payStatusText;
        this.closeButton = closeButton;
        this.line1 = line1;
        this.tipText = tipText;
        this.payTipText = payTipText;
    }

    /**
     * FragCommonPayLayoutBindingImpl stores the model in mViewModel, sets dirty bit 0x4 and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable MainViewModelWithLiveData viewModel);

}
