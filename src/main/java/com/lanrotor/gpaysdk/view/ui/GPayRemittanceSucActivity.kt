/*
 * Shows the outcome of a remittance passed in as JSON, lets the user copy single fields to the
 * clipboard, and saves an image of a hidden layout to the gallery. onCreate sets up data binding
 * and then calls initView, which parses the "remittance" extra into the shared remittance field
 * that the copy handlers, binding and snapshot file name all read. On API 29 and above the
 * snapshot is saved at once. Below that it needs WRITE_EXTERNAL_STORAGE, and after a permission
 * prompt the save resumes only if the user grants it. Every toast uses a custom view built by
 * createToastView.
 */
package com.lanrotor.gpaysdk.view.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.databinding.ActivityGpayTelegraphSucBinding
import com.lanrotor.gpaysdk.service.models.RemittanceRes
import com.lanrotor.gpaysdk.utils.ImageUtils
import com.lanrotor.gpaysdk.utils.ToastUtils
import com.lanrotor.gpaysdk.utils.Utils
import app.pay.ui.ClipboardHelper
import app.pay.ui.MediaStoreSaver
import app.pay.ui.StatusBarUtil
import com.google.gson.Gson

class GPayRemittanceSucActivity : BaseActivity() {

    /**
     * Null until onCreate sets the content view; every access uses ?. so calls made before then do
     * nothing.
     */
    private var binding: ActivityGpayTelegraphSucBinding? = null
    /**
     * Set once in initView; it stays null when the extra is absent, because Gson returns null for
     * a null JSON string.
     */
    private var remittance: RemittanceRes? = null
    /**
     * Matched in onRequestPermissionsResult to tell this storage request apart from any other
     * result.
     */
    private val permissionRequestCode = 10000

    /**
     * Picks the field to copy from the clicked view's id, so each copy button in the layout must
     * carry one of these four ids.
     */
    fun copy(v: View) {
        when (v.id) {
            R.id.tvAccountCopy -> ClipboardHelper.copyText(this, remittance?.accountName)
            R.id.tvSpeAccountCopy -> ClipboardHelper.copyText(this, remittance?.accountNo)
            R.id.tvBankCopy -> ClipboardHelper.copyText(this, remittance?.accountBankName)
            R.id.tvOrderCopy -> ClipboardHelper.copyText(this, remittance?.orderNo)
        }
        val toastTip = Utils.getApp().getString(R.string.copy_suc)
        val toastView = createToastView(toastTip)
        ToastUtils.make().setDurationIsLong(false).setGravity(Gravity.CENTER, 0, 0).show(toastView)
    }

    fun copyToAlbum(v: View) {
        // Below API 29 the storage permission is checked first. If it is missing, the save is
        // deferred to onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 29) {
            saveSnapshotToAlbum()
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                saveSnapshotToAlbum()
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionRequestCode
                )
            }
        }

    }

    /**
     * The custom close animation is applied after super.finish(), so every path that ends this
     * screen uses it.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.gpay_anim_activity_silent,
            R.anim.gpay_anim_activity_close
        )
    }

    /**
     * 保存快照
     */
    private fun saveSnapshotToAlbum() {
        // Null parts are concatenated as text: accountNo "123" gives "remittance_snapshot123.jpg",
        // and a null accountNo gives "remittance_snapshotnull.jpg".
        val fileName = "remittance_snapshot" + remittance?.accountNo + ".jpg"

        // Captures the hidden snapshot layout rather than the visible screen. If no bitmap comes
        // back, nothing is saved and no toast appears.
        val layout = binding?.remittanceLayoutInvisible?.rootLayout
        val bitmap = ImageUtils.captureView(layout)
        if (null != bitmap) {
            val inputStream = ImageUtils.bitmap2IS(bitmap)
            // A non-null result from saveImage counts as success. Null shows the failure toast
            // with the close icon.
            MediaStoreSaver.saveImage(inputStream, this@GPayRemittanceSucActivity, fileName, null)
                ?.let {
                    val toastTip = Utils.getApp().getString(R.string.photo_save)
                    val toastView = createToastView(toastTip)
                    ToastUtils.make().setDurationIsLong(false).setGravity(Gravity.CENTER, 0, 0).show(toastView)
                }
                ?: run {
                    val toastTip = Utils.getApp().getString(R.string.photo_save_fail)
                    val toastView = createToastView(toastTip, R.drawable.gpay_ic_close)
                    ToastUtils.make().setDurationIsLong(false).setGravity(Gravity.CENTER, 0, 0).show(toastView)
                }
        }
    }

    private fun initView() {
        binding?.backButton?.setOnClickListener {
            onBackPressed()
        }
        // When parsing yields null, bindRemittance is skipped and the layout keeps its default
        // content.
        remittance = Gson().fromJson(intent.getStringExtra("remittance"), RemittanceRes::class.java)
        if (remittance != null) {
            bindRemittance()
        }
    }

    /**
     * Inflated without a parent because the view is handed to ToastUtils. The icon defaults to the
     * success tick, and failure callers pass the close icon.
     */
    private fun createToastView(tip: String, iconId: Int = R.drawable.gpay_ic_right): View {
        val toastLayout = LayoutInflater.from(this).inflate(R.layout.gpay_toast_view, null, false)
        val layoutToastTip = toastLayout.findViewById<TextView>(R.id.gpay_toast_tip)
        val layoutToastCenterIv = toastLayout.findViewById<ImageView>(R.id.gpay_toast_center)
        layoutToastCenterIv.setImageResource(iconId)
        layoutToastTip.text = tip
        return toastLayout
    }

    private fun bindRemittance() {
        binding?.setRemittance(remittance)
        // A false or null firstCreate leaves contentLayout at the visibility set in the layout
        // file.
        if (remittance?.firstCreate == true) {
            binding?.contentLayout?.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gpay_telegraph_suc)
        // Binding variables and the lifecycle owner are set before initView, so bindRemittance
        // works on a fully configured binding.
        binding?.setPayStyle(PayStyle.LIGHT)
        StatusBarUtil.setStatusBarTransparent(this)
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        binding?.lifecycleOwner = this
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // An interrupted request delivers an empty result array
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                saveSnapshotToAlbum()
            } else {
                val toastTip = Utils.getApp().getString(R.string.photo_permissions)
                val toastView = createToastView(toastTip, R.drawable.gpay_ic_close)
                ToastUtils.make().setDurationIsLong(false).setGravity(Gravity.CENTER, 0, 0).show(toastView)
            }
        }
    }
}
