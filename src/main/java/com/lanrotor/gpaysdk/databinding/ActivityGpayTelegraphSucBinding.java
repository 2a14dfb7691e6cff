/*
 * Declares the binding for a remittance result screen. It holds the content layout, the back
 * button, two included remittance layout bindings and the bindable remittance value, and it leaves
 * setRemittance and setPayStyle to a subclass that writes values into the views.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrotor.gpaysdk.common.PayStyle;
import com.lanrotor.gpaysdk.service.models.RemittanceRes;

public abstract class ActivityGpayTelegraphSucBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final InRemittanceLayoutBinding remittanceLayout;

    @NonNull
    public final InRemittanceLayoutInvisableBinding remittanceLayoutInvisible;

    @NonNull
    public final ImageButton backButton;

    /**
     * Written by the subclass's setRemittance; it stays null until then.
     */
    @Bindable
    public RemittanceRes mRemittance;

    /**
     * Of the views passed in, constraintLayout1 is stored as contentLayout and imgBack as
     * backButton, along with the two included bindings.
     */
    public ActivityGpayTelegraphSucBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout1, InRemittanceLayoutBinding inRemittanceLayout, InRemittanceLayoutInvisableBinding inRemittanceLayoutInvisable, ImageButton imgBack, ImageView imgCircle, ImageView imgCircleBlack, TextView tvStatus, TextView tvStatusDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        // initialize components
        this.contentLayout = constraintLayout1;
        this.remittanceLayout = inRemittanceLayout;
        this.remittanceLayoutInvisible = inRemittanceLayoutInvisable;
        this.backButton = imgBack;
    }

    public abstract void setRemittance(@Nullable RemittanceRes remittance);

    public abstract void setPayStyle(@Nullable PayStyle payStyle);
}
