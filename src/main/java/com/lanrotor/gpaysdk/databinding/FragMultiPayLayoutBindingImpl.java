/*
 * Binds the multi-pay layout to a MainViewModelWithLiveData. channelList's visibility follows the
 * model's visibility. tvTotalAmount shows either a fixed placeholder or the selected channel's
 * amount label. Colours and backgrounds of several views come from the model's payStyle through
 * PayStyleResources. Setters and change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, derives two extra local bits for the null and
 * non-null channel cases, and writes only the views whose masks match. The selected-channel
 * LiveData and the visibility ObservableInt are observed as local fields 0 and 1; payStyle is not
 * observed.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrotor.gpaysdk.R;

import com.lanrotor.gpaysdk.BR;

public class FragMultiPayLayoutBindingImpl extends FragMultiPayLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids listed here fill slots 8 to 17 of the bindings array. Slots 0 to 7 are filled by
     * mapBindings without an entry in this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gpaysdk_toolbar, 8);
        sViewsWithIds.put(R.id.csConstraint, 9);
        sViewsWithIds.put(R.id.gpay_amount_ll, 10);
        sViewsWithIds.put(R.id.customAmount, 11);
        sViewsWithIds.put(R.id.gpay_channel_list, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.bankView, 14);
        sViewsWithIds.put(R.id.csBottom, 15);
        sViewsWithIds.put(R.id.tvPayTip, 16);
        sViewsWithIds.put(R.id.btn_pay, 17);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public FragMultiPayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, enough for the highest listed index, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragMultiPayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Each cast takes one slot, in the order of
        // the base constructor's parameters.
        super(bindingComponent, root, 2
            , (com.lanrotor.gpaysdk.view.widgets.GPayBankView) bindings[14]
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.lanrotor.gpaysdk.view.widgets.GPayCustomAmountView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        // Tags are cleared on the views that executeBindings writes to, now that they are held as
        // fields.
        this.channelList.setTag(null);
        this.tvAmountLabel.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.closeButton.setTag(null);
        // Slot 4 has no field in the base class, so it is kept here. executeBindings gives it the
        // same icon colour as tvAmountLabel.
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.csBottom.setTag(null);
        this.tvPayMethod.setTag(null);
        this.tvPayTip.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the invalidate-all bit set. With no model yet, that
        // pass finds a null channel and shows the placeholder amount text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested later (0xf, 0xd, 0xc, 0xe) contains 0x8, so this single bit
                // refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller learns the variable was
        // not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanrotor.gpaysdk.viewmodels.MainViewModelWithLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrotor.gpaysdk.viewmodels.MainViewModelWithLiveData ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xc and 0xe. A new model therefore re-reads the channel, the
            // payStyle and the visibility, and moves both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selected-channel LiveData and slot 1 the visibility ObservableInt,
        // matching the registration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedChannel((androidx.lifecycle.MutableLiveData<com.lanrotor.gpaysdk.service.models.PayChannel>) object, fieldId);
            case 1 :
                return onChangeVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectedChannel(androidx.lifecycle.MutableLiveData<com.lanrotor.gpaysdk.service.models.PayChannel> ViewModelSelectedChannel, int fieldId) {
        // Only fieldId BR._all marks 0x1, which lies in mask 0xd alone among the inner masks, so a
        // new channel value refreshes just the amount text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            // 0x2 lies in masks 0xf and 0xe only, so a visibility change touches channelList's
            // visibility and nothing else.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes arriving mid-pass set fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrotor.gpaysdk.viewmodels.MainViewModelWithLiveData viewModel = this.viewModel;
        int viewModelVisibilityGet = 0;
        int payStyleIconColor = 0;
        com.lanrotor.gpaysdk.service.models.PayChannel viewModelSelectedChannelGet = null;
        android.graphics.drawable.Drawable payStyleGetCardBackground = null;
        int payStyleGetTitleColor = 0;
        int payStyleGetTipTextColor = 0;
        android.graphics.drawable.Drawable payStyleGetBackArrowIconDrawable = null;
        int payStyleGetSubTitleColor = 0;
        // Bits 0x10 and 0x20 are set only on the local copy below, never in mDirtyFlags. They
        // decide which branch builds the amount text.
        boolean viewModelSelectedChannelNull = false;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                    androidx.lifecycle.MutableLiveData<com.lanrotor.gpaysdk.service.models.PayChannel> viewModelSelectedChannel = null;

                    if (viewModel != null) {
                        // read viewModel.selectedChannel
                        viewModelSelectedChannel = viewModel.selectedChannel;
                    }
                    // Re-points observer slot 0 at the current model's LiveData, null included.
                    updateLiveDataRegistration(0, viewModelSelectedChannel);

                    if (viewModelSelectedChannel != null) {
                        // read viewModel.selectedChannel.get()
                        viewModelSelectedChannelGet = viewModelSelectedChannel.getValue();
                    }


                        // read (viewModel.selectedChannel.get()) == (null)
                        viewModelSelectedChannelNull = (viewModelSelectedChannelGet) == (null);
                    // Example: a model whose channel value is null sets 0x20, so the amount label
                    // is never read and the placeholder is used. A non-null channel sets 0x10, and
                    // its getAmountLabel() result is used even when that result is null.
                    if (viewModelSelectedChannelNull) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // 0xc is view model plus invalidate-all. payStyle is read only when the model is
                // replaced or everything is invalidated, so reassigning payStyle on the same model
                // leaves the views unstyled until one of those happens.
                if ((dirtyFlags & 0xcL) != 0) {
                        com.lanrotor.gpaysdk.common.PayStyle payStyle = null;

                        if (viewModel != null) {
                            // read viewModel.payStyle
                            payStyle = viewModel.payStyle;
                        }

                        // With no model, payStyle is null and is still passed to each
                        // PayStyleResources getter.
                        payStyleIconColor = app.pay.ui.PayStyleResources.getIconColor(payStyle);
                        payStyleGetTitleColor = app.pay.ui.PayStyleResources.getTitleColor(payStyle);
                        payStyleGetTipTextColor = app.pay.ui.PayStyleResources.getInfoTextColor(payStyle);
                        payStyleGetCardBackground = app.pay.ui.PayStyleResources.getCardBackground(payStyle);
                        payStyleGetBackArrowIconDrawable = app.pay.ui.PayStyleResources.getBackArrowIcon(payStyle);
                        payStyleGetSubTitleColor = app.pay.ui.PayStyleResources.getSubtitleColor(payStyle);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        androidx.databinding.ObservableInt viewModelVisibility = null;

                        if (viewModel != null) {
                            // read viewModel.visibility
                            viewModelVisibility = viewModel.getVisibility();
                        }
                        // Re-points observer slot 1 at the current model's visibility object, null
                        // included.
                        updateRegistration(1, viewModelVisibility);

                        if (viewModelVisibility != null) {
                            // read viewModel.visibility.get()
                            viewModelVisibilityGet = viewModelVisibility.get();
                        }
                }
        }
        java.lang.String viewModelSelectedChannelGetAmountLabel = null;
        // 0x10 is only set by the branch above, so this read happens only in a pass that found the
        // channel non-null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelSelectedChannelGet != null) {
                    // read viewModel.selectedChannel.get().getAmountLabel()
                    viewModelSelectedChannelGetAmountLabel = viewModelSelectedChannelGet.getAmountLabel();
                }
        }
        java.lang.String selectedChannelAmountText = null;
        // This block runs under the same mask as the null check, so viewModelSelectedChannelNull
        // always holds a freshly computed value here.
        if ((dirtyFlags & 0xdL) != 0) {

                // placeholder label while no channel is selected
                selectedChannelAmountText = viewModelSelectedChannelNull ? "\u5f85\u652f\u4ed8\u91d1\u989d" : viewModelSelectedChannelGetAmountLabel;
        }
        // Without a model or visibility object, the value stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.channelList.setVisibility(viewModelVisibilityGet);
        }
        // tvAmountLabel and mboundView4 share the icon colour. closeButton and csBottom receive
        // drawables as their backgrounds.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvAmountLabel.setTextColor(payStyleIconColor);
            this.tvTotalAmount.setTextColor(payStyleGetSubTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.closeButton, payStyleGetBackArrowIconDrawable);
            this.mboundView4.setTextColor(payStyleIconColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.csBottom, payStyleGetCardBackground);
            this.tvPayMethod.setTextColor(payStyleGetTitleColor);
            this.tvPayTip.setTextColor(payStyleGetTipTextColor);
        }
        // Runs after the colour block, so in a pass with 0x4 or 0x8 tvTotalAmount gets its colour
        // first and its text second.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, selectedChannelAmountText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedChannel
        flag 1 (0x2L): viewModel.visibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selectedChannel.get() != null
        flag 5 (0x20L): viewModel.selectedChannel.get() == null
    flag mapping end*/
}
