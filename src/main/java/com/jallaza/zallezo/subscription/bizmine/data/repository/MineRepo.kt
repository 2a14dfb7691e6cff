/*
 * MineRepo turns each call on a Retrofit LoginService, built for the "Subscription" business, into
 * a cold Flow. The service is created once, in the constructor, and every method uses that one
 * instance. Each method returns a flow that emits exactly one value: the SubsResponseBean that
 * subsCall produces around a single service call. flowOn(Dispatchers.IO) runs that request on the
 * IO dispatcher, while the collector keeps its own context. No request is sent until a flow is
 * collected, and collecting the same flow again sends the request again. upOssFile is the
 * exception: it builds its multipart form eagerly, when it is called.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.api.LoginService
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
import com.zallezo.sdk.network.BizRetrofitManager
import com.zallezo.subscription.common.second.data.BannerBean
import com.zallezo.subscription.common.second.data.H5PayInfo
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.RecordsBean
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.net.subsCall
import com.zallezo.subscription.common.second.utils.UserUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.HashMap

/**
 * Has no state besides apiService, so each new MineRepo looks up its manager and builds its own
 * service.
 */
class MineRepo {

    /**
     * Assigned once in init and never reassigned. It is internal, so code in the same module can
     * call the service directly, without the flow wrapper or the IO dispatcher.
     */
    internal val apiService: LoginService

    init {
        // Both lookups use the key "Subscription", so the manager and the HTTP options must be
        // registered under that exact name.
        val bizRetrofitManager =
            BizRetrofitManager.findBizRetrofitManager("Subscription")

        // fall back to the default host when no HTTP options are registered
        val baseUrl =
            BizRetrofitManager.findBizHttpOptions("Subscription")?.baseUrl ?: "https://api.subscription.example/"

        // If no manager is registered under "Subscription", the !! throws a NullPointerException
        // here, so constructing MineRepo fails before any request is made.
        apiService = bizRetrofitManager!!.createService(baseUrl, LoginService::class.java)
    }

    /**
     * Collecting this flow sends one captcha request for phone and emits the single wrapped
     * result. A second collection sends another request.
     */
    fun getCaptcha(phone: String): Flow<SubsResponseBean<Any>> = flow{
       emit(subsCall {
            apiService.getCaptcha(phone)
        })
    }.flowOn(Dispatchers.IO)

    fun login(captchaCode: String, deviceId: String, loginType: String, phone: String): Flow<SubsResponseBean<UserInfoBean>> = flow{
       // Sent as the form's fields of the same names, with no invite codes. Empty strings are sent
       // unchanged, with no check here.
       emit(subsCall { apiService.login(
            captchaCode = captchaCode,
            deviceId = deviceId,
            loginType = loginType,
            phone = phone,
            inviteCode = null, inviteActivityCode = null,
        ) })
    }.flowOn(Dispatchers.IO)

    /**
     * Same pattern as login, but the whole UserData object is the body and the typed result is
     * Any, not UserInfoBean.
     */
    fun loginBody(userData: UserData): Flow<SubsResponseBean<Any>> = flow{
       emit(subsCall { apiService.loginB(userData) })
    }.flowOn(Dispatchers.IO)

    fun loginMap(userData: HashMap<String, Any>): Flow<SubsResponseBean<Any>> = flow{
        // Hits the same login endpoint as loginBody's UserData body, but the keys are untyped, so
        // a misspelt key still compiles.
        emit(subsCall { apiService.loginMap(userData) })
    }.flowOn(Dispatchers.IO)

    fun upLoadHeadPic(requestBean: EditHeadImgParams): Flow<SubsResponseBean<UserInfoBean>> = flow{
       // Sent bare, as the service takes it. Compare logOut and queryVipInfo, which take an
       // already-wrapped RequestParam.
       emit(subsCall { apiService.upLoadHeadPic(requestBean) })
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike editUserName and upLoadHeadPic, the caller builds the RequestParam wrapper and it is
     * passed through unchanged.
     */
    fun logOut(requestBean: RequestParam<LogoutParams>): Flow<SubsResponseBean<Any>> = flow{
        emit(subsCall {apiService.logOut(requestBean) })
    }.flowOn(Dispatchers.IO)

    /**
     * The bare EditNameParams goes straight to the service, and the result is untyped (Any).
     */
    fun editUserName(requestBean: EditNameParams): Flow<SubsResponseBean<Any>> = flow{
        emit(subsCall { apiService.editUserName(requestBean) })
    }.flowOn(Dispatchers.IO)

    /**
     * Yields the same UserInfoBean type as login and upLoadHeadPic, so callers can handle all
     * three results the same way.
     */
    fun queryVipInfo(requestBean: RequestParam<VipInfo>): Flow<SubsResponseBean<UserInfoBean>> = flow {
        emit(subsCall{apiService.queryVipInfo(requestBean)})
    }.flowOn(Dispatchers.IO)

    fun queryUsingOrderByPage(progressingOrder: ProgressingOrder): Flow<SubsResponseBean<UsingOrderRecords>> = flow {
        // Callers pass the bare ProgressingOrder, and it is sent bare.
        emit(subsCall { apiService.queryUsingOrderByPage(progressingOrder) }) }.flowOn(Dispatchers.IO)

    /**
     * Unlike queryUsingOrderByPage, which returns a UsingOrderRecords page, this emits a plain
     * List of OrderDetail.
     */
    fun getProgressingSubscriptionOrder(progressingSubscriptionOrder: ProgressingSubscriptionOrder): Flow<SubsResponseBean<List<OrderDetail>>> = flow{
        emit(subsCall { apiService.getProgressingSubscriptionOrder(progressingSubscriptionOrder) })
    }.flowOn(Dispatchers.IO)

    /**
     * subscriptionNo is passed as a String, with no check for empty or blank input.
     */
    fun getBySubscriptionNo(subscriptionNo:String): Flow<SubsResponseBean<ResponseOrderId>> = flow{
        emit(subsCall { apiService.getBySubscriptionNo(subscriptionNo) })
    }.flowOn(Dispatchers.IO)

    /**
     * A successful exchange emits a List of MineCardInfo, the same item type that the card list
     * queries page through.
     */
    fun exchangeCoupon(requestBean: ExChangeCouponParams): Flow<SubsResponseBean<List<MineCardInfo>>> = flow{
        emit(subsCall { apiService.exchangeCoupon(requestBean) })
    }.flowOn(Dispatchers.IO)

    /**
     * This takes RequestParam<CardListParams>, whereas queryCardHistory, queryCardCount and
     * queryCardTotal all take RequestParam<CardMemberId>.
     */
    fun queryCardList(requestBean: RequestParam<CardListParams>): Flow<SubsResponseBean<RecordsBean<MineCardInfo>>> = flow{
        emit(subsCall { apiService.queryCardList(requestBean) })
    }.flowOn(Dispatchers.IO)

    /**
     * Shares its request type with queryCardCount and queryCardTotal, so one built
     * RequestParam<CardMemberId> can be passed to all three.
     */
    fun queryCardHistory(requestBean: RequestParam<CardMemberId>): Flow<SubsResponseBean<RecordsBean<MineCardInfo>>> = flow{
        emit(subsCall { apiService.queryCardHistory(requestBean) })
    }.flowOn(Dispatchers.IO)

    /**
     * Gets a CardCount for the same member parameters that queryCardHistory and queryCardTotal
     * use.
     */
    fun queryCardCount(requestBean: RequestParam<CardMemberId>): Flow<SubsResponseBean<CardCount>> = flow{
        emit(subsCall { apiService.queryCardCount(requestBean) })
    }.flowOn(Dispatchers.IO)

    fun getBanner(requestBean: BannerRequestBean): Flow<SubsResponseBean<List<BannerBean>>> = flow {
        emit(subsCall {
            apiService.getBanner(requestBean)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Returns H5PayInfo, which a caller can use to resume payment for an existing subscription.
     */
    fun payAgainSubscription(orderChannel: String, subscriptionNo: String): Flow<SubsResponseBean<H5PayInfo>> = flow {
        emit(subsCall {
            // Sent as the form fields orderChannel and subscriptionNo.
            apiService.payAgainSubscription(orderChannel, subscriptionNo)
        })
    }.flowOn(Dispatchers.IO)

    fun queryByPage(requestBean: RequestParam<QuerySubParams>): Flow<SubsResponseBean<SubOrderInfo>> = flow {
        emit(subsCall {
            apiService.queryByPage(requestBean)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Same request type as queryCardHistory, and it also returns a RecordsBean of MineCardInfo,
     * but through its own service method.
     */
    fun queryCardTotal(requestBean: RequestParam<CardMemberId>): Flow<SubsResponseBean<RecordsBean<MineCardInfo>>> = flow {
        emit(subsCall { apiService.queryCardTotal(requestBean) })
    }.flowOn(Dispatchers.IO)

    /**
     * queryOne and queryLicense both take RequestParam<VipCode>. The VipEmergencyContact emitted
     * here is the same type that editEmergency accepts.
     */
    fun queryOne(requestBean: RequestParam<VipCode>): Flow<SubsResponseBean<VipEmergencyContact>> = flow {
        emit(subsCall { apiService.queryOne(requestBean) })
    }.flowOn(Dispatchers.IO)

    /**
     * Emits a list, so a member can have several VipLicencesBack entries for the same VipCode.
     */
    fun queryLicense(requestBean: RequestParam<VipCode>): Flow<SubsResponseBean<List<VipLicencesBack>>> = flow {
        emit(subsCall { apiService.queryLicense(requestBean) })
    }.flowOn(Dispatchers.IO)

    /**
     * commitAudit and modifyAudit send the same IdCardCommitAudit body to two different service
     * methods. The caller chooses which one applies.
     */
    fun commitAudit(idCardCommitAudit: IdCardCommitAudit): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall { apiService.commitAudit(idCardCommitAudit) })
    }.flowOn(Dispatchers.IO)

    fun modifyAudit(idCardCommitAudit: IdCardCommitAudit): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall { apiService.modifyAudit(idCardCommitAudit) })
    }.flowOn(Dispatchers.IO)

    /**
     * The body is CreateReceiptParams, while editing uses EditReceiptParams and deleting uses only
     * the id.
     */
    fun createReceipt(requestBean: CreateReceiptParams): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall { apiService.createReceipt(requestBean) })
    }.flowOn(Dispatchers.IO)

    fun editReceipt(requestBean: EditReceiptParams): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall { apiService.editReceipt(requestBean) })
    }.flowOn(Dispatchers.IO)

    /**
     * Only the String id is sent, and the result is untyped (Any).
     */
    fun deleteReceipt(id: String): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall { apiService.deleteReceipt(id) })
    }.flowOn(Dispatchers.IO)

    /**
     * Items come back as EditReceiptParams, so an element of this list can be changed and passed
     * to editReceipt.
     */
    fun queryReceiptList(requestBean: RequestParam<VipInfo>): Flow<SubsResponseBean<List<EditReceiptParams>>> = flow {
        emit(subsCall { apiService.queryReceiptList(requestBean) })
    }.flowOn(Dispatchers.IO)

    /**
     * identityType is an Int passed through unchanged, with no range check in this method.
     */
    fun identityOcrRecognize(filePath: String, identityType: Int): Flow<SubsResponseBean<OCRIdCard>> = flow {
        emit(subsCall {
            // filePath is the address of the already uploaded image (callers pass upFileToOss's
            // authUrl); it goes as the form field "filepath", the type as "type".
            apiService.identityOcrRecognize(filePath, identityType)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Sends the same form as identityOcrRecognize, but to the driver endpoint, and it
     * parses a DriverOcrResponse.
     */
    fun driverOcrRecognize(filePath: String, identityType: Int): Flow<SubsResponseBean<DriverOcrResponse>> = flow {
        emit(subsCall {
            apiService.driverOcrRecognize(filePath, identityType)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Everything before the return runs when upOssFile is called, not when the flow is collected.
     * The file name and the token are therefore fixed at that moment.
     */
    fun upOssFile(file: File): Flow<SubsResponseBean<UploadPicBean>> {
        val builder= MultipartBody.Builder().setType(MultipartBody.FORM)
        // The name is the current epoch time in milliseconds plus ".jpg". For example, a clock
        // reading of 1234 ms gives "1234.jpg".
        val uploadName = "${System.currentTimeMillis()}.jpg"
        // UserUtil.getToken()!! throws a NullPointerException in the caller's thread if there is
        // no token, before any flow is returned. The file's bytes are read only when OkHttp writes
        // the request body.
        builder.addFormDataPart("fileName", uploadName)
                .addFormDataPart("vipCode", UserUtil.getToken()!!)
                .addFormDataPart("dirPath", "zeekrgo/userCert/")
                .addFormDataPart("fileName", uploadName)
                .addFormDataPart(
                        "file", file.name,
                        RequestBody.create(
                                "image/png".toMediaTypeOrNull(),
                                file
                        )
                )
        // builder.build() runs inside the flow, so each collection builds a new MultipartBody from
        // the same parts, with the same uploadName.
        return flow {
            emit(subsCall { apiService.upOssFile(builder.build()) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Takes no arguments, so each collection sends the same request and emits the current Hotline.
     */
    fun customerServiceHotlines(): Flow<SubsResponseBean<Hotline>> = flow {
        emit(subsCall { apiService.customerServiceHotlines() })
    }.flowOn(Dispatchers.IO)

    fun checkCarOrders(orderNumber: String): Flow<SubsResponseBean<CheckCarOrders>> = flow {
        // The orderNumber argument is sent as the last segment of the path.
        emit(subsCall { apiService.checkCarOrders(orderNumber) })
    }.flowOn(Dispatchers.IO)

    fun checkCarOrdersList(requestBean: RequestParam<QueryCheckCarNo>): Flow<SubsResponseBean<List<CheckCarOrders>>> = flow {
        // Takes an already-wrapped RequestParam, unlike checkCarOrders, which takes the bare
        // order number.
        emit(subsCall { apiService.checkCarOrdersList(requestBean) })
    }.flowOn(Dispatchers.IO)

    /**
     * Takes no arguments. It emits a QueryCommonQuestionForH5Data value.
     */
    fun queryCommonQuestionForH5(): Flow<SubsResponseBean<QueryCommonQuestionForH5Data>> = flow {
        emit(subsCall { apiService.queryCommonQuestionForH5() })
    }.flowOn(Dispatchers.IO)

    /**
     * eContractsNo is a plain String, passed through unchanged.
     */
    fun queryJumpEContracts(eContractsNo: String): Flow<SubsResponseBean<JumpEContractsList>> = flow {
        emit(subsCall { apiService.queryJumpEContracts(eContractsNo) })
    }.flowOn(Dispatchers.IO)

    /**
     * Emits a list of RelationShip entries.
     */
    fun vipEmergencyContact(): Flow<SubsResponseBean<List<RelationShip>>> = flow {
        emit(subsCall { apiService.vipEmergencyContact() })
    }.flowOn(Dispatchers.IO)

    /**
     * Takes a VipEmergencyContact, the type queryOne emits, so a fetched contact can be changed
     * and sent back here.
     */
    fun editEmergency(params: VipEmergencyContact): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall { apiService.editEmergency(params) })
    }.flowOn(Dispatchers.IO)
}
