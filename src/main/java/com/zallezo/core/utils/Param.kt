package com.zallezo.core.utils

/**
 * Marks a field that [ParamUtil] fills from the page's arguments; the key is [value], or the field
 * name when it is empty.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Param(val value: String = "")
