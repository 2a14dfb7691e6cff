/*
 * Holds one navigation action's destination name, option class name and default arguments.
 */
package com.zallezo.navigator.base

data class Action(
    val id: Int,
    val idName: String,
    val destinationIdName: String,
    val navOptionClass: String,
    val defaultArguments: Array<Argument>?,
)
