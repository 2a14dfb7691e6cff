/*
 * Shows a centered 82 dp square loading dialog whose content comes from CoreStubLoadingBinding,
 * using the module's transparent dialog style. It has no view setup and keeps the base class's
 * cancelable default, so the back key and outside touches dismiss it.
 */
package com.zallezo.core.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zallezo.core.R
import com.zallezo.core.databinding.CoreStubLoadingBinding
import com.zallezo.utils.SizeUtils

class LoadingDialog :
        BaseVBDialogFragment<CoreStubLoadingBinding>() {


    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CoreStubLoadingBinding {
        return CoreStubLoadingBinding.inflate(inflater, container, false)
    }

    override fun initView() {

    }

    override val width: Int
        get() = SizeUtils.dp2px(82F)

    override val height: Int
        get() = SizeUtils.dp2px(82F)

    override val gravity: Int
        get() = Gravity.CENTER

    override fun getStyle(): Int {
        return R.style.core_common_transparent_dialog_style
    }

}
