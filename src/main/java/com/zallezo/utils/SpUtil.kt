/*
 * Wraps one shared MMKV instance behind typed write and read calls. One of the initialize
 * overloads must run first: it sets up MMKV and stores the default instance in mmkv. Every later
 * call reaches that instance through a safe call, so writes, removals and clears before then are
 * skipped silently. The encode overloads pick the MMKV method from the value's type, and the
 * decode methods pass the caller's default through.
 */
package com.zallezo.utils

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

/**
 * Key-value storage backed by MMKV. Every read returns null while MMKV is not initialized.
 */
object SpUtil {
    /**
     * Shared by every method here, and publicly writable, so assigning it points all later reads
     * and writes at another instance.
     */
    var mmkv: MMKV? = null
    fun initialize(context:Context){
        MMKV.initialize(context)
        mmkv = MMKV.defaultMMKV()
    }
    fun initialize(rootDir:String){
        MMKV.initialize(rootDir)
        mmkv = MMKV.defaultMMKV()
    }

    fun encode(key: String, value: Any?){
        LogUtils.d("mmkv-encode-key==",key);
        // The branch is chosen by runtime type, so null and any type not listed are dropped with
        // no write and no error.
        when(value){
            is String -> { mmkv?.encode(key, value) }
            is Float ->  { mmkv?.encode(key, value) }
            is Boolean ->   { mmkv?.encode(key, value) }
            is Int ->   {  mmkv?.encode(key, value) }
            is Long ->  {  mmkv?.encode(key, value) }
            is Double ->   {  mmkv?.encode(key, value) }
            is ByteArray ->  {   mmkv?.encode(key, value) }
            is Void -> { }
            else -> {  }
        }
    }
    fun <T: Parcelable> encode(key: String,parcelable: T?){
        // A null value returns early, so whatever is already stored under the key stays unchanged
        // rather than being removed.
        parcelable?:return
        mmkv?.encode(key,parcelable)
    }
    fun encode(key: String, set: Set<String>?){
        set?:return
        mmkv?.encode(key,set)

    }

    /**
     * Because of JvmOverloads, Java callers may omit the default; once MMKV is initialized, an
     * absent key yields an empty string here.
     */
    @JvmOverloads
    fun decodeString(key: String,defvalue: String="") : String? {
        LogUtils.d("mmkv-decodeString-key==",key);
        return mmkv?.decodeString(key, defvalue)
    }

    @JvmOverloads
    fun decodeInt(key: String,defvalue: Int = 0) : Int? {
        return mmkv?.decodeInt(key,defvalue)
    }

    @JvmOverloads
    fun decodeLong(key: String, defvalue: Long = 0L): Long?{
        return mmkv?.decodeLong(key, defvalue)
    }
    @JvmOverloads
    fun decodeDouble(key: String, defvalue: Double = 0.0): Double? {
        return mmkv?.decodeDouble(key, defvalue)
    }
    @JvmOverloads
    fun decodeFloat(key: String, defvalue: Float = 0f): Float?{
        return mmkv?.decodeFloat(key, defvalue)
    }
    @JvmOverloads
    fun decodeBoolean(key: String, defvalue: Boolean= false): Boolean?  {
        return   mmkv?.decodeBool(key, defvalue)
    }

    fun removeKey(key: String){
        mmkv?.removeValueForKey(key)
    }

    fun clearAll(){
        mmkv?.clearAll()
    }

    @JvmOverloads
    fun decodeByteArray(key: String,defvalue: ByteArray? = null): ByteArray? {
        return mmkv?.decodeBytes(key, defvalue)
    }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>,defaultValue:T): T? {
        return  mmkv?.decodeParcelable(key, tClass, defaultValue)
    }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.decodeParcelable(key, tClass)
    }
    fun decodeStringSet(key: String): Set<String>? {
        // The fallback is an empty set, so a null result here can only mean MMKV is not
        // initialized.
        return mmkv?.decodeStringSet(key, Collections.emptySet())
    }

}
