package com.jallaza.zallezo.subscription.second.data.bean

import androidx.annotation.Keep

/**
 * 违章列表的一条记录（queryViolation）。processState：0-待处理 1-已处理，其他为已关闭。
 */
@Keep
data class ViolationInfo(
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
    //处理状态
    var processState: Int = 0,
)
