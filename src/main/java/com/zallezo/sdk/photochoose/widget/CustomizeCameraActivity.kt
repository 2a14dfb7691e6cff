/*
 * Hosts a CustomCameraView as a camera screen reachable by the /camera/customizeCamera route.
 * onCreate builds the view, defers its configuration, and wires its listeners. Loaded images are
 * drawn with Glide. A successful picture is passed as a File to the listener stored in
 * CameraOption, and the screen then closes. Errors show a toast, and cancel closes with
 * RESULT_CANCELED. Lifecycle and configuration changes are forwarded to the view. Returning from
 * another activity rebuilds camera use only if camera permission is held.
 */
package com.zallezo.sdk.photochoose.widget

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.zallezo.sdk.photochoose.listener.CameraListener
import com.zallezo.sdk.photochoose.listener.CameraOption
import com.zallezo.sdk.photochoose.listener.ImageCallbackListener
import com.zallezo.utils.LogUtils
import java.io.File
import android.content.pm.PackageManager
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions

@Route(path = "/camera/customizeCamera")
class CustomizeCameraActivity : AppCompatActivity() {
    private lateinit var mCameraView: CustomCameraView
    private var TAG = "CustomizeCameraActivity"
    private var mPermissionResultCallback: IPermissionCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCameraView = CustomCameraView(this)
        setContentView(mCameraView)

        // Posted to the view's message queue so configuration runs after onCreate returns rather
        // than during it.
        mCameraView.post {
            mCameraView.setCameraConfig()
        }

        mCameraView.setImageCallbackListener(object : ImageCallbackListener {
            override fun onLoadImage(url: String?, ivImage: ImageView?) {
                // A null target view is skipped, but the capture state is still updated below.
                ivImage?.let {
                    Glide.with(this@CustomizeCameraActivity).load(url).into(it)
                }
                LogUtils.e(TAG, "setImageCallbackListener url:${url}")
                mCameraView.updateCaptureState()
            }
        })

        mCameraView.setCameraListener(object : CameraListener {
            override fun onPictureSuccess(file: String) {
                handleCameraSuccess(file)
            }

            override fun onError(videoCaptureError: Int, message: String?, cause: Throwable?) {
                Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
            }
        })

        mCameraView.setOnCancelClickListener {
            handleCameraCancel()
        }
    }

    override fun onDestroy() {
        mCameraView.onDestroy()
        super.onDestroy()
    }

    /**
     * 照相取消
     */
    private fun handleCameraCancel() {
        // The result must be set before finish so the caller receives RESULT_CANCELED.
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun handleCameraSuccess(file: String) {
        LogUtils.e(TAG, "handleCameraSuccess url:${file}")
        // If no listener was registered in CameraOption, the file is dropped, but the screen still
        // closes without setting a result.
        CameraOption.mCameraResultListener?.onCameraResult(File(file))
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (mPermissionResultCallback != null) {
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) mPermissionResultCallback?.onGranted(permissions.toList(), true)
            else mPermissionResultCallback?.onDenied(permissions.toList(), false)
            mPermissionResultCallback = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned result triggers a fresh camera permission check; without the permission the
        // screen closes as cancelled.
        if (ZPermissions.with(this).hasPermissions(listOf(Manifest.permission.CAMERA))) {
            mCameraView.buildUseCameraCases()
        } else {
            handleCameraCancel()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mCameraView.onConfigurationChanged(newConfig)
    }

}
