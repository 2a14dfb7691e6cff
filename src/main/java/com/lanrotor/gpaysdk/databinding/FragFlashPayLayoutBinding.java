/*
 * Declares the typed base for a data-bound page whose binding logic is supplied by a subclass. It
 * holds a MainViewModelWithLiveData variable and keeps four views as fields for direct access by
 * callers.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotor.gpaysdk.view.widgets.GPayWebView;
import com.lanrotor.gpaysdk.viewmodels.MainViewModelWithLiveData;

/**
 * Base binding for the flash-pay page. Holds the bindable view model plus the pay button, web view,
 * list and footer views. Subclasses pass every view in this constructor's parameter order.
 */
public abstract class FragFlashPayLayoutBinding extends ViewDataBinding {
    // Variables
    @Bindable
    public MainViewModelWithLiveData mViewModel;
    // Views
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final GPayWebView webView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView footerText;

    /**
     * Of the views passed in, only btnPay, webView, list and footerText are stored; the rest go no
     * further than this call.
     */
    public FragFlashPayLayoutBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , TextView btnPay
            , ConstraintLayout infoLayout
            , GPayWebView webView
            , RecyclerView list
            , Toolbar toolbar
            , ConstraintLayout contentLayout
            , AppCompatTextView emptyText
            , TextView footerText
            , TextView cancelText
            , TextView payButton
            , TextView topRightButton
            ) {
        // _localFieldCount fixes how many observable slots the subclass may register on the base
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.webView = webView;
        this.list = list;
        this.footerText = footerText;
    }

    /**
     * The single variable setter; each implementation decides which views respond to the model it
     * receives.
     */
    public abstract void setViewModel(@Nullable MainViewModelWithLiveData viewModel);

}
