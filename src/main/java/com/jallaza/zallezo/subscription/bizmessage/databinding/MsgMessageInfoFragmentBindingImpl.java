/*
 * Concrete binding for msg_message_info_fragment. Its layout declares no variables or expressions,
 * so the work is limited to locating views and keeping a dirty flag. A static table maps view ids
 * to slots in the array that mapBindings fills, and the private constructor reads those slots into
 * the parent's fields. Construction ends with invalidateAll, which marks the binding dirty and
 * requests a rebind; executeBindings later clears the flag without touching any view.
 */
package com.jallaza.zallezo.subscription.bizmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmessage.R;

public class MsgMessageInfoFragmentBindingImpl extends MsgMessageInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root, so the mapped ids use slots 1 through 4, and mapBindings is
        // asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icEmpty, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recMessage, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MsgMessageInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array from root, placing each view whose id is in
        // sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgMessageInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: refreshLayout is slot 2 and recMessage is slot
        // 3, so each cast picks its view by slot. The included view is wrapped with
        // MsgEmptyViewBinding.bind only when slot 1 holds a view.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.jallaza.zallezo.subscription.bizmessage.databinding.MsgEmptyViewBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root so it can be
        // retrieved from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables to track; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so running the bindings only clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set. The initializer runs before the constructor body, whose invalidateAll
     * narrows the value to 0x1, and executeBindings later drops it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
