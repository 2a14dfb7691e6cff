/*
 * Applies a PayStyle to the bank dialog. setPayStyle stores the style and sets bit 0x1, and
 * invalidateAll sets 0x2. On either bit, executeBindings fetches the top-corner background and the
 * title colour from PayStyleResources and applies them to the root layout and the title text. No
 * other view is bound, and no observable fields are watched.
 */
package com.lanrotor.gpaysdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.common.PayStyle;

import com.lanrotor.gpaysdk.BR;

import app.pay.ui.PayStyleResources;

public class DialogBankLayoutBindingImpl extends DialogBankLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only the close icon and the list are found by id, in slots 2 and 3. The root and the
        // title text carry binding expressions and take slots 0 and 1.
        viewsWithIds.put(R.id.iv_close, 2);
        viewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    // list of changed observed variables
    public long dirtyFlags = 0xffffffffffffffffL;

    public DialogBankLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public DialogBankLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        // Only the two bound views have their tags cleared; the root is then tagged to point back
        // at this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, which forces a full bind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false without changing state.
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
        // Bit 0x1 makes the next executeBindings read mPayStyle again, even when the same style is
        // set twice.
        this.mPayStyle = PayStyle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payStyle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int payStyleTitleColor = 0;
        Drawable payStyleTopCornerBackground = null;
        // Copying and clearing the flags under the lock keeps a setPayStyle call made during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PayStyle payStyle = mPayStyle;

        if ((dirtyFlags & 0x3L) != 0) {
            payStyleTitleColor = PayStyleResources.getTitleColor(payStyle);
            payStyleTopCornerBackground = PayStyleResources.getTopCornerBackground(payStyle);
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, payStyleTopCornerBackground);
            this.bankText.setTextColor(payStyleTitleColor);
        }
    }
}
