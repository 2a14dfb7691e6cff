package com.zallezo.core.base

/**
 * The view model an activity gets when it names none of its own.
 */
open class SimpleViewModel : BaseViewModel()
