/*
 * Binds a six-view dialog to one PayStyle value. The style sets both buttons' backgrounds, the
 * text colors and the container background, and the icon is shown only for the dark style. The
 * constructors gather and store the views and then invalidate everything, so the first rebind
 * styles the dialog. setPayStyle marks bit 0x1 and invalidateAll sets 0x2. executeBindings swaps
 * the bits out under the lock and, when either is set, fetches every value from PayStyleResources
 * before writing them to the views in a single step.
 */
package com.lanrotor.gpaysdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanrotor.gpaysdk.common.PayStyle;

import com.lanrotor.gpaysdk.BR;

import app.pay.ui.PayStyleResources;

public class DialogGpaySdkBindingImpl extends DialogGpaySdkBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView iconView;

    public DialogGpaySdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, with no include or id table, so every view is located through the layout's
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 container, 1 icon, 2 message, 3 title, 4 left button, 5 right button; a mismatched
     * view type fails the cast at construction.
     */
    public DialogGpaySdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (Button) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        this.leftButton.setTag(null);
        this.titleView.setTag(null);
        this.rightButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Guarantees at least one full binding pass, applying a null style if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id but payStyle; a wrong value type for payStyle fails the cast.
        if (BR.payStyle == variableId) {
            setPayStyle((PayStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayStyle(@Nullable PayStyle PayStyle) {
        // Stored before marking dirty so that the scheduled executeBindings sees this value.
        this.mPayStyle = PayStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payStyle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags atomically lets changes made during binding queue a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayStyle payStyle = mPayStyle;
        Drawable leftButtonBackground = null;
        Drawable dialogBackground = null;
        int messageTextColor = 0;
        Drawable rightButtonBackground = null;
        int titleTextColor = 0;
        int iconVisibility = 0;
        int leftButtonTextColor = 0;

        // Example: with bits 0x2 from construction, 0x2 & 0x3 is non-zero, so the left button gets
        // the pay-style background and text color, the right button the dialog-button background,
        // and the icon shows only for PayStyle.DARK.
        if ((dirtyFlags & 0x3L) != 0) {
            leftButtonBackground = PayStyleResources.getPayStyleBackground(payStyle);
            dialogBackground = PayStyleResources.getDialogBackground(payStyle);
            leftButtonTextColor = PayStyleResources.getTextColor(payStyle);
            messageTextColor = PayStyleResources.getInfoTextColor(payStyle);
            rightButtonBackground = PayStyleResources.getDialogButtonBackground(payStyle);
            titleTextColor = PayStyleResources.getInfoTitleColor(payStyle);
            boolean isDark = payStyle == PayStyle.DARK;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isDark) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the icon is only shown in the dark style
            iconVisibility = isDark ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The left button receives both a background and a text color, but the right button
            // receives only a background, so its text color stays as the layout set it.
            ViewBindingAdapter.setBackground(this.leftButton, leftButtonBackground);
            this.leftButton.setTextColor(leftButtonTextColor);
            this.titleView.setTextColor(titleTextColor);
            ViewBindingAdapter.setBackground(this.rightButton, rightButtonBackground);
            ViewBindingAdapter.setBackground(this.container, dialogBackground);
            this.iconView.setVisibility(iconVisibility);
            this.messageView.setTextColor(messageTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
