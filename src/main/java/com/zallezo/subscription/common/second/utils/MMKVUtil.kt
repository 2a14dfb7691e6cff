/*
 * Wraps the default MMKV instance as a process-wide key-value store with typed getters and
 * setters. initialize must run before any other member is used, because every call reads the
 * lateinit mKv. The getters without a default return 0, false or an empty string for absent keys,
 * and the overloads with a default pass it straight through to MMKV.
 */
package com.zallezo.subscription.common.second.utils

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MMKVUtil {
    /**
     * Reading this before initialize has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var mKv: MMKV


    fun initialize(context: Context) {
        MMKV.initialize(context)
        mKv = MMKV.defaultMMKV()
    }

    /**
     * Dispatches on the runtime type to the matching encode overload; a value of any other type
     * matches no branch and is not stored.
     */
    fun put(key: String?, value: Any) {
        when (value) {
            is Int -> mKv.encode(key, value)
            is String -> mKv.encode(key, value)
            is Boolean -> mKv.encode(key, value)
            is Float -> mKv.encode(key, value)
            is Long -> mKv.encode(key, value)
            is Double -> mKv.encode(key, value)
            is Parcelable -> mKv.encode(key, value)
        }
    }

    fun getInt(key: String?): Int {
        return mKv.decodeInt(key, 0)
    }

    /**
     * Delegates with "" as the default, so an absent key reads as an empty string.
     */
    fun getString(key: String?): String {
        return getString(key, "")
    }

    fun getBoolean(key: String?): Boolean {
        return mKv.decodeBool(key, false)
    }

    fun getFloat(key: String?): Float {
        return mKv.decodeFloat(key, 0f)
    }

    fun getLong(key: String?): Long {
        return mKv.decodeLong(key, 0L)
    }

    fun getDouble(key: String?): Double {
        return mKv.decodeDouble(key)
    }

    /**
     * The non-null assertion throws a NullPointerException when the key is absent or cannot be
     * decoded as clz.
     */
    fun <T : Parcelable> getParcelable(key: String?, clz: Class<T>): T {
        return mKv.decodeParcelable(key, clz)!!
    }

    fun containsKey(k: String): Boolean {
        return mKv.containsKey(k)
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return mKv.decodeBool(key, defaultValue)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        return mKv.decodeInt(key, defaultValue)
    }

    fun getString(key: String?, defaultValue: String?): String {
        // toString on the nullable result turns a null into the text "null" rather than a null
        // return.
        return mKv.decodeString(key, defaultValue).toString()
    }

    fun removeKey(key: String?) {
        mKv.removeValueForKey(key)
    }
}
