/*
 * Exposes a LinearLayout through the ViewBinding interface; getRoot returns whatever the rootView
 * field currently holds.
 */
package com.lanrotor.gpaysdk.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogLoadingGpaySdkBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
