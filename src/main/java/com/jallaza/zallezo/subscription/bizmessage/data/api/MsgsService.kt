/*
 * Declares the Retrofit endpoints for business messages and notifications: marking entries read,
 * fetching the latest entries, paging through a list, and looking up a record by subscription
 * number. Each call is a suspend function, so it must run inside a coroutine, and each result
 * comes wrapped in SubsResponseBean.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.api

import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MarkAsAllReadRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MarkAsReadRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageAndNotifyLatestInfo
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageAndNotifyLatestInfoRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyByPageRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyByPageResponse
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.ResponseOrderId
import com.zallezo.subscription.common.second.data.SubsResponseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segments the base URL carries. The two mark-as-read calls share one endpoint and
 * differ only in the request body type. In getBySubscriptionNo the parameter named orderNo fills
 * the {subscriptionNo} placeholder.
 */
interface MsgsService {
    /********************************消息/通知********************************/
    //标记消息为已读
    @POST("/phone/messages/action/markAsRead")
    suspend fun markAsReadRequest(@Body info: MarkAsReadRequest) : SubsResponseBean<Any>

    //标记全部消息为已读
    @POST("/phone/messages/action/markAsRead")
    suspend fun markAsAllReadRequest(@Body info: MarkAsAllReadRequest) : SubsResponseBean<Any>

    //查询消息/通知列表最新数据
    @POST("/phone/messages/action/queryLatest")
    suspend fun queryMessageOrNotifyLatestInfo(@Body info: MessageAndNotifyLatestInfoRequest) : SubsResponseBean<List<MessageAndNotifyLatestInfo>>

    //查询消息/通知列表
    @POST("/phone/messages/action/queryByPage")
    suspend fun queryMessageOrNotifyByPage(@Body info: MessageOrNotifyByPageRequest): SubsResponseBean<MessageOrNotifyByPageResponse>


    /********************************消息/通知********************************/

    @GET("/phone/v2/subscription/getBySubscriptionNo/{subscriptionNo}")
    suspend fun getBySubscriptionNo(@Path("subscriptionNo") orderNo :String) : SubsResponseBean<ResponseOrderId>

}
