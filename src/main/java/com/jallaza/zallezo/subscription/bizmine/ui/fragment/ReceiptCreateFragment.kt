/*
 * Collects the six invoice fields, checks them and submits a new receipt through UserCenterVM.
 * init connects the view model's viewState to the fragment and starts a soft keyboard watcher that
 * moves the add button above the keyboard. initView sets up the title bar and recolours each field
 * label. Tapping the add button runs validateAndSubmit, which stops at the first blank field or
 * else observes createReceipt. onReceiptCreated then broadcasts a list refresh and leaves the
 * screen. The watcher is released with each view and the listener is dropped with the fragment.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.data.bean.CreateReceiptParams
import com.jallaza.zallezo.subscription.bizmine.databinding.MineReceiptCreateFragmentBinding
import com.jallaza.zallezo.subscription.bizmine.ui.adapter.ReceiptInfoAdapter
import com.jallaza.zallezo.subscription.bizmine.utils.SoftKeyBoardListener
import com.jallaza.zallezo.subscription.bizmine.viewmodel.UserCenterVM
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.getColor
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.click

class ReceiptCreateFragment :
    SubsBaseVmFragment<com.jallaza.zallezo.subscription.bizmine.databinding.MineReceiptCreateFragmentBinding>() {

    /**
     * Assigned in init. validateAndSubmit calls createReceipt on it, so it must be set before the
     * add button is tapped.
     */
    lateinit var mineVM: UserCenterVM
    private var adapter: ReceiptInfoAdapter? = null

    /**
     * Kept as a field so the same callback object lives until onDestroy, while watchers come and
     * go with views.
     */
    private var keyboardListener: SoftKeyBoardListener.OnSoftKeyBoardChangeListener? = null
    private var keyboardWatcher: SoftKeyBoardListener? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_receipt_create_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        mineVM = this.getFragmentViewModel(UserCenterVM::class.java)
        mineVM.viewState.observe(this) {
            this.setState(it)
        }
        // When the keyboard shows, the button's bottom margin becomes keyboard height plus 20dp.
        // For example, a 700px keyboard with dp2px(20f) giving 60px yields 760px. Hiding the
        // keyboard resets the margin to 20dp alone.
        keyboardListener = object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                binding.tvAdd.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = height + (SizeUtils.dp2px(20f))
                }
            }

            override fun keyBoardHide(height: Int) {
                binding.tvAdd.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = SizeUtils.dp2px(20f)
                }
            }

        }
        keyboardListener?.let {
            // Keeps the returned watcher so onDestroyView can release exactly the one registered
            // for this view.
            keyboardWatcher = SoftKeyBoardListener.setListener(mActivity, it)
        }

    }

    override fun initView() {
        adapter = ReceiptInfoAdapter()
        binding.apply {
            tbTitle
                .setTitleText(R.string.mine_601)
                .setTitleTextColor(R.color.white.getColor())
                .setNavIcon(R.drawable.ui_svg_arrow_left_white_10x17)
                .setNavIconOnClickListener {
                    // The trailing Unit makes Unit the lambda's result.
                    nav().navigateUp(); Unit
                }
            // Each label keeps its layout text. Only the colouring changes, so the last character
            // of every label is the one drawn in the accent colour.
            tvCompanyName.text = transToSpannedTxt(tvCompanyName.text.toString())
            tvTaxpayerNumber.text = transToSpannedTxt(tvTaxpayerNumber.text.toString())
            tvAccountsBank.text = transToSpannedTxt(tvAccountsBank.text.toString())
            tvBankAccount.text = transToSpannedTxt(tvBankAccount.text.toString())
            tvAddress.text = transToSpannedTxt(tvAddress.text.toString())
            tvPhoneNumber.text = transToSpannedTxt(tvPhoneNumber.text.toString())

        }
    }

    override fun onClick() {
        binding?.let {
            it.tvAdd.click { _ -> //新建按钮
                validateAndSubmit(it)

            }
        }

    }

    /**
     * Paints every character but the last grey and the last one orange. For "Address*" (length 8),
     * grey covers 0 to 7 and orange covers 7 to 8.
     */
    private fun transToSpannedTxt(content: String): SpannableString {
        val spannableString = SpannableString(content)

        spannableString.setSpan(
            ForegroundColorSpan(R.color.color_9da2a5.getColor()),
            0,
            spannableString.length - 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(R.color.color_f76400.getColor()),
            spannableString.length - 1,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * validate infos before try to create new receipt
     */
    private fun validateAndSubmit(form: MineReceiptCreateFragmentBinding) {
        // Checks run in screen order and return at the first failure, so only one toast appears
        // per tap. isNullOrBlank also rejects whitespace-only input.
        if (form.etCompanyName.text.isNullOrBlank()) {
            ToastUtils().setMode("dark").show("请填入公司全称")
            return
        }
        if (form.etTaxpayerNumber.text.isNullOrBlank()) {
            ToastUtils().setMode("dark").show("请填入纳税人识别号")
            return
        }
        if (form.etAccountsBank.text.isNullOrBlank()) {
            ToastUtils().setMode("dark").show("请填入开户行")
            return
        }
        if (form.etBankAccount.text.isNullOrBlank()) {
            ToastUtils().setMode("dark").show("请填入开户行账号")
            return
        }
        if (form.etAddress.text.isNullOrBlank()) {
            ToastUtils().setMode("dark").show("请填入地址")
            return
        }
        if (form.etPhoneNumber.text.isNullOrBlank()) {
            ToastUtils().setMode("dark").show("请填入电话")
            return
        }
        // Arguments are positional, so their order must match CreateReceiptParams. The text is
        // passed as typed, untrimmed, with the current user's vipCode added.
        val params = CreateReceiptParams(
            form.etCompanyName.text.toString(),
            form.etTaxpayerNumber.text.toString(),
            form.etAccountsBank.text.toString(),
            form.etBankAccount.text.toString(),
            form.etAddress.text.toString(),
            form.etPhoneNumber.text.toString(),
            UserUtil.user.vipCode

        )
        // Each valid tap calls createReceipt again and attaches a new observer bound to the
        // fragment's lifecycle.
        mineVM.createReceipt(params).observe(this){
            onReceiptCreated(it)
        }
    }

    /**
     * The result is not inspected. Any value delivered by the observer leads to the success toast
     * and navigation.
     */
    private fun onReceiptCreated(result: Any?) {
        ToastUtils().setMode("dark").show("创建成功")
        // postValue can be called from any thread. Observers of notifyReceiptList receive true
        // once the main thread runs.
        AppLiveData.notifyReceiptList.postValue(true)
        nav().navigateUp()

    }

    override fun onDestroyView() {
        // init registers a new watcher with each view, so each view's watcher goes with it.
        keyboardWatcher?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        keyboardListener = null
        super.onDestroy()
    }
}
