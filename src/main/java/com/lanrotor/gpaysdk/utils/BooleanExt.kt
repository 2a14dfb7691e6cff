package com.lanrotor.gpaysdk.utils

/**
 * Only WithData and Otherwise extend it, which lets otherwise() use a when without an else branch.
 */
sealed class BooleanExt<out T>(val boolean: Boolean)
