/*
 * Binds a layout rooted at a FrameLayout with one required TextView, exposed as text. inflate
 * creates the tree and bind checks the child before building the instance.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiLayoutMenuItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView text;

    /**
     * Called only from bind, after the text view has been found.
     */
    private UiLayoutMenuItemBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiLayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiLayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not told to attach, so it returns the new root for bind. addView
        // attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ui_layout_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiLayoutMenuItemBinding bind(@NonNull View rootView) {
        // The required child is looked up; a missing id is reported.
        int id;
        missingId: {
            // With one child there is a single failure path. If nothing below the root has this
            // id, control leaves the block and the exception names this id.
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The FrameLayout cast runs after the lookup, so a root of another type throws
            // ClassCastException, not the missing-id message.
            return new UiLayoutMenuItemBinding((FrameLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
