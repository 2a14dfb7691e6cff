/*
 * Binds a layout rooted at a LinearLayout that holds nine required children, eight TextViews and
 * one plain View, each in a public final field. inflate hands the new tree to bind, which looks
 * the children up in the alphabetical order of their field names. The numbered fields are
 * therefore checked as Five, Four, One, Six, Three, Two. The binding is built only when all nine
 * exist, and the first absent id in that order is reported.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiLayoutPlatenoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvNumFive;

    @NonNull
    public final TextView tvNumFour;

    @NonNull
    public final TextView tvNumOne;

    @NonNull
    public final TextView tvNumSix;

    @NonNull
    public final TextView tvNumThree;

    @NonNull
    public final TextView tvNumTwo;

    /**
     * Typed as View rather than TextView, so any view class may carry this id, and only View
     * methods are available without a cast.
     */
    @NonNull
    public final View tvPoint;

    @NonNull
    public final TextView tvProvince;

    /**
     * Only bind calls this. Eight parameters are TextViews, so the order of arguments is the only
     * thing that ties each field to its id.
     */
    private UiLayoutPlatenoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity,
                                   @NonNull TextView tvNumFive, @NonNull TextView tvNumFour, @NonNull TextView tvNumOne,
                                   @NonNull TextView tvNumSix, @NonNull TextView tvNumThree,
                                   @NonNull TextView tvNumTwo, @NonNull View tvPoint,
                                   @NonNull TextView tvProvince) {
        this.rootView = rootView;
        this.tvCity = tvCity;
        this.tvNumFive = tvNumFive;
        this.tvNumFour = tvNumFour;
        this.tvNumOne = tvNumOne;
        this.tvNumSix = tvNumSix;
        this.tvNumThree = tvNumThree;
        this.tvNumTwo = tvNumTwo;
        this.tvPoint = tvPoint;
        this.tvProvince = tvProvince;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiLayoutPlatenoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiLayoutPlatenoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the new root. The explicit addView needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ui_layout_plateno, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiLayoutPlatenoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            // tvNumFive is checked before tvNumOne, so if both are absent the exception names
            // tvNumFive.
            id = R.id.tvNumFive;
            TextView tvNumFive = ViewBindings.findChildViewById(rootView, id);
            if (tvNumFive == null) {
                break missingId;
            }

            id = R.id.tvNumFour;
            TextView tvNumFour = ViewBindings.findChildViewById(rootView, id);
            if (tvNumFour == null) {
                break missingId;
            }

            id = R.id.tvNumOne;
            TextView tvNumOne = ViewBindings.findChildViewById(rootView, id);
            if (tvNumOne == null) {
                break missingId;
            }

            id = R.id.tvNumSix;
            TextView tvNumSix = ViewBindings.findChildViewById(rootView, id);
            if (tvNumSix == null) {
                break missingId;
            }

            id = R.id.tvNumThree;
            TextView tvNumThree = ViewBindings.findChildViewById(rootView, id);
            if (tvNumThree == null) {
                break missingId;
            }

            id = R.id.tvNumTwo;
            TextView tvNumTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvNumTwo == null) {
                break missingId;
            }

            // The declared type View accepts whatever class the layout uses for this id, so this
            // lookup fails only when the id is absent.
            id = R.id.tvPoint;
            View tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tvProvince;
            // Each TextView result is cast on assignment, so a non-TextView child with one of
            // these ids throws ClassCastException.
            TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all nine lookups succeed, so a root of another
            // type fails here with ClassCastException.
            return new UiLayoutPlatenoBinding((LinearLayout) rootView, tvCity, tvNumFive,
                    tvNumFour, tvNumOne, tvNumSix, tvNumThree, tvNumTwo, tvPoint, tvProvince);
        }
        // id holds the failed lookup; getResourceName gives its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
