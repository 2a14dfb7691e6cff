/*
 * Binds the remittance result screen, whose content is two included layouts that both show the
 * same RemittanceRes. setRemittance stores the value and sets a flag, and executeBindings passes
 * it to both child bindings and then runs their pending bindings. Changes reported by a child only
 * mark this binding dirty. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach
 * both children, so parent and children stay in step.
 */
package com.lanrotor.gpaysdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.common.PayStyle;
import com.lanrotor.gpaysdk.service.models.RemittanceRes;

import com.lanrotor.gpaysdk.BR;

public class ActivityGpayTelegraphSucBindingImpl extends ActivityGpayTelegraphSucBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The root (slot 0) includes the invisible variant as slot 1 and the regular layout as
        // slot 2. The other ids take slots 3 to 10, which gives 11 slots.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[]{"in_remittance_layout_invisable", "in_remittance_layout"}, new int[]{1, 2}, new int[]{R.layout.in_remittance_layout_invisable, R.layout.in_remittance_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgBack, 3);
        viewsWithIds.put(R.id.constraintLayout1, 4);
        viewsWithIds.put(R.id.button, 5);
        viewsWithIds.put(R.id.csTitle, 6);
        viewsWithIds.put(R.id.tvStatusDesc, 7);
        viewsWithIds.put(R.id.imgCircle, 8);
        viewsWithIds.put(R.id.imgCircleBlack, 9);
        viewsWithIds.put(R.id.tvStatus, 10);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    // list of changed observed variables
    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityGpayTelegraphSucBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    public ActivityGpayTelegraphSucBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1, which onFieldChange maps to the two
        // included bindings. contentLayout receives slot 6, the view with id csTitle.
        super(bindingComponent, root, 2
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (InRemittanceLayoutBinding) bindings[2]
            , (InRemittanceLayoutInvisableBinding) bindings[1]
            , (ImageButton) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        // Marks both included bindings as contained in this one, so a rebind they request is
        // routed through this binding.
        setContainedBinding(this.remittanceLayout);
        setContainedBinding(this.remittanceLayoutInvisible);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches the 0x14 mask, so the next pass sends remittance to both
                // children again. The children are also invalidated, so every view in them is
                // rewritten.
                dirtyFlags = 0x10L;
        }
        remittanceLayoutInvisible.invalidateAll();
        remittanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because executeBindings is what runs it.
        if (remittanceLayoutInvisible.hasPendingBindings()) {
            return true;
        }
        if (remittanceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.remittance == variableId) {
            setRemittance((RemittanceRes) variable);
        }
        else if (BR.payStyle == variableId) {
            setPayStyle((PayStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemittance(@Nullable RemittanceRes Remittance) {
        this.mRemittance = Remittance;
        synchronized(this) {
            // Bit 0x4 is enough for executeBindings to pass the new value, even null, to both
            // children.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.remittance);
        super.requestRebind();
    }
    @Override
    public void setPayStyle(@Nullable PayStyle PayStyle) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so any lifecycle-aware values they observe follow this
        // screen.
        this.remittanceLayoutInvisible.setLifecycleOwner(lifecycleOwner);
        this.remittanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the two included bindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onRemittanceLayoutChange((InRemittanceLayoutBinding) object, fieldId);
            case 1 :
                return onRemittanceLayoutInvisableChange((InRemittanceLayoutInvisableBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onRemittanceLayoutChange(InRemittanceLayoutBinding RemittanceLayout, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded. A single-property change returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRemittanceLayoutInvisableChange(InRemittanceLayoutInvisableBinding RemittanceLayoutInvisable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RemittanceRes remittance = mRemittance;
        // Bits 0x1 and 0x2 fall outside 0x14. A change inside a child alone skips resending
        // remittance and only reaches the two calls below.
        if ((dirtyFlags & 0x14L) != 0) {
            this.remittanceLayout.setRemittance(remittance);
            this.remittanceLayoutInvisible.setRemittance(remittance);
        }
        // Runs each child's pending bindings at once, the invisible one first, whether or not this
        // pass changed anything.
        executeBindingsOn(remittanceLayoutInvisible);
        executeBindingsOn(remittanceLayout);
    }
}
