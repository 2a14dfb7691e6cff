package com.jallaza.zallezo.subscription.second.data.repository

import b8.y0_2
import com.jallaza.zallezo.subscription.second.data.bean.LikeCount
import com.jallaza.zallezo.subscription.second.data.bean.OrderCostBean
import com.jallaza.zallezo.subscription.second.data.bean.OrderDetail
import com.jallaza.zallezo.subscription.second.data.bean.OrderDetailTotalElectronicContractsModel
import com.jallaza.zallezo.subscription.second.data.bean.QueryLike
import com.jallaza.zallezo.subscription.second.data.bean.QueryMixStoreList
import com.jallaza.zallezo.subscription.second.data.bean.SubsAmountDetail
import com.jallaza.zallezo.subscription.second.data.bean.ValueNearAddressInfo
import com.jallaza.zallezo.subscription.second.data.bean.VipCode
import com.jallaza.zallezo.subscription.second.data.bean.VipEmergencyContact
import com.jallaza.zallezo.subscription.second.data.bean.VipLicencesBack
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.net.subsCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Each query wraps its network call in a flow that runs on the context from y0_2.b().
class SubsRepo {

    /**
     * The flow is cold, so nothing is sent until it is collected. Each collection sends the
     * request again and emits exactly one response.
     */
    fun queryOne(requestBean: RequestParam<VipCode>): Flow<SubsResponseBean<VipEmergencyContact>> =
        flow {
            // flowOn moves only this upstream block onto the y0_2.b() context, while the collector
            // keeps its own. The emit must stay directly in this flow builder, because emitting
            // from inside withContext breaks the flow's context rule.
            emit(subsCall {
                queryOne(requestBean)
            })
        }.flowOn(y0_2.b())

    fun queryLicense(requestBean: RequestParam<VipCode>): Flow<SubsResponseBean<List<VipLicencesBack>>> =
        flow {
            emit(subsCall {
                queryLicense(requestBean)
            })
        }.flowOn(y0_2.b())

    fun queryOrderInfo(
        orderNo: String
    ): Flow<SubsResponseBean<OrderDetail>> =
        flow {
            emit(subsCall {
                queryOrderInfo(orderNo)
            })
        }.flowOn(y0_2.b())

    fun queryElectronicContracts(contractNo: String): Flow<SubsResponseBean<OrderDetailTotalElectronicContractsModel>> =
        flow {
            emit(subsCall {
                queryElectronicContracts(contractNo)
            })
        }.flowOn(y0_2.b())

    fun queryMixStoreList(requestBean: QueryMixStoreList): Flow<SubsResponseBean<List<ValueNearAddressInfo>>> =
        flow {
            emit(subsCall {
                queryMixStoreList(requestBean)
            })
        }.flowOn(y0_2.b())

    /**
     * params is passed through as given, and its keys and value types are not checked here.
     */
    fun queryOrderCost(
        params: Map<String, Any>,
    ): Flow<SubsResponseBean<OrderCostBean>> = flow {
        emit(subsCall {
            queryOrderCost(params)
        })
    }.flowOn(y0_2.b())

    /**
     * The response payload is typed Any, so callers get no typed body from this call.
     */
    fun queryLike(requestParam: RequestParam<QueryLike>): Flow<SubsResponseBean<Any>> =
        flow {
            emit(subsCall {
                queryLike(requestParam)
            })
        }.flowOn(y0_2.b())

    fun queryLikeCount(requestParam: RequestParam<QueryLike>): Flow<SubsResponseBean<LikeCount>> =
        flow {
            emit(subsCall {
                queryLikeCount(requestParam)
            })
        }.flowOn(y0_2.b())

    fun queryListBySubscriptionNo(subscriptionNo: String): Flow<SubsResponseBean<List<SubsAmountDetail>>> = flow {
        emit(subsCall {
            queryListBySubscriptionNo(subscriptionNo)
        })
    }.flowOn(y0_2.b())
}
