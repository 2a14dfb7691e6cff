package com.lanrotor.gpaysdk.utils

/**
 * Only WithData and Otherwise extend it, which lets otherwise() use a when without an else branch.
 */
sealed class BooleanExt<out T>(val boolean: Boolean)

/**
 * The true branch, carrying its block's result.
 */
class WithData<out T>(val data: T) : BooleanExt<T>(true)

/**
 * The false branch.
 */
object Otherwise : BooleanExt<Nothing>(false)
