package com.jallaza.zallezo.subscription.second.data.bean

import androidx.annotation.Keep

/**
 * 一条违章记录的详情（queryViolationDetail，按违章列表的 id 查询）：ViolationInfo 的字段，加车牌、其他费用和违章照片。
 */
@Keep
data class ViolationDetail(
    var id: String? = "",
    //违章行为
    var description: String? = "",
    //违章地址
    var address: String? = "",
    //违章时间
    var breakRuleDate: String? = "",
    //罚款金额
    var forfeit: String? = "",
    //罚分
    var penaltyPoint: String? = "",
    //处理状态：0-待处理 1-已处理，其他为已关闭
    var processState: Int = 0,
    //违章车辆（车牌号）
    var carNumber: String? = "",
    //其他费用
    var otherCost: String? = "",
    //违章照片地址
    var violationImg: List<String>? = null,
)
