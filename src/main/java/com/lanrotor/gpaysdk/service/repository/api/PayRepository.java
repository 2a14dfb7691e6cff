package com.lanrotor.gpaysdk.service.repository.api;

import androidx.lifecycle.LiveData;

import com.lanrotor.gpaysdk.common.GPayData;
import com.lanrotor.gpaysdk.common.GPayPreAuthReq;
import com.lanrotor.gpaysdk.common.GPayPreAuthResultCheck;
import com.lanrotor.gpaysdk.service.models.CashierOrderQueryOutMsg;
import com.lanrotor.gpaysdk.service.models.PreAuthFreezeRes;
import com.lanrotor.gpaysdk.service.models.QueryAmountRes;
import com.lanrotor.gpaysdk.service.models.RemittanceRes;
import com.lanrotor.gpaysdk.service.repository.ApiResponse;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The cashier calls the pay pages make: order query, channel pay info, amount polling, result
 * query, bank remittance and the Alipay deposit pre-auth. Paths are relative to the cashier base
 * URL; the cashier token goes in the Authorization header as it is. Results come as LiveData
 * through the LiveData call adapter that RetrofitClient registers.
 */
public interface PayRepository {

    /** The order to pay: status, amounts, pay methods, installments. */
    @GET("api/v2/mobile/cashier/v3/order/query/{payId}")
    LiveData<ApiResponse<CashierOrderQueryOutMsg>> queryOrder(
            @Header("Authorization") String auth,
            @Path("payId") String payId,
            @Query("terminalType") String terminalType,
            @Query("sdkVersion") String sdkVersion
    );

    /** Pay info for the chosen channel; the body is a GPayAuthV4Req as JSON. */
    @POST("api/v2/mobile/cashier/v4/pay")
    LiveData<ApiResponse<GPayData>> getOrderPayInfo(
            @Header("Authorization") String auth,
            @Header("User-Agent") String userAgent,
            @Body RequestBody body
    );

    /** What is still unpaid on the order, polled after a payment. */
    @GET("api/v2/mobile/cashier/v3/order/query/amount/{payId}")
    LiveData<ApiResponse<QueryAmountRes>> pollPayOrder(
            @Header("Authorization") String auth,
            @Path("payId") String payId
    );

    /** The outcome of one payment, by its transaction number. */
    @GET("api/v2/mobile/cashier/v2/query/{payTransactionNo}")
    LiveData<ApiResponse<CashierOrderQueryOutMsg>> queryOrderResult(
            @Header("Authorization") String auth,
            @Path("payTransactionNo") String payTransactionNo
    );

    /** The account to remit to; the body is a GPayRemitV4Req as JSON. */
    @POST("api/v2/mobile/cashier/v4/remit")
    LiveData<ApiResponse<RemittanceRes>> remit(
            @Header("Authorization") String auth,
            @Body RequestBody body
    );

    /** Starts an Alipay deposit freeze; the result carries the order info for the Alipay SDK. */
    @POST("api/v2/mobile/cashier/preAuth/freeze")
    LiveData<ApiResponse<PreAuthFreezeRes>> preAuth(
            @Header("Authorization") String auth,
            @Body GPayPreAuthReq preAuthReq
    );

    /** Whether the deposit is frozen now. */
    @POST("api/v2/mobile/cashier/preAuth/query")
    LiveData<ApiResponse<PreAuthFreezeRes>> preAuthResult(
            @Header("Authorization") String auth,
            @Body GPayPreAuthResultCheck checkReq
    );
}
