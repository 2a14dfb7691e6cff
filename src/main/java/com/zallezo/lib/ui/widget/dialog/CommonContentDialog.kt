/*
 * Places the builder's customContentView inside the fl_content frame of a fixed layout.
 * BaseCommonDialog.show() handles creation, sizing and animation.
 */
package com.zallezo.lib.ui.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.zallezo.lib.ui.R

class CommonContentDialog(commonDialogBuilder: CommonDialogBuilder) :
    BaseCommonDialog(commonDialogBuilder) {
    override fun getContentView(): View {
        return LayoutInflater.from(commonDialogBuilder.context)
            .inflate(R.layout.ui_dialog_common_content, null)
    }

    override fun initView(contentView: View?) {
        // If the layout has no fl_content, the custom view is not added.
        val changeableArea = contentView?.findViewById<FrameLayout>(R.id.fl_content)
        changeableArea?.addView(commonDialogBuilder.customContentView)
    }
}
