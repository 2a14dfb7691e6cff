/*
 * Holds typed references to the four required child views of the subs_dialog_refund_reasons
 * layout: an ImageView, a plain divider View, a TextView and a WheelView from the wheel view
 * library. Both inflate methods build the tree and pass it to bind. bind resolves each id and
 * builds the binding only when every one is found; otherwise it throws with the resource name of
 * the first absent id.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.jallaza.zallezo.subscription.second.R;

public final class SubsDialogRefundReasonsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgClose;

    /**
     * Typed as plain View, so any view class can carry this id in the layout without breaking
     * bind.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final WheelView wheelReason;

    private SubsDialogRefundReasonsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgClose, @NonNull View line, @NonNull TextView tvConfirm,
            @NonNull WheelView wheelReason) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.line = line;
        this.tvConfirm = tvConfirm;
        this.wheelReason = wheelReason;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubsDialogRefundReasonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false so the root gets layout params from parent, then adds it
     * itself. parent must be non-null when attachToParent is true, or addView throws.
     */
    @NonNull
    public static SubsDialogRefundReasonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subs_dialog_refund_reasons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in field order. A break leaves id on the first absent view, so only that one
     * is reported. rootView must be a ConstraintLayout for the final cast to succeed.
     */
    @NonNull
    public static SubsDialogRefundReasonsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view
        int id;
        missingId: {
            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.wheelReason;
            WheelView wheelReason = ViewBindings.findChildViewById(rootView, id);
            if (wheelReason == null) {
                break missingId;
            }

            return new SubsDialogRefundReasonsBinding((ConstraintLayout) rootView, imgClose, line,
                    tvConfirm, wheelReason);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
