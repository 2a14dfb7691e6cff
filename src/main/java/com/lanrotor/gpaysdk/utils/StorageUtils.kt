/*
 * Uses the album's camera folder under DCIM, or else the app's own DCIM folder, or else its
 * internal files folder, and asks mkdirs to create it when missing.
 */
package com.lanrotor.gpaysdk.utils

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * 存储目录
 */
object StorageUtils {

    @JvmField
    val FILE_SEP: String = File.separator

    /**
     * 相册的相机目录（DCIM/Camera），没有时创建；外部存储不可用时为应用自己的 DCIM 目录
     */
    @JvmStatic
    fun getDCIMCameraDir(context: Context): File {
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            ?: context.getExternalFilesDir(Environment.DIRECTORY_DCIM) ?: context.filesDir
        val dir = File(dcim, "Camera")
        dir.mkdirs()
        return dir
    }
}
