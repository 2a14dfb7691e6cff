package com.lanrotor.gpaysdk.utils

/**
 * Boolean 分支扩展
 * yes no
 */

//true 进入yes 返回data
inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> = when {
    // The block runs only when true; returning Otherwise makes otherwise() run its own block
    // instead.
    this -> WithData(block())
    else -> Otherwise
}

//false 进入 no 返回data
inline fun <T> Boolean.no(block: () -> T): BooleanExt<T> = when {
    this -> Otherwise
    else -> WithData(block())
}

//进入 otherwise 返回data
inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T = when (this) {
    is WithData -> data
    is Otherwise -> block()
}

/**
 * This lets flag { ... } stand for flag.yes { ... }.
 */
inline operator fun <T> Boolean.invoke(block: () -> T) = yes(block)
