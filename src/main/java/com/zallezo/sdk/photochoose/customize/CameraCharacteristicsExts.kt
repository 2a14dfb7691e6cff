/*
 * Camera2 extension telling whether the camera's reported hardware level meets a required one,
 * using an ascending ranking of levels.
 */
package com.zallezo.sdk.photochoose.customize

import android.hardware.camera2.CameraCharacteristics

/**
 * 检查设备是否支持 [requiredLevel] 所需的硬件等级
 */
fun CameraCharacteristics.isHardwareLevelSupported(requiredLevel: Int): Boolean {
    val sortedHwLevels = intArrayOf(
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3
    )
    val deviceLevel = get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
    if (requiredLevel == deviceLevel) {
        return true
    }
    // Whichever of the two levels comes first in ascending order decides: a FULL device returns
    // true for a LIMITED requirement, but for LEVEL_3 it reaches FULL first and returns false.
    for (sortedlevel in sortedHwLevels) {
        if (requiredLevel == sortedlevel) {
            return true
        } else if (deviceLevel == sortedlevel) {
            return false
        }
    }
    return false
}
