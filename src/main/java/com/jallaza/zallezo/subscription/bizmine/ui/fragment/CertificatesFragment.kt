/*
 * Collects a user's identity card, driving licence and emergency contact details and submits them
 * for review. Each of four image slots asks for media permission, opens a shared photo picker,
 * uploads the chosen image, then runs OCR on the uploaded URL to fill text fields and keep the URL
 * for submission. Six text fields share a watcher that strips spaces and restyles the submit
 * button once all are filled. Submission checks the fields in a fixed order, builds an audit
 * request from the fields, relationship id and stored URLs, and navigates away once the view model
 * answers. Relationship choices load from the view model and feed a dialog that is built when
 * first needed.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.annotation.RequiresApi

import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.data.bean.IdCardCommitAudit
import com.jallaza.zallezo.subscription.bizmine.data.bean.RelationShip
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipEmergencyContact
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipLicences
import com.jallaza.zallezo.subscription.bizmine.databinding.MineCertificatesFragmentBinding
import com.jallaza.zallezo.subscription.bizmine.utils.IDCardPhoneCheckUtil
import com.jallaza.zallezo.subscription.bizmine.viewmodel.UserCenterVM
import com.jallaza.zallezo.subscription.bizmine.widget.RelationshipDialogFragment
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.getColor
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.sdk.photochoose.model.SelectionMode
import com.zallezo.sdk.photochoose.widget.TakePhotoDialog
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.subscription.common.second.ktx.showMediaImageDialog
import com.zallezo.subscription.common.second.ktx.showPermissionDialog
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.StringUtils
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.click

import java.io.File

class CertificatesFragment : SubsBaseVmFragment<MineCertificatesFragmentBinding>() {
    /**
     * Read from the "Add" argument in init; decides where a successful submit navigates.
     */
    private var isMineFrom: Boolean = false

    private var relationshipDialogFragment: RelationshipDialogFragment? = null
    var relationShipList: ArrayList<RelationShip> = arrayListOf()
    private lateinit var subsVM: UserCenterVM
    /**
     * -1 means no relationship chosen yet; set from the dialog's selected id and checked first in
     * checkInfoUpLoad.
     */
    var relationType = -1
    /**
     * Uploaded image URLs for the ID card front and back and the licence front and back. They
     * start empty, are filled only after both the upload and the OCR call respond, and are sent
     * unchanged in the audit request.
     */
    var licensePerForPic = ""
    var licensePerBackPic = ""
    var licenseCarForPic = ""
    var licenseCarBackPic = ""

    /**
     * Picture-type codes passed to takePhoto and on to the OCR calls; 1 and 2 route to identity
     * OCR, 3 and 4 to driver OCR.
     */
    companion object {
        //身份证正面
        const val CARD_ID = 1

        //身份证反面
        const val CARD_ID_BACK = 2

        //驾驶证正面
        const val DRIVE_CARD_ID = 3

        //驾驶证反面
        const val DRIVE_CARD_ID_BACK = 4
    }

    /**
     * Called once per field in init, so every one of the six fields re-evaluates the submit button
     * style after each edit.
     */
    private fun checkEditChanged(text: EditText) {
        text.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // setText re-enters afterTextChanged; the second pass finds no spaces, so it stops
                // after one extra call. For example, typing "ab c" leaves "abc".
                if (s.toString().contains(" ")) {
                    text.setText(s.toString().replace(" ", ""))
                }

                // Only the look changes here; the button stays clickable and checkInfoUpLoad
                // repeats the check itself.
                if (isAllEditReady()) {
                    binding.tvSubscription.setBackgroundResource(R.drawable.mine_shape_rec_24292b_12)
                    binding.tvSubscription.setTextColor(ColorUtil.parseColor(R.color.white))
                } else {
                    binding.tvSubscription.setBackgroundResource(R.drawable.mine_shape_rec_00cab7_12)
                    binding.tvSubscription.setTextColor(ColorUtil.parseColor(R.color.color_9da2a5))
                }
            }
        })
    }

    /**
     * Checks stop at the first failure and show a toast, so the user sees one message at a time;
     * the request is built only when isAllEditReady also holds.
     */
    private fun checkInfoUpLoad() {
        if (relationType == -1) {
            ToastUtils().setMode("dark").show("请选择紧急联系人关系")
            return
        }

        if (!IDCardPhoneCheckUtil.isIDNumber(binding.etCardNo.text.toString())) {
            ToastUtils().setMode("dark").show("请填写正确身份证号")
            return
        }

        // The archive number must be exactly 12 characters; an 11-character entry stops here
        // before the licence number is checked.
        if (binding.etDriverDang.length() != 12) {
            ToastUtils().setMode("dark").show("请填写正确档案号")
            return
        }

        // The licence number goes through the same ID-number check as the card number.
        if (!IDCardPhoneCheckUtil.isIDNumber(binding.etDriverId.text.toString())) {
            ToastUtils().setMode("dark").show("请填写正确驾照号")
            return
        }

        if (!IDCardPhoneCheckUtil.isMobile(binding.etEmPhone.text.toString())) {
            ToastUtils().setMode("dark").show("请填写正确手机号")
            return
        }

        if (binding.etEmName.text.toString().isEmpty()) {
            ToastUtils().setMode("dark").show("请填写紧急联系人")
        }
        if (isAllEditReady()) {

            val emergencyContact = VipEmergencyContact(
                binding.etEmName.text.toString(),
                binding.etEmPhone.text.toString(),
                relationType,
                UserUtil.user.vipCode
            )
            // The licence entry is added before the ID-card entry; both carry the real name and
            // the current user's vipCode, with type code "2" for the licence and "1" for the card.
            val vipLicences: ArrayList<VipLicences> = ArrayList<VipLicences>()
            //驾照
            val vipLicenceCar = VipLicences(
                binding.etDriverDang.text.toString(),
                licenseCarForPic,
                binding.etDriverId.text.toString(),
                "2",
                licenseCarBackPic,
                binding.etRealName.text.toString(),
                UserUtil.user.vipCode
            )
            //身份证
            val vipLicenceIdCard = VipLicences(
                "",
                licensePerForPic,
                binding.etCardNo.text.toString(),
                "1",
                licensePerBackPic,
                binding.etRealName.text.toString(),
                UserUtil.user.vipCode
            )
            vipLicences.add(vipLicenceCar)
            vipLicences.add(vipLicenceIdCard)
            //调用接口  审核接口，传递服务端参数
            val idCardCommitAudit = IdCardCommitAudit(emergencyContact, vipLicences)
            // Runs on each emission from commitAudit: it posts true to refreshUserLicences, then
            // either opens MyIdCardFragment with Add=true or pops back.
            subsVM.commitAudit(idCardCommitAudit).observe(this) {
                AppLiveData.refreshUserLicences.postValue(true)
                if (isMineFrom) {
                    val bundle = Bundle()
                    bundle.putBoolean("Add", true)
                    navigateFixed(
                        NavigatorCompatUtils.toNavIdRes("MyIdCardFragment"),
                        bundle
                    )
                } else {
                    nav().navigateUp()
                }
            }
        }

    }

    /**
     * True only when all six text fields are non-empty; the image URLs and relationType play no
     * part in this check.
     */
    private fun isAllEditReady(): Boolean {
        if (binding.etDriverDang.text.isNotEmpty() && binding.etCardNo.text.isNotEmpty() && binding.etDriverId.text.isNotEmpty() &&
            binding.etEmName.text.isNotEmpty() && binding.etEmPhone.text.isNotEmpty() && binding.etRealName.text.isNotEmpty()
        ) {
            return true
        }
        return false
    }

    /**
     * Reconfigures the shared dialog on each call, so its listener captures the latest picType. It
     * crops at 3:2, allows at most one image and leaves the camera off.
     */
    fun takePhoto(takePicForId: TakePhotoDialog, picType: Int) {
        takePicForId.setEnableCrop(true)
            .setRatioX(3).setRatioY(2)
            .setSelectionMode(SelectionMode.MULTI)
            .setMaxSelectNum(1)
            .setShowRationalDialog(false)
            .setIsShowOriginalControl(true)
            .setCameraEnable(false)
            .setPhotoChooseListener(object : TakePhotoDialog.PhotoChooseListener {
                // Uploads the first chosen file, then passes the returned authUrl to the OCR call
                // for this picType; both results arrive through LiveData observed with this
                // fragment as owner.
                override fun onChooseFileReturn(fileList: List<File>) {
                    if (picType == CARD_ID || picType == CARD_ID_BACK) {
                        //上传file图片
                        subsVM.upFileToOss(fileList[0]).observe(this@CertificatesFragment) {
                            subsVM.identityOcrRecognize(it.authUrl.toString(), picType)
                                .observe(this@CertificatesFragment) { ocrResult ->

                                    if (picType == CARD_ID) {
                                        // The ID card front fills name and number, using empty
                                        // text when OCR gives no data; the back only shows and
                                        // stores the image.
                                        binding.etRealName.setText(ocrResult?.data?.name?.let { "$it" } ?: "")
                                        binding.etCardNo.setText(ocrResult?.data?.idcard?.let { "$it" } ?: "")
                                        Glide.with(mContext).load(it.authUrl)
                                            .into(binding.ivCertiPositive)
                                        licensePerForPic = "${it.authUrl}"
                                    } else {
                                        Glide.with(mContext).load(it.authUrl)
                                            .into(binding.ivCertiBack)
                                        licensePerBackPic = "${it.authUrl}"
                                    }

                                }
                        }
                    }
                    if (picType == DRIVE_CARD_ID || picType == DRIVE_CARD_ID_BACK) {
                        //上传file图片
                        subsVM.upFileToOss(fileList[0]).observe(this@CertificatesFragment) {
                            subsVM.driverOcrRecognize(it.authUrl.toString(), picType)
                                .observe(this@CertificatesFragment) { ocrResult ->

                                    if (picType == DRIVE_CARD_ID_BACK) {
                                        // The licence back fills the licence number and archive
                                        // number from info_negative; the front only shows and
                                        // stores the image.
                                        binding.etDriverId.setText(ocrResult?.data?.info_negative?.idcard)
                                        binding.etDriverDang.setText(ocrResult?.data?.info_negative?.file_number)
                                        Glide.with(mContext).load(it.authUrl)
                                            .into(binding.ivDriveBack)
                                        licenseCarBackPic = "${it.authUrl}"
                                    } else {
                                        Glide.with(mContext).load(it.authUrl)
                                            .into(binding.ivDrivePositive)
                                        licenseCarForPic = "${it.authUrl}"
                                    }

                                }
                        }
                    }
                }

                override fun onChoosePathReturn(pathList: List<String>) {
                }

                override fun onDismiss() {
                }

                // Cancelling the picker leads to the permission dialog.
                override fun onCanceled() {
                    showPermissionDialog()
                }
            })
        takePicForId.show(
            childFragmentManager,
            TakePhotoDialog::class.java.getSimpleName()
        )
    }

    override fun getLayoutId() = R.layout.mine_certificates_fragment

    @RequiresApi(Build.VERSION_CODES.N)
    override fun init(savedInstanceState: Bundle?) {
        // With no arguments this falls back to false, so a successful submit then pops back.
        isMineFrom = arguments?.getBoolean("Add", false) ?: false
        binding.titleBar.setTitleText(StringUtils.getString(R.string.mine_132))
        binding.titleBar.setTitleTextSize(16)
        binding.titleBar.setTitleTextColor(R.color.white.getColor())
        binding.titleBar.setNavIconOnClickListener {
            nav().navigateUp()
            LogUtils.d("back")
        }
        binding.titleBar.setNavIcon(R.drawable.ui_svg_arrow_left_white_10x17)
        binding.tvSubscription.click {
            checkInfoUpLoad()
        }
        // One picker instance serves all four slots; each permission callback passes its own
        // picType into takePhoto.
        val takePicForId = TakePhotoDialog()
        binding.ivCertiPositive.click {
            //选择身份证正面照片
            showMediaImageDialog(IdCardFrontPermissionCallback(
                this@CertificatesFragment, takePicForId
            ))
        }
        binding.ivCertiBack.click {
            //选择身份证反面照片
            showMediaImageDialog(IdCardBackPermissionCallback(
                this@CertificatesFragment, takePicForId
            ))
        }
        binding.ivDrivePositive.click {
            //选择执照正面照片
            showMediaImageDialog(DriveCardFrontPermissionCallback(
                this@CertificatesFragment, takePicForId
            ))
        }
        binding.ivDriveBack.click {
            //选择执照反面照片
            showMediaImageDialog(DriveCardBackPermissionCallback(
                this@CertificatesFragment, takePicForId
            ))
        }

        // The watchers keep the submit button style in step with all six fields.
        checkEditChanged(binding.etDriverDang)
        checkEditChanged(binding.etCardNo)
        checkEditChanged(binding.etEmName)
        checkEditChanged(binding.etEmPhone)
        checkEditChanged(binding.etDriverId)
        checkEditChanged(binding.etRealName)
        binding.etRealName.requestFocus()

        binding.tvRelationship.click {
            // The dialog is created when missing. relationShipList is bundled when it is created,
            // and later opens reuse the same dialog and arguments until the list reloads.
            if (relationshipDialogFragment == null) {
                relationshipDialogFragment = RelationshipDialogFragment().setOnReasonSelectedListener(object :
                        RelationshipDialogFragment.OnReasonSelectedListener {
                        override fun onSelected(relationShip: RelationShip?) {
                            binding.tvRelationship.text = relationShip?.relationship
                            // This id is what checkInfoUpLoad tests against -1 and sends with the
                            // emergency contact.
                            relationType = relationShip?.id!!
                        }
                    })
                val bundle = Bundle()
                bundle.putParcelableArrayList("reasonList", relationShipList)
                relationshipDialogFragment?.arguments = bundle
            }
            relationshipDialogFragment?.show(
                childFragmentManager,
                RelationshipDialogFragment::class.java.simpleName
            )
        }
    }

    override fun initViewModel() {
        subsVM = getFragmentViewModel(UserCenterVM::class.java)

    }

    override fun loadData() {
        super.loadData()
        subsVM.vipEmergencyContact().observe(this) {
            // Replaces the list object and drops any dialog already created, so the next open
            // builds a dialog with the new list.
            relationShipList = it as ArrayList<RelationShip>
            relationshipDialogFragment = null
        }
    }

    override fun observe() {
        super.observe()
        // Forwards each view state emitted by the view model to setState.
        subsVM.viewState.observe(this) { setState(it) }
    }


}
