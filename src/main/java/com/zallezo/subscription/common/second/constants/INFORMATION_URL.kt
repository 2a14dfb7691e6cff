/*
 * Lists one consult-detail page URL per environment (dev, sit, uat, production), each ending in
 * "id=" so that an item id can be appended directly.
 */
package com.zallezo.subscription.common.second.constants

object INFORMATION_URL {

    //web-dev
    const val ZSNewsUrlDev = "https://subs-web-dev.example/consultdetail?id="

    //web-sit
    const val ZSNewsUrlSIT = "https://subs-web-sit.example/consultdetail?id="

    //web-uat
    const val ZSNewsUrlUAT = "https://subs-web-uat.example/consultdetail?id="

    //web-pro
    const val ZSNewsUrlPro = "https://subs-web.example/consultdetail?id="

}
