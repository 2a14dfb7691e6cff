/*
 * Binds a MainViewModelWithLiveData to the flash-pay layout through androidx data binding. The web
 * view's visibility follows the model's observable visibility, and footerText shows the footer
 * text of the selected pay channel. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and refreshes only the
 * views whose bits are set. The selected-channel LiveData and the visibility ObservableInt are
 * registered as local fields 0 and 1, so their changes come back through onFieldChange under those
 * ids.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrotor.gpaysdk.R;

import com.lanrotor.gpaysdk.BR;

public class FragFlashPayLayoutBindingImpl extends FragFlashPayLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3 to 11 of the bindings array that the second constructor reads.
     * Slots 0 to 2 hold the root layout, the footer text view and the web view, and are not listed
     * here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gpaysdk_toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.cs_bottom, 5);
        sViewsWithIds.put(R.id.btn_pay, 6);
        sViewsWithIds.put(R.id.inAmount, 7);
        sViewsWithIds.put(R.id.tvOrderAmount, 8);
        sViewsWithIds.put(R.id.tvAmountUnit, 9);
        sViewsWithIds.put(R.id.tvPayMethod, 10);
        sViewsWithIds.put(R.id.gpay_channel_list, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragFlashPayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the slot count, covering indices 0 to 11: the listed ids plus the root, footer
        // and web view slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragFlashPayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lanrotor.gpaysdk.view.widgets.GPayWebView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings found the bound views through their tags. Those tags are cleared now that
        // the views are held as fields.
        this.webView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit and schedules the first bind, so the views are filled
        // even before any view model is set. The all-ones initial value of mDirtyFlags is
        // overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. 0x8 alone is enough
                // because every mask tested in executeBindings (0xf, 0xd, 0xe) contains it.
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
        // Returns false for any id other than BR.viewModel, so a caller can tell the variable was
        // not accepted by this layout.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe. Replacing the view model therefore re-reads the
            // selected channel and the visibility, and moves both registrations to the new model's
            // objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0, selected channel) or
        // updateRegistration (1, visibility). The return value reports whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedChannel((androidx.lifecycle.MutableLiveData<com.lanrotor.gpaysdk.service.models.PayChannel>) object, fieldId);
            case 1 :
                return onChangeVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectedChannel(androidx.lifecycle.MutableLiveData<com.lanrotor.gpaysdk.service.models.PayChannel> ViewModelSelectedChannel, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x1. Any other fieldId returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        // Same rule as for the channel, but marking bit 0x2, which only masks 0xf and 0xe contain.
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being written sets fresh bits and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrotor.gpaysdk.viewmodels.MainViewModelWithLiveData viewModel = mViewModel;
        int viewModelVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        java.lang.String viewModelSelectedChannelGetFooterText = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is selected channel 0x1 plus view model 0x4 plus invalidate-all 0x8. For
                // example, a visibility-only change (0x2) gives 0x2 & 0xd = 0, so this block and
                // the footer text are skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                    androidx.lifecycle.MutableLiveData<com.lanrotor.gpaysdk.service.models.PayChannel> viewModelSelectedChannel = null;

                    if (viewModel != null) {
                        // read viewModel.selectedChannel
                        viewModelSelectedChannel = viewModel.selectedChannel;
                    }
                    // Re-points observer slot 0 at whatever LiveData the current model holds, null
                    // included, so later value changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelSelectedChannel);

                    com.lanrotor.gpaysdk.service.models.PayChannel viewModelSelectedChannelGet = null;
                    if (viewModelSelectedChannel != null) {
                        // read viewModel.selectedChannel.get()
                        viewModelSelectedChannelGet = viewModelSelectedChannel.getValue();
                    }


                    // With no model, no LiveData, or a null channel value, the text stays null,
                    // and null is what gets passed to footerText below.
                    if (viewModelSelectedChannelGet != null) {
                        // read viewModel.selectedChannel.get().getFooterText()
                        viewModelSelectedChannelGetFooterText = viewModelSelectedChannelGet.getFooterText();
                    }
                }
                // 0xe is visibility 0x2 plus view model plus invalidate-all.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visibility
                            viewModelVisibility = viewModel.getVisibility();
                        }
                        updateRegistration(1, viewModelVisibility);

                        if (viewModelVisibility != null) {
                            // read viewModel.visibility.get()
                            viewModelVisibilityGet = viewModelVisibility.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Without a model or visibility object, the value stays 0, which equals View.VISIBLE,
            // so the web view is shown.
            this.webView.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelSelectedChannelGetFooterText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedChannel
        flag 1 (0x2L): viewModel.visibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
