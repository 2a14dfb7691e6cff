/*
 * Gives the "data" parameter key and its two subscription type values as strings: "1" for normal
 * and "2" for short-term.
 */
package com.zallezo.subscription.common.second.constants

object SUBS_TYPE {

    //字段
    const val SubsTypeKey = "data"

    //常规订阅
    const val SubsTypeNormal = "1"

    //短租订阅
    const val SubsTypeShort = "2"

}
