/*
 * Drives the settings and personal-info screen: it reads the "PersonalInfo" argument in init, then
 * initView uses it to choose the layout mode, wires every row's click handler and draws the avatar
 * from the cached UserUtil.user. Nickname edits, logout and avatar changes go through
 * userCenterVM, which initViewModel creates and which must exist before any of those handlers
 * fires. The avatar flow goes from an ivPic tap to showMediaImageDialog, then
 * PermissionResultCallback, then takePhoto, then the upload to OSS, then upLoadHeadPic, and ends
 * in refreshUserInfo. That last step reloads the user and redraws the avatar. UserUtil.user is the
 * shared state that every handler reads and updates.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.data.bean.UploadPicBean
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipInfo
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.EditHeadImgParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.EditNameParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.LogoutParams
import com.jallaza.zallezo.subscription.bizmine.databinding.MineSettingFragmentBinding
import com.jallaza.zallezo.subscription.bizmine.viewmodel.UserCenterVM
import com.jallaza.zallezo.subscription.bizmine.widget.EditNameDialog
import com.jallaza.zallezo.subscription.bizmine.widget.LogoutDialog
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.sdk.photochoose.model.SelectionMode
import com.zallezo.sdk.photochoose.widget.TakePhotoDialog
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.ktx.getConcatUrl
import com.zallezo.subscription.common.second.ktx.getContractUrlByTK
import com.zallezo.subscription.common.second.ktx.hideKeyboard
import com.zallezo.subscription.common.second.ktx.jumpH5Act
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.subscription.common.second.ktx.showMediaImageDialog
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.AppUtil
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.click
import java.io.File


/**
 * @Description : 设置
 */
class SettingFragment : SubsBaseVmFragment<MineSettingFragmentBinding>() {

    //更改昵称弹窗
    private lateinit var editName: EditNameDialog

    //注销弹窗
    private lateinit var logoutDialog: LogoutDialog

    //来自哪个页面
    private var fromPage = ""

    /**
     * Created on the first avatar tap and reused after that. PermissionResultCallback dereferences
     * it with !!, so it must be set before that callback runs.
     */
    var takePhotoDialog: TakePhotoDialog? = null

    /**
     * Assigned in initViewModel. Any handler that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userCenterVM: UserCenterVM

    override fun getLayoutId(): Int {
        return R.layout.mine_setting_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        // Without the argument fromPage stays empty and the full settings layout, with the logout
        // entry, is shown.
        arguments?.getString("PersonalInfo")?.let {
            // Only the value "HeadIcon" changes behaviour in initView; any other value acts like
            // the empty default.
            fromPage = it
        }
    }

    override fun initView() {
        super.initView()

        binding.apply {

            // In "HeadIcon" mode the screen acts as a personal-info page: the logout entry is
            // hidden and the title is replaced.
            if (fromPage == "HeadIcon") {
                tvLogout.visibility = View.GONE

                tvTitle.text = "个人信息"
            } else {
                tvLogout.visibility = View.VISIBLE
            }

            // Shown from the locally cached user, not fetched from the server. Only
            // refreshUserInfo or a nickname edit updates this cache.
            tvNikeName.text = UserUtil.user.nickName

            //返回
            ivBack.click {
                nav().navigateUp()
            }

            //授权管理
            llParent4.click {
                navigateFixed(
                    NavigatorCompatUtils.toNavIdRes("AuthorityManagementFragment")
                )
            }

            //退出登录
            tvLogout.click {
                // The handler acts only for a logged-in user. When logged out, the button reads
                // "登录" (set below), but tapping it does nothing here.
                if (UserUtil.isLogin()) {
                    //注销
                    logoutDialog =
                        LogoutDialog().setListener(object : LogoutDialog.OnClickListener {
                            override fun onClick() {
                                // The request result is not used by the empty observer. Local
                                // logout and navigation run straight after the request is issued,
                                // without waiting for a response.
                                userCenterVM.logOut(
                                    RequestParam(
                                        params = LogoutParams(
                                            vipCode = UserUtil.user.vipCode,
                                            deviceId = ""
                                        )
                                    )
                                ).observe(this@SettingFragment) {

                                }

                                // Runs whether or not the server request succeeds, so the local
                                // session always ends on confirm.
                                UserUtil.clearUserInfo()
                                nav().navigateUp()
                            }
                        })

                    logoutDialog.show(childFragmentManager, "unsubscribeDialog")
                }

            }

            //自己的昵称
            llParent1.click {
                // A new dialog is built on every tap and seeded with the current cached nickname.
                editName = EditNameDialog().setOriginName(UserUtil.user.nickName)
                    .setOnNewNameListener(object : EditNameDialog.OnNewNameListener {
                        override fun onEditName(newName: String) {
                            // TextUtils.isEmpty rejects only null or zero-length input, so a
                            // whitespace-only name still passes.
                            if (!TextUtils.isEmpty(newName)) {
                                hideKeyboard(binding.llParent1)
                                // The label updates right away. The cached user changes only when
                                // the request's observer emits.
                                tvNikeName.text = newName
                                userCenterVM.editUserName(
                                    EditNameParams(
                                        vipCode = UserUtil.user.vipCode,
                                        nickName = newName
                                    )
                                ).observe(this@SettingFragment) {
                                    // Any emission persists the name; the response content is not
                                    // checked.
                                    UserUtil.user.nickName = newName
                                    UserUtil.setUserInfo(UserUtil.user)
                                }
                            }
                        }
                    })
                editName.show(childFragmentManager, EditNameDialog::class.java.name)
            }

            //用户协议
            llAgreement.click {
                // Rows with a "TK" code resolve their page through getContractUrlByTK, while the
                // privacy and cancellation rows use getConcatUrl with a path key.
                jumpH5Act(
                    activity,
                    getContractUrlByTK("TK001")
                )
            }

            //隐私政策
            llPolicy.click {
                jumpH5Act(
                    activity,
                    getConcatUrl("privacypolicyandterms")
                )
            }

            //个人信息收集与处理
            llPersonManifest.click {
                jumpH5Act(
                    activity,
                    getContractUrlByTK("TK008")
                )
            }

            //个人信息共享
            llPersonShare.click {
                jumpH5Act(
                    activity,
                    getContractUrlByTK("TK012")
                )
            }

            //账号注销
            llCancellation.click {
                jumpH5Act(activity, getConcatUrl("writeoffrule"))
            }

            ivPic.click {
                // Only the first tap creates the dialog; takePhoto reconfigures the same instance
                // each time.
                takePhotoDialog ?: kotlin.run {
                    takePhotoDialog = TakePhotoDialog()
                }
                // When the callback is invoked with true, it calls takePhoto with the dialog
                // created above; with false, nothing opens.
                showMediaImageDialog(PermissionResultCallback(fragment = this@SettingFragment))
            }
        }

        // Covers three avatar cases: logged in without headImg shows the login icon, logged in
        // with headImg loads that URL, and logged out shows the logout icon. Both transform styles
        // crop to a circle.
        if (!UserUtil.isLogin()) {
            binding.tvLogout.text = "登录"
        }

        if (UserUtil.isLogin()) {
            if (UserUtil.user.headImg.isNullOrEmpty()) {
                Glide.with(mContext).load(R.drawable.mine_login_icon)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.ivPic)
            } else {
                Glide.with(mContext).load(UserUtil.user.headImg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.ivPic)
            }
        } else {
            Glide.with(mContext).load(R.drawable.mine_logout_icon)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.ivPic)
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // This must run before any click handler that uses userCenterVM.
        userCenterVM = getFragmentViewModel(UserCenterVM::class.java)
    }

    override fun loadData() {
        super.loadData()
    }

    override fun onResume() {
        super.onResume()

        //版本信息
        binding.tvVersion.text = getAppVersion()
    }

    private fun getAppVersion(): String {
        var pi: PackageInfo? = null
        try {
            // Flags 0 requests only the basic package info, which includes versionName.
            pi = context?.packageManager?.getPackageInfo(AppUtil.getPackageName().toString(), 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Falls back to "123" when there is no context, the package is not found, or versionName
        // is null.
        return pi?.versionName ?: "123"
    }

    /**
     * Called after an avatar upload finishes, so the new image is fetched from the server rather
     * than from the cached user.
     */
    fun refreshUserInfo() {
        if (UserUtil.isLogin()) {
            userCenterVM.queryVipInfo(
                RequestParam(
                    params = VipInfo(
                        vipCode = UserUtil.user.vipCode
                    )
                )
            ).observe(this@SettingFragment) {
                // A null response is treated as an invalid session: user info is cleared and the
                // avatar is left as it was.
                if (null == it) {
                    UserUtil.clearUserInfo()
                } else {
                    // The cache is written only when the response carries a non-empty vipCode, but
                    // the avatar below is still redrawn from the response in either case.
                    if (it.vipCode.isNotEmpty()) {
                        UserUtil.user.nickName = it.nickName
                        UserUtil.user.headImg = it.headImg
                        UserUtil.setUserInfo(UserUtil.user)
                    }

                    if (it.headImg.isNullOrEmpty()) {

                        Glide.with(mContext).load(R.drawable.mine_login_icon)
                            .apply(RequestOptions.circleCropTransform())
                            .into(binding.ivPic)
                    } else {
                        Glide.with(mContext).load(it.headImg)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(binding.ivPic)
                    }
                }
            }
        } else {
            Glide.with(mContext).load(R.drawable.mine_logout_icon)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.ivPic)
        }

    }

    // Opens the photo picker for a single square-cropped avatar image, uploads it and then updates the head image
    fun takePhoto(dialog: TakePhotoDialog) {
        // This configures a gallery-only picker (camera off) with a 1:1 crop and exactly one
        // selectable image.
        dialog.setCameraEnable(false).setEnableCrop(true).setRatioX(1).setRatioY(1).setSelectionMode(SelectionMode.SINGLE)
            .setMaxSelectNum(1).setShowRationalDialog(false).setIsShowOriginalControl(true)
            .setPhotoChooseListener(object : TakePhotoDialog.PhotoChooseListener {
                override fun onCanceled() {
                    ToastUtils().setMode("dark").show("取消选择照片")
                }

                override fun onChooseFileReturn(fileList: List<File>) {
                    // Only the first file is used, and an empty list throws
                    // IndexOutOfBoundsException. The nested observers chain the steps: the OSS
                    // upload yields authUrl, which is sent with vipCode to upLoadHeadPic, and only
                    // after that emits does refreshUserInfo reload the avatar.
                    userCenterVM.upFileToOss(fileList[0]).observe(this@SettingFragment) { bean: UploadPicBean ->
                        userCenterVM.upLoadHeadPic(
                            EditHeadImgParams(UserUtil.user.vipCode, bean.authUrl)
                        ).observe(this@SettingFragment) {
                            refreshUserInfo()
                        }
                    }
                }

                override fun onChoosePathReturn(pathList: List<String>) {
                }

                override fun onDismiss() {
                }
            })
        // The tag is the dialog's simple class name, so repeated shows share one tag.
        dialog.show(childFragmentManager, TakePhotoDialog::class.java.simpleName)
    }

}
