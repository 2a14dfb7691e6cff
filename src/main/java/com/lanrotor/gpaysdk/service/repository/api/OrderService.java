/*
 * Declares the Retrofit endpoints for the cashier: order status and amount queries, fetching pay
 * info for a chosen method, pre-authorization freeze and query, and remittance. Every method takes
 * the Authorization header value first. Each returns its reply as LiveData of ApiResponse. An
 * implementation comes from ApiService.create(OrderService.class), which resolves these relative
 * paths against RetrofitClient's base URL.
 */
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

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface OrderService {
    /**
     * payId fills the {payId} path segment; unlike queryOrderPayStatusLiveData on the v2 path,
     * this v3 query also sends terminalType.
     */
    @GET("api/v2/mobile/cashier/v3/order/query/{payId}")
    LiveData<ApiResponse<CashierOrderQueryOutMsg>> queryOrderStatusLiveData(
            @Header("Authorization") String auth,
            @Path("payId") String payId,
            @Query("terminalType") String terminalType
    );

    @GET("api/v2/mobile/cashier/v3/order/query/amount/{payId}")
    LiveData<ApiResponse<QueryAmountRes>> queryOrderPayAmount(
            @Header("Authorization") String auth,
            @Path("payId") String payId
    );

    @GET("api/v2/mobile/cashier/v2/query/{payId}")
    LiveData<ApiResponse<CashierOrderQueryOutMsg>> queryOrderPayStatusLiveData(
            @Header("Authorization") String auth,
            @Path("payId") String payId
    );

    /**
     * orderNum is sent under the query name payId; Retrofit drops any query parameter passed as
     * null, so stage or amount can be left out.
     */
    @GET("api/v2/mobile/cashier/v3/pay")
    LiveData<ApiResponse<GPayData>> getOrderPayChannelPayInfoLiveData(
            @Header("Authorization") String auth,
            @Query("payId") String orderNum,
            @Query("payMethodCode") String payMethodCode,
            @Query("stage") String stage,
            @Query("amount") String amount,
            @Query("terminalType") String terminalType
    );

    /**
     * The request object is written as the body by the converter configured on the Retrofit
     * client.
     */
    @POST("api/v2/mobile/cashier/preAuth/freeze")
    LiveData<ApiResponse<PreAuthFreezeRes>> preAuthFreeze(
            @Header("Authorization") String auth,
            @Body GPayPreAuthReq preAuthReq
    );

    @POST("api/v2/mobile/cashier/preAuth/query")
    LiveData<ApiResponse<PreAuthFreezeRes>> preAuthQuery(
            @Header("Authorization") String auth,
            @Body GPayPreAuthResultCheck checkReq
    );

    /**
     * Each map entry becomes one query parameter, with its value turned to text by toString;
     * Retrofit rejects a null key or value.
     */
    @GET("api/v2/mobile/cashier/v3/remit")
    LiveData<ApiResponse<RemittanceRes>> remit(
            @Header("Authorization") String auth,
            @QueryMap Map<String, Object> params
    );

}
