/*
 * Holds typed references to every child view of the subs_dialog_price layout, so callers reach its
 * cost rows, labels and close control without repeated id lookups. Both inflate methods build the
 * view tree and pass it to bind. bind looks up each required id in turn and builds the binding
 * only once all of them are present. The first absent id stops the lookup and raises an exception
 * naming it. The bottom section is exposed as a nested binding built from its included view, so
 * its children are reached through conDialogBottom rather than through fields here.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsDialogPriceBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind fills it by casting the view it was
     * given to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCost;

    /**
     * A nested binding rather than a plain view: its own child views are resolved by its bind call
     * inside bind here, and callers go through it to reach them.
     */
    @NonNull
    public final SubsLayoutPaymentBottomBinding conDialogBottom;

    @NonNull
    public final ConstraintLayout csClose;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout lyAddService;

    @NonNull
    public final LinearLayout lyBaseCost;

    @NonNull
    public final LinearLayout lyCoupon;

    @NonNull
    public final LinearLayout lyDisCountCost;

    @NonNull
    public final LinearLayout lyDistribution;

    @NonNull
    public final LinearLayout lyHardWareCost;

    @NonNull
    public final LinearLayout lyPersonalCost;

    @NonNull
    public final LinearLayout lySelectedCost;

    @NonNull
    public final LinearLayout lyTotal;

    @NonNull
    public final TextView secondLine;

    @NonNull
    public final TextView tvAddService;

    @NonNull
    public final TextView tvBaseCost;

    @NonNull
    public final TextView tvCouponCost;

    @NonNull
    public final TextView tvDisCountCost;

    @NonNull
    public final TextView tvDistributionCost;

    @NonNull
    public final TextView tvHardWareCost;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvPersonalCost;

    @NonNull
    public final TextView tvPriceTitle;

    @NonNull
    public final TextView tvSelectedCost;

    @NonNull
    public final TextView tvSubsCost;

    @NonNull
    public final TextView tvSubsPrice;

    @NonNull
    public final TextView tvTotalCost;

    /**
     * Private, so instances come only from bind, which passes views already checked to be
     * non-null. The argument order must match the call in bind: many parameters share a type, so a
     * swap would still compile but wire the wrong view to a field.
     */
    private SubsDialogPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCost, @NonNull SubsLayoutPaymentBottomBinding conDialogBottom,
            @NonNull ConstraintLayout csClose, @NonNull ImageView ivClose,
            @NonNull LinearLayout lyAddService, @NonNull LinearLayout lyBaseCost,
            @NonNull LinearLayout lyCoupon, @NonNull LinearLayout lyDisCountCost,
            @NonNull LinearLayout lyDistribution, @NonNull LinearLayout lyHardWareCost,
            @NonNull LinearLayout lyPersonalCost, @NonNull LinearLayout lySelectedCost,
            @NonNull LinearLayout lyTotal, @NonNull TextView secondLine,
            @NonNull TextView tvAddService, @NonNull TextView tvBaseCost,
            @NonNull TextView tvCouponCost, @NonNull TextView tvDisCountCost,
            @NonNull TextView tvDistributionCost, @NonNull TextView tvHardWareCost,
            @NonNull TextView tvLine, @NonNull TextView tvPersonalCost,
            @NonNull TextView tvPriceTitle,
            @NonNull TextView tvSelectedCost, @NonNull TextView tvSubsCost,
            @NonNull TextView tvSubsPrice,
            @NonNull TextView tvTotalCost) {
        this.rootView = rootView;
        this.clCost = clCost;
        this.conDialogBottom = conDialogBottom;
        this.csClose = csClose;
        this.ivClose = ivClose;
        this.lyAddService = lyAddService;
        this.lyBaseCost = lyBaseCost;
        this.lyCoupon = lyCoupon;
        this.lyDisCountCost = lyDisCountCost;
        this.lyDistribution = lyDistribution;
        this.lyHardWareCost = lyHardWareCost;
        this.lyPersonalCost = lyPersonalCost;
        this.lySelectedCost = lySelectedCost;
        this.lyTotal = lyTotal;
        this.secondLine = secondLine;
        this.tvAddService = tvAddService;
        this.tvBaseCost = tvBaseCost;
        this.tvCouponCost = tvCouponCost;
        this.tvDisCountCost = tvDisCountCost;
        this.tvDistributionCost = tvDistributionCost;
        this.tvHardWareCost = tvHardWareCost;
        this.tvLine = tvLine;
        this.tvPersonalCost = tvPersonalCost;
        this.tvPriceTitle = tvPriceTitle;
        this.tvSelectedCost = tvSelectedCost;
        this.tvSubsCost = tvSubsCost;
        this.tvSubsPrice = tvSubsPrice;
        this.tvTotalCost = tvTotalCost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until the caller
     * attaches it somewhere.
     */
    @NonNull
    public static SubsDialogPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attach set to false so the root still receives layout params
     * suited to parent, then adds it by hand when asked. parent must be non-null when
     * attachToParent is true, or addView throws a NullPointerException. The view is added before
     * bind runs, so a failure in bind leaves it attached.
     */
    @NonNull
    public static SubsDialogPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subs_dialog_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when all 27 required child views are found. If any is absent, it
     * throws a NullPointerException carrying that id's resource name. rootView must be a
     * ConstraintLayout, since the final cast otherwise throws a ClassCastException.
     */
    @NonNull
    public static SubsDialogPriceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view
        int id;
        // Each step sets id before its lookup, so when a break leaves this block, id still holds
        // the id that failed. For example, if lyCoupon is absent, id equals R.id.lyCoupon and the
        // ids after it are never checked.
        missingId: {
            id = R.id.clCost;
            // findChildViewById searches the descendants of rootView and returns null when none
            // carries the id, which is what every null check below relies on.
            ConstraintLayout clCost = ViewBindings.findChildViewById(rootView, id);
            if (clCost == null) {
                break missingId;
            }

            id = R.id.conDialogBottom;
            // Fetched as a plain View first, because the nested binding is built from the
            // container of the included layout.
            View conDialogBottom = ViewBindings.findChildViewById(rootView, id);
            if (conDialogBottom == null) {
                break missingId;
            }
            // Binding the included section at this point means a child missing inside it throws
            // from the nested bind before the remaining ids of this layout are checked.
            SubsLayoutPaymentBottomBinding binding_conDialogBottom = SubsLayoutPaymentBottomBinding.bind(conDialogBottom);

            id = R.id.csClose;
            ConstraintLayout csClose = ViewBindings.findChildViewById(rootView, id);
            if (csClose == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.lyAddService;
            LinearLayout lyAddService = ViewBindings.findChildViewById(rootView, id);
            if (lyAddService == null) {
                break missingId;
            }

            id = R.id.lyBaseCost;
            LinearLayout lyBaseCost = ViewBindings.findChildViewById(rootView, id);
            if (lyBaseCost == null) {
                break missingId;
            }

            id = R.id.lyCoupon;
            LinearLayout lyCoupon = ViewBindings.findChildViewById(rootView, id);
            if (lyCoupon == null) {
                break missingId;
            }

            id = R.id.lyDisCountCost;
            LinearLayout lyDisCountCost = ViewBindings.findChildViewById(rootView, id);
            if (lyDisCountCost == null) {
                break missingId;
            }

            id = R.id.lyDistribution;
            LinearLayout lyDistribution = ViewBindings.findChildViewById(rootView, id);
            if (lyDistribution == null) {
                break missingId;
            }

            id = R.id.lyHardWareCost;
            LinearLayout lyHardWareCost = ViewBindings.findChildViewById(rootView, id);
            if (lyHardWareCost == null) {
                break missingId;
            }

            id = R.id.lyPersonalCost;
            LinearLayout lyPersonalCost = ViewBindings.findChildViewById(rootView, id);
            if (lyPersonalCost == null) {
                break missingId;
            }

            id = R.id.lySelectedCost;
            LinearLayout lySelectedCost = ViewBindings.findChildViewById(rootView, id);
            if (lySelectedCost == null) {
                break missingId;
            }

            id = R.id.lyTotal;
            LinearLayout lyTotal = ViewBindings.findChildViewById(rootView, id);
            if (lyTotal == null) {
                break missingId;
            }

            id = R.id.secondLine;
            TextView secondLine = ViewBindings.findChildViewById(rootView, id);
            if (secondLine == null) {
                break missingId;
            }

            id = R.id.tvAddService;
            TextView tvAddService = ViewBindings.findChildViewById(rootView, id);
            if (tvAddService == null) {
                break missingId;
            }

            id = R.id.tvBaseCost;
            TextView tvBaseCost = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseCost == null) {
                break missingId;
            }

            id = R.id.tvCouponCost;
            TextView tvCouponCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCost == null) {
                break missingId;
            }

            id = R.id.tvDisCountCost;
            TextView tvDisCountCost = ViewBindings.findChildViewById(rootView, id);
            if (tvDisCountCost == null) {
                break missingId;
            }

            id = R.id.tvDistributionCost;
            TextView tvDistributionCost = ViewBindings.findChildViewById(rootView, id);
            if (tvDistributionCost == null) {
                break missingId;
            }

            id = R.id.tvHardWareCost;
            TextView tvHardWareCost = ViewBindings.findChildViewById(rootView, id);
            if (tvHardWareCost == null) {
                break missingId;
            }

            id = R.id.tvLine;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tvPersonalCost;
            TextView tvPersonalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalCost == null) {
                break missingId;
            }

            id = R.id.tvPriceTitle;
            TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTitle == null) {
                break missingId;
            }

            id = R.id.tvSelectedCost;
            TextView tvSelectedCost = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedCost == null) {
                break missingId;
            }

            id = R.id.tvSubsCost;
            TextView tvSubsCost = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsCost == null) {
                break missingId;
            }

            id = R.id.tvSubsPrice;
            TextView tvSubsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsPrice == null) {
                break missingId;
            }

            id = R.id.tvTotalCost;
            TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCost == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. rootView is cast because
            // the constructor takes the layout's ConstraintLayout root.
            return new SubsDialogPriceBinding((ConstraintLayout) rootView, clCost,
                    binding_conDialogBottom, csClose, ivClose, lyAddService, lyBaseCost, lyCoupon,
                    lyDisCountCost, lyDistribution, lyHardWareCost, lyPersonalCost, lySelectedCost,
                    lyTotal, secondLine, tvAddService, tvBaseCost, tvCouponCost,
                    tvDisCountCost, tvDistributionCost, tvHardWareCost,
                    tvLine, tvPersonalCost, tvPriceTitle, tvSelectedCost, tvSubsCost, tvSubsPrice, tvTotalCost);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
