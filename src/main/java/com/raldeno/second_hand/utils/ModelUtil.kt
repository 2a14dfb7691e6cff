/*
 * Converts an object's fields or a JSON object's text into string-keyed maps, and formats whole
 * numbers with digit grouping; the functions share no state.
 */
package com.raldeno.second_hand.utils

import java.text.DecimalFormat
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

object ModelUtil {

    fun getObjectToMap(obj: Any): Map<String, Any> {
        val map= mutableMapOf<String, Any>()
        // 获取obj对象对应类中的所有属性域
        val fields = obj.javaClass.declaredFields
        for (field in fields) {
            field.isAccessible = true
            val varName = field.name
            val value = field[obj]
            if (value != null) {
                map[varName] = value
            }
        }
        return map
    }

    fun BeanToMap(jsonContent: String?): Map<String, Any>? {
        try {
            // A null argument throws NullPointerException here, which the catch does not handle;
            // only malformed JSON returns null.
            val jsonObject = JSONObject(jsonContent!!)
            val iterator = jsonObject.keys()
            val map: MutableMap<String, Any> = HashMap()
            while (iterator.hasNext()) {
                val key = iterator.next()
                map[key] = jsonObject[key] as Any
            }
            return map
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    fun formatNumber(data: Long): String {
        // With the default locale's separators, 1234567 becomes "1,234,567" where the locale
        // groups with commas.
        val format = DecimalFormat("#,###")
        return format.format(data).toString()
    }

}
