package com.jallaza.zallezo.subscription.second.data.repository

import b8.y0_2
import com.jallaza.zallezo.subscription.second.data.bean.BaseRecordBean
import com.jallaza.zallezo.subscription.second.data.bean.BaseRecordRequest
import com.jallaza.zallezo.subscription.second.data.bean.BreakContractBean
import com.jallaza.zallezo.subscription.second.data.bean.CarRefundListReponse
import com.jallaza.zallezo.subscription.second.data.bean.CarRefundListRequest
import com.jallaza.zallezo.subscription.second.data.bean.QueryConfigList
import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderPayRequest
import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderPayResponse
import com.jallaza.zallezo.subscription.second.data.bean.RefundAmountRequest
import com.jallaza.zallezo.subscription.second.data.bean.RefundAmountResponse
import com.jallaza.zallezo.subscription.second.data.bean.RefundReasonBean
import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.jallaza.zallezo.subscription.second.data.bean.VipConfigInfo
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.net.subsCall
import e8.Flow
import e8.flow
import e8.flowOn
import java.util.ArrayList

// Each query runs its request through subsCall, emits the single response as a flow
// and moves that flow onto the dispatcher returned by y0_2.b().
class SubsRepo {
    /**
     * subsCall's result is emitted unchanged, with no error handling here; whatever it returns or
     * throws reaches the collector of the returned flow.
     */
    fun queryOrderInfoRights(chooseCarVersion: String): Flow<SubsResponseBean<List<RightsInfo>>> = flow { emit(subsCall { QueryOrderInfoRightsCall(chooseCarVersion).net() }) }.flowOn(y0_2.b())
    fun queryOrderPay(requestParam: RequestParam<QueryOrderPayRequest>): Flow<SubsResponseBean<QueryOrderPayResponse>> = flow { emit(subsCall { QueryOrderPayCall(requestParam).net() }) }.flowOn(y0_2.b())
    fun queryOthers(requestBean: QueryConfigList): Flow<SubsResponseBean<List<VipConfigInfo>>> = flow { emit(subsCall { QueryOthersCall(requestBean).net() }) }.flowOn(y0_2.b())
    /**
     * This and queryRefundCost take a raw map, so keys and value types are not checked here before
     * they go to the call object.
     */
    fun queryReasonList(params: Map<String, Any>): Flow<SubsResponseBean<ArrayList<RefundReasonBean>>> = flow { emit(subsCall { QueryReasonListCall(params).net() }) }.flowOn(y0_2.b())
    fun queryRecord(requestBean: RequestParam<BaseRecordRequest>): Flow<SubsResponseBean<BaseRecordBean>> = flow { emit(subsCall { QueryRecordCall(requestBean).net() }) }.flowOn(y0_2.b())
    /**
     * The request bean goes in bare here, whereas queryOrderPay, queryRecord and queryRefundList
     * expect it wrapped in RequestParam.
     */
    fun queryRefundAmount(requestParam: RefundAmountRequest): Flow<SubsResponseBean<RefundAmountResponse>> = flow { emit(subsCall { RefundAmountCall(requestParam).net() }) }.flowOn(y0_2.b())
    fun queryRefundCost(requestParam: Map<String, Any>): Flow<SubsResponseBean<BreakContractBean>> = flow { emit(subsCall { RefundCostCall(requestParam).net() }) }.flowOn(y0_2.b())
    fun queryRefundList(requestParam: RequestParam<CarRefundListRequest>): Flow<SubsResponseBean<List<CarRefundListReponse>>> = flow { emit(subsCall { RefundListCall(requestParam).net() }) }.flowOn(y0_2.b())
}
