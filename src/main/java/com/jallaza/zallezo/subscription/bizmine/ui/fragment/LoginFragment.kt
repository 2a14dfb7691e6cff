/*
 * Login screen that signs the user in with a phone number and a 4-digit SMS code. The agreement
 * flag isCheck is set by the checkbox or the agreement dialog and sets the login button's look.
 * The get-code tap validates the number, sends it encrypted to getCaptcha and starts a 60-second
 * countdown on the button. The login tap runs checkRules and then login, which stores the returned
 * user, posts app-wide login flags and navigates. The compulsion argument decides whether the back
 * button works and where the screen goes after login.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import kotlinx.coroutines.Dispatchers
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.databinding.MineLoginFragmentBinding
import com.jallaza.zallezo.subscription.bizmine.viewmodel.UserCenterVM
import com.jallaza.zallezo.subscription.bizmine.widget.AgreementDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.ktx.getContractUrlByTK
import com.zallezo.subscription.common.second.ktx.jumpH5Act
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.AESUtil
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.PhoneNumUtil
import com.zallezo.utils.StringUtils
import com.zallezo.utils.blankj.DeviceUtils
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.click
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LoginFragment : SubsBaseVmFragment<MineLoginFragmentBinding>() {
    /**
     * Assigned in initViewModel; the click handlers that send requests depend on it being set
     * first.
     */
    private lateinit var loginVM: UserCenterVM
    /**
     * Whether the user accepted the agreements; login is blocked while this is false.
     */
    private var isCheck: Boolean = false
    /**
     * Empty for an ordinary login; any other value locks the back button and sends the user to a
     * fresh MainFragment after login.
     */
    private var compulsion = ""

    override fun getLayoutId() = R.layout.mine_login_fragment

    override fun init(savedInstanceState: Bundle?) {
        // Missing arguments and a missing "data" key both leave compulsion empty.
        compulsion = arguments?.getString("data", "") ?: ""
    }

    override fun initView() {
        // The checkbox flips the flag and then refreshes both the checkbox image and the login
        // button look.
        binding.imgCheckBox.click { //协议选择
            isCheck = !isCheck
            changeCheckBox()
            //隐私协议，免责声明的状态与登录按钮状态绑定在一起
            changeLoginStyle()
        }
        binding.tvGetCode.click {
            checkPhoneSendCode()
        }
        binding.rlLogin.click {
            // checkRules shows its own toast or dialog on failure, so this handler only stops.
            if (!checkRules()) {
                return@click
            }
            login()
        }
        binding.imgBack.click {
            // 表示是正常登陆态
            if (compulsion.isEmpty()) nav().navigateUp()
        }
        binding.tvAgreement.click {   //点击用户协议
            // Opens, in an H5 activity, the contract page whose URL getContractUrlByTK returns for
            // this key.
            val contractUrl = getContractUrlByTK("TK001")
            jumpH5Act(activity, contractUrl)
        }
        binding.tvArticle.click { //点击隐私协议
            val contractUrl = getContractUrlByTK("TK002")
            jumpH5Act(activity, contractUrl)
        }
        binding.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // changeLoginStyle reads only isCheck, so each edit here reapplies the style that
                // matches the current agreement state.
                changeLoginStyle()
            }
        })
        binding.edtPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This reads the field itself rather than s. A number that passes checkPhoneNum
                // turns the get-code text teal, anything else turns it grey. Only the color
                // changes, and the button stays clickable.
                if (PhoneNumUtil.checkPhoneNum(binding.edtPhoneNum.text.toString())) {
                    binding.tvGetCode.setTextColor(
                        ColorUtil.parseColor(R.color.color_ff00cab7)
                    )
                } else {
                    binding.tvGetCode.setTextColor(
                        ColorUtil.parseColor(R.color.color_ff9da2a5)
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun initViewModel() {
        loginVM = getFragmentViewModel(UserCenterVM::class.java)
    }

    private fun changeCheckBox() {
        binding.imgCheckBox.run {
            if (isCheck) {
                setBackgroundResource(R.drawable.mine_login_checkbox_select)
            } else {
                setBackgroundResource(R.drawable.mine_login_checkbox_unselect)
            }
        }
    }

    //登录按钮逻辑
    private fun changeLoginStyle() {
        // The button look follows only the agreement flag. setBounds is called because
        // setCompoundDrawables draws a drawable only within the bounds it has been given.
        if (isCheck) {
            binding.rlLogin.setBackgroundResource(R.drawable.mine_shape_login_btn_bg)
            binding.tvLogin.setTextColor(ColorUtil.parseColor(R.color.white))
            val drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.mine_login_right_arrow_white)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvLogin.setCompoundDrawables(null, null, drawable, null)
        } else {
            binding.rlLogin.setBackgroundResource(R.drawable.mine_shape_login_default_bg)
            binding.tvLogin.setTextColor(ColorUtil.parseColor(R.color.color_dddddd))
            val drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.mine_login_right_arrow_gray)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvLogin.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * 检查手机号以及点击发送按钮
     */
    private fun checkPhoneSendCode() {
        // An empty field gets the mine_622 toast and sends no request.
        if (binding.edtPhoneNum.text == null || binding.edtPhoneNum.text!!.length == 0) {
            ToastUtils().setMode("dark").show(R.string.mine_622)
            return
        }
        // The number needs exactly 11 characters and must pass checkPhoneNum. A 10-digit number,
        // for example, falls to the mine_623 toast.
        if (binding.edtPhoneNum.text?.length == 11 && PhoneNumUtil.checkPhoneNum(
                binding.edtPhoneNum.text.toString()
            )
        ) {
            // The number is AES-encrypted with the given key string before sending.
            // CaptchaResultHandler receives the response, and each value the returned LiveData
            // emits starts a countdown.
            loginVM.getCaptcha(
                AESUtil.encrypt(binding.edtPhoneNum.text.toString(), "platformPassword"),  // 发送加密手机号到服务器
                CaptchaResultHandler
            ).observe(this) {
                countDown()
            }
        } else {
            ToastUtils().setMode("dark").show(R.string.mine_623)
            return
        }
    }

    /**
     * 点击登录按钮检测登录条件
     * 1.是否同意协议
     * 2.手机号是否为空
     * 3.手机号是否合法
     * 4.验证码是否为4位
     */
    private fun checkRules(): Boolean {
        // The checks run in a fixed order: agreement, empty number, number format, code length.
        // The first one to fail shows its message and returns false.
        if (!isCheck) {
            showAgreementDialog()
            return false
        }
        if (binding.edtPhoneNum.text == null || binding.edtPhoneNum.text!!.length == 0) {
            ToastUtils().setMode("dark").show(R.string.mine_001)
            return false
        }
        if (binding.edtPhoneNum.text?.length != 11 || !PhoneNumUtil.checkPhoneNum(
                binding.edtPhoneNum.text.toString()
            )
        ) {
            ToastUtils().setMode("dark").show(R.string.mine_008)
            return false
        }
        // Only a code of exactly 4 characters passes, so "123" and "12345" are both rejected.
        if (binding.edtCode.text.toString().length != 4) {
            ToastUtils().setMode("dark").show(R.string.mine_013)
            return false
        }
        return true
    }

    /**
     * 验证码功能
     */
    @SuppressLint("SetTextI18n")
    private fun countDown() {
        // The flow emits 61 values, from 60 down to 0, one second apart, so the countdown lasts
        // about 61 seconds. Emission runs on Default, while onEach and onCompletion run on Main
        // because the later flowOn applies to them. Collection lives in lifecycleScope, so the
        // countdown ends with the fragment's lifecycle.
        lifecycleScope.launch {
            flow {
                for (i in 60 downTo 0) {
                    emit(i)
                    delay(1 * 1000L)
                }
            }.flowOn(Dispatchers.Default)
                .onCompletion {
                    // This runs when the flow finishes or is cancelled, so the button is enabled
                    // again and reset to its grey mine_007 label.
                    binding.tvGetCode.isEnabled = true
                    binding.tvGetCode.text = StringUtils.getString(R.string.mine_007)
                    binding.tvGetCode.setTextColor(ColorUtil.parseColor(R.color.color_ff9da2a5))
                }
                .onEach {
                    // The button stays disabled while counting and shows labels such as "60s",
                    // "59s" and so on down to "0s".
                    binding.tvGetCode.isEnabled = false
                    binding.tvGetCode.text = "${it}s"
                    binding.tvGetCode.setTextColor(ColorUtil.parseColor(R.color.color_ff00cab7))
                }
                .flowOn(Dispatchers.Main)
                .launchIn(this)
        }
    }

    /*
     *登录
     */
    private fun login() {


        // These repeat the format and code-length checks. Unlike checkRules, they do not test for
        // exactly 11 characters.
        if (!PhoneNumUtil.checkPhoneNum(binding.edtPhoneNum.text.toString())) {
            ToastUtils().setMode("dark").show(R.string.mine_008)
            return
        }
        if (binding.edtCode.text.toString().length != 4) {
            ToastUtils().setMode("dark").show(R.string.mine_013)
            return
        }

        // Without accepted agreements this returns without any message.
        if (!isCheck) {
            return
        }
        // The number is encrypted the same way as in the captcha request.
        val phone = AESUtil.encrypt(
            binding.edtPhoneNum.text.toString(),
            "platformPassword"
        )
        // The request sends the code, the device Android ID, the "app" value and the encrypted
        // phone number. The observer runs for each user object emitted.
        loginVM.login(
            binding.edtCode.text.toString(), DeviceUtils.getAndroidID(), "app", phone
        ).observe(this) {
            // Links the analytics user to the returned id under the key read from common_604.
            SensorsDataAPI.sharedInstance().loginWithKey(
                StringUtils.getString(
                    R.string.common_604
                ), it.id
            )

            // The plain typed number is stored as realPhone before saving, because the request
            // carried only the encrypted form.
            it.realPhone = binding.edtPhoneNum.text.toString()
            UserUtil.setUserInfo(it)
            // Both flags are posted, so observers elsewhere receive them on the main thread.
            AppLiveData.loginSuccess.postValue(true)
            AppLiveData.refreshUserLicences.postValue(true)
            // Empty compulsion means an ordinary login, so just go back; otherwise clear the
            // overdue-token flag and go to a new MainFragment in place of this page and the
            // MainFragment under it.
            if (compulsion.isEmpty()) {
                nav().navigateUp()
            } else {
                // 显示首页
                AppLiveData.tokenOverdue.value = false
                val main = NavigatorCompatUtils.toNavIdRes("MainFragment")
                navigateFixed(main, Bundle(), NavOptions.Builder().setPopUpTo(main, true).build())
            }
        }
    }

    private fun pushBindAccount() {
    }

    /*
     *隐私弹窗
     */
    private fun showAgreementDialog() {
        // The dialog writes its choice back to isCheck and refreshes the visuals. Login is not
        // retried, so the user must tap login again.
        AgreementDialog().setListener(object : AgreementDialog.OnClickListener {
            override fun onClick(isCheck: Boolean) {
                this@LoginFragment.isCheck = isCheck
                changeCheckBox()
                changeLoginStyle()
            }
        }).show(childFragmentManager, AgreementDialog::class.java.simpleName)
    }
}
