/*
 * Holds app-wide constants in one companion object: contract and rule codes with per-environment
 * variants, payment result and type codes, vehicle configuration codes, order channel and rental
 * types, and two mutable fields. As companion members, subscriptionPackageDetail and timeData are
 * shared by every reader; subscriptionPackageDetail must be assigned before its first read or
 * Kotlin throws UninitializedPropertyAccessException, and timeData may be null.
 */
package com.jallaza.zallezo.subscription.second.constants

import com.jallaza.zallezo.subscription.second.data.bean.SubscriptionPackageDetail
import com.zallezo.subscription.common.second.data.TimeDataInfo

class ConstantsData {

    companion object {
        const val USER_PHONE = "mobilePhone"
        /**
         * Base contract codes; codes 3, 4, 7 and 14 also have Test, Uat, Dev and Pro variants
         * named by suffix.
         */
        const val ZSContractCode1 = "TK001"
        const val ZSContractCode2 = "TK002"
        const val ZSContractCode3 = "TK003"
        const val ZSContractCode3Test = ""
        const val ZSContractCode3Uat =
            "https://portal-uat.example/policy/TK003?token=YOUR_TOKEN&mode=dark"
        const val ZSContractCode3Dev =
            "https://portal-dev.example/policy/TK003?token=YOUR_TOKEN&mode=dark"
        const val ZSContractCode3Pro =
            "https://portal.example/policy/TK003?token=YOUR_TOKEN&mode=dark"

        const val ZSContractCode4 = "TK004"
        const val ZSContractCode4Test = ""
        const val ZSContractCode4Uat =
            "https://portal-uat.example/policy/TK004?token=YOUR_TOKEN&mode=dark"
        const val ZSContractCode4Dev =
            "https://portal-dev.example/policy/TK004?token=YOUR_TOKEN&mode=dark"
        const val ZSContractCode4Pro =
            "https://portal.example/policy/TK004?token=YOUR_TOKEN&mode=dark"

        const val ZSContractCode5 = "TK005"
        const val ZSContractCode6 = "TK006"
        const val ZSContractCode7 = "TK007"
        const val ZSContractCode7Test = ""
        const val ZSContractCode7Uat =
            "https://portal-uat.example/policy/TK007?token=YOUR_TOKEN&mode=dark"
        const val ZSContractCode7Dev =
            "https://portal-dev.example/policy/TK007?token=YOUR_TOKEN&mode=dark"
        const val ZSContractCode7Pro =
            "https://portal.example/policy/TK007?token=YOUR_TOKEN&mode=dark"

        const val ZSContractCode8 = "TK008"
        const val ZSContractCode14 = "TK014"
        const val ZSContractCode14Test = ""
        const val ZSContractCode14Uat =
            "https://portal-uat.example/policy/TK014?token=YOUR_TOKEN&mode=dark"
        const val ZSContractCode14Dev =
            "https://portal-dev.example/policy/TK014?token=YOUR_TOKEN&mode=dark"
        const val ZSContractCode14Pro =
            "https://portal.example/policy/TK014?token=YOUR_TOKEN&mode=dark"
        /**
         * Payment outcome codes 1 to 4. SdkType and AliType below reuse the same Int range
         * (SdkType equals PaySuccess at 3, AliType equals PayFailed at 4), so a bare Int cannot
         * tell which group it came from.
         */
        const val PayFinish = 1
        const val PayCancel = 2
        const val PaySuccess = 3
        const val PayFailed = 4
        const val SdkType = 3
        const val AliType = 4
        /**
         * Rule code with Uat, Dev and Pro variants but, unlike the contract groups, no Test
         * variant.
         */
        const val ZSActivityRules =
            "TK009"
        const val ZSActivityRulesUat =
            "https://portal-uat.example/rules/optional?token=YOUR_TOKEN"
        const val ZSActivityRulesDev =
            "https://portal-dev.example/rules/optional?token=YOUR_TOKEN"
        const val ZSActivityRulesPro =
            "https://portal.example/rules/optional?token=YOUR_TOKEN"

        /**
         * Configuration type codes skip 1 and 4, so any new type needs a value that none of these
         * already uses.
         */
        const val configTypeVersion = 2//配置类型  2=版本
        const val configTypeColor = 3//外观颜色
        const val configTypeWheel = 5//轮毂
        const val configTypeInterior = 6//内饰

        const val CarInfoJump = "CarInfoJump"

        const val OrderChannel = "android"
        const val NormalType = 1//普通 1
        const val ShortType = 2//短租 2

        /**
         * A separate 0-based pair for colour and wheel, unrelated to configTypeColor (3) and
         * configTypeWheel (5).
         */
        const val ColorType = 0//颜色
        const val WheelType = 1//轮毂

        lateinit var subscriptionPackageDetail: SubscriptionPackageDetail

        var timeData: TimeDataInfo? = null
    }


}
