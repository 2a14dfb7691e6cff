/*
 * Holds one mutable process-wide flag, initially false, that any code can read or set.
 */
package com.zallezo.subscription.common.second.constants

object MINE_TO_ORDERINFO {

    var mineToOrderInfo: Boolean = false

}
