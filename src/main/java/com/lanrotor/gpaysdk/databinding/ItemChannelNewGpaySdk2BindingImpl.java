/*
 * Binds one PayChannel onto a row made of a LinearLayout root and a checkbox. The checkbox shows
 * the channel's name as text, its icon resource as a compound drawable and its checked flag.
 * setChannelItem stores the channel, raises bit 0x1 and requests a rebind, and invalidateAll
 * raises 0x2. executeBindings snapshots and clears the bits under the instance lock, then writes
 * all checkbox properties together. A null channel gives an unchecked box with no icon and null
 * text.
 */
package com.lanrotor.gpaysdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrotor.gpaysdk.BR;

import com.lanrotor.gpaysdk.service.models.PayChannel;

public class ItemChannelNewGpaySdk2BindingImpl extends ItemChannelNewGpaySdk2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an id mapping, so mapBindings fills only slot 0 (the root) and slot 1 (the
        // checkbox).
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemChannelNewGpaySdk2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemChannelNewGpaySdk2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        // The root LinearLayout is stored only in this class, because the parent has no field for
        // it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets 0x2, so the first pass applies the default unchecked, iconless state
                // even with no channel set.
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
        // Only BR.channelItem is accepted, and other ids return false. A value that is not a
        // PayChannel makes the cast throw ClassCastException.
        if (BR.channelItem == variableId) {
            setChannelItem((PayChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The parent declares no abstract setter, so this method is reached through this type or
     * through setVariable.
     */
    public void setChannelItem(@Nullable PayChannel ChannelItem) {
        this.mChannelItem = ChannelItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.channelItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock leaves any later setter call its own bit and its
            // own pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PayChannel channelItem = mChannelItem;
        String channelItemGetName = null;
        int channelItemGetIcon = 0;
        boolean channelItemIsChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null channel the defaults stand: unchecked, icon 0 and a null name.
                if (channelItem != null) {
                    channelItemGetName = channelItem.getName();
                    channelItemGetIcon = channelItem.getIconRes();
                    channelItemIsChecked = channelItem.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, channelItemIsChecked);
            // Icon resource 0 maps to a null drawable instead of a lookup. For example,
            // getIconRes() returning 0 removes the icon, while a real drawable id is loaded
            // through AppCompatResources with the checkbox's context.
            Drawable channelItemIconDrawable = channelItemGetIcon != 0 ? AppCompatResources.getDrawable(this.checkBox.getContext(), channelItemGetIcon) : null;
            // The same drawable goes into both the start and the left compound slot.
            TextViewBindingAdapter.setDrawableStart(this.checkBox, channelItemIconDrawable);
            TextViewBindingAdapter.setDrawableLeft(this.checkBox, channelItemIconDrawable);
            TextViewBindingAdapter.setText(this.checkBox, channelItemGetName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
