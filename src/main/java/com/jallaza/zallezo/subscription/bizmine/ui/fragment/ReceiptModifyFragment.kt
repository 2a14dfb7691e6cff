/*
 * Shows a form for editing or deleting an existing receipt record, passed in as the "bean"
 * argument. init gets the view model, watches the soft keyboard so the two bottom buttons move
 * above it, and reads the bean. initView colours the field labels and pre-fills the inputs from
 * the bean, so the bean must already be read by then. onClick checks the six inputs and builds new
 * params, then sends an edit or a delete through the view model. When the view model emits a
 * result, the fragment flags the receipt list for a refresh and navigates back.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.data.bean.EditReceiptParams
import com.jallaza.zallezo.subscription.bizmine.databinding.MineReceiptModifyFragmentBinding
import com.jallaza.zallezo.subscription.bizmine.ui.adapter.ReceiptInfoAdapter
import com.jallaza.zallezo.subscription.bizmine.utils.SoftKeyBoardListener
import com.jallaza.zallezo.subscription.bizmine.viewmodel.UserCenterVM
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.getColor
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.click

class ReceiptModifyFragment : SubsBaseVmFragment<MineReceiptModifyFragmentBinding>() {

    /**
     * Kept as a field so onDestroy can drop it after the watcher that uses it has been released.
     */
    private var keyboardListener: SoftKeyBoardListener.OnSoftKeyBoardChangeListener? = null
    /**
     * Holds the watcher returned by setListener in init, which onDestroyView releases.
     */
    private var keyboardWatcher: SoftKeyBoardListener? = null
    private var adapter: ReceiptInfoAdapter? = null
    /**
     * Stays null when the arguments hold no "bean" entry; both button handlers run inside
     * editBean?.run, so then neither button does anything.
     */
    private var editBean: EditReceiptParams? = null
    /**
     * Assigned in init; the click handlers call it, so init must run before any click.
     */
    private lateinit var mineVM : UserCenterVM

    @SuppressLint("ResourceAsColor")
    private fun transToSpannedTxt(txt: String): SpannableString {
        val spannable = SpannableString(txt)
        val span1 = ForegroundColorSpan(
            R.color.color_9da2a5.getColor()
        )
        // 末尾字符颜色
        val span2 = ForegroundColorSpan(
            R.color.color_f76400.getColor()
        )
        spannable.setSpan(span1, 0, spannable.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(span2, spannable.length - 1, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    override fun getLayoutId(): Int = R.layout.mine_receipt_modify_fragment

    override fun init(savedInstanceState: Bundle?) {
        mineVM = getFragmentViewModel(UserCenterVM::class.java)
        // Each view state the view model emits is passed to the base fragment's setState.
        mineVM.viewState.observe(this) {
            setState(it)
        }
        keyboardListener = object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // Raising both buttons' bottom margins by the keyboard height keeps them visible above
            // the keyboard.
            override fun keyBoardShow(height: Int) {
                binding?.let {
                    it.tvAdd.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        bottomMargin = height
                    }

                    it.tvDelete.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        bottomMargin = height
                    }
                }

            }

            // Resets the margin and re-anchors each button's bottom to vSpace, putting it back in
            // its resting place.
            override fun keyBoardHide(height: Int) {
                binding?.let {
                    it.tvAdd.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        bottomMargin = 0
                        bottomToBottom = it.vSpace.id
                    }
                    it.tvDelete.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        bottomMargin = 0
                        bottomToBottom = it.vSpace.id
                    }
                }
            }
        }
        // The watcher is tied to the host activity, so it needs the explicit release in
        // onDestroyView.
        keyboardWatcher = SoftKeyBoardListener.setListener(mActivity, keyboardListener)
        editBean = arguments?.getParcelable("bean")
    }

    @SuppressLint("ResourceType")
    override fun initView() {
        adapter = ReceiptInfoAdapter()
        binding.let { b->
            b.tbTitle
                .setTitleText(R.string.mine_616)
                .setTitleTextColor(R.color.white.getColor())
                .setNavIcon(R.drawable.ui_svg_arrow_left_white_10x17)
                .setNavIconOnClickListener {nav().navigateUp(); Unit}
            // Reads the label text set in the layout and replaces it with the two-colour version,
            // so this runs once per view.
            b.tvCompanyName.text = transToSpannedTxt(b.tvCompanyName.text.toString())
            b.tvTaxpayerNumber.text = transToSpannedTxt(b.tvTaxpayerNumber.text.toString())
            b.tvAccountsBank.text = transToSpannedTxt(b.tvAccountsBank.text.toString())
            b.tvBankAccount.text = transToSpannedTxt(b.tvBankAccount.text.toString())
            b.tvAddress.text = transToSpannedTxt(b.tvAddress.text.toString())
            b.tvPhoneNumber.text = transToSpannedTxt(b.tvPhoneNumber.text.toString())
            // Null bean fields become empty strings, so the inputs never show the text "null".
            editBean?.run {
                b.etCompanyName.setText(companyName ?: "")
                b.etTaxpayerNumber.setText(taxpayerNumber ?: "")
                b.etAccountsBank.setText(openingBank ?: "")
                b.etBankAccount.setText(openingBankAccount ?: "")
                b.etAddress.setText(address ?: "")
                b.etPhoneNumber.setText(telephone ?: "")
            }
        }
    }

    override fun onClick() {
        binding?.let { b->
            b.tvAdd.click {
                editBean?.run {
                    // Checks run from top to bottom; the first blank input shows its own toast and
                    // stops the submit, so at most one message appears per tap.
                    if (b.etCompanyName.text.isNullOrBlank()) {
                        ToastUtils().setMode("dark").show("请填入公司全称")
                        return@click
                    }
                    if (b.etTaxpayerNumber.text.isNullOrBlank()) {
                        ToastUtils().setMode("dark").show("请填入纳税人识别号")
                        return@click
                    }
                    if (b.etAccountsBank.text.isNullOrBlank()) {
                        ToastUtils().setMode("dark").show("请填入开户行")
                        return@click
                    }
                    if (b.etBankAccount.text.isNullOrBlank()) {
                        ToastUtils().setMode("dark").show("请填入开户行账号")
                        return@click
                    }
                    if (b.etAddress.text.isNullOrBlank()) {
                        ToastUtils().setMode("dark").show("请填入地址")
                        return@click
                    }
                    if (b.etPhoneNumber.text.isNullOrBlank()) {
                        ToastUtils().setMode("dark").show("请填入电话")
                        return@click
                    }
                    val companyName = b.etCompanyName.text.toString()
                    val receiptNo = b.etTaxpayerNumber.text.toString()
                    val receiptBank = b.etAccountsBank.text.toString()
                    val bankCardNo = b.etBankAccount.text.toString()
                    val receiptAddress = b.etAddress.text.toString()
                    val mobile = b.etPhoneNumber.text.toString()
                    // The member code comes from the current user, not from the form or the bean.
                    val vipCode = UserUtil.user.vipCode
                    // The arguments are positional, so their order must match the constructor of
                    // EditReceiptParams. The last one reuses the edited bean's id, so the server
                    // updates that same record.
                    val params = EditReceiptParams(
                        companyName,
                        receiptNo,
                        receiptBank,
                        bankCardNo,
                        receiptAddress,
                        mobile,
                        vipCode,
                        this.id
                    )
                    // Any value emitted here counts as success: the toast shows, the list is
                    // flagged for a refresh, and the screen closes.
                    mineVM.editReceipt(params).observe(this@ReceiptModifyFragment) {
                        ToastUtils().setMode("dark").show("修改成功")
                        AppLiveData.notifyReceiptList.postValue(true)
                        nav().navigateUp()
                    }
                }
            }

            b.tvDelete.click {
                editBean?.run {
                    // With no id there is nothing to delete, so the tap is ignored.
                    if (this.id.isNullOrBlank()) {
                        return@click
                    }
                    // The `!!` cannot fail here because of the blank check just above.
                    mineVM.deleteReceipt(this.id!!).observe(this@ReceiptModifyFragment) {
                        ToastUtils().setMode("dark").show("删除成功")
                        AppLiveData.notifyReceiptList.postValue(true)
                        nav().navigateUp()
                    }
                }

            }
        }
    }

    override fun onDestroyView() {
        // init registers a new watcher with each view, so each view's watcher goes with it.
        keyboardWatcher?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Dropping the listener reference here, after its watcher was released in onDestroyView,
        // leaves no keyboard callback pointing at this fragment.
        keyboardListener = null
        super.onDestroy()
    }
}
