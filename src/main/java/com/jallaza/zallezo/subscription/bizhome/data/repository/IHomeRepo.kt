/*
 * Declares the home screen's data calls: banners for a request, a page of news cards chosen by
 * page number and size, and city lists for a store request.
 */
package com.jallaza.zallezo.subscription.bizhome.data.repository

import com.jallaza.zallezo.subscription.bizhome.data.bean.BannerRequestBean
import com.jallaza.zallezo.subscription.bizhome.data.bean.CardBean
import com.zallezo.subscription.common.second.data.BannerBean
import com.zallezo.subscription.common.second.data.CityDataBean
import com.zallezo.subscription.common.second.data.RecordsBean
import com.zallezo.subscription.common.second.data.StoreCityRequest
import com.zallezo.subscription.common.second.data.SubsResponseBean
import kotlinx.coroutines.flow.Flow

/**
 * Home data source; every call returns a Flow typed over a SubsResponseBean payload.
 */
interface IHomeRepo {
    fun getBanner(bannerRequestBean: BannerRequestBean): Flow<SubsResponseBean<List<BannerBean>>>
    fun getNews(page: Int, size: Int): Flow<SubsResponseBean<RecordsBean<CardBean>>>
    fun getCityList(storeCityRequest: StoreCityRequest): Flow<SubsResponseBean<List<CityDataBean>>>
}
