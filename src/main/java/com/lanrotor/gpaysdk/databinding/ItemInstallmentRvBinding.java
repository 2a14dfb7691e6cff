/*
 * Hands out whatever ConstraintLayout has been assigned to its public rootLayout field as the root
 * view; the class assigns nothing itself.
 */
package com.lanrotor.gpaysdk.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemInstallmentRvBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootLayout;


    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
