/*
 * Declares the HTTP endpoints of the subscription feature as a Retrofit interface. The endpoints
 * cover coupons, emergency contacts, news likes, pricing, calendars, car configuration and images,
 * orders and payment, refunds and receipts, licence audits, OCR, contracts, violations and rights
 * packages. Retrofit builds the implementation at runtime, and each method maps to one HTTP call
 * whose path, body and form fields come from its annotations. Most methods are suspend functions
 * returning a SubsResponseBean around a typed payload, while download returns a Call that the
 * caller must run. Request data goes out in one of four ways: a RequestParam wrapper, a bare bean,
 * a raw map or form fields.
 */
package com.jallaza.zallezo.subscription.second.data.api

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
import com.jallaza.zallezo.subscription.second.data.bean.QueryBootBean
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
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.MonthBean
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * The interface holds no state, so one Retrofit-created instance can serve every caller. In a
 * suspend method, a non-2xx reply or a transport failure is thrown as an exception instead of
 * being returned, so callers need a try/catch as well as a check of the wrapper. A path with a
 * leading slash resolves from the host root and drops any path in the base URL. A path without one
 * is appended to the base URL's path.
 */
interface SubsService {

    /**
     * This is the same endpoint as queryCanUseCouponForOrder, but it sends a CouponInfoRequest and
     * decodes each entry as CouponInfo. Its leading slash makes it resolve from the host root.
     */
    @POST("/phone/coupons/action/queryCanUseCouponForOrder")
    suspend fun queryCouponsList(@Body params: RequestParam<CouponInfoRequest>): SubsResponseBean<List<CouponInfo>>

    /**
     * This reads the same coupon endpoint but decodes entries as MineCardInfo, so choose between
     * the two methods by the bean the caller needs. The relative path joins the base URL's path.
     */
    @POST("phone/coupons/action/queryCanUseCouponForOrder")
    suspend fun queryCanUseCouponForOrder(@Body params: RequestParam<CanUseCouponParams>): SubsResponseBean<List<MineCardInfo>>

    /**
     * The order number is percent-encoded into a single path segment, so a slash inside it does
     * not add a segment. An empty order number leaves the URL ending in a slash.
     */
    @GET("/phone/electronicContracts/action/queryDetail/{orderNo}")
    suspend fun queryElectronicContracts(
        @Path("orderNo") orderNo: String
    ): SubsResponseBean<OrderDetailTotalElectronicContractsModel>

    /**
     * This and queryOne send the same VipCode wrapper, but this method decodes a list of licence
     * entries while queryOne decodes a single contact.
     */
    @POST("phone/vipLicence/v2/action/queryLicense")
    suspend fun queryLicense(@Body params: RequestParam<VipCode>): SubsResponseBean<List<VipLicencesBack>>

    /**
     * This reads one contact from the unversioned path, whereas vipEmergencyContact reads the v2
     * list and sends no request body at all.
     */
    @POST("phone/vipEmergencyContact/action/queryOne")
    suspend fun queryOne(@Body params: RequestParam<VipCode>): SubsResponseBean<VipEmergencyContact>

    /**
     * A reply without data leaves the list null, so callers must treat a null payload the same as
     * no contacts.
     */
    @GET("/phone/vipEmergencyContact/v2/action/queryList")
    suspend fun vipEmergencyContact(): SubsResponseBean<List<RelationShip>>

    /**
     * The contact bean is posted as the raw JSON body, not inside a RequestParam as in queryOne.
     * The payload is typed Any, so only the wrapper itself tells the caller the outcome.
     */
    @POST("phone/vipEmergencyContact/v2/")
    suspend fun editEmergency(@Body params: VipEmergencyContact): SubsResponseBean<Any>

    /**
     * Like and cancel post the QueryLike bean bare, whereas the two queries that follow wrap it in
     * RequestParam.
     */
    @POST("/phone/newsLikeRecord/")
    suspend fun newsLikeRecord(@Body params: QueryLike): SubsResponseBean<Any>

    @POST("/phone/newsLikeRecord/cancel/")
    suspend fun newsLikeCancel(@Body params: QueryLike): SubsResponseBean<Any>

    /**
     * The like state comes back untyped as Any, so a caller has to inspect the decoded value
     * itself, while queryLikeCount returns a typed LikeCount.
     */
    @POST("/phone/newsLikeRecord/action/queryOne/")
    suspend fun queryLike(@Body params: RequestParam<QueryLike>): SubsResponseBean<Any>

    @POST("/phone/newsLikeRecord/action/queryCount")
    suspend fun queryLikeCount(@Body params: RequestParam<QueryLike>): SubsResponseBean<LikeCount>

    /**
     * The subscription number is encoded as one path segment, and the reply is a list of price
     * detail lines.
     */
    @GET("/phone/subscribeOrderPriceDetails/queryListBySubscriptionNo/{subscriptionNo}")
    suspend fun queryListBySubscriptionNo(@Path("subscriptionNo") subscriptionNo: String): SubsResponseBean<List<SubsAmountDetail>>

    @FormUrlEncoded
    @POST("phone/rightsItem/v2/action/queryList")
    suspend fun queryOrderInfoRights(
        @Field("packageId") packageId: String
    ): SubsResponseBean<List<RightsInfo>>

    /**
     * The PriceHandler bean is serialized as the JSON body and the result is decoded as PriceInfo.
     */
    @POST("/phone/subscriptionPrice/action/priceHandler")
    suspend fun appSubPriceHandlerBody(
        @Body params: PriceHandler
    ): SubsResponseBean<PriceInfo>

    /**
     * Two overloads share this path. An Int argument selects this one and sends cityCode, while a
     * String argument selects the next one and sends city instead. Both decode ChooseTime.
     */
    @FormUrlEncoded
    @POST("phone/v2/subscription/action/getChooseTime")
    suspend fun getChooseTime(
        @Field("cityCode") cityCode: Int
    ): SubsResponseBean<ChooseTime>

    @FormUrlEncoded
    @POST("phone/v2/subscription/action/getChooseTime")
    suspend fun getChooseTime(
        @Field("city") city: String
    ): SubsResponseBean<ChooseTime>

    @POST("phone/subscriber/v2/action/queryCost")
    suspend fun queryOrderCost(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): SubsResponseBean<OrderCostBean>

    /**
     * Period and subscription type both go out as form fields, and the reply is a list of months.
     */
    @FormUrlEncoded
    @POST("phone/calendar/getCalendar")
    suspend fun getCalendar(
        @Field("period") period: Int,
        @Field("subscriptionType") subscriptionType: Int
    ): SubsResponseBean<List<MonthBean>>

    /**
     * The payload is typed Any, so callers rely on the wrapper rather than on any decoded data.
     */
    @POST("phone/subscriber/v2/action/cancelOrder")
    suspend fun cancelOrder(@Body params: RequestParam<CancelOrder>): SubsResponseBean<Any>

    @GET
    fun download(@Url fileUrl: String): Call<ResponseBody>

    /**
     * The id is fixed in the path, so every call reads the same hotline record.
     */
    @GET("phone/customerServiceHotlines/1")
    suspend fun customerServiceHotlines(): SubsResponseBean<Hotline>

    /**
     * This shares its path with queryAppreciationServices but sends type, city and period fields
     * and decodes AddValueServiceData, so the two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("phone/v2/subscription/action/queryAppreciationServices")
    suspend fun queryAddValueServices(
        @Field("subscriptionType") subscriptionType: Int,
        @Field("cityCode") cityCode: String,
        @Field("period") period: Int
    ): SubsResponseBean<MutableList<AddValueServiceData>>

    /**
     * It takes the same QueryConfigsParams as queryConfigs, so one params object can feed both
     * calls.
     */
    @POST("phone/cars/v2/optionalPackageGroupConfigs")
    suspend fun optionalPackageGroupConfigs(
        @Body params: QueryConfigsParams
    ): SubsResponseBean<List<OptionBagData>>

    /**
     * The version query takes its own QueryVersionsParams, unlike the configs and option-group
     * calls around it.
     */
    @POST("phone/car/v2/action/queryVersions")
    suspend fun queryVersions(
        @Body params: QueryVersionsParams
    ): SubsResponseBean<List<VersionData>>

    @POST("phone/car/v2/action/queryConfigs")
    suspend fun queryConfigs(
        @Body params: QueryConfigsParams
    ): SubsResponseBean<List<CarConfigData>>

    /**
     * queryColorList, queryVersionList and queryOthers all post a QueryConfigList and differ only
     * in path and decoded bean.
     */
    @POST("phone/v2/subscription/action/queryColorList")
    suspend fun queryColorList(
        @Body params: QueryConfigList
    ): SubsResponseBean<List<CarColorInfo>>

    @POST("phone/v2/subscription/action/queryVersionList")
    suspend fun queryVersionList(
        @Body params: QueryConfigList
    ): SubsResponseBean<List<CarVersionInfo>>

    /**
     * This reads the optional package list into VipConfigInfo entries.
     */
    @POST("phone/v2/subscription/action/queryOptionalPackageList")
    suspend fun queryOthers(
        @Body params: QueryConfigList
    ): SubsResponseBean<List<VipConfigInfo>>

    /**
     * A successful reply may still carry no picture.
     */
    @POST("phone/v2/subscription/action/queryShowImageForZeekr")
    suspend fun queryShowImageForZallezo (@Body params: CarPicBean): SubsResponseBean<CarPic>

    @POST("phone/v2/subscription/action/queryShowImageForZeekr")
    suspend fun queryShowImageForZallezo ()

    /**
     * Unlike the image query above, this one posts a QueryShowImageRequest and decodes
     * CarImageData.
     */
    @POST("phone/carImage/action/queryShowImage")
    suspend fun queryShowImage (@Body params: QueryShowImageRequest): SubsResponseBean<CarImageData>

    /**
     * The body is a raw map as in queryOrderCost, and the list decodes into a java.util.ArrayList,
     * so callers receive a mutable list.
     */
    @POST("phone/applyReasons/v2/action/queryList")
    suspend fun queryReasonList(@Body params: Map<String, @JvmSuppressWildcards Any>): SubsResponseBean<ArrayList<RefundReasonBean>>

    /**
     * The path names a paged query, and the reply is a single BaseRecordBean rather than a list.
     */
    @POST("/phone/operationLog/action/queryByPage")
    suspend fun queryRecord(@Body params: RequestParam<BaseRecordRequest>): SubsResponseBean<BaseRecordBean>

    @POST("/phone/cars/v2/queryCarDetail")
    suspend fun queryCarConfigDetails(@Body params: QueryCarDetailRequest): SubsResponseBean<CarConfigDetails>

    /**
     * This reads the refund amount from this path as RefundAmountResponse, whereas queryRefundCost
     * posts a raw map to the v2 refundOrders path and decodes BreakContractBean.
     */
    @POST("/phone/refundOrder/v2/queryRefundAmount")
    suspend fun queryRefundAmount(@Body params: RefundAmountRequest): SubsResponseBean<RefundAmountResponse>

    /**
     * Clause content comes back as H5Content inside the wrapper.
     */
    @POST("phone/clause/action/queryOne")
    suspend fun queryClause(@Body params: RequestParam<ClauseParam>): SubsResponseBean<H5Content>

    /**
     * This posts the GenerateOrder bean and returns PayInfo. payDeposit and payAgainSubscription
     * return the same type, keyed by an existing subscriptionNo.
     */
    @POST("phone/v2/subscription/action/paySubscription")
    suspend fun generateOrder(@Body params: GenerateOrder): SubsResponseBean<PayInfo>

    /**
     * Both fields are non-null parameters, so both keys are always present in the form.
     */
    @FormUrlEncoded
    @POST("phone/v2/subscription/action/payDeposit")
    suspend fun payDeposit(
        @Field("depositType") depositType: Int,
        @Field("subscriptionNo") subscriptionNo: String,
    ): SubsResponseBean<PayInfo>

    @FormUrlEncoded
    @POST("phone/v2/subscription/action/payAgainSubscription")
    suspend fun payAgainSubscription(
        @Field("orderChannel") orderChannel: String,
        @Field("subscriptionNo") subscriptionNo: String,
    ): SubsResponseBean<PayInfo>

    /**
     * The order list body is the QueryOrderList bean itself, not a RequestParam wrapper.
     */
    @POST("/phone/v2/subscription/queryPage")
    suspend fun getOrderList(@Body params: QueryOrderList): SubsResponseBean<OrderListResponse>

    /**
     * This fetches one order by number. An empty string would turn the URL into the bare
     * subscription path with a trailing slash.
     */
    @GET("/phone/v2/subscription/{orderNo}")
    suspend fun queryOrderInfo(
        @Path("orderNo") orderNo: String
    ): SubsResponseBean<OrderDetail>

    @POST("phone/subscriber/action/queryOrderPay")
    suspend fun queryOrderPay(
        @Body params: RequestParam<QueryOrderPayRequest>
    ): SubsResponseBean<QueryOrderPayResponse>

    /**
     * The refund id is encoded as a single path segment.
     */
    @GET("phone/refundOrders/app/{id}")
    suspend fun getRefundDetail(@Path("id") id: String): SubsResponseBean<QueryRefundDetailResponse>

    /**
     * The list comes back as the converter decodes it; a reply without data leaves it null.
     */
    @POST("phone/refundOrders/action/queryList")
    suspend fun queryRefundList(@Body params: RequestParam<CarRefundListRequest>): SubsResponseBean<List<CarRefundListReponse>>

    /**
     * This uses a raw map body like queryOrderCost, so the same rule on wildcard-free value types
     * applies.
     */
    @POST("phone/refundOrders/v2/action/queryRefundAmount")
    suspend fun queryRefundCost(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): SubsResponseBean<BreakContractBean>

    /**
     * The receipt list decodes into a MutableList, which callers can change in place.
     */
    @POST("phone/receiptOrders/action/queryList")
    suspend fun queryVoucherList(@Body params: RequestParam<VoucherListRequest>): SubsResponseBean<MutableList<VoucherListResponse>>

    @GET("phone/receiptOrders/{id}")
    suspend fun getVoucherDetail(@Path("id") id: String): SubsResponseBean<QueryVoucherDetailResponse>

    /**
     * commitAudit uses the unversioned path and modifyAudit uses the v2 path. Both post the same
     * IdCardCommitAudit bean and carry an Any payload.
     */
    @POST("phone/vipLicence/commitAudit")
    suspend fun commitAudit(@Body params: IdCardCommitAudit): SubsResponseBean<Any>

    @POST("phone/vipLicence/v2/modifyAudit")
    suspend fun modifyAudit(@Body params: IdCardCommitAudit): SubsResponseBean<Any>

    /**
     * The refund request bean is posted bare to the v2 collection path.
     */
    @POST("phone/refundOrders/v2/")
    suspend fun submitRefund(@Body params: UnSubsBean): SubsResponseBean<Any>

    @POST("phone/subscriptionPackage/queryList")
    suspend fun querySubscriptionPackage(@Body params: QuerySubscriptionPackage): SubsResponseBean<MutableList<SubscriptionPackageBean>>

    @POST("phone/oss/inputFile")
    suspend fun upOssFile(@Body params: MultipartBody): SubsResponseBean<UploadPicBean>

    /**
     * The mapProvider form field selects which provider's qualification entries come back.
     */
    @FormUrlEncoded
    @POST("/phone/map/action/qualification")
    suspend fun qualification(@Field("mapProvider") mapProvider: String): SubsResponseBean<List<MapQualification>>

    @POST("phone/netWork/queryList")
    suspend fun queryMixStoreList(@Body params: QueryMixStoreList): SubsResponseBean<MutableList<ValueNearAddressInfo>>

    /**
     * The channelSource form field chooses which introduction is returned as
     * SubscriptionPackageDetail.
     */
    @FormUrlEncoded
    @POST("/phone/subscriptionIntroduction/action/querySubscriptionIntroduction")
    suspend fun querySubscriptionPackageDetail(@Field("channelSource") channelSource: String): SubsResponseBean<SubscriptionPackageDetail>

    @FormUrlEncoded
    @POST(" phone/v2/subscription/thirdAppLogin")
    suspend fun thirdAppLogin(@Field("userId") userId: String?, @Field("phone") phone: String?, @Field("deviceId") deviceId: String?): SubsResponseBean<UserInfoBean>

    /**
     * This shares its path with queryAddValueServices, but it sends only versionId and decodes
     * entries as ValueAddInfo.
     */
    @FormUrlEncoded
    @POST("phone/v2/subscription/action/queryAppreciationServices")
    suspend fun queryAppreciationServices(@Field("versionId") versionId: String): SubsResponseBean<MutableList<ValueAddInfo>>

    /**
     * This decodes a list, while checkCarOrders below decodes a single CheckCarOrders.
     */
    @POST("phone/checkCarOrders/v2/action/queryList")
    suspend fun checkCarOrdersList(@Body params: RequestParam<QueryCheckCarNo>): SubsResponseBean<List<CheckCarOrders>>

    /**
     * This reads a single check order by number, as the counterpart of the list query above.
     */
    @GET("phone/checkCarOrders/v2/{orderNumber}")
    suspend fun checkCarOrders(@Path("orderNumber") orderNumber: String): SubsResponseBean<CheckCarOrders>

    /**
     * [实名认证]获取驾驶证ocr识别
     */
    @FormUrlEncoded
    @POST("phone/chinaDataPay/v2/action/driverOcrRecognize")
    suspend fun driverOcrRecognize(
        @Field("filepath") filepath: String,
        @Field("type") type: Int
    ): SubsResponseBean<DriverOcrResponse>

    /**
     * [实名认证]获取身份证ocr识别
     */
    @FormUrlEncoded
    @POST("phone/chinaDataPay/v2/action/identityOcrRecognize")
    suspend fun identityOcrRecognize(
        @Field("filepath") filepath: String,
        @Field("type") type: Int
    ): SubsResponseBean<OCRIdCard>

    /**
     * This reads one contract by id into PdfInfo, while queryElectronicContracts reads by order
     * number under the unversioned path.
     */
    @GET("phone/electronicContracts/v2/action/queryDetail/{contractId}")
    suspend fun electronicContractsInfo(@Path("contractId") contractId: String): SubsResponseBean<PdfInfo>

    /**
     * The v2 contract list posts QueryElectronicContracts bare and decodes ElectorContract
     * entries.
     */
    @POST("/phone/electronicContracts/v2/action/queryList")
    suspend fun electronicContractsList(@Body params:QueryElectronicContracts): SubsResponseBean<List<ElectorContract>>

    /**
     * 获取bootConfiguration
     */
    @POST("phone/carVersions/action/bootConfiguration")
    suspend fun queryBootConfiguration(
        @Body params: RequestParam<QueryBootBean>
    ): SubsResponseBean<Any?>

    /**
     * 查询车型版本列表
     */
    @POST("phone/carVersions/action/queryList")
    suspend fun queryCarVersion(
        @Body params: RequestParam<QueryCarBean>
    ): SubsResponseBean<List<CarListInfo>>

    /**
     * 查询电池与电机
     */
    @POST("/phone/carVersions/action/queryBatteryAndMotorList")
    suspend fun queryBatteryAndMotorList(
        @Body params: RequestParam<QueryVersionBean>
    ): SubsResponseBean<CarConfigInfo>

    /**
     * An empty reply has to be handled as well as a list.
     */
    @POST("phone/carBreakRulesLogs/action/queryList")
    suspend fun queryViolation(
        @Body params: RequestParam<SubcriptionNo>
    ): SubsResponseBean<MutableList<ViolationInfo>>

    /**
     * This reads the detail of one violation record by id, with the id encoded as one path
     * segment.
     */
    @GET("phone/carBreakRulesLogs/{id}")
    suspend fun queryViolationDetail(
        @Path("id") id: String
    ): SubsResponseBean<ViolationDetail>

    /**
     * The rights package id is placed in the path, and the reply decodes as SubsRightsBean.
     */
    @GET("phone/rightsPackage/{id}")
    suspend fun rightsPackage(
        @Path("id") id: String
    ): SubsResponseBean<SubsRightsBean>

    /**
     * The news id is placed in the path, and the reply decodes as NewsInfo.
     */
    @GET("phone/news/{newsId}")
    suspend fun getNewsInfo(@Path("newsId") newsId: String): SubsResponseBean<NewsInfo>

    /**
     * The payload is typed Any, so the steward data arrives untyped and callers must read it from
     * whatever structure was decoded.
     */
    @POST("phone/serviceOrders/getStewardBySubscriptionNo")
    suspend fun getStewardInfo(@Body params: RequestParam<StewardInfoRequest>): SubsResponseBean<Any>
}
