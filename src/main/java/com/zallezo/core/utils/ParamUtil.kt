/*
 * Copies values from a Bundle into the fields of a fragment or activity that carry the Param
 * annotation. The initParam overloads pick the bundle (fragment arguments or intent extras) and do
 * nothing when it is null; setParam then walks the target's declared fields, matches each to a
 * bundle key and reads the value with the getter that fits the field's type.
 */
package com.zallezo.core.utils

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment

import java.lang.reflect.Field

object ParamUtil {

    private fun setParam(target: Any, bundle: Bundle) {
        // declaredFields covers only the target's own class, so Param fields declared in
        // superclasses are not filled.
        val fields: Array<Field> = target.javaClass.declaredFields
        for (field in fields) {
            if (field.isAnnotationPresent(Param::class.java)) {
                val annotation: Param = field.getAnnotation(Param::class.java) ?: continue
                // An empty annotation value falls back to the field name as the bundle key.
                val paramName: String = if (TextUtils.isEmpty(annotation.value)) {
                    field.name
                } else {
                    annotation.value
                }
                if (bundle.containsKey(paramName)) {
                    // Primitive fields use typed getters, String uses getString and every other
                    // type uses getSerializable; a null result skips the field and leaves its
                    // current value in place.
                    val value: Any = if (field.type == Boolean::class.javaPrimitiveType) {
                        bundle.getBoolean(paramName, false)
                    } else if (field.type == Int::class.javaPrimitiveType) {
                        bundle.getInt(paramName, 0)
                    } else if (field.type == Long::class.javaPrimitiveType) {
                        bundle.getLong(paramName, 0)
                    } else if (field.type == String::class.java) {
                        bundle.getString(paramName)
                    } else if (field.type == Double::class.javaPrimitiveType) {
                        bundle.getDouble(paramName, 0.0)
                    } else if (field.type == Byte::class.javaPrimitiveType) {
                        bundle.getByte(paramName, 0.toByte())
                    } else if (field.type == Char::class.javaPrimitiveType) {
                        bundle.getChar(paramName, '\u0000')
                    } else if (field.type == Float::class.javaPrimitiveType) {
                        bundle.getFloat(paramName, 0f)
                    } else {
                        bundle.getSerializable(paramName)
                    } ?: continue

                    // Access is opened only around the assignment so private fields can be
                    // written, then closed again.
                    field.isAccessible = true
                    try {
                        field[target] = value
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    }
                    field.isAccessible = false
                }
            }
        }
    }

    /**
     * 初始化参数
     */
    fun initParam(fragment: Fragment) {
        val bundle = fragment.arguments
        if (bundle != null) {
            setParam(fragment, bundle)
        }
    }


    fun initParam(activity: Activity) {
        val bundle = activity.intent.extras
        if (bundle != null) {
            setParam(activity, bundle)
        }
    }

}
