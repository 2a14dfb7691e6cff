/*
 * Offers a bottom sheet with two share targets, a close button and an optional header image. The
 * caller passes the share data and listener through setData, which returns the same instance for
 * chaining. initView then wires the clicks and either loads or hides the header. A share click
 * calls onShare and then dismisses. onDestroyView reports onDestroy when the view is torn down, so
 * a share tap reaches the listener as onShare followed by onDestroy.
 */
package com.zallezo.subscription.common.second.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.subscription.common.second.constants.SHARE_TYPE
import com.zallezo.subscription.common.second.data.H5ShareData
import com.zallezo.subscription.common.second.databinding.CommonDittoShareDialogBinding
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.gone

/**
 * Full-width dialog anchored to the bottom. setData must run before it is shown, because initView
 * reads the lateinit shareData; without it the dialog closes itself.
 */
class DittoShareDialog : BaseVBDialogFragment<CommonDittoShareDialogBinding>() {

    private var listener: OnListener? = null
    private lateinit var shareData: H5ShareData
    fun setData(shareData: H5ShareData, listener: OnListener?): DittoShareDialog {
        this.shareData = shareData
        this.listener = listener
        return this
    }

    override val width get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val gravity get() = Gravity.BOTTOM

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonDittoShareDialogBinding {
        return CommonDittoShareDialogBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        if (!::shareData.isInitialized) {
            dismiss()
            return
        }
        binding.apply {
            imgClose.click {
                this@DittoShareDialog.dismiss()
            }
            // Share type WECHAT comes from conWechat and PYQ from conPyq. imgClose only dismisses,
            // without calling onShare.
            conWechat.click {
                listener?.onShare(SHARE_TYPE.WECHAT)
                this@DittoShareDialog.dismiss()
            }
            conPyq.click {
                listener?.onShare(SHARE_TYPE.PYQ)
                this@DittoShareDialog.dismiss()
            }
            // With showImg set, Glide loads imgUrl into the header, with the load bound to this
            // fragment; otherwise the header is hidden through gone().
            if(shareData.showImg){
                Glide.with(this@DittoShareDialog)
                    .load(shareData.imgUrl)
                    .into(imgHeader)

            }else{
                imgHeader.gone()
            }
        }
    }

    /**
     * super runs first. onDestroy fires however the dialog closes, including through imgClose, not
     * only after a share.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        listener?.onDestroy()
    }

    /**
     * onShare receives a SHARE_TYPE constant as an Int.
     */
    interface OnListener {

        fun onShare(type: Int)
        fun onDestroy()

    }
}
