/*
 * Exposes each subscription endpoint as a one-shot flow. Each method wraps one call on the service
 * from SubsApiManager.getApiService() in subsCall's call and emits whatever subsCall returns.
 * SubsRepo holds no state of its own, so instances are interchangeable and methods can be used in
 * any order. Request objects come from the caller: most are passed through unchanged, three go
 * through wrapBody first, and a few endpoints take only an id or nothing.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.CarConfigInfo
import com.jallaza.zallezo.subscription.second.data.bean.ChooseTime
import com.jallaza.zallezo.subscription.second.data.bean.ElectorContract
import com.jallaza.zallezo.subscription.second.data.bean.GenerateOrder
import com.jallaza.zallezo.subscription.second.data.bean.NewsInfo
import com.jallaza.zallezo.subscription.second.data.bean.OrderListResponse
import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.jallaza.zallezo.subscription.second.data.bean.QueryElectronicContracts
import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderList
import com.jallaza.zallezo.subscription.second.data.bean.QueryRefundDetailResponse
import com.jallaza.zallezo.subscription.second.data.bean.QueryVersionBean
import com.jallaza.zallezo.subscription.second.data.bean.StewardInfoRequest
import com.zallezo.subscription.common.second.data.MonthBean
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.net.subsCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every method here returns a cold Flow. Nothing is requested until it is collected, and each
 * collection sends the request again and emits exactly one value, the result of subsCall. flowOn
 * moves only the flow block, and so the request, into the context from Dispatchers.IO; the collector
 * keeps its own context.
 */
class SubsRepo {

    //全量车型列表
    fun getTypeList(requestParam: RequestParam<QueryVersionCarTypeBean>) =
        flow { emit(subsCall {
            // getApiService() runs inside the flow block, so the service is looked up again on
            // every collection, on the IO context, rather than when getTypeList is called.
            call(SubsApiManager.getApiService().queryVersionByCarType(requestParam))
        }) }.flowOn(Dispatchers.IO)

    //车型列表(前n)
    fun getFrontTypeList(requestParam: RequestParam<QueryFromCarTypeBean>) =
        flow { emit(subsCall {
            // This differs from getTypeList only in the request type and endpoint; both emit the
            // same kind of subsCall result.
            call(SubsApiManager.getApiService().queryVersionFromCarType(requestParam))
        }) }.flowOn(Dispatchers.IO)

    //详情
    fun getModelDetail(requestParam: RequestParam<QueryVersionBean>) = flow { emit(subsCall {
        call(SubsApiManager.getApiService().queryCarTypeVetter(requestParam))
    }) }.flowOn(Dispatchers.IO)

    //根据城市和版本获取新能源车型列表
    fun getNewCarConfigList(requestParam: RequestParam<QueryNewCarVersionInfo>) =
        flow {
            emit(
                subsCall {
                    // wrapBody is applied here, as for the new-car detail and colour
                    // list. All other calls pass their request object unchanged, so moving an
                    // endpoint from one form to the other changes what is sent.
                    call(SubsApiManager.getApiService().queryNewCarConfigList(wrapBody(requestParam)))
                }
            )
        }.flowOn(Dispatchers.IO)

    //新车行程中详情
    fun getNewCarDetail(requestParam: RequestParam<QueryNewCarDetailRequest>) = flow {
        emit(subsCall {
            // wrapBody sits inside the subsCall block, so it is evaluated at collection time along
            // with the request, not when getNewCarDetail is called.
            call(SubsApiManager.getApiService().queryNewCarDetail(wrapBody(requestParam)))
        })
    }.flowOn(Dispatchers.IO)

    //从测试列表获取城市的提车日期
    fun getTestChooseTime(id: Int) =
        flow {
            emit(subsCall {
                // The city id goes to the endpoint as a plain Int, with no RequestParam around it,
                // unlike the test-drive calls below.
                call(SubsApiManager.getApiService().testChooseTimeList(id))
            })
        }.flowOn(Dispatchers.IO)

    //试驾-城市
    fun getTestCityList(requestParam: RequestParam<CityRequest>) = flow {
        emit(subsCall {
            // The city, store and store-car lists all take RequestParam<CityRequest>, so one
            // request object can be reused for all three.
            call(SubsApiManager.getApiService().getTestCityList(requestParam))
        })
    }.flowOn(Dispatchers.IO)

    //试驾-门店
    fun getTestStoreList(requestParam: RequestParam<CityRequest>) = flow {
        emit(subsCall {
            call(SubsApiManager.getApiService().getTestStoreList(requestParam))
        })
    }.flowOn(Dispatchers.IO)

    //试驾-车型
    fun getTestCarList(requestParam: RequestParam<TestCarTypeRequest>) = flow {
        emit(subsCall {
            // Unlike the other test-drive lists, this one takes a TestCarTypeRequest rather than a
            // CityRequest.
            call(SubsApiManager.getApiService().getTestCarList(requestParam))
        })
    }.flowOn(Dispatchers.IO)

    //试驾-门店-车型
    fun getTestStoreCarList(requestParam: RequestParam<CityRequest>) = flow {
        emit(subsCall {
            call(SubsApiManager.getApiService().getTestStoreCarList(requestParam))
        })
    }.flowOn(Dispatchers.IO)

    //提交测试
    fun submitTestOrder(requestParam: RequestParam<SubmitTestRequest>) = flow {
        emit(subsCall {
            // Since the flow is cold, collecting it twice submits the test order twice; collect it
            // once for each submission.
            call(SubsApiManager.getApiService().submitTestOrder(requestParam))
        })
    }.flowOn(Dispatchers.IO)

    //获取车的颜色列表
    fun getColorList(requestParam: RequestParam<QueryNewCarVersionInfo>) = flow {
        emit(subsCall {
            // This takes the same QueryNewCarVersionInfo as getNewCarConfigList and is wrapped the
            // same way, so one parameter object can serve both calls.
            call(SubsApiManager.getApiService().getColorList(wrapBody(requestParam)))
        })
    }.flowOn(Dispatchers.IO)

    //获取预约车品牌列表
    fun getGoTestCarBrandList() =
        flow {
            emit(subsCall {
                // No caller input is sent; the brand list depends only on the endpoint.
                call(SubsApiManager.getApiService().queryIntentionCarType())
            })
        }.flowOn(Dispatchers.IO)

    //领劵中心列表
    fun getGetCouponCenterList() = flow {
        emit(subsCall {
            // Like the brand list, this request takes no parameters.
            call(SubsApiManager.getApiService().queryGetCouponCenterList())
        })
    }.flowOn(Dispatchers.IO)

    //立即领取
    fun getCouponsNow(requestParam: RequestParam<String>) =
        flow {
            emit(
                subsCall {
                    // Each collection repeats the claim with the same String payload, so retrying
                    // by re-collecting sends another claim request.
                    call(SubsApiManager.getApiService().queryGetCouponsNow(requestParam))
                })
        }.flowOn(Dispatchers.IO)

}
