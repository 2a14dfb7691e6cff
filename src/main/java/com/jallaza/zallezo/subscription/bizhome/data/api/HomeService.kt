/*
 * Declares the home module's Retrofit endpoints as suspend functions: banners, paged news cards
 * filtered by city data, new-user gifts by id, the city list, an update check and a raw file
 * download. Most calls unwrap into SubsResponseBean, but the download returns the raw Response so
 * the caller can read the streamed body. The path of getUpdate starts with a slash, so Retrofit
 * resolves it from the host root rather than under the base URL's path.
 */
package com.jallaza.zallezo.subscription.bizhome.data.api

import com.jallaza.zallezo.subscription.bizhome.data.bean.BannerRequestBean
import com.jallaza.zallezo.subscription.bizhome.data.bean.CardBean
import com.jallaza.zallezo.subscription.bizhome.data.bean.CityData
import com.jallaza.zallezo.subscription.bizhome.data.bean.UpdateBean
import com.jallaza.zallezo.subscription.bizhome.data.bean.UpdateParam
import com.zallezo.subscription.common.second.data.BannerBean
import com.zallezo.subscription.common.second.data.CityDataBean
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.RecordsBean
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.StoreCityRequest
import com.zallezo.subscription.common.second.data.SubsResponseBean
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface HomeService {
    @POST("phone/bannerDeploy/action/queryList")
    suspend fun getBannerList(@Body requestBean: BannerRequestBean): SubsResponseBean<List<BannerBean>>

    @POST("phone/newsDeploy/action/queryByPage")
    suspend fun getNews(@Body requestBean: RequestParam<CityData>): SubsResponseBean<RecordsBean<CardBean>>

    /**
     * The path segment is named vipId but is filled from the userId argument.
     */
    @GET("phone/coupons/getNewGifts/{vipId}")
    suspend fun getNewGifts(@Path("vipId") userId: String): SubsResponseBean<List<MineCardInfo>>


    @GET
    @Streaming
    suspend fun downloadFile(@Url url: String?): Response<ResponseBody>

    /**
     * 查询所有城市列表
     */
    @POST("phone/storeCity/action/queryList")
    suspend fun getCityList(@Body requestBean: StoreCityRequest): SubsResponseBean<List<CityDataBean>>

    /**
     * 检查更新
     */
    @POST("/phone/appVersions/action/getVersionUploadInfo")
    suspend fun getUpdate(
        @Body requestBean: UpdateParam,
    ): SubsResponseBean<UpdateBean>

}
