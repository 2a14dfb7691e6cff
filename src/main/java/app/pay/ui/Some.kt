package app.pay.ui

/**
 * What a pay channel's launch gives back when it could start its page: the page it started from.
 * [DefaultPayStub] is the answer when it could not.
 */
class Some<out T>(val value: T)
