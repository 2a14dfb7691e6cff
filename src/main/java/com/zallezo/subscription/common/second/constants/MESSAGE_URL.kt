/*
 * Lists one message-detail page URL per environment (dev, sit, uat, production), each ending in
 * "id=" so that a message id can be appended directly.
 */
package com.zallezo.subscription.common.second.constants

object MESSAGE_URL {

    //web-dev
    const val ZSNewsUrlDev = "https://subs-web-dev.example/messagedetail?id="

    //web-sit
    const val ZSNewsUrlSIT = "https://subs-web-sit.example/messagedetail?id="

    //web-uat
    const val ZSNewsUrlUAT = "https://subs-web-uat.example/messagedetail?id="

    //web-pro
    const val ZSNewsUrlPro = "https://subs-web.example/messagedetail?id="

}
