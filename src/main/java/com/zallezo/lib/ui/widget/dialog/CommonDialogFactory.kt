/*
 * Maps an Int dialog style to a concrete dialog class, constructs that class with the given
 * builder, and can show the result in one step.
 */
package com.zallezo.lib.ui.widget.dialog

import androidx.appcompat.app.AlertDialog

object CommonDialogFactory {
    fun create(
        @DialogStyleConfig.Val dialogStyle: Int,
        commonDialogBuilder: CommonDialogBuilder
    ): BaseCommonDialog? {
        // Styles 1 and 2 share one class. Any value outside 1 to 9 yields null rather than
        // throwing.
        return when (dialogStyle) {
            1, 2 -> ZallezoStyleDialog(commonDialogBuilder)
            5 -> LoadingDialog(commonDialogBuilder)
            4 -> CommonContentDoubleDialog(commonDialogBuilder)
            6 -> CommonContentDialog(commonDialogBuilder)
            7 -> LoadingOnlyIconDialog(commonDialogBuilder)
            9 -> CommonTextDoubleDialog(commonDialogBuilder)
            8 -> CommonTextSingleDialog(commonDialogBuilder)
            3 -> CommonTextThreeDialog(commonDialogBuilder)
            else -> null
        }
    }

    /**
     * 建造Dialog，创建一个实例，每次调用只生成一个Dialog
     * @param dialogStyle 弹窗样式
     * @param commonDialogBuilder Dialog自定义配置
     * @param show 是否立即展示
     */
    fun build(
        @DialogStyleConfig.Val dialogStyle: Int,
        commonDialogBuilder: CommonDialogBuilder,
        show: Boolean = true
    ): AlertDialog? {
        // The safe call skips show when create returns null, so an unknown style neither displays
        // a dialog nor fails.
        return create(dialogStyle, commonDialogBuilder)?.show(show)
    }

}
