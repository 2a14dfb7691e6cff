/*
 * Shows the signed-in member's identity licences, emergency contact and customer hotline, with
 * names and numbers masked by SensitiveInfoUtils. init reads the arguments and sets up the title
 * bar and back handling. loadData queries UserCenterVM with a request built from the user's
 * vipCode and fills the binding from each LiveData result. observe re-runs loadData when either
 * refresh signal fires. Taps lead to re-upload of the driving licence, the emergency contact
 * editor, or a phone call to the hotline.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipCode
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipEmergencyContact
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipLicencesBack
import com.jallaza.zallezo.subscription.bizmine.databinding.MineMyIdcardFragmentBinding
import com.jallaza.zallezo.subscription.bizmine.livedata.MineLiveData
import com.jallaza.zallezo.subscription.bizmine.utils.PhoneUtil
import com.zallezo.subscription.common.second.utils.SensitiveInfoUtils
import com.jallaza.zallezo.subscription.bizmine.viewmodel.UserCenterVM
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.getColor
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.StringUtils
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.dp2px

/**
 * Description: 身份信息
 */
class MyIdCardFragment : SubsBaseVmFragment<MineMyIdcardFragmentBinding>() {
    /**
     * Set in initViewModel; it must be set before loadData or observe read it, or lateinit access
     * throws.
     */
    private lateinit var subsVM: UserCenterVM
    /**
     * Taken from the "PersonalInfo" argument; it stays empty when that argument is absent.
     */
    private var fromPage : String = ""
    /**
     * Holds the type 2 record from the latest licence query. The re-check click reads it when
     * tapped, not when the listener is attached.
     */
    private lateinit var licencesInfo: VipLicencesBack
    /**
     * Assigned only when queryOne returns non-null. The contact click checks isInitialized to
     * choose between this and a blank contact.
     */
    private lateinit var vipEmergencyContact: VipEmergencyContact
    /**
     * Filled asynchronously by the hotline query. Until then the call button does nothing.
     */
    private lateinit var hotLine: String
    /**
     * True only when the "Add" argument is true. It decides what both the title bar arrow and the
     * system back key do.
     */
    private var isMineFrom: Boolean = false

    override fun getLayoutId(): Int? {
        return R.layout.mine_my_idcard_fragment
    }

    override fun initViewModel() {
        subsVM = getFragmentViewModel(UserCenterVM::class.java)
    }

    override fun loadData() {
        super.loadData()
        // The same RequestParam, wrapping the user's vipCode, is shared by the licence and contact
        // queries.
        val vipId = VipCode()
        vipId.vipCode = UserUtil.user.vipCode
        val param = RequestParam(vipId)
        subsVM.queryLicense(param).observe(this) {
            // A null or empty list leaves the views as they were. Types other than 1 and 2 are
            // skipped. If two records share a type, the later one overwrites the earlier on
            // screen.
            if (it != null && it.size > 0) {
                for (i in it.indices) {
                    val licence = it[i]
                    if (licence.licenseType == 1) {//身份证
                        binding.tvName.text = SensitiveInfoUtils.zallezoName("${it[i].name}")
                        binding.tvCardId.text = SensitiveInfoUtils.zallezoIdCardNum("${it[i].licenseNumber}")
                        auditStatus(it[i].auditStatus,binding.tvChecked,1)
                    }else if (licence.licenseType == 2){//驾驶证
                        binding.tvDriveCardId.text = SensitiveInfoUtils.zallezoIdCardNum("${it[i].licenseNumber}")
                        binding.tvFileId.text = SensitiveInfoUtils.zallezoDANumber("${it[i].archiveNumber}")
                        auditStatus(it[i].auditStatus,binding.tvDriveChecked,2)
                        licencesInfo=it[i]
                        // The re-check listener is attached only when the driving licence status
                        // is not 3. For status 3, auditStatus hides tvRecheck instead.
                        if(it[i].auditStatus != 3){
                            binding.llRecheck.click {
                                if (licence.licenseType == 2){//驾驶证
                                    val bundle = Bundle().also {
                                        // Inside also, it is the Bundle, not the licence list.
                                        it.putParcelable("licenseInfo",licencesInfo)
                                    }
                                    navigateFixed(NavigatorCompatUtils.toNavIdRes(
                                        "IdCardReLoadFragment"),bundle)
                                }
                            }
                        }
                    }
                }
            }
        }
        //查询紧急联系人
        subsVM.queryOne(param).observe(this) {
            // A null contact keeps whatever was shown before.
            if (it != null){
                vipEmergencyContact = it
                binding.tvEnMan.text = SensitiveInfoUtils.zallezoName(it.name)
                binding.tvEnPhone.text = SensitiveInfoUtils.zallezoFixedPhone(it.phone)
                relationship(it.relation,binding.tvRelationship)
            }
        }
        binding.ivEnterConnect.click {
            val bundle = Bundle().also {
                // Without a stored contact an empty one is passed, so the user can add one.
                it.putParcelable("VipEmergencyContact",if (::vipEmergencyContact.isInitialized) vipEmergencyContact else VipEmergencyContact(relation = 4, vipCode = UserUtil.user.vipCode))
            }
            navigateFixed(NavigatorCompatUtils.toNavIdRes("EmergencyContactFragment"),bundle)
        }
        //查询客服热线号
        subsVM.customerServiceHotlines().observe(this) {
            // The hotline is stored as a string template of the response field.
            hotLine = "${it.hotline}"
        }

        binding.tvConnect.click {
            // The fragment context is cast to Activity for PhoneUtil. Taps before the hotline
            // arrives are ignored.
            if (::hotLine.isInitialized) PhoneUtil.callPhone(this.context as Activity,hotLine)
        }
    }

    override fun observe() {
        super.observe()
        subsVM.viewState.observe(this) { setState(it) }

        // Either signal repeats the whole loadData, so all three queries run again and their views
        // refresh.
        MineLiveData.refreshIDCard.observe(this){
            loadData()
        }
        AppLiveData.refreshUserLicences.observe(this){
            loadData()
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun init(savedInstanceState: Bundle?) {
        arguments?.getString("PersonalInfo")?.let {
            fromPage = it
        }
        // A missing bundle or key falls back to false.
        isMineFrom = arguments?.getBoolean("Add", false) ?: false
        binding.titleBar.apply {
            setTitleText(StringUtils.getString(R.string.mine_132))
            setTitleTextSize(16)
            setTitleTextColor(R.color.white.getColor())
            setNavIconOnClickListener {
                if (isMineFrom) {
                    navigateFixed(NavigatorCompatUtils.toNavIdRes("MainFragment"))
                    // postValue delivers asynchronously, so MainFragment receives index 3 after
                    // the navigation call and selects that tab.
                    AppLiveData.tabSelectedByIndex.postValue(3)
                } else {
                    nav().navigateUp()
                }
                LogUtils.d("back")
            }
            setNavIcon(R.drawable.ui_svg_arrow_left_white_10x17)
        }
        handleSystemBack()
    }

    private fun handleSystemBack() {
        // Bound to viewLifecycleOwner, so the callback is removed with the view. Enabled from
        // creation, it intercepts every system back press and repeats the title bar's logic.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isMineFrom) {
                    navigateFixed(NavigatorCompatUtils.toNavIdRes("MainFragment"))
                    AppLiveData.tabSelectedByIndex.postValue(3)
                } else {
                    nav().navigateUp()
                }
            }
        })
    }

    /**
     * Maps codes 0–4 to label text; any other code leaves the text unchanged. For type 2 it also
     * adjusts the re-check row, then styles the label. For example, a driving licence with status
     * 4 shows the same label as status 2, the mine_456 description, the "查看" button text and the
     * orange style.
     */
    private fun auditStatus(status : Int, tv : TextView, type : Int){
        when(status){
            0->{
                tv.text = "待认证"
            }
            1->{
                tv.text = "认证成功"
            }
            2->{
                tv.text = "认证失败"
            }
            3->{
                tv.text = "认证异常"
            }
            4->{
                tv.text = "认证失败"
            }
        }

        // ID card calls pass type 1 and skip this block, so only the driving licence status
        // changes the re-check row.
        if(type == 2){
            when(status){
                0->{
                    binding.llRecheck.visibility = View.GONE
                }
                1->{
                    binding.llRecheck.visibility = View.GONE
                    // A verified licence caps the driving card container at 115dp, converted to
                    // pixels.
                    binding.clIdDrive.maxHeight = dp2px(115f)
                }
                2->{
                    binding.tvDescribe.text = context?.getString(R.string.mine_456)
                    binding.tvRecheck.text = "重新认证"
                }
                3->{
                    binding.tvDescribe.text = context?.getString(R.string.mine_456)
                    binding.tvRecheck.visibility = View.GONE
                }
                4->{
                    binding.tvDescribe.text = context?.getString(R.string.mine_456)
                    binding.tvRecheck.text = "查看"
                }
            }
        }


        // Only status 1 gets grey. Every other value, including unknown codes, gets the orange
        // text and border.
        if(status!= 1) {
            tv.setTextColor(ColorUtil.parseColor(R.color.common_color_ff5800))
            tv.setBackgroundResource(R.drawable.mine_shape_rec_ff5800_4)
        }else{
            tv.setTextColor(ColorUtil.parseColor(R.color.color_7c7f80))
            tv.setBackgroundResource(R.drawable.mine_shape_rec_7c7f80)
        }
    }

    /**
     * Codes outside 0–3 leave the TextView's existing text.
     */
    private fun relationship(relation : Int,tv : TextView){
        when(relation){
            0-> tv.text = "亲属"
            1-> tv.text = "朋友"
            2-> tv.text = "同事"
            3-> tv.text = "其他"
        }
    }
}
