package com.jallaza.zallezo.subscription.second.data.repository

import coroutine.ContextProvider
import com.jallaza.zallezo.subscription.second.data.api.SubsService
import com.jallaza.zallezo.subscription.second.data.bean.CancelOrder
import com.jallaza.zallezo.subscription.second.data.bean.CheckCarOrders
import com.jallaza.zallezo.subscription.second.data.bean.DriverOcrResponse
import com.jallaza.zallezo.subscription.second.data.bean.Hotline
import com.jallaza.zallezo.subscription.second.data.bean.IdCardCommitAudit
import com.jallaza.zallezo.subscription.second.data.bean.PdfInfo
import com.jallaza.zallezo.subscription.second.data.bean.PriceHandler
import com.jallaza.zallezo.subscription.second.data.bean.PriceInfo
import com.jallaza.zallezo.subscription.second.data.bean.QueryCheckCarNo
import com.jallaza.zallezo.subscription.second.data.bean.VipEmergencyContact
import com.zallezo.sdk.network.BizRetrofitManager
import com.zallezo.sdk.network.HttpOptions
import com.zallezo.sdk.network.RetrofitManager
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.net.subsCall
import flows.Flow
import flows.flow
import flows.flowOn

/**
 * Each method returns a cold flow. Nothing is sent until the flow is collected, and every
 * collection sends a fresh request and emits one result.
 */
class SubsRepo {

    /**
     * Set once in init and shared by every call on this instance.
     */
    val apiService: SubsService

    init {
        // Both lookups use the key "Subscription". The manager must be registered under that key
        // before construction, or the !! below throws. Missing options only change the base URL.
        val bizRetrofitManager: RetrofitManager? =
            BizRetrofitManager.findBizRetrofitManager("Subscription")
        val bizHttpOptions: HttpOptions? =
            BizRetrofitManager.findBizHttpOptions("Subscription")
        // Falls back to the default endpoint when no options are registered
        apiService = bizRetrofitManager!!.createService(
            bizHttpOptions?.baseUrl ?: "https://subs-api.example/", SubsService::class.java
        )
    }

    /**
     * flowOn runs the request on ContextProvider.dispatcher(), while the collector keeps its own
     * context.
     */
    fun customerServiceHotlines(): Flow<SubsResponseBean<Hotline>> =
        flow {
            emit(subsCall {
                apiService.customerServiceHotlines()
            })
        }.flowOn(ContextProvider.dispatcher())

    fun checkCarOrders(orderNumber: String): Flow<SubsResponseBean<CheckCarOrders>> =
        flow {
            emit(subsCall {
                // The order number is wrapped into the request body here. checkCarOrdersList
                // instead takes a body the caller has already built.
                val listBean = orderNumber.toRequestParamObj()
                apiService.checkCarOrders(listBean)
            })
        }.flowOn(ContextProvider.dispatcher())

    fun checkCarOrdersList(requestBean: RequestParam<QueryCheckCarNo>): Flow<SubsResponseBean<List<CheckCarOrders>>> =
        flow {
            emit(subsCall {
                apiService.checkCarOrdersList(requestBean)
            })
        }.flowOn(ContextProvider.dispatcher())


    /**
     * The path and index go to the service unchanged, with no check here.
     */
    fun driverOcrRecognize(
        filePath: String,
        index: Int
    ): Flow<SubsResponseBean<DriverOcrResponse>> = flow {
        emit(subsCall {
            apiService.driverOcrRecognize(filePath, index)
        })
    }.flowOn(ContextProvider.dispatcher())

    fun electronicContractsInfo(contractId: String): Flow<SubsResponseBean<PdfInfo>> = flow {
        emit(subsCall {
            apiService.electronicContractsInfo(contractId)
        })
    }.flowOn(ContextProvider.dispatcher())

    fun appSubPriceHandlerBean(priceHandler: PriceHandler): Flow<SubsResponseBean<PriceInfo>> = flow {
        emit(subsCall {
            apiService.appSubPriceHandlerBean(priceHandler)
        })
    }.flowOn(ContextProvider.dispatcher())

    fun commitAudit(idCardCommitAudit: IdCardCommitAudit): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall {
            apiService.commitAudit(idCardCommitAudit)
        })
    }.flowOn(ContextProvider.dispatcher())

    fun editEmergency(params: VipEmergencyContact): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall {
            apiService.editEmergencyCall(params)
        })
    }.flowOn(ContextProvider.dispatcher())

    fun cancelOrder(requestParam: RequestParam<CancelOrder>): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall {
            apiService.cancelOrder(requestParam)
        })
    }.flowOn(ContextProvider.dispatcher())
}
