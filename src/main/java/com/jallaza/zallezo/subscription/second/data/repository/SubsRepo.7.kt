package com.jallaza.zallezo.subscription.second.data.repository

import b8.y0_2
import com.jallaza.zallezo.subscription.second.data.bean.CarImageData
import com.jallaza.zallezo.subscription.second.data.bean.CarPic
import com.jallaza.zallezo.subscription.second.data.bean.CarPicBean
import com.jallaza.zallezo.subscription.second.data.bean.CarVersionInfo
import com.jallaza.zallezo.subscription.second.data.bean.QueryConfigList
import com.jallaza.zallezo.subscription.second.data.bean.QueryShowImageRequest
import com.jallaza.zallezo.subscription.second.data.bean.QuerySubscriptionPackage
import com.jallaza.zallezo.subscription.second.data.bean.QueryVersionsParams
import com.jallaza.zallezo.subscription.second.data.bean.SubcriptionNo
import com.jallaza.zallezo.subscription.second.data.bean.SubscriptionPackageBean
import com.jallaza.zallezo.subscription.second.data.bean.SubscriptionPackageDetail
import com.jallaza.zallezo.subscription.second.data.bean.ValueAddInfo
import com.jallaza.zallezo.subscription.second.data.bean.VersionData
import com.jallaza.zallezo.subscription.second.data.bean.ViolationInfo
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.net.subsCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Query functions of SubsRepo: each wraps a network call in a flow that runs on
// the context returned by y0_2.b().
class SubsRepo {

    /**
     * 查询违章信息
     */
    fun queryViolation(requestBean: RequestParam<SubcriptionNo>): Flow<SubsResponseBean<List<ViolationInfo>>> = flow {
        // The flow is cold: nothing runs until it is collected, and each collection calls subsCall
        // again, so collecting twice sends two requests. It emits exactly one value and then
        // completes.
        emit(subsCall { QueryViolationCall(requestBean) })
    }.flowOn(y0_2.b())


    /**
     * 查询车型外观图
     */
    fun queryShowImage(queryShowImageRequest: QueryShowImageRequest): Flow<SubsResponseBean<CarImageData>> = flow {
        // flowOn applies only to the block above it, so subsCall runs on the y0_2.b() context
        // while the collector keeps its own context.
        emit(subsCall { ShowImageContinuation(queryShowImageRequest) })
    }.flowOn(y0_2.b())

    /**
     * 查询车型外观图
     */
    fun queryShowImageForZallezo(carPicBean: CarPicBean): Flow<SubsResponseBean<CarPic>> = flow {
        // This uses the same comment as queryShowImage, but it takes a CarPicBean and emits a
        // CarPic, so the two are not interchangeable.
        emit(subsCall { ZallezoShowImageContinuation(carPicBean) })
    }.flowOn(y0_2.b())

    /**
     * 查询订阅包
     */
    fun querySubscriptionPackage(requestBean: QuerySubscriptionPackage): Flow<SubsResponseBean<List<SubscriptionPackageBean>>> =
        flow {
            emit(subsCall { SubscriptionPackageContinuation(requestBean) })
        }.flowOn(y0_2.b())

    /**
     * 查询订阅包详情
     */
    fun querySubscriptionPackageDetail(channelSource: String): Flow<SubsResponseBean<SubscriptionPackageDetail>> =
        flow {
            emit(subsCall { SubscriptionPackageDetailQuery(channelSource) })
        }.flowOn(y0_2.b())

    /**
     * 查增值服务
     */
    fun queryValueAdd(versionId: String): Flow<SubsResponseBean<List<ValueAddInfo>>> = flow {
        emit(subsCall { AppreciationServicesQuery(versionId) })
    }.flowOn(y0_2.b())

    /**
     * 查询版本列表
     */
    fun queryVersionList(requestBean: QueryConfigList): Flow<SubsResponseBean<List<CarVersionInfo>>> = flow {
        emit(subsCall { VersionListQuery(requestBean) })
    }.flowOn(y0_2.b())

    /**
     * 查款式、版本
     */
    fun queryVersions(queryVersionsParams: QueryVersionsParams): Flow<SubsResponseBean<List<VersionData>>> =
        flow {
            // Every query here has the same shape, and a new one must keep flowOn after flow to
            // run the call off the collector's context.
            emit(subsCall { QueryVersionsCall(queryVersionsParams) })
        }.flowOn(y0_2.b())
}
