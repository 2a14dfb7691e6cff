/*
 * Holds shared strings: a key-value storage name and the scheme prefix used to launch modules.
 */
package com.zallezo.subscription.common.second.constants

object CommonConstants {

    /**
     * MMKV存储key
     */
    const val MMKV_STORAGE_KEY = "mmkv_storage"

    /**
     * 模块调起scheme
     */
    const val MODULE_JUMP_SCHEME = "zallezo://"

}
