/*
 * Receives callbacks from the WeChat SDK. onCreate builds an IWXAPI for the app id in
 * GPaySdkConstants and passes the launching intent to handleIntent, and onNewIntent does the same
 * for later intents, so the SDK calls onReq or onResp. An incoming request just closes the
 * activity. A response to a mini-program launch or a WeChat pay opens GPaySdkActivity before
 * closing, and other responses only close it. The nested handler parses a JSON login result from
 * messages with code 1111 into local strings.
 */
package com.jallaza.zallezo.subscription.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lanrotor.gpaysdk.common.GPaySdkConstants;
import com.lanrotor.gpaysdk.view.ui.GPaySdkActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static String TAG = "MicroMsg.WXEntryActivity";

    public static String getLogTag() {
        return TAG;
    }

    // IWXAPI 是第三方app和微信通信的openApi接口
    private IWXAPI api;
    private WxLoginResultHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, GPaySdkConstants.WX_APP_ID, false);
        handler = new WxLoginResultHandler(this);

        // If handleIntent throws, the trace is printed and the activity stays open, since only
        // onReq and onResp call finish.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent); // 神策
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent rather than the launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        req.getType();
        finish();
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        Log.d(GPaySdkConstants.TAG, "==wxpay result==>" + resp.toString());
        // Both response types lead to GPaySdkActivity, started by explicit class name with no
        // extras taken from resp.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM || resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent();
            intent.setClassName(this, GPaySdkActivity.class.getName());
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    public static class WxLoginResultHandler extends Handler {

        public WxLoginResultHandler(WXEntryActivity cxt) {
            new WeakReference<>(cxt);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only code 1111 is handled. The bundle's "result" string must be JSON holding openid,
            // access_token, refresh_token and scope, or getString throws a JSONException that is
            // logged.
            if (msg.what == 1111) {
                Bundle bundle = msg.getData();
                try {
                    JSONObject json = new JSONObject(bundle.getString("result"));
                    String openId = json.getString("openid");
                    String accessToken = json.getString("access_token");
                    String refreshToken = json.getString("refresh_token");
                    String scope = json.getString("scope");
                } catch (JSONException e) {
                    Log.e(WXEntryActivity.getLogTag(), e.getMessage());
                }
            }
        }
    }
}
