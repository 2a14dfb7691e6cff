/*
 * Shows an order's number, pay id and car owner name from Intent extras, with a QR code drawn from
 * the pay_info extra. onCreate binds the layout and then fills it through initView.
 */
package com.lanrotor.gpaysdk.view.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.databinding.ActivityGpayPosQrCodeBinding
import com.lanrotor.gpaysdk.utils.ImageUtils
import app.pay.ui.DensityUtils
import com.zallezo.utils.ktx.dp2px

open class GPayPosQrCodeActivity: BaseActivity(){
    var binding : ActivityGpayPosQrCodeBinding? = null

    fun back(v: View) {
        onBackPressed()
    }

    /**
     * The closing animation is applied after super.finish(), so every exit path, back included,
     * uses it.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.gpay_anim_activity_silent, R.anim.gpay_anim_activity_close
        )
    }

    fun initView(){
        // Each field is set only when its extra is present; missing ones keep the layout's text.
        intent.getStringExtra("mer_order_id")?.let {
            binding?.orderNoText?.text = it
        }

        intent.getStringExtra("pay_id")?.let {
            binding?.payIdText?.text = it
        }

        intent.getStringExtra("carOwnerName")?.let {
            binding?.carOwnerText?.text = it
        }

        intent.getStringExtra("pay_info")?.let {
            binding?.qrCodeImage?.apply{
                // The pay_info string is encoded as a 195 × 195 dp bitmap, converted to pixels.
                setImageBitmap(ImageUtils.createQrCode(
                    dp2px(195f),
                    dp2px(195f),
                    it
                ))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gpay_pos_qr_code)
        DensityUtils.setStatusBarAlpha(this, 255)

        // binding must already be set, since every view is reached through it.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
    }
}
