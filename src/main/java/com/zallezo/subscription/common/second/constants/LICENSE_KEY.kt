/*
 * Collects pieces of agreement page addresses: one base URL per environment, a path segment, page
 * names, a trailing query string, and agreement codes from TK001 to TK014 plus TK017.
 */
package com.zallezo.subscription.common.second.constants

object LICENSE_KEY {

    /**
     * Each base URL ends with a slash, so a path segment can follow without adding a separator.
     */
    const val ZSContractURLDEV = "https://subs-web-dev.example/"

    const val ZSContractURLTEST = "https://subs-web-sit.example/"

    const val ZSContractURLUAT = "https://subs-web-uat.example/"

    const val ZSContractURLPRD = "https://subs-web.example/"

    /**
     * Unlike the base URLs above, this value is its own name as a plain string, not an address.
     */
    const val ZSContractURL = "ZSContractURL"
    const val ZSContractURLFIRST = "policy/"

    // 隐私及协议/ 关于
    const val ZSContractPrivacyAbout = "privacypolicyandterms"

    //积分规则/FAQ
    const val ZSContractFAQ = "faq"

    //退订规则
    const val ZSContractUNREGIST = "writeoffrule"

    /**
     * Starts with "?", so it only forms a valid query when it is appended after the full path, and
     * it must not be joined to a string that already has a query.
     */
    const val ZSContractLAST = "?token=YOUR_TOKEN&mode=dark"

    //会员服务订阅协议
    const val ZSContractCode1 = "TK001"

    //品牌权益卡用户服务协议
    const val ZSContractCode2 = "TK002"

    //用户邀请协议
    const val ZSContractCode3 = "TK003"

    //行程分享协议
    const val ZSContractCode4 = "TK004"

    //地图充电权益服务协议
    const val ZSContractCode5 = "TK005"

    //外部第三方服务及其链接
    const val ZSContractCode6 = "TK006"

    //自适应巡航开关信息收集协议
    const val ZSContractCode7 = "TK007"

    //第三方账号注册协议
    const val ZSContractCode8 = "TK008"

    //线下心选点VIP免费体验使用协议
    const val ZSActivityCode9 = "TK009"

    //行车记录服务协议
    const val ZSActivityCode10 = "TK010"

    //基础会员服务协议
    const val ZSActivityCode11 = "TK011"

    //高级会员服务协议
    const val ZSActivityCode12 = "TK012"

    //基础至高级会员升级规则
    const val ZSActivityCode13 = "TK013"

    //个人信息保护声明
    const val ZSContractCode14 = "TK014"

    //【厂家】黑匣子补偿方案与手续
    const val ZSContractCode17 = "TK017"

}
