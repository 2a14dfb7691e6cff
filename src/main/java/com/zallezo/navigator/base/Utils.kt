/*
 * Exposed to Java as Utils: a shared Gson instance, a reified JSON parsing helper and a name-to-id
 * conversion.
 */
@file:JvmName("Utils")

package com.zallezo.navigator.base

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.Reader

/**
 * HTML escaping is disabled and pretty printing is on, so characters like < are written as they
 * are.
 */
val gson: Gson = GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create()


/**
 * Reified T lets the TypeToken keep generic arguments such as List<MetaModule>, which a plain
 * class token would erase.
 */
internal inline fun <reified T> Gson.parse(reader: Reader): T =
    fromJson(reader, object : TypeToken<T>() {}.type)

/**
 * Uses the name's hash code as the id, so "a" gives 97; a null name gives -1.
 */
fun toNavIdRes(idName: String?): Int {
    return idName?.hashCode() ?: -1
}
