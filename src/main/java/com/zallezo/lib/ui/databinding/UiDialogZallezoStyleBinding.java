/*
 * Gives typed access to a dialog layout whose root is a ConstraintLayout holding four required
 * child views. Both inflate overloads build the view tree and pass its root to bind, and bind may
 * also be called on a tree that is already inflated. bind resolves every child before calling the
 * constructor, so an instance always holds a full set of views.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;
import com.zallezo.lib.ui.widget.loadingview.NormalLoadingButton;
import com.zallezo.lib.ui.widget.rectAnimView.RectAnimView;

/**
 * Holds references to the children of ui_dialog_zallezo_style, each resolved once in bind and never
 * null afterwards.
 */
public final class UiDialogZallezoStyleBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; the public contentView field below refers to this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final RectAnimView tvNegative;

    @NonNull
    public final NormalLoadingButton tvPositive;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private UiDialogZallezoStyleBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout contentView, @NonNull TextView tvContent,
                                      @NonNull RectAnimView tvNegative, @NonNull NormalLoadingButton tvPositive,
                                      @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.tvContent = tvContent;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiDialogZallezoStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Because no parent is given, the inflater builds no layout params for the root, so its
        // layout_ attributes have no effect until the root is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiDialogZallezoStyleBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that the inflater returns the new root and not the
        // parent, which bind needs. The parent is used only to build layout params, and attaching
        // is done by the addView below, which throws NullPointerException if attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.ui_dialog_zallezo_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiDialogZallezoStyleBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // contentView is the root itself, so both fields hold one object. This cast runs
            // before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-id error.
            ConstraintLayout contentView = (ConstraintLayout) rootView;

            id = R.id.tv_content;
            // findChildViewById searches below the root, and its generic result is cast on
            // assignment, so a view with this id but of another class throws ClassCastException.
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvNegative;
            RectAnimView tvNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tvPositive;
            NormalLoadingButton tvPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvPositive == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new UiDialogZallezoStyleBinding((ConstraintLayout) rootView, contentView,
                    tvContent, tvNegative, tvPositive, tvTitle);
        }
        // id still holds the lookup that failed. For example, if tv_content is found and
        // tvNegative is absent, the message names tvNegative.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
