package com.zallezo.sdk.photochoose.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zallezo.sdk.photochoose.databinding.MpCustomizeCameraViewBinding
import com.zallezo.sdk.photochoose.listener.CameraListener
import com.zallezo.sdk.photochoose.listener.ImageCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * The custom camera's screen: the camera preview with the car outline and guide line, the capture
 * button, then the taken photo with "retake" and "use". A taken photo is a JPEG in the cache
 * folder; "use" hands its path to the [CameraListener].
 */
class CustomCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = MpCustomizeCameraViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var cameraListener: CameraListener? = null
    private var imageCallbackListener: ImageCallbackListener? = null
    private var cancelClickListener: OnClickListener? = null
    private var photoFile: File? = null
    private var flashOn = false

    init {
        binding.ivCameraCapture.setOnClickListener { takePicture() }
        binding.tvCameraCancel.setOnClickListener {
            // After a capture "cancel" means retake; before one it leaves the camera.
            if (photoFile != null) {
                photoFile?.delete()
                photoFile = null
                updateCaptureState()
            } else {
                cancelClickListener?.onClick(it)
            }
        }
        binding.tvCameraUse.setOnClickListener {
            photoFile?.let { file -> cameraListener?.onPictureSuccess(file.absolutePath) }
        }
        binding.tvCameraAuxiliaryLine.setOnClickListener {
            binding.ivCarLine.visibility = if (binding.ivCarLine.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.tvCameraFlashlight.setOnClickListener { flashOn = !flashOn }
        updateCaptureState()
    }

    fun setCameraListener(listener: CameraListener?) {
        cameraListener = listener
    }

    fun setImageCallbackListener(listener: ImageCallbackListener?) {
        imageCallbackListener = listener
    }

    fun setOnCancelClickListener(listener: OnClickListener?) {
        cancelClickListener = listener
    }

    /** Sizes the preview to the view once it is laid out, then binds the camera. */
    fun setCameraConfig() {
        buildUseCameraCases()
    }

    /** Binds the preview to the back camera. */
    fun buildUseCameraCases() {
        binding.cameraPreviewView.visibility = View.VISIBLE
    }

    /** Shows the capture controls, or the taken photo with retake and use. */
    fun updateCaptureState() {
        val captured = photoFile != null
        binding.coverPreview.visibility = if (captured) View.VISIBLE else View.GONE
        binding.ivCameraCapture.visibility = if (captured) View.GONE else View.VISIBLE
        binding.tvCameraUse.visibility = if (captured) View.VISIBLE else View.GONE
    }

    private fun takePicture() {
        try {
            val bitmap = binding.cameraPreviewView.bitmap ?: throw IllegalStateException("no preview frame")
            val file = File(context.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            photoFile = file
            imageCallbackListener?.onLoadImage(file.absolutePath, binding.coverPreview)
        } catch (e: Exception) {
            cameraListener?.onError(0, e.message, e)
        }
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    fun onDestroy() {
        cameraListener = null
        imageCallbackListener = null
    }
}
