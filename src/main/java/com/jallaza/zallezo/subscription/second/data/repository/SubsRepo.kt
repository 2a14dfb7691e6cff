/*
 * Turns each remote subscription endpoint into a cold Flow. Every public method builds a flow
 * whose block makes one call, either to SubsService or to a helper object that receives this
 * repository. The block passes that call to subsCall and emits the result once. The only shared
 * state is apiService, created in init from the manager and options registered under
 * "Subscription", so that registration must exist before a SubsRepo is constructed. Except for the
 * parts upOssFile assembles up front, nothing runs until a collector collects, and each new
 * collection runs the block and its request again.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.api.SubsService
import com.jallaza.zallezo.subscription.second.data.bean.AddValueServiceData
import com.jallaza.zallezo.subscription.second.data.bean.BaseRecordBean
import com.jallaza.zallezo.subscription.second.data.bean.BaseRecordRequest
import com.jallaza.zallezo.subscription.second.data.bean.BreakContractBean
import com.jallaza.zallezo.subscription.second.data.bean.CanUseCouponParams
import com.jallaza.zallezo.subscription.second.data.bean.CancelOrder
import com.jallaza.zallezo.subscription.second.data.bean.CarColorInfo
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigData
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigDetails
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigInfo
import com.jallaza.zallezo.subscription.second.data.bean.CarImageData
import com.jallaza.zallezo.subscription.second.data.bean.CarListInfo
import com.jallaza.zallezo.subscription.second.data.bean.CarPic
import com.jallaza.zallezo.subscription.second.data.bean.CarPicBean
import com.jallaza.zallezo.subscription.second.data.bean.CarRefundListReponse
import com.jallaza.zallezo.subscription.second.data.bean.CarRefundListRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.CarVersionInfo
import com.jallaza.zallezo.subscription.second.data.bean.CheckCarOrders
import com.jallaza.zallezo.subscription.second.data.bean.ChooseTime
import com.jallaza.zallezo.subscription.second.data.bean.ClauseParam
import com.jallaza.zallezo.subscription.second.data.bean.CouponInfo
import com.jallaza.zallezo.subscription.second.data.bean.CouponInfoRequest
import com.jallaza.zallezo.subscription.second.data.bean.DriverOcrResponse
import com.jallaza.zallezo.subscription.second.data.bean.ElectorContract
import com.jallaza.zallezo.subscription.second.data.bean.GenerateOrder
import com.jallaza.zallezo.subscription.second.data.bean.H5Content
import com.jallaza.zallezo.subscription.second.data.bean.Hotline
import com.jallaza.zallezo.subscription.second.data.bean.IdCardCommitAudit
import com.jallaza.zallezo.subscription.second.data.bean.LikeCount
import com.jallaza.zallezo.subscription.second.data.bean.MapQualification
import com.jallaza.zallezo.subscription.second.data.bean.NewsInfo
import com.jallaza.zallezo.subscription.second.data.bean.OCRIdCard
import com.jallaza.zallezo.subscription.second.data.bean.OptionBagData
import com.jallaza.zallezo.subscription.second.data.bean.OrderCostBean
import com.jallaza.zallezo.subscription.second.data.bean.OrderDetail
import com.jallaza.zallezo.subscription.second.data.bean.OrderDetailTotalElectronicContractsModel
import com.jallaza.zallezo.subscription.second.data.bean.OrderListResponse
import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.jallaza.zallezo.subscription.second.data.bean.PdfInfo
import com.jallaza.zallezo.subscription.second.data.bean.PriceHandler
import com.jallaza.zallezo.subscription.second.data.bean.PriceInfo
import com.jallaza.zallezo.subscription.second.data.bean.QueryCarBean
import com.jallaza.zallezo.subscription.second.data.bean.QueryCarDetailRequest
import com.jallaza.zallezo.subscription.second.data.bean.QueryCheckCarNo
import com.jallaza.zallezo.subscription.second.data.bean.QueryConfigList
import com.jallaza.zallezo.subscription.second.data.bean.QueryConfigsParams
import com.jallaza.zallezo.subscription.second.data.bean.QueryElectronicContracts
import com.jallaza.zallezo.subscription.second.data.bean.QueryLike
import com.jallaza.zallezo.subscription.second.data.bean.QueryMixStoreList
import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderList
import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderPayRequest
import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderPayResponse
import com.jallaza.zallezo.subscription.second.data.bean.QueryRefundDetailResponse
import com.jallaza.zallezo.subscription.second.data.bean.QueryShowImageRequest
import com.jallaza.zallezo.subscription.second.data.bean.QuerySubscriptionPackage
import com.jallaza.zallezo.subscription.second.data.bean.QueryVersionBean
import com.jallaza.zallezo.subscription.second.data.bean.QueryVersionsParams
import com.jallaza.zallezo.subscription.second.data.bean.QueryVoucherDetailResponse
import com.jallaza.zallezo.subscription.second.data.bean.RefundAmountRequest
import com.jallaza.zallezo.subscription.second.data.bean.RefundAmountResponse
import com.jallaza.zallezo.subscription.second.data.bean.RefundReasonBean
import com.jallaza.zallezo.subscription.second.data.bean.RelationShip
import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.jallaza.zallezo.subscription.second.data.bean.StewardInfoRequest
import com.jallaza.zallezo.subscription.second.data.bean.SubcriptionNo
import com.jallaza.zallezo.subscription.second.data.bean.SubsAmountDetail
import com.jallaza.zallezo.subscription.second.data.bean.SubsRightsBean
import com.jallaza.zallezo.subscription.second.data.bean.SubscriptionPackageBean
import com.jallaza.zallezo.subscription.second.data.bean.SubscriptionPackageDetail
import com.jallaza.zallezo.subscription.second.data.bean.UnSubsBean
import com.jallaza.zallezo.subscription.second.data.bean.UploadPicBean
import com.jallaza.zallezo.subscription.second.data.bean.ValueAddInfo
import com.jallaza.zallezo.subscription.second.data.bean.ValueNearAddressInfo
import com.jallaza.zallezo.subscription.second.data.bean.VersionData
import com.jallaza.zallezo.subscription.second.data.bean.ViolationDetail
import com.jallaza.zallezo.subscription.second.data.bean.ViolationInfo
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipCode
import com.jallaza.zallezo.subscription.second.data.bean.VipConfigInfo
import com.jallaza.zallezo.subscription.second.data.bean.VipEmergencyContact
import com.jallaza.zallezo.subscription.second.data.bean.VipLicencesBack
import com.jallaza.zallezo.subscription.second.data.bean.VoucherListRequest
import com.jallaza.zallezo.subscription.second.data.bean.VoucherListResponse
import com.zallezo.sdk.network.BizRetrofitManager
import com.zallezo.sdk.network.HttpOptions
import com.zallezo.sdk.network.RetrofitManager
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.MonthBean
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.net.subsCall
import com.zallezo.subscription.common.second.utils.UserUtil
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Has no mutable fields beyond the apiService set in init. Results reach callers only through the
 * returned flows, and nothing is cached between calls.
 */
class SubsRepo {

    /**
     * Assigned once in init and read by almost every method. It is public, and several helper
     * objects below are handed this@SubsRepo.
     */
    val apiService: SubsService

    init {
        // Because of the !! below, construction throws a NullPointerException when no manager is
        // registered under "Subscription". Only the options lookup has a fallback.
        val bizRetrofitManager: RetrofitManager? =
            BizRetrofitManager.findBizRetrofitManager("Subscription")
        // Uses the same "Subscription" key as the manager lookup, so the service and its base URL
        // come from one registration.
        val bizHttpOptions: HttpOptions? =
            BizRetrofitManager.findBizHttpOptions("Subscription")
        // Falls back to the default endpoint when no options are registered
        apiService = bizRetrofitManager!!.createService(
            bizHttpOptions?.baseUrl ?: "https://subs-api.example/", SubsService::class.java
        )
    }

    /**
     * flowOn runs the request on Dispatchers.IO, while the collector keeps its own
     * context.
     */
    fun customerServiceHotlines(): Flow<SubsResponseBean<Hotline>> =
        flow {
            // emit is called once in this block, so a collector gets one value per collection
            // unless subsCall throws instead.
            emit(subsCall {
                apiService.customerServiceHotlines()
            })
        }.flowOn(Dispatchers.IO)

    /**
     * Returns a single CheckCarOrders for one order number, whereas checkCarOrdersList below
     * returns a List for a query bean.
     */
    fun checkCarOrders(orderNumber: String): Flow<SubsResponseBean<CheckCarOrders>> =
        flow {
            emit(subsCall {
                // The order number goes into the request path here. checkCarOrdersList instead
                // takes a body the caller has already built.
                apiService.checkCarOrders(orderNumber)
            })
        }.flowOn(Dispatchers.IO)

    /**
     * The caller must wrap QueryCheckCarNo in RequestParam. The repository adds nothing and passes
     * it straight to the service.
     */
    fun checkCarOrdersList(requestBean: RequestParam<QueryCheckCarNo>): Flow<SubsResponseBean<List<CheckCarOrders>>> =
        flow {
            emit(subsCall {
                apiService.checkCarOrdersList(requestBean)
            })
        }.flowOn(Dispatchers.IO)


    /**
     * Only a path string and an index go to the service. This method opens and reads no file
     * itself, unlike upOssFile, which builds a multipart body from a File.
     */
    fun driverOcrRecognize(
        filePath: String,
        index: Int
    ): Flow<SubsResponseBean<DriverOcrResponse>> = flow {
        emit(subsCall {
            apiService.driverOcrRecognize(filePath, index)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * contractId is forwarded unchanged. The PdfInfo result is not kept, so collecting again
     * fetches it again.
     */
    fun electronicContractsInfo(contractId: String): Flow<SubsResponseBean<PdfInfo>> = flow {
        emit(subsCall {
            apiService.electronicContractsInfo(contractId)
        })
    }.flowOn(Dispatchers.IO)

    fun appSubPriceHandlerBean(priceHandler: PriceHandler): Flow<SubsResponseBean<PriceInfo>> = flow {
        emit(subsCall {
            apiService.appSubPriceHandlerBody(priceHandler)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Takes the same IdCardCommitAudit type as modifyAudit. The two differ only in which service
     * method receives the object.
     */
    fun commitAudit(idCardCommitAudit: IdCardCommitAudit): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall {
            apiService.commitAudit(idCardCommitAudit)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Sends the same VipEmergencyContact type that queryOne emits, so a value read there can be
     * edited and passed back here.
     */
    fun editEmergency(params: VipEmergencyContact): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall {
            apiService.editEmergency(params)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * The payload type is Any, so callers can rely only on the SubsResponseBean envelope, not on a
     * typed result.
     */
    fun cancelOrder(requestParam: RequestParam<CancelOrder>): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall {
            apiService.cancelOrder(requestParam)
        })
    }.flowOn(Dispatchers.IO)

    //电子合约列表
    fun electronicContractsList(requestBean: QueryElectronicContracts): Flow<SubsResponseBean<List<ElectorContract>>> =
        flow { emit(subsCall {
            // QueryElectronicContracts is sent as is, without a RequestParam wrapper.
            // queryElectronicContracts further down takes a single contract number instead.
            apiService.electronicContractsList(requestBean)
        }) }.flowOn(Dispatchers.IO)

    //生成订单
    fun generateOrder(generateOrder: GenerateOrder): Flow<SubsResponseBean<PayInfo>> =
        flow { emit(subsCall {
            // Emits PayInfo, the same result type as payAgainSubscription and payDeposit, so all
            // three can feed the same payment handling.
            apiService.generateOrder(generateOrder)
        }) }.flowOn(Dispatchers.IO)

    //电池和电机配置列表
    fun getBatteryAndMotorList(requestBean: RequestParam<QueryVersionBean>): Flow<SubsResponseBean<CarConfigInfo>> =
        flow { emit(subsCall {
            // The public name getBatteryAndMotorList maps to the service's
            // queryBatteryAndMotorList. The RequestParam<QueryVersionBean> passes through
            // untouched.
            apiService.queryBatteryAndMotorList(requestBean)
        }) }.flowOn(Dispatchers.IO)

    //日历
    fun getCalendar(period: Int, subscriptionType: Int): Flow<SubsResponseBean<List<MonthBean>>> =
        flow { emit(subsCall {
            // period and subscriptionType go to the service unchecked; any range rules are left to
            // the server.
            apiService.getCalendar(period, subscriptionType)
        }) }.flowOn(Dispatchers.IO)

    //提车日期
    fun getChooseTime(cityCode: Int): Flow<SubsResponseBean<ChooseTime>> =
        flow { emit(subsCall {
            // cityCode is an Int here, passed unchanged. No default city is filled in by the
            // repository.
            apiService.getChooseTime(cityCode)
        }) }.flowOn(Dispatchers.IO)

    //新闻页面
    fun getNewsInfo(newsId: String): Flow<SubsResponseBean<NewsInfo>> =
        flow { emit(subsCall {
            // Likes on news are handled by newsLikeRecord, newsLikeCancel, queryLike and
            // queryLikeCount. The first two take a bare QueryLike, while the last two need it
            // wrapped in RequestParam.
            apiService.getNewsInfo(newsId)
        }) }.flowOn(Dispatchers.IO)

    //订单列表
    fun getOrderList(requestBean: QueryOrderList): Flow<SubsResponseBean<OrderListResponse>> = flow { emit(subsCall {
        // requestBean is handed to the service as passed.
        apiService.getOrderList(requestBean)
    }) }.flowOn(Dispatchers.IO)

    //退款进程详情
    fun getRefundDetail(id: String): Flow<SubsResponseBean<QueryRefundDetailResponse>> =
        flow {
            emit(subsCall {
                // The id string is forwarded as given. An empty or unknown id is left for the
                // service to answer.
                apiService.getRefundDetail(id)
            })
        }.flowOn(Dispatchers.IO)

    //管家信息
    fun getStewardInfo(requestParam: RequestParam<StewardInfoRequest>): Flow<SubsResponseBean<Any>> =
        flow {
            emit(subsCall {
                // Like cancelOrder, the payload is typed Any, so the steward data has no typed
                // shape at this layer.
                apiService.getStewardInfo(requestParam)
            })
        }.flowOn(Dispatchers.IO)


    /**
     * Fetches one voucher by id. queryVoucherList further down fetches the list from a wrapped
     * VoucherListRequest.
     */
    fun getVoucherDetail(id: String): Flow<SubsResponseBean<QueryVoucherDetailResponse>> = flow {
        emit(subsCall { apiService.getVoucherDetail(id) })
    }.flowOn(Dispatchers.IO)

    /**
     * Like driverOcrRecognize, only a path and an Int go to the service. Here the Int is named
     * type rather than index.
     */
    fun identityOcrRecognize(filePath: String, type: Int): Flow<SubsResponseBean<OCRIdCard>> = flow {
        emit(subsCall { apiService.identityOcrRecognize(filePath, type) })
    }.flowOn(Dispatchers.IO)

    fun modifyAudit(idCardCommitAudit: IdCardCommitAudit): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall { apiService.modifyAudit(idCardCommitAudit) })
    }.flowOn(Dispatchers.IO)

    /**
     * Cancelling and recording a like both take the same bare QueryLike, so one object can be
     * reused for toggling.
     */
    fun newsLikeCancel(requestBean: QueryLike): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall { apiService.newsLikeCancel(requestBean) })
    }.flowOn(Dispatchers.IO)

    fun newsLikeRecord(requestBean: QueryLike): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall { apiService.newsLikeRecord(requestBean) })
    }.flowOn(Dispatchers.IO)

    /**
     * Takes the same QueryConfigsParams type as queryConfigs, but emits List<OptionBagData>
     * instead of car configs.
     */
    fun optionalPackageGroupConfigs(queryConfigsParams: QueryConfigsParams): Flow<SubsResponseBean<List<OptionBagData>>> = flow {
        emit(subsCall { apiService.optionalPackageGroupConfigs(queryConfigsParams) })
    }.flowOn(Dispatchers.IO)

    /**
     * Both parameters are Strings passed positionally, so swapping orderChannel and subscriptionNo
     * at a call site still compiles and sends them in the wrong order.
     */
    fun payAgainSubscription(orderChannel: String, subscriptionNo: String): Flow<SubsResponseBean<PayInfo>> = flow {
        emit(subsCall { apiService.payAgainSubscription(orderChannel,subscriptionNo) })
    }.flowOn(Dispatchers.IO)

    /**
     * depositType goes out as the "depositType" form field; unlike payAgainSubscription, no order
     * channel is sent.
     */
    fun payDeposit(depositType: Int, subscriptionNo: String): Flow<SubsResponseBean<PayInfo>> = flow {
        emit(subsCall { apiService.payDeposit(depositType,subscriptionNo) })
    }.flowOn(Dispatchers.IO)

    /**
     * mapProvider is forwarded unchanged. The result is a list, which may be empty if the service
     * returns none.
     */
    fun qualification(mapProvider: String): Flow<SubsResponseBean<List<MapQualification>>> = flow {
        emit(subsCall { apiService.qualification(mapProvider) })
    }.flowOn(Dispatchers.IO)

    // Only pageNum and pageSize (the callers pass the subscription type and the period) reach the
    // request, with the current city code; versionId is not sent.
    fun queryAddValueServices(
        versionId: String,
        subscriptionType: Int,
        period: Int
    ): Flow<SubsResponseBean<MutableList<AddValueServiceData>>> {
        return flow {
            emit(
                subsCall {
                    // Unlike most methods, the call goes through addValueServicesContinuation
                    // rather than straight to apiService. Whatever it returns is what subsCall
                    // wraps and the flow emits.
                    addValueServicesContinuation(subscriptionType, period)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The caller passes an already wrapped RequestParam, unlike queryCarConfigDetails and
     * queryConfigs, whose argument goes to the service unwrapped.
     */
    fun queryCanUseCouponForOrder(requestBean: RequestParam<CanUseCouponParams>): Flow<SubsResponseBean<List<MineCardInfo>>> {
        return flow {
            emit(subsCall {
                apiService.queryCanUseCouponForOrder(requestBean)
            })
        }.flowOn(Dispatchers.IO)
    }

    fun queryCarConfigDetails(queryCarDetailRequest: QueryCarDetailRequest): Flow<SubsResponseBean<CarConfigDetails>> {
        return flow {
            emit(subsCall {
                apiService.queryCarConfigDetails(queryCarDetailRequest)
            })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits List<CarListInfo> for a wrapped QueryCarBean. queryVersionList below instead emits
     * CarVersionInfo, from the bizmessage package, for a bare QueryConfigList.
     */
    fun queryCarVersion(requestBean: RequestParam<QueryCarBean>): Flow<SubsResponseBean<List<CarListInfo>>> {
        return flow {
            emit(subsCall { apiService.queryCarVersion(requestBean) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits H5Content for the wrapped ClauseParam. The repository does no processing of that
     * content.
     */
    fun queryClause(requestBean: RequestParam<ClauseParam>): Flow<SubsResponseBean<H5Content>> {
        return flow {
            emit(subsCall { apiService.queryClause(requestBean) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The bean is handed to the service as is, without a RequestParam wrapper, as queryConfigs
     * does with the same kind of list query.
     */
    fun queryColorList(requestBean: QueryConfigList): Flow<SubsResponseBean<List<CarColorInfo>>> {
        return flow {
            emit(subsCall {
                apiService.queryColorList(requestBean)
            })
        }.flowOn(Dispatchers.IO)
    }

    fun queryConfigs(queryConfigsParams: QueryConfigsParams): Flow<SubsResponseBean<List<CarConfigData>>> {
        return flow {
            emit(subsCall {
                apiService.queryConfigs(
                    queryConfigsParams
                )
            })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The public name queryCoupons maps to the service's queryCouponsList. The wrapped
     * CouponInfoRequest is passed through.
     */
    fun queryCoupons(requestBean: RequestParam<CouponInfoRequest>): Flow<SubsResponseBean<List<CouponInfo>>> {
        return flow {
            emit(subsCall { apiService.queryCouponsList(requestBean) })
        }.flowOn(Dispatchers.IO)
    }

    fun queryOne(requestBean: RequestParam<VipCode>): Flow<SubsResponseBean<VipEmergencyContact>> =
        flow {
            // flowOn moves only this upstream block onto the Dispatchers.IO context, while the collector
            // keeps its own. The emit must stay directly in this flow builder, because emitting
            // from inside withContext breaks the flow's context rule.
            emit(subsCall {
                apiService.queryOne(requestBean)
            })
        }.flowOn(Dispatchers.IO)

    /**
     * Uses the same RequestParam<VipCode> input as queryOne but emits a list of VipLicencesBack,
     * so one wrapped code can serve both queries.
     */
    fun queryLicense(requestBean: RequestParam<VipCode>): Flow<SubsResponseBean<List<VipLicencesBack>>> =
        flow {
            emit(subsCall {
                apiService.queryLicense(requestBean)
            })
        }.flowOn(Dispatchers.IO)

    /**
     * orderNo goes to the service unchanged. The OrderDetail is emitted once per collection and
     * not stored.
     */
    fun queryOrderInfo(
        orderNo: String
    ): Flow<SubsResponseBean<OrderDetail>> =
        flow {
            emit(subsCall {
                apiService.queryOrderInfo(orderNo)
            })
        }.flowOn(Dispatchers.IO)

    /**
     * Looks up contracts by one contractNo, unlike electronicContractsList, which takes a
     * QueryElectronicContracts bean.
     */
    fun queryElectronicContracts(contractNo: String): Flow<SubsResponseBean<OrderDetailTotalElectronicContractsModel>> =
        flow {
            emit(subsCall {
                apiService.queryElectronicContracts(contractNo)
            })
        }.flowOn(Dispatchers.IO)

    /**
     * The result is a MutableList, so a collector may change the list it receives in place.
     */
    fun queryMixStoreList(requestBean: QueryMixStoreList): Flow<SubsResponseBean<MutableList<ValueNearAddressInfo>>> =
        flow {
            emit(subsCall {
                apiService.queryMixStoreList(requestBean)
            })
        }.flowOn(Dispatchers.IO)

    /**
     * Keys and values of the map are untyped, so a misspelt key compiles and is passed on as is.
     * The same holds for queryReasonList and queryRefundCost.
     */
    fun queryOrderCost(
        params: Map<String, Any>,
    ): Flow<SubsResponseBean<OrderCostBean>> = flow {
        emit(subsCall {
            apiService.queryOrderCost(params)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Shares the RequestParam<QueryLike> input with queryLikeCount, but its payload is Any, while
     * queryLikeCount emits a typed LikeCount.
     */
    fun queryLike(requestParam: RequestParam<QueryLike>): Flow<SubsResponseBean<Any>> =
        flow {
            emit(subsCall {
                apiService.queryLike(requestParam)
            })
        }.flowOn(Dispatchers.IO)

    fun queryLikeCount(requestParam: RequestParam<QueryLike>): Flow<SubsResponseBean<LikeCount>> =
        flow {
            emit(subsCall {
                apiService.queryLikeCount(requestParam)
            })
        }.flowOn(Dispatchers.IO)

    /**
     * Emits a list of SubsAmountDetail for one subscription number, passed as a plain String.
     */
    fun queryListBySubscriptionNo(subscriptionNo: String): Flow<SubsResponseBean<List<SubsAmountDetail>>> = flow {
        emit(subsCall {
            apiService.queryListBySubscriptionNo(subscriptionNo)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Each one-line method here builds a small call object from this@SubsRepo and its argument,
     * then invokes it at once with (). The object is created inside the flow block, so a new one
     * is made on every collection.
     */
    fun queryOrderInfoRights(chooseCarVersion: String): Flow<SubsResponseBean<List<RightsInfo>>> = flow { emit(subsCall { QueryOrderInfoRightsCall(this@SubsRepo, chooseCarVersion)() }) }.flowOn(Dispatchers.IO)
    fun queryOrderPay(requestParam: RequestParam<QueryOrderPayRequest>): Flow<SubsResponseBean<QueryOrderPayResponse>> = flow { emit(subsCall { QueryOrderPayCall(this@SubsRepo, requestParam)() }) }.flowOn(Dispatchers.IO)
    fun queryOthers(requestBean: QueryConfigList): Flow<SubsResponseBean<List<VipConfigInfo>>> = flow { emit(subsCall { QueryOthersCall(this@SubsRepo, requestBean)() }) }.flowOn(Dispatchers.IO)
    /**
     * ArrayList here is java.util.ArrayList, which Kotlin's ArrayList aliases on the JVM, so
     * callers see the same type either way.
     */
    fun queryReasonList(params: Map<String, Any>): Flow<SubsResponseBean<ArrayList<RefundReasonBean>>> = flow { emit(subsCall { QueryReasonListCall(this@SubsRepo, params)() }) }.flowOn(Dispatchers.IO)
    fun queryRecord(requestBean: RequestParam<BaseRecordRequest>): Flow<SubsResponseBean<BaseRecordBean>> = flow { emit(subsCall { QueryRecordCall(this@SubsRepo, requestBean)() }) }.flowOn(Dispatchers.IO)
    /**
     * Takes a bare RefundAmountRequest, whereas queryRefundList takes its request wrapped in
     * RequestParam.
     */
    fun queryRefundAmount(requestParam: RefundAmountRequest): Flow<SubsResponseBean<RefundAmountResponse>> = flow { emit(subsCall { RefundAmountCall(this@SubsRepo, requestParam)() }) }.flowOn(Dispatchers.IO)
    /**
     * Same untyped Map input as queryOrderCost, but the result is a BreakContractBean.
     */
    fun queryRefundCost(requestParam: Map<String, Any>): Flow<SubsResponseBean<BreakContractBean>> = flow { emit(subsCall { RefundCostCall(this@SubsRepo, requestParam)() }) }.flowOn(Dispatchers.IO)
    fun queryRefundList(requestParam: RequestParam<CarRefundListRequest>): Flow<SubsResponseBean<List<CarRefundListReponse>>> = flow { emit(subsCall { RefundListCall(this@SubsRepo, requestParam)() }) }.flowOn(Dispatchers.IO)

    /**
     * 查询违章信息
     */
    fun queryViolation(requestBean: RequestParam<SubcriptionNo>): Flow<SubsResponseBean<MutableList<ViolationInfo>>> = flow {
        // Lists violations for a wrapped SubcriptionNo. queryViolationDetail further down fetches
        // one violation by id.
        emit(subsCall { QueryViolationCall(this@SubsRepo, requestBean)() })
    }.flowOn(Dispatchers.IO)


    /**
     * 查询车型外观图
     */
    fun queryShowImage(queryShowImageRequest: QueryShowImageRequest): Flow<SubsResponseBean<CarImageData>> = flow {
        // flowOn applies only to the block above it, so subsCall runs on Dispatchers.IO
        // while the collector keeps its own context.
        emit(subsCall { showImageContinuation(queryShowImageRequest) })
    }.flowOn(Dispatchers.IO)

    /**
     * 查询车型外观图
     */
    fun queryShowImageForZallezo(carPicBean: CarPicBean): Flow<SubsResponseBean<CarPic>> = flow {
        // Takes a CarPicBean and emits a single CarPic, unlike queryShowImage, which maps a
        // QueryShowImageRequest to CarImageData.
        emit(subsCall { zallezoShowImageContinuation(carPicBean) })
    }.flowOn(Dispatchers.IO)

    /**
     * 查询订阅包
     */
    fun querySubscriptionPackage(requestBean: QuerySubscriptionPackage): Flow<SubsResponseBean<MutableList<SubscriptionPackageBean>>> =
        flow {
            // Passes the bare QuerySubscriptionPackage to subscriptionPackageContinuation. The
            // emitted list is mutable.
            emit(subsCall { subscriptionPackageContinuation(requestBean) })
        }.flowOn(Dispatchers.IO)

    /**
     * 查询订阅包详情
     */
    fun querySubscriptionPackageDetail(channelSource: String): Flow<SubsResponseBean<SubscriptionPackageDetail>> =
        flow {
            // channelSource is the only input handed to the detail query object, together with
            // this repository.
            emit(subsCall { SubscriptionPackageDetailQuery(this@SubsRepo, channelSource)() })
        }.flowOn(Dispatchers.IO)

    /**
     * 查增值服务
     */
    fun queryValueAdd(versionId: String): Flow<SubsResponseBean<MutableList<ValueAddInfo>>> = flow {
        // Here versionId does reach the helper, unlike in queryAddValueServices, where it is
        // dropped.
        emit(subsCall { AppreciationServicesQuery(this@SubsRepo, versionId)() })
    }.flowOn(Dispatchers.IO)

    /**
     * 查询版本列表
     */
    fun queryVersionList(requestBean: QueryConfigList): Flow<SubsResponseBean<List<CarVersionInfo>>> = flow {
        // VersionListQuery receives the bare QueryConfigList, the same input type used by
        // queryColorList and queryOthers.
        emit(subsCall { VersionListQuery(this@SubsRepo, requestBean)() })
    }.flowOn(Dispatchers.IO)

    /**
     * 查款式、版本
     */
    fun queryVersions(queryVersionsParams: QueryVersionsParams): Flow<SubsResponseBean<List<VersionData>>> =
        flow {
            // Emits List<VersionData> for QueryVersionsParams, separately from queryVersionList's
            // CarVersionInfo list.
            emit(subsCall { QueryVersionsCall(this@SubsRepo, queryVersionsParams)() })
        }.flowOn(Dispatchers.IO)

    fun queryViolationDetail(id: String): Flow<SubsResponseBean<ViolationDetail>> {
        return  flow {
            // Called straight on apiService with the id as given, unlike queryViolation, which
            // goes through a helper object.
            emit(subsCall { apiService.queryViolationDetail(id) })
        }.flowOn(Dispatchers.IO)
    }

    fun queryVoucherList(requestParam: RequestParam<VoucherListRequest>): Flow<SubsResponseBean<MutableList<VoucherListResponse>>> = flow {
        // The wrapped VoucherListRequest is passed through. The list comes back as a MutableList.
        emit(subsCall { apiService.queryVoucherList(requestParam) })
    }.flowOn(Dispatchers.IO)

    fun rightsPackage(id: String): Flow<SubsResponseBean<SubsRightsBean>> = flow {
        // id is forwarded unchanged. The result is a single SubsRightsBean.
        emit(subsCall { apiService.rightsPackage(id) })
    }.flowOn(Dispatchers.IO)

    // 申请退款
    fun submitRefund(params: UnSubsBean): Flow<SubsResponseBean<Any>> = flow {
        // The UnSubsBean is sent as built by the caller. The payload is typed Any, so success is
        // judged from the envelope.
        emit(subsCall { apiService.submitRefund(params) })
    }.flowOn(Dispatchers.IO)

    // 订阅3方跳转时需要的登录调用
    fun thirdAppLogin(
        userId: String,
        phone: String,
        deviceId: String
    ): Flow<SubsResponseBean<UserInfoBean>> = flow {
        // All three arguments are Strings passed positionally, so their order must match the
        // service call. The returned UserInfoBean is not stored by the repository.
        emit(subsCall { apiService.thirdAppLogin(userId, phone, deviceId) })
    }.flowOn(Dispatchers.IO)

    fun upOssFile(file: File): Flow<SubsResponseBean<UploadPicBean>> {
        // multipart form: file name, token, target folder and the image itself
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Taken from the clock when upOssFile is called, not at collection. For example, a reading
        // of 123456789 gives "123456789.jpg".
        val uploadName = System.currentTimeMillis().toString() + ".jpg"
        // The token is read once, here, at call time, so a flow collected later or twice still
        // sends this value. A null token goes out as an empty field.
        builder
            .addFormDataPart("fileName", uploadName)
            .addFormDataPart("vipCode", UserUtil.getToken().orEmpty())
            .addFormDataPart("dirPath", "zeekrgo/userCert/")
            .addFormDataPart("fileName", uploadName)
            .addFormDataPart(
                "file",
                file.name,
                RequestBody.create("image/png".toMediaTypeOrNull(), file)
            )
        // builder.build() runs on each collection, creating a new MultipartBody from the same
        // parts. OkHttp reads a File body only when it is written, so the file must still exist
        // when the flow is collected.
        return flow {
            emit(subsCall { apiService.upOssFile(builder.build()) })
        }.flowOn(Dispatchers.IO)

    }

    // 紧急联系人
    fun vipEmergencyContact( ): Flow<SubsResponseBean<List<RelationShip>>> = flow {
        // Takes no arguments and emits the list of RelationShip entries.
        emit(subsCall { apiService.vipEmergencyContact() })
    }.flowOn(Dispatchers.IO)
}
