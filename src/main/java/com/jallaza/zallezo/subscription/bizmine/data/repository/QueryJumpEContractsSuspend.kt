package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.JumpEContractsList
import com.zallezo.subscription.common.second.data.SubsResponseBean

/**
 * eContractsNo is forwarded unvalidated, so an empty value reaches the service as is.
 */
internal suspend fun MineRepo.queryJumpEContractsSuspend(eContractsNo:String):SubsResponseBean<JumpEContractsList>{
    return apiService.queryJumpEContracts(eContractsNo)

}
