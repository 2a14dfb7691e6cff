package com.jallaza.zallezo.subscription.second.data.repository

import b8.y0_2
import com.jallaza.zallezo.subscription.second.data.bean.IdCardCommitAudit
import com.jallaza.zallezo.subscription.second.data.bean.MapQualification
import com.jallaza.zallezo.subscription.second.data.bean.OCRIdCard
import com.jallaza.zallezo.subscription.second.data.bean.OptionBagData
import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.jallaza.zallezo.subscription.second.data.bean.QueryConfigsParams
import com.jallaza.zallezo.subscription.second.data.bean.QueryLike
import com.jallaza.zallezo.subscription.second.data.bean.QueryVoucherDetailResponse
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.net.subsCall
import e8.b
import e8.d_2

// Each function wraps one network call in a flow that emits its single response.
class SubsRepo {

    fun getVoucherDetail(id: String): b<SubsResponseBean<QueryVoucherDetailResponse>> = d_2.p(d_2.o {
        emit(subsCall { subscriptionApi.getVoucherDetail(id) })
    }, y0_2.b())

    /**
     * filePath and type are forwarded unchanged, with no check here.
     */
    fun identityOcrRecognize(filePath: String, type: Int): b<SubsResponseBean<OCRIdCard>> = d_2.p(d_2.o {
        emit(subsCall { subscriptionApi.identityOcrRecognize(filePath, type) })
    }, y0_2.b())

    /**
     * The payload is typed Any, so callers can rely only on the response wrapper, not on a typed
     * body.
     */
    fun modifyAudit(idCardCommitAudit: IdCardCommitAudit): b<SubsResponseBean<Any>> = d_2.p(d_2.o {
        emit(subsCall { subscriptionApi.modifyAudit(idCardCommitAudit) })
    }, y0_2.b())

    /**
     * Cancel and record take the same QueryLike bean, so one request object can drive both the
     * like and its undo.
     */
    fun newsLikeCancel(requestBean: QueryLike): b<SubsResponseBean<Any>> = d_2.p(d_2.o {
        emit(subsCall { subscriptionApi.newsLikeCancel(requestBean) })
    }, y0_2.b())

    fun newsLikeRecord(requestBean: QueryLike): b<SubsResponseBean<Any>> = d_2.p(d_2.o {
        emit(subsCall { subscriptionApi.newsLikeRecord(requestBean) })
    }, y0_2.b())

    fun optionalPackageGroupConfigs(queryConfigsParams: QueryConfigsParams): b<SubsResponseBean<List<OptionBagData>>> = d_2.p(d_2.o {
        emit(subsCall { subscriptionApi.optionalPackageGroupConfigs(queryConfigsParams) })
    }, y0_2.b())

    fun payAgainSubscription(orderChannel: String, subscriptionNo: String): b<SubsResponseBean<PayInfo>> = d_2.p(d_2.o {
        emit(subsCall { subscriptionApi.payAgainSubscription(orderChannel,subscriptionNo) })
    }, y0_2.b())

    /**
     * orderChannel is an Int here but a String in payAgainSubscription, so a channel value cannot
     * be passed between the two calls without converting it.
     */
    fun payDeposit(orderChannel: Int, subscriptionNo: String): b<SubsResponseBean<PayInfo>> = d_2.p(d_2.o {
        emit(subsCall { subscriptionApi.payDeposit(orderChannel,subscriptionNo) })
    }, y0_2.b())

    fun qualification(mapProvider: String): b<SubsResponseBean<List<MapQualification>>> = d_2.p(d_2.o {
        emit(subsCall { subscriptionApi.qualification(mapProvider) })
    }, y0_2.b())

}
