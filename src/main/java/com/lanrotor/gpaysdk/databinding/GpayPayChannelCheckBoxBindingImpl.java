/*
 * Binds the checked state of a GPayCheckBox root to a PayChannel's isChecked() value. Nothing is
 * observed, since there are zero local fields. The box is refreshed only after setCheckedChannel
 * or invalidateAll sets a bit and a rebind runs. Changing isChecked on the same PayChannel object
 * has no effect until the channel is set again.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrotor.gpaysdk.BR;

import com.lanrotor.gpaysdk.service.models.PayChannel;

public class GpayPayChannelCheckBoxBindingImpl extends GpayPayChannelCheckBoxBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.lanrotor.gpaysdk.view.widgets.GPayCheckBox mboundView0;

    public GpayPayChannelCheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root check box, which is also the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public GpayPayChannelCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.lanrotor.gpaysdk.view.widgets.GPayCheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Mask 0x3 in executeBindings contains it, so the
                // first pass runs even before any channel is set.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Returns false for ids other than BR.checkedChannel.
        if (BR.checkedChannel == variableId) {
            setCheckedChannel((PayChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckedChannel(@Nullable PayChannel CheckedChannel) {
        this.checkedChannel = CheckedChannel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkedChannel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running mid-pass leaves bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checkedChannelIsChecked = false;
        PayChannel checkedChannel = this.checkedChannel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null channel leaves the value false, so the box is shown unchecked.
                if (checkedChannel != null) {
                    // read checkedChannel.isChecked()
                    checkedChannelIsChecked = checkedChannel.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setChecked(checkedChannelIsChecked);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedChannel
        flag 1 (0x2L): null
    flag mapping end*/
}
