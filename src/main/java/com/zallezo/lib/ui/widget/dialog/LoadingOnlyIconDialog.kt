/*
 * Shows a loading dialog with just the icon layout on the transparent style, so initView has
 * nothing to fill from the builder.
 */
package com.zallezo.lib.ui.widget.dialog

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.zallezo.lib.ui.R

class LoadingOnlyIconDialog(commonDialogBuilder: CommonDialogBuilder) :
    BaseCommonDialog(commonDialogBuilder) {

    override fun getAlertDialogBuilder(): AlertDialog.Builder {
        return AlertDialog.Builder(
            commonDialogBuilder.context,
            R.style.ui_transparent_dialog_style
        )
    }

    override fun getContentView(): View {
        return LayoutInflater.from(commonDialogBuilder.context)
            .inflate(R.layout.ui_dialog_common_loading_only_icon, null)
    }

    /**
     * No views are looked up or changed; the inflated layout is shown as it is.
     */
    override fun initView(view: View?) {
    }
}
