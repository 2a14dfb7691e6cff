/*
 * Shows whether six Android permissions are granted, with a status label and an indicator image
 * for each row, and lets the user request a missing one. initView paints each row once through
 * initPermissionStat. Tapping an ungranted label opens a dialog for that permission type, and if
 * the user agrees, permissionApply requests just that permission through ZPermissions. A grant
 * repaints all six rows, so a row that is now granted loses its click handler. A denial only
 * writes a log entry. The photo row checks READ_MEDIA_IMAGES from Android 13 (TIRAMISU) up and
 * READ_EXTERNAL_STORAGE below that.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.databinding.MineAuthorityManagementFragmentBinding
import com.jallaza.zallezo.subscription.bizmine.viewmodel.UserCenterVM
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.subscription.common.second.ktx.showCameraDialog
import com.zallezo.subscription.common.second.ktx.showLocationDialog
import com.zallezo.subscription.common.second.ktx.showMediaImageDialog
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.LogUtils
import com.lanrotor.gpaysdk.utils.Otherwise
import com.lanrotor.gpaysdk.utils.WithData
import com.lanrotor.gpaysdk.utils.click

//权限管理
class AuthorityManagementFragment :SubsBaseVmFragment<MineAuthorityManagementFragmentBinding>(){
    /**
     * Assigned in initViewModel and null until then.
     */
    private var userCenterVM: UserCenterVM? = null

    /**
     * Paints one row from the current grant state, so it can be called again at any time to
     * refresh the row. INVISIBLE, unlike GONE, keeps the image's space, so the row layout does not
     * shift between the two states.
     */
    private fun initPermissionStat(tvstatus: TextView,imgstatus:ImageView, permission: String) {
        if (ZPermissions.with(mActivity).hasPermissions(permission)) {
            tvstatus.setTextColor(ColorUtil.parseColor(R.color.color_747676))
            imgstatus.setVisibility(View.INVISIBLE)
            tvstatus.text = "已授权"
            // A row painted earlier as ungranted still has a click handler, so it is cleared here
            // to stop a granted row from opening a dialog.
            tvstatus.setOnClickListener(null)
        } else {
            imgstatus.setVisibility(View.VISIBLE)
            tvstatus.text = "未授权"
            tvstatus.setTextColor(ColorUtil.parseColor(R.color.color_ffffff))
            tvstatus.click {
                when (permission){
                     Manifest.permission.ACCESS_NETWORK_STATE->{
                    }
                    Manifest.permission.ACCESS_FINE_LOCATION->{
                        showLocationDialog {
                            // The Boolean says whether the user agreed in the dialog. Only then is
                            // the system request made, and the lambda returns WithData(Unit) for
                            // yes or Otherwise for no.
                            if (it) {
                                permissionApply(permission)
                                WithData(Unit)
                            } else {
                                Otherwise
                            }
                        }
                    }
                    Manifest.permission.CAMERA->{
                        showCameraDialog {
                            if (it) {
                                permissionApply(permission)
                                WithData(Unit)
                            } else {
                                Otherwise
                            }
                        }
                    }
                    else-> showMediaImageDialog {
                        if (it) {
                            permissionApply(permission)
                            WithData(Unit)
                        } else {
                            Otherwise
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests exactly one permission, wrapped in a one-element list. The callback below is the
     * only place rows are repainted after a request, so granting any one permission refreshes all
     * six rows.
     */
    fun permissionApply(permission :String ) {
        var mPermissionArrays = mutableListOf<String>(permission)
        ZPermissions.with(mActivity)
            .permission(mPermissionArrays)
            .setDialogProp(false)
            .request(object : IPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    with(binding){
                        initPermissionStat(tvNetWork, imgNetWork,Manifest.permission.ACCESS_NETWORK_STATE)  //获取网络状态
                        initPermissionStat(tvLoaction, imgLocation,Manifest.permission.ACCESS_FINE_LOCATION)//位置信息
                        // The same SDK check as in initView must be kept here, or the photo row
                        // would be repainted against a different permission than the one it first
                        // showed.
                        initPermissionStat(tvPhoto, imgPhoto, if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES)//相册
                        initPermissionStat(tvCamera, imgCamera, Manifest.permission.CAMERA)//相机
                        initPermissionStat(tvPhone, imgPhone, Manifest.permission.CALL_PHONE)//拨打电话
                        initPermissionStat(tvNotice, imgNotice, Manifest.permission.ACCESS_NOTIFICATION_POLICY)//通知权限
                    }

                }

                // The never flag is ignored and no row is repainted, so the row stays "未授权" and
                // can be tapped again.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    LogUtils.d("permission","onDenied")
                }
            })
    }

    override fun getLayoutId(): Int =R.layout.mine_authority_management_fragment
    override fun init(bundle: Bundle?) {
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        super.initView()
        with(binding){
            ivBack.click {
                nav().navigateUp()
            }
            // First paint of all rows when the view is created. The same six calls are repeated in
            // the grant callback.
            initPermissionStat(tvNetWork,imgNetWork,Manifest.permission.ACCESS_NETWORK_STATE)  //获取网络状态
            initPermissionStat(tvLoaction, imgLocation,Manifest.permission.ACCESS_FINE_LOCATION)//位置信息
            initPermissionStat(tvPhoto, imgPhoto, if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES)//相册
            initPermissionStat(tvCamera, imgCamera, Manifest.permission.CAMERA)//相机
            initPermissionStat(tvPhone, imgPhone, Manifest.permission.CALL_PHONE)//拨打电话
            initPermissionStat(tvNotice, imgNotice, Manifest.permission.ACCESS_NOTIFICATION_POLICY)//通知权限
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Scoped to this fragment through getFragmentViewModel.
        userCenterVM = getFragmentViewModel(UserCenterVM::class.java)
    }
}
