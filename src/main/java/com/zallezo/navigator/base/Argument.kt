/*
 * Describes one navigation argument: its name, type name, default value and nullability.
 */
package com.zallezo.navigator.base

data class Argument(
    val name: String,
    val defaultValue: String?,
    val nullable: Boolean = false,
    val argType: String?,
)
