/*
 * Exposes the subscription message API as coroutine flows for marking messages read, paged and
 * latest-info queries, and order lookup by subscription number. The class builds one MsgsService
 * when it is constructed, and every method wraps exactly one call on it in subsCall inside a cold
 * flow that emits a single SubsResponseBean. Since flowOn(Dispatchers.IO) shifts only the
 * upstream, the request runs on the IO pool while the collector keeps its own context.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.repository

import com.jallaza.zallezo.subscription.bizmessage.data.api.MsgsService
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MarkAsAllReadRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MarkAsReadRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageAndNotifyLatestInfo
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageAndNotifyLatestInfoRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyByPageRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyByPageResponse
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.ResponseOrderId
import com.zallezo.sdk.network.BizRetrofitManager
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.net.subsCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Construction requires a manager registered under "Subscription"; otherwise the !! throws a
 * NullPointerException before any flow exists.
 */
class MsgsRepo {
    // Falls back to the default host when no options are registered for the service
    private val apiService: MsgsService =
        BizRetrofitManager.findBizRetrofitManager("Subscription")!!
            .createService(
                BizRetrofitManager.findBizHttpOptions("Subscription")?.baseUrl
                    ?: "https://subscription-api.example/",
                MsgsService::class.java
            )


    /**
     * Nothing is sent until the flow is collected, and each new collection sends the request
     * again, so collect once per intended mark.
     */
    fun markAsReadRequest(requestBean: MarkAsReadRequest): Flow<SubsResponseBean<Any>> = flow {
        emit(
            subsCall {
                apiService.markAsReadRequest(requestBean)
            }
        )
    }.flowOn(Dispatchers.IO)


    fun markAsAllReadRequest(requestBean: MarkAsAllReadRequest): Flow<SubsResponseBean<Any>> = flow {
        emit(
            subsCall {
                apiService.markAsAllReadRequest(requestBean)
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Paging state lives in the request bean; this method keeps none between calls.
     */
    fun queryMessageOrNotifyByPage(requestBean: MessageOrNotifyByPageRequest): Flow<SubsResponseBean<MessageOrNotifyByPageResponse>> =
        flow {
            emit(
                subsCall {
                    apiService.queryMessageOrNotifyByPage(requestBean)
                }
            )
        }
            .flowOn(Dispatchers.IO)


    fun queryMessageOrNotifyLatestInfo(requestBean: MessageAndNotifyLatestInfoRequest): Flow<SubsResponseBean<List<MessageAndNotifyLatestInfo>>> = flow {
        emit(
            subsCall {
                apiService.queryMessageOrNotifyLatestInfo(requestBean)
            }
        )
    }.flowOn(Dispatchers.IO)


    /**
     * The subscription number is passed to the service unchanged, with no blank check here.
     */
    fun getBySubscriptionNo(subscriptionNo: String): Flow<SubsResponseBean<ResponseOrderId>> = flow {
        emit(
            subsCall {
                apiService.getBySubscriptionNo(subscriptionNo)
            }
        )
    }.flowOn(Dispatchers.IO)

}
