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
     * Stays null until an initialize call completes; until then writes do nothing and every decode
     * returns null, not its default.
     */
    var mmkv: MMKV? = null
    fun initialize(context:Context){
        MMKV.B(context)
        mmkv = MMKV.o()
    }
    fun initialize(rootDir:String){
        MMKV.D(rootDir)
        mmkv = MMKV.o()
    }

    /**
     * Only the listed types are stored. Null or any other type is dropped silently, including a
     * Parcelable or Set typed as Any?, because Kotlin then picks this overload.
     */
    fun encode(key: String, value: Any?){
        LogUtils.d("mmkv-encode-key==",key);
        when(value){
            is String -> { mmkv?.x(key, value) }
            is Float ->  { mmkv?.t(key, value) }
            is Boolean ->   { mmkv?.z(key, value) }
            is Int ->   {  mmkv?.u(key, value) }
            is Long ->  {  mmkv?.v(key, value) }
            is Double ->   {  mmkv?.s(key, value) }
            is ByteArray ->  {   mmkv?.A(key, value) }
            is Void -> { }
            else -> {  }
        }
    }
    fun <T: Parcelable> encode(key: String,parcelable: T?){
        // A null value writes nothing, so the value already under the key is kept.
        parcelable?:return
        mmkv?.w(key,parcelable)
    }
    fun encode(key: String, set: Set<String>?){
        set?:return
        mmkv?.y(key,set)

    }

    /**
     * JvmOverloads lets Java callers omit the default.
     */
    @JvmOverloads
    fun decodeString(key: String,defvalue: String="") : String? {
        LogUtils.d("mmkv-decodeString-key==",key);
        return mmkv?.l(key, defvalue)
    }

    @JvmOverloads
    fun decodeInt(key: String,defvalue: Int = 0) : Int? {
        return mmkv?.h(key,defvalue)
    }

    @JvmOverloads
    fun decodeLong(key: String, defvalue: Long = 0L): Long?{
        return mmkv?.i(key, defvalue)
    }
    @JvmOverloads
    fun decodeDouble(key: String, defvalue: Double = 0.0): Double? {
        return mmkv?.f(key, defvalue)
    }
    @JvmOverloads
    fun decodeFloat(key: String, defvalue: Float = 0f): Float?{
        return mmkv?.g(key, defvalue)
    }
    @JvmOverloads
    fun decodeBoolean(key: String, defvalue: Boolean= false): Boolean?  {
        return   mmkv?.c(key, defvalue)
    }

    fun removeKey(key: String){
        mmkv?.H(key)
    }

    fun clearAll(){
        mmkv?.clearAll()
    }

    @JvmOverloads
    fun decodeByteArray(key: String,defvalue: ByteArray? = null): ByteArray? {
        return mmkv?.d(key, defvalue)
    }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>,defaultValue:T): T? {
        return  mmkv?.k(key, tClass, defaultValue)
    }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.j(key, tClass)
    }
    /**
     * A missing key gives an empty set, but null is returned while uninitialized.
     */
    fun decodeStringSet(key: String): Set<String>? {
        return mmkv?.m(key, Collections.emptySet())
    }

}
