/*
 * Builds a HomeService from the "Subscription" entry in BizRetrofitManager and exposes each
 * home-screen request as a cold Flow. Each method wraps one service call in subsCall and emits
 * that single result. flowOn moves the emission onto Dispatchers.IO, so collectors can stay on the
 * main thread. Nothing is requested until a flow is collected, and each new collection repeats the
 * call.
 */
package com.jallaza.zallezo.subscription.bizhome.data.repository

import com.jallaza.zallezo.subscription.bizhome.data.api.HomeService
import com.jallaza.zallezo.subscription.bizhome.data.bean.CardBean
import com.jallaza.zallezo.subscription.bizhome.data.bean.CityData
import com.jallaza.zallezo.subscription.bizhome.data.bean.UpdateBean
import com.jallaza.zallezo.subscription.bizhome.data.bean.UpdateParam
import com.jallaza.zallezo.subscription.bizhome.data.bean.BannerRequestBean
import com.zallezo.sdk.network.BizRetrofitManager
import com.zallezo.subscription.common.second.data.BannerBean
import com.zallezo.subscription.common.second.data.CityDataBean
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.RecordsBean
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.StoreCityRequest
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.net.subsCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HomeRepo : IHomeRepo {

    /**
     * Assigned once in init and shared by every request method below.
     */
    private val apiService: HomeService

    init {
        val retrofitManager =
            BizRetrofitManager.findBizRetrofitManager("Subscription")
        val options = BizRetrofitManager.findBizHttpOptions("Subscription")
        // Fall back to the default endpoint when no options or base URL are configured
        val baseUrl = options?.baseUrl ?: "https://subscription-api.example/"

        // The non-null assertion makes construction throw if no manager is registered under
        // "Subscription"; a missing options entry only falls back to the default URL.
        apiService = retrofitManager!!.createService(baseUrl, HomeService::class.java)
    }

    /**
     * flowOn affects only the upstream flow block, so the network call runs on IO while emission
     * reaches the collector's own context.
     */
    override fun getCityList(requestBean: StoreCityRequest): Flow<SubsResponseBean<List<CityDataBean>>> =
        flow { emit(subsCall { apiService.getCityList(requestBean) }) }.flowOn(Dispatchers.IO)

    override fun getNews(
        page: Int,
        pageSize: Int
    ): Flow<SubsResponseBean<RecordsBean<CardBean>>> =
        flow {
            emit(subsCall {
                // The city field is always a freshly built CityData() with its defaults, so only
                // paging varies between news requests.
                apiService.getNews(
                    RequestParam(
                        CityData(),
                        pageNo = page,
                        pageSize = pageSize
                    )
                )
            })
        }.flowOn(Dispatchers.IO)

    override fun getBanner(requestBean: BannerRequestBean): Flow<SubsResponseBean<List<BannerBean>>> =
        flow { emit(subsCall { apiService.getBannerList(requestBean) }) }.flowOn(Dispatchers.IO)

    /**
     * Not part of IHomeRepo, so callers need a HomeRepo reference to reach this and getUpdate.
     */
    fun getNewGifts(vipId: String): Flow<SubsResponseBean<List<MineCardInfo>>> =
        flow { emit(subsCall { apiService.getNewGifts(vipId) }) }.flowOn(Dispatchers.IO)

    /**
     * 버전 가져 오기 정보
     */
    fun getUpdate(params: UpdateParam): Flow<SubsResponseBean<UpdateBean>> =
        flow {
            emit(subsCall { apiService.getUpdate(params) })
        }.flowOn(Dispatchers.IO)
}
