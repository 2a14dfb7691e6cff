/*
 * Shows an existing licence record, lets the user replace its front and back photos and edit its
 * numbers, then resubmits it for audit. init reads the record from the fragment arguments into
 * licencesInfo and copies its values into the edit fields and into licenseCarForPic,
 * licenseCarBackPic and realName. Picking a photo in takePhoto uploads it, runs recognition on the
 * uploaded URL and overwrites those same fields, so the latest pick replaces the record's values.
 * checkInfoUpLoad reads the fields back, validates the two numbers and sends the audit through
 * subsVM, which initViewModel must have set before any click.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.data.bean.IdCardCommitAudit
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipCode
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipLicences
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipLicencesBack
import com.jallaza.zallezo.subscription.bizmine.databinding.MineIdcardReloadFragmentBinding
import com.jallaza.zallezo.subscription.bizmine.utils.IDCardPhoneCheckUtil
import com.jallaza.zallezo.subscription.bizmine.viewmodel.UserCenterVM
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.core.utils.getColor
import com.zallezo.sdk.photochoose.model.SelectionMode
import com.zallezo.sdk.photochoose.widget.TakePhotoDialog
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.ktx.showMediaImageDialog
import com.zallezo.subscription.common.second.ktx.showPermissionDialog
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.StringUtils
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.Otherwise
import com.lanrotor.gpaysdk.utils.WithData
import com.lanrotor.gpaysdk.utils.click
import java.io.File

class IdCardReLoadFragment : SubsBaseVmFragment<MineIdcardReloadFragmentBinding>() {
    private lateinit var subsVM: UserCenterVM
    /**
     * Set only in init from the "licenseInfo" argument; if that argument is missing, the property
     * stays uninitialized and the first read of it throws.
     */
    private lateinit var licencesInfo: VipLicencesBack
    /**
     * These hold the front and back image URLs sent with the audit. They start from the record and
     * are replaced after each successful upload and recognition.
     */
    var licenseCarForPic = ""
    var licenseCarBackPic = ""
    /**
     * This is the name sent with the audit. Recognition of a front photo replaces it only when it
     * returns a name.
     */
    var realName = ""

    override fun getLayoutId(): Int = R.layout.mine_idcard_reload_fragment

    @RequiresApi(Build.VERSION_CODES.N)
    override fun init(savedInstanceState: Bundle?) {
        arguments?.getParcelable<VipLicencesBack>("licenseInfo")?.let {
            licencesInfo = it
        }
        binding.run {
            titleBar.run {
                setTitleText(StringUtils.getString(R.string.mine_152))
                setTitleTextSize(16)
                setTitleTextColor(R.color.white.getColor())
                setNavIconOnClickListener {
                    this@IdCardReLoadFragment.nav().navigateUp()
                    LogUtils.d("back")
                }
                setNavIcon(R.drawable.ui_svg_arrow_left_white_10x17)
            }
            etDriverId.requestFocus()
            etDriverDang.requestFocus()
            // Both photo slots share one dialog instance. takePhoto sets a new listener on every
            // open, so the type passed by the latest tap decides which slot gets filled.
            val photoPgView = TakePhotoDialog()
            ivDrivePositive.click {
                // The picker opens only when access is granted. On that path the callback answers
                // WithData, and it answers Otherwise when access is denied.
                showMediaImageDialog { granted ->
                    if (granted) {
                        takePhoto(photoPgView, CertificatesFragment.DRIVE_CARD_ID)
                        WithData(Unit)
                    } else {
                        Otherwise
                    }
                }
            }
            ivDriveBack.click {
                showMediaImageDialog { granted ->
                    if (granted) {
                        takePhoto(photoPgView, CertificatesFragment.DRIVE_CARD_ID_BACK)
                        WithData(Unit)
                    } else {
                        Otherwise
                    }
                }
            }
            etDriverId.setText(licencesInfo.licenseNumber)
            etDriverDang.setText(licencesInfo.archiveNumber)
            // The record must carry a name, otherwise the non-null assertion throws here.
            realName = licencesInfo.name!!
            // If the record has no image, toString on it yields the text "null". That text is what
            // gets sent in the audit unless a new photo is picked.
            licenseCarForPic = licencesInfo.licenseFrontImage.toString()
            licenseCarBackPic = licencesInfo.licenseVersoImage.toString()
            Glide.with(mContext).load(licencesInfo.licenseFrontImage)
                .into(ivDrivePositive)
            Glide.with(mContext).load(licencesInfo.licenseVersoImage)
                .into(ivDriveBack)
            // Resubmitting is offered only when auditStatus is 2; for any other status the button
            // stays hidden.
            if(licencesInfo.auditStatus == 2){
                tvSubscription.visibility = View.VISIBLE
            }else{
                tvSubscription.visibility = View.GONE
            }
            tvSubscription.click {
                checkInfoUpLoad()
            }
        }
    }

    private fun checkInfoUpLoad(){
        // Built from the current field values; licenseType is always "2" and vipCode comes from
        // the logged-in user.
        val vipLicence = VipLicences(
            archiveNumber = binding.etDriverDang.text?.toString().orEmpty(),
            licenseFrontImage = licenseCarForPic,
            licenseNumber = binding.etDriverId.text.toString(),
            licenseType = "2",
            licenseVersoImage = licenseCarBackPic,
            name = realName,
            vipCode = UserUtil.user.vipCode
        )
        val vipLicences = ArrayList<VipLicences>()
        vipLicences.add(vipLicence)
        val bean = IdCardCommitAudit(vipLicences = vipLicences)
        // Validation runs before any request is made. A licence number rejected by isIDNumber
        // shows a dark toast and returns without sending. So does an archive number whose length
        // is not exactly 12, meaning 11 or 13 characters both fail.
        if(!IDCardPhoneCheckUtil.isIDNumber(binding.etDriverId.text?.toString())) {
            ToastUtils().setMode("dark")
                .show("请填写正确驾照号")
            return
        }
        if (binding.etDriverDang.length() != 12) {
            ToastUtils().setMode("dark")
                .show("请填写正确档案号")
            return
        }
        // Each value emitted for the request posts true to refreshUserLicences and then navigates
        // up, so observers of that live data can reload the licences after this page closes.
        subsVM.modifyAudit(bean).observe(this) {
            AppLiveData.refreshUserLicences.postValue(true)
            this@IdCardReLoadFragment.nav().navigateUp()
        }
    }

    override fun initViewModel() {
        subsVM = getFragmentViewModel(UserCenterVM::class.java)
    }

    override fun loadData() {
        super.loadData()
        val code = VipCode().apply {
            vipCode = UserUtil.user.vipCode
        }
        RequestParam(params = code)
    }

    override fun observe() {
        super.observe()
        // Forwards each view state from the view model to setState, so the page's state display
        // follows the requests made here.
        subsVM.viewState.observe(this) { msg: ViewStateWithMsg ->
            setState(msg)
        }
    }

    // type 3 picks the front side of the licence, type 4 the back side
    internal fun takePhoto(photoPgView: TakePhotoDialog, type: Int) {
        // Crop is fixed to a 3:2 ratio and the camera is turned off. Selection mode is MULTI, but
        // with a maximum of one item at most one image is chosen.
        photoPgView
            .setEnableCrop(true)
            .setRatioX(3)
            .setRatioY(2)
            .setSelectionMode(SelectionMode.MULTI)
            .setMaxSelectNum(1)
            .setIsShowOriginalControl(true)
            .setShowRationalDialog(false)
            .setCameraEnable(false)
            .setPhotoChooseListener(object : TakePhotoDialog.PhotoChooseListener {
                override fun onDismiss() {
                }

                // Cancelling the picker is handled by showing the permission dialog.
                override fun onCanceled() {
                    showPermissionDialog()
                }

                override fun onChoosePathReturn(pathList: MutableList<String>) {

                }

                override fun onChooseFileReturn(fileList: List<File>) {
                    if (type == CertificatesFragment.DRIVE_CARD_ID || type == CertificatesFragment.DRIVE_CARD_ID_BACK) {
                        // Only the first file is used, so the returned list must not be empty. The
                        // file is uploaded first, and its authUrl is both passed to recognition
                        // and stored as the image URL once recognition answers.
                        subsVM.upFileToOss(fileList[0]).observe(this@IdCardReLoadFragment) { bean ->
                            subsVM.driverOcrRecognize(bean.authUrl.toString(), type)
                                .observe(this@IdCardReLoadFragment) { response ->
                                    if (type == CertificatesFragment.DRIVE_CARD_ID_BACK) {
                                        // For the back side, recognition fills both the licence
                                        // number and the archive number from info_negative. A
                                        // missing value clears the field, leaving the user to type
                                        // it again.
                                        binding.etDriverId.setText(response?.data?.info_negative?.idcard)
                                        binding.etDriverDang.setText(response?.data?.info_negative?.file_number)
                                        Glide.with(mContext).load(bean.authUrl)
                                            .into(binding.ivDriveBack)
                                        licenseCarBackPic = bean.authUrl.toString()
                                    } else {
                                        // For the front side, only the name is taken from
                                        // recognition, and the previous name is kept when none is
                                        // found.
                                        realName = response?.data?.info_Positive?.name ?: realName
                                        Glide.with(mContext).load(bean.authUrl)
                                            .into(binding.ivDrivePositive)
                                        licenseCarForPic = bean.authUrl.toString()
                                    }

                                }
                        }

                    }
                }

            })
        // The dialog is shown through the child fragment manager, tagged with its class name.
        photoPgView.show(
            childFragmentManager,
            TakePhotoDialog::class.java.simpleName
        )
    }

}
