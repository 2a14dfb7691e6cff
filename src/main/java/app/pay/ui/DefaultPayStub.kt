package app.pay.ui

/**
 * What a pay channel's launch gives back when the context it got cannot start its page (not a
 * cashier page): nothing was started. [Some] is the answer when it could.
 */
object DefaultPayStub
