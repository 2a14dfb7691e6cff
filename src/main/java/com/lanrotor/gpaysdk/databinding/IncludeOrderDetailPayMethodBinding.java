/*
 * getRoot returns whatever the public rootView field holds. It is null until something assigns the
 * field, because there is no constructor here.
 */
package com.lanrotor.gpaysdk.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncludeOrderDetailPayMethodBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
