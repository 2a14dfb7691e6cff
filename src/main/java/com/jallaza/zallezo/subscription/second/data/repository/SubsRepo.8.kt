package com.jallaza.zallezo.subscription.second.data.repository

import b8.ContextProvider
import com.jallaza.zallezo.subscription.second.data.bean.RelationShip
import com.jallaza.zallezo.subscription.second.data.bean.SubsRightsBean
import com.jallaza.zallezo.subscription.second.data.bean.UnSubsBean
import com.jallaza.zallezo.subscription.second.data.bean.UploadPicBean
import com.jallaza.zallezo.subscription.second.data.bean.ViolationDetail
import com.jallaza.zallezo.subscription.second.data.bean.VoucherListRequest
import com.jallaza.zallezo.subscription.second.data.bean.VoucherListResponse
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.net.subsCall
import com.zallezo.subscription.common.second.utils.UserUtil
import e8.Flow
import e8.flow
import e8.flowOn
import k8.MediaType
import k8.OssFileUploadBody
import k8.RequestBody
import java.io.File

/**
 * Every method returns a flow that emits exactly one subsCall result. The request runs on
 * ContextProvider.ioDispatcher() and is sent again each time the flow is collected.
 */
class SubsRepo {

    fun queryViolationDetail(id: String): Flow<SubsResponseBean<ViolationDetail>> {
        return  flow {
            emit(subsCall { subsApi.queryViolationDetail(id) })
        }.flowOn(ContextProvider.ioDispatcher())
    }

    fun queryVoucherList(requestParam: RequestParam<VoucherListRequest>): Flow<SubsResponseBean<List<VoucherListResponse>>> = flow {
        emit(subsCall { subsApi.queryVoucherList(requestParam) })
    }.flowOn(ContextProvider.ioDispatcher())

    fun rightsPackage(id: String): Flow<SubsResponseBean<SubsRightsBean>> = flow {
        emit(subsCall { subsApi.rightsPackage(id) })
    }.flowOn(ContextProvider.ioDispatcher())

    // 申请退款
    fun submitRefund(params: UnSubsBean): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall { subsApi.submitRefund(params) })
    }.flowOn(ContextProvider.ioDispatcher())

    // 订阅3方跳转时需要的登录调用
    fun thirdAppLogin(
        userId: String,
        phone: String,
        deviceId: String
    ): Flow<SubsResponseBean<UserInfoBean>> = flow {
        emit(subsCall { subsApi.thirdAppLogin(userId, phone, deviceId) })
    }.flowOn(ContextProvider.ioDispatcher())

    /**
     * The upload request is built as soon as this is called, not when the flow is collected, so
     * the timestamp name and UserUtil.getToken() are read at call time. A token changed after that
     * is not picked up.
     */
    fun upOssFile(file: File): Flow<SubsResponseBean<UploadPicBean>> {
        // multipart form: file name, token, target folder and the image itself
        val builder = OssFileUploadBody.OssUploadRequestBuilder()
        builder
            .addField("fileName", System.currentTimeMillis().toString() + ".jpg")
            .addField("vipCode", UserUtil.getToken())
            .addField("dirPath", "zeekrgo/userCert/")
            .addField("fileName", System.currentTimeMillis().toString() + ".jpg")
            .addFile(
                "file",
                file.name,
                RequestBody.create(MediaType.b("image/png"), file)
            )
        // Every collection sends this same builder, so a retried collection reuses the same
        // generated file name.
        return flow {
            emit(subsCall { subsApi.upOssFile(builder) })
        }.flowOn(ContextProvider.ioDispatcher())

    }

    // 紧急联系人
    fun vipEmergencyContact( ): Flow<SubsResponseBean<List<RelationShip>>> = flow {
        emit(subsCall { subsApi.vipEmergencyContact() })
    }.flowOn(ContextProvider.ioDispatcher())

}
