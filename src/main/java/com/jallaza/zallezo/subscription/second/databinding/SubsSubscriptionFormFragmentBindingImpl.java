/*
 * Binds subs_subscription_form_fragment by resolving its views into the four fields of the parent
 * class and an optional SubsPlaceholderViewBinding. The constructor runs mapBindings into a
 * six-slot array and casts slots 1, 3, 4 and 5 into the parent fields. It binds slot 2 as the
 * placeholder if that slot is present, then marks the binding dirty. No variable or field change
 * is handled, so executeBindings only clears the single dirty bit.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public class SubsSubscriptionFormFragmentBindingImpl extends SubsSubscriptionFormFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only three ids are listed. Slots 1 and 2, csEmptyView and the placeholder root, are
        // filled by mapBindings without an id entry here, so the six slots cover 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csSubscribe, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.rlvSubFormList, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final SubsPlaceholderViewBinding subsPlaceholder;

    public SubsSubscriptionFormFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubsSubscriptionFormFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. csEmptyView comes from slot 1 and
        // titleBar from slot 4.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (ToolbarTitleView) bindings[4]
            );
        // Clears the tag mapBindings read from csEmptyView, as is also done for the root layout.
        this.csEmptyView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // subsPlaceholder stays null when slot 2 is empty. Otherwise its view is wrapped by
        // SubsPlaceholderViewBinding.bind.
        this.subsPlaceholder = bindings[2] != null ? SubsPlaceholderViewBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // By now mDirtyFlags holds all ones from its initializer, and this narrows it to bit 0 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. 1 means pending, and executeBindings resets it to 0.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set from field initialization until invalidateAll in the constructor replaces
     * it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
