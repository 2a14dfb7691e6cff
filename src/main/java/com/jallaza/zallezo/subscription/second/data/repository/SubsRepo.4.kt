package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.AddValueServiceData
import com.jallaza.zallezo.subscription.second.data.bean.CanUseCouponParams
import com.jallaza.zallezo.subscription.second.data.bean.CarColorInfo
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigData
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigDetails
import com.jallaza.zallezo.subscription.second.data.bean.CarListInfo
import com.jallaza.zallezo.subscription.second.data.bean.ClauseParam
import com.jallaza.zallezo.subscription.second.data.bean.CouponInfo
import com.jallaza.zallezo.subscription.second.data.bean.CouponInfoRequest
import com.jallaza.zallezo.subscription.second.data.bean.H5Content
import com.jallaza.zallezo.subscription.second.data.bean.QueryCarBean
import com.jallaza.zallezo.subscription.second.data.bean.QueryCarDetailRequest
import com.jallaza.zallezo.subscription.second.data.bean.QueryConfigList
import com.jallaza.zallezo.subscription.second.data.bean.QueryConfigsParams
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.net.subsCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each method returns a cold flow that emits one value, whatever subsCall returns. Nothing is sent
 * until the flow is collected, and each new collection sends the request again.
 */
class SubsRepo {

    /**
     * The service is looked up on first use, so building the repository alone does not create it.
     */
    private val service by lazy { SubsServiceFactory.getService(ISubsService::class.java) }


    // Only the paging values reach the request; versionId is checked but not sent.
    fun queryAddValueServices(
        versionId: String,
        pageNum: Int,
        pageSize: Int
    ): Flow<SubsResponseBean<List<AddValueServiceData>>> {
        // flowOn(Dispatchers.IO) below moves the call off the collector's dispatcher; the
        // collector still receives the value in its own context.
        return flow {
            emit(
                subsCall {
                    service.queryAddValueServices(
                        RequestParam(
                            AddValueServiceRequest(pageNum, pageSize)
                        )
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The caller passes an already wrapped RequestParam, unlike queryCarConfigDetails and
     * queryConfigs, which wrap their argument here.
     */
    fun queryCanUseCouponForOrder(requestBean: RequestParam<CanUseCouponParams>): Flow<SubsResponseBean<List<MineCardInfo>>> {
        return flow {
            emit(subsCall {
                service.queryCanUseCouponForOrder(requestBean)
            })
        }.flowOn(Dispatchers.IO)
    }

    fun queryCarConfigDetails(queryCarDetailRequest: QueryCarDetailRequest): Flow<SubsResponseBean<CarConfigDetails>> {
        return flow {
            emit(subsCall {
                service.queryCarConfigDetails(RequestParam(queryCarDetailRequest))
            })
        }.flowOn(Dispatchers.IO)
    }

    fun queryCarVersion(requestBean: RequestParam<QueryCarBean>): Flow<SubsResponseBean<List<CarListInfo>>> {
        return flow {
            emit(subsCall { service.queryCarVersion(requestBean) })
        }.flowOn(Dispatchers.IO)
    }

    fun queryClause(requestBean: RequestParam<ClauseParam>): Flow<SubsResponseBean<H5Content>> {
        return flow {
            emit(subsCall { service.queryClause(requestBean) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The bean is handed to the service as is, without a RequestParam wrapper, unlike
     * queryConfigs, which takes the same kind of list query.
     */
    fun queryColorList(requestBean: QueryConfigList): Flow<SubsResponseBean<List<CarColorInfo>>> {
        return flow {
            emit(subsCall {
                service.queryColorList(requestBean)
            })
        }.flowOn(Dispatchers.IO)
    }

    fun queryConfigs(queryConfigsParams: QueryConfigsParams): Flow<SubsResponseBean<List<CarConfigData>>> {
        return flow {
            emit(subsCall {
                service.queryConfigs(
                    RequestParam(queryConfigsParams)
                )
            })
        }.flowOn(Dispatchers.IO)
    }

    fun queryCoupons(requestBean: RequestParam<CouponInfoRequest>): Flow<SubsResponseBean<List<CouponInfo>>> {
        return flow {
            emit(subsCall { service.queryCoupons(requestBean) })
        }.flowOn(Dispatchers.IO)
    }

}
