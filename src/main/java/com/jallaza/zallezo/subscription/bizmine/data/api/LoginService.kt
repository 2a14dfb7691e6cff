/*
 * Declares the Retrofit endpoints for the account area: login, profile, emergency contacts,
 * licence audits and OCR, invoices, orders, coupons, contracts, FAQ and banners. Every call is a
 * suspend function that returns a SubsResponseBean wrapper, and callers check its code before
 * using the body, as queryMessageOrNotifyCollect does with "0". Several paths start with "/" and
 * others do not, which changes how Retrofit resolves them against the base URL.
 */
package com.jallaza.zallezo.subscription.bizmine.data.api

import com.jallaza.zallezo.subscription.bizmine.data.bean.BannerRequestBean
import com.jallaza.zallezo.subscription.bizmine.data.bean.CardCount
import com.jallaza.zallezo.subscription.bizmine.data.bean.CheckCarOrders
import com.jallaza.zallezo.subscription.bizmine.data.bean.CreateReceiptParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.DriverOcrResponse
import com.jallaza.zallezo.subscription.bizmine.data.bean.EditReceiptParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.ExChangeCouponParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.Hotline
import com.jallaza.zallezo.subscription.bizmine.data.bean.IdCardCommitAudit
import com.jallaza.zallezo.subscription.bizmine.data.bean.JumpEContractsList
import com.jallaza.zallezo.subscription.bizmine.data.bean.OCRIdCard
import com.jallaza.zallezo.subscription.bizmine.data.bean.OrderDetail
import com.jallaza.zallezo.subscription.bizmine.data.bean.QueryCommonQuestionForH5Data
import com.jallaza.zallezo.subscription.bizmine.data.bean.RelationShip
import com.jallaza.zallezo.subscription.bizmine.data.bean.ResponseOrderId
import com.jallaza.zallezo.subscription.bizmine.data.bean.SubOrderInfo
import com.jallaza.zallezo.subscription.bizmine.data.bean.UploadPicBean
import com.jallaza.zallezo.subscription.bizmine.data.bean.UserData
import com.jallaza.zallezo.subscription.bizmine.data.bean.UsingOrderRecords
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipCode
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipEmergencyContact
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipInfo
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipLicencesBack
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.CardListParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.CardMemberId
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.EditHeadImgParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.EditNameParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.LogoutParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.ProgressingOrder
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.ProgressingSubscriptionOrder
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.QueryCheckCarNo
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.QuerySubParams
import com.zallezo.subscription.common.second.data.BannerBean
import com.zallezo.subscription.common.second.data.H5PayInfo
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.RecordsBean
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit builds the implementation at runtime from these annotations. Each method suspends until
 * the response has been converted.
 */
interface LoginService {
    @FormUrlEncoded
    @POST("phone/vip/login")
    suspend fun login(
        @Field("captchaCode") captchaCode: String,
        @Field("deviceId") deviceId: String?,
        @Field("loginType") loginType: String?,
        @Field("phone") phone: String,
        @Field("inviteCode") inviteCode: String?,
        @Field("inviteActivityCode") inviteActivityCode: String?,
    ): SubsResponseBean<UserInfoBean>


    @POST("phone/vip/action/queryVipInfo")
    suspend fun queryVipInfo(@Body request: RequestParam<VipInfo>): SubsResponseBean<UserInfoBean>

    /**
     * Both OCR calls send the same two form fields to different paths and differ only in their
     * response type.
     */
    @FormUrlEncoded
    @POST("phone/chinaDataPay/v2/action/identityOcrRecognize")
    suspend fun identityOcrRecognize(
        @Field("filepath") filepath: String,
        @Field("type") type: Int,
    ): SubsResponseBean<OCRIdCard>

    @FormUrlEncoded
    @POST("phone/chinaDataPay/v2/action/driverOcrRecognize")
    suspend fun driverOcrRecognize(
        @Field("filepath") filepath: String,
        @Field("type") type: Int,
    ): SubsResponseBean<DriverOcrResponse>

    /**
     * The hotline id 1 is fixed in the path, so this call takes no arguments.
     */
    @GET("phone/customerServiceHotlines/1")
    suspend fun customerServiceHotlines(): SubsResponseBean<Hotline>

    /**
     * This call and upLoadHeadPic both PUT the same path and differ only by body type. The Any
     * response means callers read only the status.
     */
    @PUT("phone/vip/")
    suspend fun editUserName(@Body editNameParams: EditNameParams): SubsResponseBean<Any>

    @PUT("phone/vip/")
    suspend fun upLoadHeadPic(@Body editHeadImgParams: EditHeadImgParams): SubsResponseBean<UserInfoBean>

    @POST("phone/vipEmergencyContact/action/queryOne")
    suspend fun queryOne(@Body codeParams: RequestParam<VipCode>): SubsResponseBean<VipEmergencyContact>

    /**
     * The trailing slash is part of the path and is sent as written.
     */
    @POST("phone/vipEmergencyContact/v2/")
    suspend fun editEmergency(@Body emergencyParams: VipEmergencyContact): SubsResponseBean<Any>

    /**
     * A leading "/" makes Retrofit resolve the path from the host root, dropping any path segment
     * of the base URL; the same applies to the other calls starting with "/".
     */
    @GET("/phone/vipEmergencyContact/v2/action/queryList")
    suspend fun vipEmergencyContact(): SubsResponseBean<List<RelationShip>>

    @FormUrlEncoded
    @POST("phone/vip/getCaptcha")
    suspend fun getCaptcha(@Field("phone") phone: String): SubsResponseBean<Any>


    /**
     * modifyAudit uses the v2 path, while commitAudit posts the same IdCardCommitAudit body to the
     * unversioned path.
     */
    @POST("phone/vipLicence/v2/modifyAudit")
    suspend fun modifyAudit(@Body commandParams: IdCardCommitAudit): SubsResponseBean<Any>

    @POST("phone/vipLicence/v2/action/queryLicense")
    suspend fun queryLicense(@Body codeParams: RequestParam<VipCode>): SubsResponseBean<List<VipLicencesBack>>

    /**
     * Invoices use one base path: POST creates, PUT edits and DELETE removes by id.
     */
    @POST("phone/vipInvoice/")
    suspend fun createReceipt(@Body commandParams: CreateReceiptParams): SubsResponseBean<Any>

    @POST("phone/vipInvoice/action/queryList")
    suspend fun queryReceiptList(@Body codeParams: RequestParam<VipInfo>): SubsResponseBean<List<EditReceiptParams>>

    @PUT("phone/vipInvoice/")
    suspend fun editReceipt(@Body commandParams: EditReceiptParams): SubsResponseBean<Any>

    @DELETE("phone/vipInvoice/{id}")
    suspend fun deleteReceipt(@Path("id") id: String?): SubsResponseBean<Any>

    @POST("phone/vipLicence/commitAudit")
    suspend fun commitAudit(@Body commandParams: IdCardCommitAudit): SubsResponseBean<Any>


    /**
     * Lists orders by POSTing a query, and checkCarOrders then fetches a single one by orderNumber
     * in the path.
     */
    @POST("phone/checkCarOrders/v2/action/queryList")
    suspend fun checkCarOrdersList(@Body codeParams: RequestParam<QueryCheckCarNo>): SubsResponseBean<List<CheckCarOrders>>


    @GET("phone/checkCarOrders/v2/{orderNumber}")
    suspend fun checkCarOrders(@Path("orderNumber") orderNumber: String): SubsResponseBean<CheckCarOrders>

    @POST("phone/subscriber/action/queryByPage")
    suspend fun queryByPage(@Body requestParams: RequestParam<QuerySubParams>): SubsResponseBean<SubOrderInfo>

    /**
     * subscriptionNo is put into the path and URL-encoded by Retrofit, since encoded is not set.
     */
    @GET("/phone/v2/subscription/getBySubscriptionNo/{subscriptionNo}")
    suspend fun getBySubscriptionNo(@Path("subscriptionNo") subscriptionNo: String): SubsResponseBean<ResponseOrderId>

    /**
     * This posts the same login path as a JSON body instead of form fields; how UserData
     * serializes depends on the configured converter.
     */
    @POST("phone/vip/login")
    suspend fun loginB(@Body userData: UserData): SubsResponseBean<Any>

    @POST("phone/oss/inputFile")
    suspend fun upOssFile(@Body file: MultipartBody): SubsResponseBean<UploadPicBean>

    @POST("phone/exchangeCode/action/receive")
    suspend fun exchangeCoupon(@Body commandParams: ExChangeCouponParams): SubsResponseBean<List<MineCardInfo>>

    /**
     * queryCardTotal and queryCardList hit the same path and differ only in their request
     * parameter type.
     */
    @POST("phone/coupons/action/queryNotUsedByPage")
    suspend fun queryCardTotal(@Body codeParams: RequestParam<CardMemberId>): SubsResponseBean<RecordsBean<MineCardInfo>>

    @POST("phone/coupons/action/queryNotUsedByPage")
    suspend fun queryCardList(@Body codeParams: RequestParam<CardListParams>): SubsResponseBean<RecordsBean<MineCardInfo>>

    /**
     * Returns expired and used coupons in the same paged RecordsBean shape as the not-used
     * queries.
     */
    @POST("phone/coupons/action/queryExpiredAndUsedCouponByPage")
    suspend fun queryCardHistory(@Body codeParams: RequestParam<CardMemberId>): SubsResponseBean<RecordsBean<MineCardInfo>>

    /**
     * The CardCount body holds counts grouped by discount kind.
     */
    @POST("phone/coupons/action/countByDiscountKind")
    suspend fun queryCardCount(@Body codeParams: RequestParam<CardMemberId>): SubsResponseBean<CardCount>

    @GET("phone/electronicContracts/action/queryDetail/{eContractsNo}")
    suspend fun queryJumpEContracts(@Path("eContractsNo") eContractsNo: String): SubsResponseBean<JumpEContractsList>

    @POST("phone/vip/logout")
    suspend fun logOut(@Body request: RequestParam<LogoutParams>): SubsResponseBean<Any>

    /**
     * Re-triggers payment for an existing subscription, and the H5PayInfo result carries what the
     * client needs to pay through a web page.
     */
    @FormUrlEncoded
    @POST("phone/v2/subscription/action/payAgainSubscription")
    suspend fun payAgainSubscription(
        @Field("orderChannel") orderChannel: String,
        @Field("subscriptionNo") subscriptionNo: String,
    ): SubsResponseBean<H5PayInfo>

    /**
     * The Unit default lets callers omit the argument, and the request body is whatever the
     * configured converter produces for Unit.
     */
    @POST("/phone/commonQuestion/queryCommonQuestionForH5")
    suspend fun queryCommonQuestionForH5(
        @Body body: Unit = Unit,
    ): SubsResponseBean<QueryCommonQuestionForH5Data>

    @POST("/phone/subscriber/action/queryByResortedPage")
    suspend fun queryUsingOrderByPage(@Body body: ProgressingOrder): SubsResponseBean<UsingOrderRecords>

    /**
     * A third form of the login call, where the map entries become the JSON body fields.
     */
    @POST("phone/vip/login")
    suspend fun loginMap(@Body bodyMap: HashMap<String, Any>): SubsResponseBean<Any>

    /**
     * Returns a list of OrderDetail for in-progress subscriptions, posted from the host root.
     */
    @POST("/phone/v2/subscription/getProgressingSubscriptionOrder")
    suspend fun getProgressingSubscriptionOrder(@Body body: ProgressingSubscriptionOrder): SubsResponseBean<List<OrderDetail>>



    /**
     * Banners are filtered by the BannerRequestBean body and returned as a list.
     */
    @POST("phone/bannerDeploy/action/queryList")
    suspend fun getBanner(@Body body: BannerRequestBean): SubsResponseBean<List<BannerBean>>
}
