/*
 * Defines key names for values kept in MMKV key-value storage, covering user data and
 * authorization, environment, city data, location prompts and crash-reporting settings.
 */
package com.zallezo.subscription.common.second.constants

object MMKV_KEY {
    const val USER_INFO = "userInFo"
    const val USER_AUTHOR = "Authorization"
    /**
     * Stored values are found only by these exact strings, such as "isFistIn" and "userInFo", so
     * changing any spelling makes values saved under the old key unreachable.
     */
    const val IS_FIRST_IN = "isFistIn"
    const val ZK_BASE_URL = "ZkBaseUrl"

    const val IS_ALLOW_LICENSE = "isAllowLicense"
    const val IS_GUEST = "IS_GUEST"
    const val ZK_ENV = "ZK_ENV"
    const val CITY_DATA = "CITY_DATA"
    const val UPDATE_DATA = "UPDATE_DATA"
    const val SHOW_CITY_TIP = "SHOW_CITY_TIP"
    const val SHOW_LOCATION_TIP = "SHOW_LOCATION_TIP"
    const val REQUEST_LOCATION_NEVER_TIP = "REQUEST_LOCATION_NEVER_TIP"
    const val REQUEST_LOCATION_DENIED = "REQUEST_LOCATION_DENIED"
    const val SELECT_CITY_DATA = "SELECT_CITY_DATA"

    const val BUGLY_DEBUGMODE = "BUGLY_DEBUGMODE"
    const val BUGLY_APP_ID = "BUGLY_APP_ID"
}
