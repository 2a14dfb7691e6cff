/*
 * Public entry points for host apps: select the server environment, register the Application, and
 * launch the payment screen. init delegates to RetrofitClient.switchEnv, which sets the base URL
 * and the logging flag; initContext hands the Application to Utils, which the request-header
 * interceptor reads to get the appName.
 */
package com.lanrotor.gpaysdk.utils;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanrotor.gpaysdk.common.GPayReq;
import com.lanrotor.gpaysdk.common.GPaySdkConstants;
import com.lanrotor.gpaysdk.service.repository.RetrofitClient;
import com.lanrotor.gpaysdk.view.ui.GPayInitActivity;

@Keep
public class GPaySdkUtil {

    /**
     * 初始化函数，用于切换环境
     */
    public static void init(String env) {
        RetrofitClient.switchEnv(env);
    }

    public static void initContext(Application application) {
        Utils.init(application);
    }

    /**
     * 支付函数
     */
    public static boolean startPay(@NonNull Activity activity, @NonNull GPayReq payReq, IGPayCallback iGPayCallback) {
        // Any exception thrown while starting the screen is logged and reported as false rather
        // than propagated; true only means the start call returned, not that payment succeeded.
        try {
            GPayInitActivity.start(activity, payReq, iGPayCallback);
            return true;
        } catch (Exception e) {
            Log.e(GPaySdkConstants.TAG, "PaySdkUtil", e);
            return false;
        }
    }
}
