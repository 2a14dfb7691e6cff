/*
 * Collects remittance details (a name, a bank number and a phone number) for a cashier order and
 * sends them to the remit endpoint. onCreate binds the layout and calls initView, which reads the
 * order JSON and the token from the launching intent and seeds remitInfo from the order. submit
 * checks the three fields and posts them as JSON. On success it opens the success screen and
 * stores the submitted values as this activity's RESULT_OK payload. Every way back goes through
 * onBackPressed, which compares the fields with remitInfo and asks before leaving when they
 * differ.
 */
package com.lanrotor.gpaysdk.view.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.common.GPayRemitALlReq
import com.lanrotor.gpaysdk.common.GPaySdkConstants
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.databinding.ActivityGpayTelegraphBinding
import com.lanrotor.gpaysdk.databinding.DialogGpaySdkBinding
import com.lanrotor.gpaysdk.service.models.CashierOrderQueryOutMsg
import com.lanrotor.gpaysdk.service.models.OrderRemitInfo
import com.lanrotor.gpaysdk.utils.Utils
import com.google.gson.Gson
import app.pay.ui.StatusBarUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import com.lanrotor.gpaysdk.service.repository.ApiService
import com.lanrotor.gpaysdk.service.repository.api.PayRepository
import java.util.HashMap

class GPayRemittanceActivity : BaseActivity() {
    /**
     * Parsed in initView from the JSON extra under BasePayActivity.payInfoParamKey; supplies the
     * payId that submit sends.
     */
    var cashierOrder: CashierOrderQueryOutMsg? = null
    /**
     * Passed to the remit call as is; null when the intent has no "token" extra.
     */
    var token: String? = null
    var binding: ActivityGpayTelegraphBinding? = null
    /**
     * Starts as an empty object so that setRemitResult has something to return; initView replaces
     * it with the order's own remit info when there is one.
     */
    var remitInfo: OrderRemitInfo? = OrderRemitInfo()

    /**
     * Called from the layout; it goes through onBackPressed so the discard prompt still applies.
     */
    fun back(view: View) {
        onBackPressed()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the closing animation takes the place of the default exit
        // transition.
        overridePendingTransition(R.anim.gpay_anim_activity_silent, R.anim.gpay_anim_activity_close)
    }

    fun initView() {
        cashierOrder = Gson()
            .fromJson(
                intent.getStringExtra(
                    BasePayActivity.payInfoParamKey
                ),
                CashierOrderQueryOutMsg::class.java
            )
        token = intent.getStringExtra("token")
        binding?.setOrderInfo(cashierOrder)
        binding?.setPayStyle(PayStyle.LIGHT)
        // 状态栏文字颜色
        StatusBarUtil.applyLightStyle(this)
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(Utils.getApp(), R.color.white))

        // The amount is in hundredths: 12345 becomes "123.45" and 100 becomes "1.0".
        cashierOrder?.nonPayAmount?.let {
            binding?.tvTitle?.text = (it.toDouble() / 100).toString()
        }
        if (cashierOrder?.orderRemitInfo != null) {
            remitInfo = cashierOrder?.orderRemitInfo
        }
    }

    fun collectRemitInfo() {
        // editRemark holds the user name, editAmount the bank number and editPayee the phone;
        // isRemitInfoChanged and submit read the fields the same way.
        remitInfo?.remitUserName = binding?.editRemark?.text.toString()
        remitInfo?.remitBankNum = binding?.editAmount?.text.toString()
        remitInfo?.remitMobilePhone = binding?.editPayee?.text.toString()
    }

    /**
     * Returns true at the first field that is non-blank and differs from remitInfo, and a cleared
     * field never counts as a change. With remitUserName "A", typing "A" is unchanged, "B" is
     * changed and an empty field is unchanged.
     */
    fun isRemitInfoChanged(): Boolean {
        val userName = remitInfo?.remitUserName
        val phone = remitInfo?.remitMobilePhone
        val bankNum = remitInfo?.remitBankNum

        var input = binding?.editRemark?.text.toString()
        if (input.isNotBlank() && input != userName) {
            return true
        }
        input = binding?.editAmount?.text.toString()
        if (input.isNotBlank() && input != bankNum) {
            return true
        }
        input = binding?.editPayee?.text.toString()
        if (input.isNotBlank() && input != phone) {
            return true
        }
        return false
    }

    fun setRemitResult() {
        // When remitInfo is null no result is set.
        remitInfo?.let {
            val remitIntent = Intent()
            remitIntent.putExtra(GPaySdkConstants.RESULT_GPAY_REMITTANCE, it)
            setResult(Activity.RESULT_OK, remitIntent)
        }
    }

    fun showGiveUpDialog() {
        val content = Utils.getApp().getString(R.string.give_up_remittance)
        val dialogBuilder = AlertDialog.Builder(this)
        val dialog = dialogBuilder.create()
        // The dialog is shown before its window content is replaced, then shown again once the
        // width and background are applied to that window.
        dialog.show()
        val dialogWindow = dialog.window
        val dialogBinding =
            DataBindingUtil.inflate<DialogGpaySdkBinding>(
                LayoutInflater.from(this),
                R.layout.dialog_gpay_sdk,
                null,
                false
            )
        dialogWindow?.setContentView(dialogBinding.root)
        dialogBinding.setPayStyle(PayStyle.LIGHT)
        (dialogWindow?.findViewById<View>(R.id.gpay_dialog_content) as TextView).text =
            content
        (dialogWindow.findViewById<View>(R.id.tvNotice) as TextView).text =
            Utils.getApp().getString(R.string.exit_remittance)

        val confirmBtn = dialogWindow.findViewById<View>(R.id.gpay_dialog_sure) as Button
        confirmBtn.text = Utils.getApp().getString(R.string.sure)
        // Returns remitInfo as it stands, not the typed values, because collectRemitInfo is not
        // called on this path.
        confirmBtn.setOnClickListener {
            dialog.dismiss()
            setRemitResult()
            finish()
        }
        confirmBtn.visibility = View.VISIBLE
        val cancelBtn = dialogWindow.findViewById<View>(R.id.gpay_dialog_cancel) as Button
        cancelBtn.text = Utils.getApp().getString(R.string.cancel)
        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        val display = windowManager.defaultDisplay
        val params = dialog.window?.attributes
        // The dialog takes 80% of the display width, so a 1080 px display gives 864.
        params?.width = (display.width * 0.8).toInt()
        dialog.window?.attributes = params
        cancelBtn.visibility = View.VISIBLE
        dialog.window?.setBackgroundDrawableResource(R.drawable.gpay_bg_dialog)
        dialog.show()
    }

    override fun onBackPressed() {
        if (isRemitInfoChanged()) {
            showGiveUpDialog()
        } else {
            // With no pending edits back leaves at once, keeping any result set earlier by a
            // successful submit.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_gpay_telegraph
        )
        binding?.lifecycleOwner = this
        initView()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Closes a loading indicator that is still open, for example when the screen is destroyed
        // while the remit call is pending.
        dismissLoading()
    }

    /**
     * 提交电汇信息
     */
    fun submit(view: View) {
        // Checks run in field order and stop at the first failure, each with its own toast; the
        // bank number must be at least 4 characters.
        val remark = binding?.editRemark?.text.toString()
        if (TextUtils.isEmpty(remark)) {
            Toast.makeText(
                this, Utils.getApp()
                    .getString(R.string.input_correct_account), Toast.LENGTH_SHORT
            ).show()
            return
        }
        val cardNo = binding?.editAmount?.text.toString()
        if (TextUtils.isEmpty(cardNo) || cardNo.length < 4) {
            Toast.makeText(
                this,
                Utils.getApp().getString(R.string.input_correct_bank_no),
                Toast.LENGTH_SHORT
            )
                .show()
            return
        }
        val cardHolder = binding?.editPayee?.text.toString()
        if (TextUtils.isEmpty(cardHolder)) {
            Toast.makeText(
                this, Utils.getApp()
                    .getString(R.string.input_correct_phone), Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Loading is shown only after every check passes, and the observer dismisses it whatever
        // the outcome.
        showLoading(Utils.getApp().getString(R.string.jumping))
        val remitMap = HashMap<String, String>(5)
        remitMap["payId"] = cashierOrder?.payId.toString()
        remitMap["remitUserName"] = remark
        remitMap["remitBankNum"] = cardNo
        remitMap["remitMobilePhone"] = cardHolder
        val remitAllReq =
            GPayRemitALlReq(cashierOrder?.payId ?: "", remark, cardNo, cardHolder)
        val body =
            Gson().toJson(remitAllReq).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ApiService.create(PayRepository::class.java).remit(token, body).observe(this,
            Observer {

                dismissLoading()
                // A null response, succ false or a null result are all shown as a network error,
                // and the entered values stay in place for another try.
                if (it == null || !it.succ || it.result == null) {
                    Toast.makeText(this, Utils.getApp().getString(R.string.network_error), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    val intent = Intent(this, GPayRemittanceSucActivity::class.java)
                    val remittanceJson = Gson().toJson(it.result)
                    intent.putExtra("remittance", remittanceJson)
                    startActivity(intent)
                    // Saving the submitted values into remitInfo means a later back press sees no
                    // change. Leaving after success then skips the discard prompt and returns
                    // those values as the result.
                    collectRemitInfo()
                    setRemitResult()
                }
            })
    }
}
