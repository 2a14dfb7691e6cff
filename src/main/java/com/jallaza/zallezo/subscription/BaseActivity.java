/*
 * Hosts the uni mini-program runtime and bridges its events to native Android features. onCreate
 * adds the activity to ExitApplication's stack, registers it with App for init and location
 * reports, sets up the WeChat API, starts the location client and installs the mini-program
 * callbacks. Each named event from the mini program runs one native action, such as payment,
 * location, settings, maps, sharing, chat, push binding, analytics login, browsing or quitting.
 * Most replies go through the callback passed with the event. Location reports and WeChat
 * responses arrive later and use the single stored jsCallback instead.
 */
package com.jallaza.zallezo.subscription;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lanrotor.gpaysdk.common.GPayReq;
import com.lanrotor.gpaysdk.common.GPaySdkConstants;
import com.lanrotor.gpaysdk.common.PayStyle;
import com.lanrotor.gpaysdk.service.models.PayResult;
import com.lanrotor.gpaysdk.utils.GPaySdkUtil;
import com.lanrotor.gpaysdk.utils.IGPayCallback;
import com.jallaza.zallezo.subscription.utils.DownloadHelper;
import com.jallaza.zallezo.subscription.utils.MapAppUtils;
import com.jallaza.zallezo.subscription.utils.OnDownloadListener;
import com.jallaza.zallezo.subscription.utils.StatusBarUtils;
import com.jallaza.zallezo.subscription.utils.ThemeColors;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.feature.sdk.DCUniMPJSCallback;
import io.dcloud.feature.sdk.DCUniMPSDK;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base screen for the mini-program host; it receives WeChat SDK results through IWXAPIEventHandler
 * and location reports through App.LocationInfoInterface.
 */
public class BaseActivity extends Activity implements App.OnInitFinishedListener, App.LocationInfoInterface, IWXAPIEventHandler {
    int backPressCount;
    /**
     * Screen density from the default display's metrics, captured in onCreate.
     */
    protected float density;
    /**
     * Used to create and register the WeChat API and to check whether WeChat is installed before
     * launching a WeChat mini program.
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Created in registerWeChat during onCreate, so it is null until onCreate has run; the openMp
     * event sends its launch request through it.
     */
    public IWXAPI wxApi;
    Context context;
    /**
     * Most recent location pushed by App; stays null until the first report, and the getLocation
     * event answers from it when it is set.
     */
    JSONObject locationInfo;
    /**
     * Single shared slot for delayed replies: set by setJsCallback, then invoked by
     * onLocationInfoReceived and onResp, so each new assignment redirects all later asynchronous
     * results.
     */
    DCUniMPJSCallback jsCallback;

    /**
     * True only during the two-second window after a first back press; the Timer thread clears it.
     */
    private boolean exitPending = false;

    /**
     * Two-press exit: the first press shows a hint and arms exitPending, and a second press while
     * armed exits. For example, presses at 0 s and 1.5 s exit; presses at 0 s and 2.5 s only show
     * the hint twice, because the flag was cleared at 2 s.
     */
    private void exitOnBackPress() {
        if (!exitPending) {
            // 设置退出状态为true
            exitPending = true;
            // 显示退出提示Toast
            Toast.makeText(BaseActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // 创建一个Timer，并在2秒后将退出状态重置为false
            Timer timer = new Timer();
            // One-shot task on the Timer's own background thread, which disarms the exit window
            // after 2000 ms.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    exitPending = false;
                    // Cancelling inside the task ends this Timer's thread once its single job has
                    // run; each armed press creates a fresh Timer.
                    timer.cancel();
                }
            }, 2000); // 2秒后
        } else {
            // 如果在2秒内再次按下返回键，退出应用
            DCUniMPSDK.getInstance().closeCurrentApp();
            // The running mini program is closed before ExitApplication tears down the tracked
            // activities, the same order the quitApp event uses.
            ExitApplication.getInstance().exit();
        }
    }

    /**
     * The back key is diverted to the two-press handler and never reaches super.onKeyDown; every
     * other key keeps the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断是否是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按下返回键时，进入双击退出处理
            exitOnBackPress();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Requests that WeChat sends to the app are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Turns a WeChat SDK response into {"success":"Y"} when errCode is ERR_OK and {"success":"N"}
     * for any other code. The result goes to whichever callback was last stored in jsCallback, not
     * to a callback tied to the original request; with none stored, the result is dropped.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        JSONObject json = new JSONObject();
        try {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                json.put("success", "Y");
            } else {
                json.put("success", "N");
            }
        } catch (Exception e) {

        }
        if (jsCallback != null) {
            jsCallback.invoke(json);
        }
    }

    /**
     * Caches the new location so later getLocation events can answer at once. It also forwards
     * every report to the stored callback, which stays set, so repeated fixes invoke the same JS
     * callback again.
     */
    @Override
    public void onLocationInfoReceived(JSONObject locationInfo) {
        android.util.Log.e("BaseActivity", "getLocationInfo: " + locationInfo);
        this.locationInfo = locationInfo;
        if (jsCallback != null) {
            jsCallback.invoke(locationInfo);
        }
    }


    /**
     * Does nothing when notifications are already enabled. Otherwise it offers a dialog whose
     * positive button opens this app's system details page, where the user can turn notifications
     * on; the negative button just closes the dialog.
     */
    public void showNotificationSettingsDialog() {
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            final String buttonTitle = getResources().getString(R.string.str_go_to_set);
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否去设置允许通知？")
                    .setPositiveButton(buttonTitle, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A "package" scheme URI naming this app, so the settings screen opens
                            // on its own entry.
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    /**
     * Installs both handlers on the DCUniMPSDK singleton, so whichever activity calls this most
     * recently receives all mini-program events; onCreate calls it last.
     */
    public void setupUniMPCallbacks() {
        // Closing the mini program by any route also exits the whole native app.
        DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(new DCUniMPSDK.IUniMPOnCloseCallBack() {
            @Override
            public void onClose(String s) {
                ExitApplication.getInstance().exit();
            }
        });

        // 统一处理事件回调函数
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new DCUniMPSDK.IOnUniMPEventCallBack() {

            @Override
            public void onUniMPEventReceive(String event, Object data, DCUniMPJSCallback callback) {
                android.util.Log.d("BaseActivity", "onUniMPEventReceive  event=" + event);
                if (data != null) {
                    android.util.Log.d("BaseActivity", "onUniMPEventReceive  data=" + data.toString());
                }
                // Expects {"msg":{"userName":...,"path":...}} and launches that WeChat mini
                // program in its release build. When WeChat is missing, the user sees a toast;
                // parse errors are only logged. Neither case invokes the callback.
                if (event.equals("openMp")) {
                    if (MapAppUtils.isWxInstalled(BaseActivity.this, WECHAT_APP_ID)) {
                        try {
                            JSONObject object = new JSONObject(data.toString());
                            JSONObject _data = object.getJSONObject("msg");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = _data.getString("userName"); // 填小程序原始id
                            req.path = _data.getString("path");  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            wxApi.sendReq(req);
                        } catch (Exception e) {
                            Log.e("BaseActivity", e.getMessage());
                        }
                    } else {
                        Log.e("BaseActivity", "您还未安装微信");
                        Toast.makeText(BaseActivity.this, "您还未安装微信", Toast.LENGTH_LONG).show();
                    }
                } else if (event.equals("authorizedPay")) {
                    // Pre-authorization payment: requires cashierToken and preAuthNo. Each SDK
                    // outcome writes a "status" field into the parsed request object and returns
                    // that object, so the JS side gets back its own fields plus the status.
                    GPaySdkUtil.init("env_prod");
                    try {
                        JSONObject jsonObject = new JSONObject(data.toString());
                        String cashierToken = jsonObject.getString("cashierToken");
                        String preAuthNo = jsonObject.getString("preAuthNo");
                        GPayReq.Builder builder = new GPayReq.Builder();
                        builder.setPreAuthNo(preAuthNo)
                                .setPreAuth(true)
                                .setToken(cashierToken)
                                .setStyle(PayStyle.DARK);
                        // Exactly one of the four outcome methods is expected per payment; each
                        // invokes the per-event callback, not the shared jsCallback field.
                        GPaySdkUtil.startPay(BaseActivity.this, builder.build(), new IGPayCallback() {
                            @Override
                            public void onPayFinished(PayResult result) {
                                try {
                                    jsonObject.put("status", PayStatus.FINISHED);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                callback.invoke(jsonObject);
                            }

                            @Override
                            public void onPayFailed(PayResult result) {

                                // 支付失败，请重试
                                try {
                                    jsonObject.put("status", PayStatus.FAILED);
                                } catch (JSONException e) {

                                }
                                callback.invoke(jsonObject);
                            }

                            @Override
                            public void onPayCanceled(PayResult result) {
                                try {
                                    jsonObject.put("status", PayStatus.CANCELED);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                callback.invoke(jsonObject);

                            }

                            @Override
                            public void onPaySucceed(PayResult result) {
                                try {
                                    jsonObject.put("status", PayStatus.SUCCESS);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                callback.invoke(jsonObject);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                        JSONObject json = new JSONObject();
                        try {
                            json.put("status", PayStatus.FAILED);
                        } catch (JSONException ignored) {
                        }
                        callback.invoke(json);
                    }

                } else if (event.equals("goPay")) {

                    // Normal payment: payId is required but cashierToken is optional. Example:
                    // {"payId":"p1"} pays with an empty token, while {"cashierToken":"t"} fails at
                    // getString("payId") and replies FAILED.
                    try {
                        GPaySdkUtil.init("env_prod");
                        JSONObject jsonObject = new JSONObject(data.toString());
                        String cashierToken = "";
                        // Inner guard so a missing token leaves cashierToken as "" instead of
                        // aborting the payment.
                        try {
                            cashierToken = jsonObject.getString("cashierToken");
                        } catch (Exception e) {

                        }
                        String payId = jsonObject.getString("payId");
                        Log.e("com.pay", payId);
                        GPayReq.Builder builder;
                        if (jsonObject.has("showAntPayment")) {
                            jsonObject.optBoolean("showAntPayment");
                            builder = new GPayReq.Builder().setPayId(payId)
                                    .setStyle(PayStyle.DARK)// 默认参数
                                    .setToken(cashierToken);
                        } else {
                            builder = new GPayReq.Builder().setPayId(payId)
                                    .setStyle(PayStyle.DARK)// 默认参数
                                    .setToken(cashierToken);
                        }
                        // Like authorizedPay, each outcome adds "status" to the caller's own
                        // object before invoking the callback.
                        GPaySdkUtil.startPay(BaseActivity.this, builder.build(), new IGPayCallback() {
                            @Override
                            public void onPayFinished(PayResult result) {
                                try {
                                    jsonObject.put("status", PayStatus.FINISHED);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                callback.invoke(jsonObject);
                            }

                            @Override
                            public void onPayCanceled(PayResult result) {
                                try {
                                    jsonObject.put("status", PayStatus.CANCELED);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                callback.invoke(jsonObject);

                            }

                            @Override
                            public void onPayFailed(PayResult result) {
                                // 支付失败，请重试
                                try {
                                    jsonObject.put("status", PayStatus.FAILED);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                callback.invoke(jsonObject);

                            }

                            @Override
                            public void onPaySucceed(PayResult result) {

                                try {
                                    jsonObject.put("status", PayStatus.SUCCESS);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                callback.invoke(jsonObject);

                            }
                        });
                    } catch (Exception e) {
                        // Any failure in this branch, including null data or a missing payId, is
                        // logged with its stack trace and answered with a bare FAILED status.
                        Log.e("zhu---->", Log.getStackTraceString(e));
                        JSONObject json = new JSONObject();
                        try {
                            json.put("status", PayStatus.FAILED);
                        } catch (JSONException ignored) {
                        }
                        callback.invoke(json);
                    }
                } else if (event.equals("isOpenLocation")) {
                    // Replies {"isOpen": true|false} from MapAppUtils.isLocationEnabled.
                    boolean isOpen = MapAppUtils.isLocationEnabled(BaseActivity.this);
                    try {
                        JSONObject json = new JSONObject();
                        json.put("isOpen", isOpen);
                        callback.invoke(json);
                    } catch (Exception e) {
                    }


                } else if (event.equals("openSettings")) {
                    // Chooses a settings page by lower-cased Build.BRAND: Redmi/Xiaomi, Meizu and
                    // Huawei/Honor get vendor permission screens, and every other brand gets the
                    // generic app details page. No reply is sent.
                    String brand = Build.BRAND;//手机厂商
                    if (TextUtils.equals(brand.toLowerCase(), "redmi") || TextUtils.equals(brand.toLowerCase(), "xiaomi")) {
                        MapAppUtils.openXiaomiPermissionSettings(BaseActivity.this);
                    } else if (TextUtils.equals(brand.toLowerCase(), "meizu")) {
                        MapAppUtils.openMeizuPermissionSettings(BaseActivity.this);
                    } else if (TextUtils.equals(brand.toLowerCase(), "huawei") || TextUtils.equals(brand.toLowerCase(), "honor")) {    //华为
                        MapAppUtils.openHuaweiPermissionSettings(BaseActivity.this);
                    } else {
                        startActivity(MapAppUtils.getAppDetailsSettingsIntent(BaseActivity.this));
                    }

                } else if (event.equals("getLocation")) {
                    // A fresh fix is always requested. With no cached location, the client is
                    // started and the callback is parked in jsCallback until
                    // onLocationInfoReceived fires. With a cached one, the reply is immediate, and
                    // the new fix later refreshes the cache.
                    App.mLocationClient.requestLocation();
                    if (locationInfo == null) {
                        App.mLocationClient.start();
                        setJsCallback(callback);
                    } else {
                        callback.invoke(locationInfo);
                    }
                } else if (event.equals("openMapView")) {
                    // Coordinates arrive as strings and go through Double.valueOf. A missing key
                    // gives "" from optString, which throws NumberFormatException and shows the
                    // error toast. Example: "31.2"/"121.4" opens MapActivity, while latitude
                    // "-33.9" fails the non-negative check and shows the same toast.
                    try {
                        JSONObject object = new JSONObject(data.toString());
                        double latitude = Double.valueOf(object.optString("latitude"));
                        double longitude = Double.valueOf(object.optString("longitude"));
                        String name = object.optString("storeName");
                        String pageTitle = object.optString("pageTitle");
                        if (latitude >= 0 && longitude >= 0 && name != null) {
                            Intent intent = new Intent(BaseActivity.this, MapActivity.class);
                            intent.putExtra("latitude", latitude);
                            intent.putExtra("longitude", longitude);
                            intent.putExtra("storeName", name);
                            intent.putExtra("pageTitle", pageTitle);
                            startActivity(intent);
                        } else {
                            Toast.makeText(BaseActivity.this, "位置信息有误", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        Toast.makeText(BaseActivity.this, "位置信息有误", Toast.LENGTH_SHORT).show();
                    }


                } else if (event.equals("shareImg")) {
                    // Runs only when "image" is a non-empty array. Each entry is copied as a
                    // string into the ShareActivity extras, and every other field falls back to ""
                    // when absent. A missing or empty array does nothing.
                    try {
                        JSONObject object = new JSONObject(data.toString());
                        JSONArray arr = object.optJSONArray("image");
                        if (arr != null && arr.length() > 0) {
                            ArrayList<String> list = new ArrayList<>();
                            for (int i = 0; i < arr.length(); i++) {
                                list.add(arr.getString(i));
                            }
                            Intent intent = new Intent(BaseActivity.this, ShareActivity.class);
                            intent.putStringArrayListExtra("imageList", list);
                            intent.putExtra("avatarUrl", object.optString("avatarUrl"));
                            intent.putExtra("nickName", object.optString("nickName"));
                            intent.putExtra("qrcodeUrl", object.optString("qrcodeUrl"));
                            intent.putExtra("type", object.optString("type"));
                            intent.putExtra("title", object.optString("title"));
                            intent.putExtra("subTitle", object.optString("subTitle"));
                            try {
                                intent.putExtra("share_content_id", object.optString("share_content_id"));
                            } catch (Exception e) {
                                intent.putExtra("share_content_id", "0");
                            }

                            startActivity(intent);
                        }
                    } catch (Exception e) {

                    }

                } else if (event.equals("makePhoneCall")) {
                    // Acts only when the call permission is missing, sending the user to the same
                    // brand-specific settings page as openSettings. No call is placed and no reply
                    // is sent here.
                    if (!MapAppUtils.hasCallPhonePermission(BaseActivity.this)) {
                        String sdk = Build.VERSION.SDK; // SDK号
                        String model = Build.MODEL; // 手机型号
                        String release = Build.VERSION.RELEASE; // android系统版本号
                        String brand = Build.BRAND;//手机厂商
                        if (TextUtils.equals(brand.toLowerCase(), "redmi") || TextUtils.equals(brand.toLowerCase(), "xiaomi")) {
                            MapAppUtils.openXiaomiPermissionSettings(BaseActivity.this);
                        } else if (TextUtils.equals(brand.toLowerCase(), "meizu")) {
                            MapAppUtils.openMeizuPermissionSettings(BaseActivity.this);
                        } else if (TextUtils.equals(brand.toLowerCase(), "huawei") || TextUtils.equals(brand.toLowerCase(), "honor")) {    //华为
                            MapAppUtils.openHuaweiPermissionSettings(BaseActivity.this);
                        } else {
                            startActivity(MapAppUtils.getAppDetailsSettingsIntent(BaseActivity.this));
                        }
                    }
                } else if (event.equals("loginOrOutEMC")) {
                    // The value "login" in "type" binds the push account and signs in to chat,
                    // both using the "phone" field. Any other type, including a missing one,
                    // unbinds the push account and logs out of chat.
                    try {
                        JSONObject object = new JSONObject(data.toString());
                        if (object.optString("type").equals("login")) {
                            String username = object.optString("phone");
                            App.pushService.bindAccount(username,
                                    new com.alibaba.sdk.android.push.CommonCallback() {
                                        @Override
                                        public void onFailed(String errorCode, String errorMessage) {
                                            android.util.Log.d("BaseActivity", "账号绑定失败");
                                        }

                                        @Override
                                        public void onSuccess(String response) {
                                            android.util.Log.d("BaseActivity", "账号绑定成功");
                                        }
                                    });
                            EMClient.getInstance().login(username, username, new EMCallBack() {
                                @Override
                                public void onProgress(int progress, String status) {

                                }

                                @Override
                                public void onError(int code, String error) {
                                    Log.d("main", "登录聊天服务器失败！");
                                }

                                @Override
                                public void onSuccess() {
                                    // After a successful login, groups and conversations are
                                    // loaded into local storage so later chat calls see existing
                                    // data.
                                    EMClient.getInstance().groupManager().loadAllGroups();//加载所有的群组以在本地生成
                                    EMClient.getInstance().chatManager().loadAllConversations();
                                    Log.d("main", "登录聊天服务器成功！");
                                }


                            });
                        } else {
                            App.pushService.unbindAccount(new com.alibaba.sdk.android.push.CommonCallback() {
                                @Override
                                public void onSuccess(String response) {
                                    //解绑返回成功
                                    android.util.Log.d("BaseActivity", "解除绑定成功");
                                }

                                @Override
                                public void onFailed(String errorCode, String errorMessage) {
                                    //解绑返回失败
                                }
                            });
                            EMClient.getInstance().logout(true);
                        }
                    } catch (Exception e) {

                    }


                } else if (event.equals("chooseAddress")) {
                    // Forwards city and address to SelectAddressActivity with startActivity, so no
                    // result returns to this activity or to the callback.
                    try {
                        JSONObject object = new JSONObject(data.toString());
                        String city = object.optString("city");
                        String address = object.optString("address");
                        Intent intent = new Intent(BaseActivity.this, SelectAddressActivity.class);
                        intent.putExtra("city", city);
                        intent.putExtra("address", address);
                        startActivity(intent);
                    } catch (Exception e) {

                    }

                } else if (event.equals("sensorsLogin")) {
                    // Uses "vipCode" as the analytics login id; an absent code is passed as "".
                    try {
                        JSONObject object = new JSONObject(data.toString());
                        String vipCode = object.optString("vipCode");
                        SensorsDataAPI.sharedInstance().login(vipCode);
                    } catch (Exception e) {

                    }

                } else if (event.equals("sendIMMessage")) {
                    // Switches on "type": "txt" sends "msg" directly to "to". "img" and "audio"
                    // first download body.url and send the local file in the listener, and skip
                    // sending when body is absent. Any other type sends nothing, and no reply is
                    // ever returned.
                    try {
                        JSONObject object = new JSONObject(data.toString());
                        String type = object.optString("type");
                        String to = object.optString("to");
                        JSONObject body = object.optJSONObject("body");
                        switch (type) {
                            case "txt":
                                EMMessage message = EMMessage.createTxtSendMessage(object.optString("msg"), to);
                                EMClient.getInstance().chatManager().sendMessage(message);
                                break;
                            case "img":
                                if (body != null) {
                                    String url = body.optString("url");
                                    // Downloading is asynchronous, so the image message is built
                                    // only once a local Uri exists; the recipient is captured from
                                    // the enclosing event.
                                    DownloadHelper.create().url(url).context(BaseActivity.this).listener(new OnDownloadListener() {
                                        @Override
                                        public void onDownloaded(Uri localUri) {
                                            EMMessage message = EMMessage.createImageSendMessage(localUri, false, to);
                                            EMClient.getInstance().chatManager().sendMessage(message);
                                        }
                                    }).start();
                                }
                                break;
                            case "audio":
                                if (body != null) {
                                    String url = body.optString("url");
                                    // Voice length comes from body.length and defaults to 0 when
                                    // absent, then passes straight to createVoiceSendMessage.
                                    int length = body.optInt("length");
                                    DownloadHelper.create().url(url).context(BaseActivity.this).listener(new OnDownloadListener() {
                                        @Override
                                        public void onDownloaded(Uri localUri) {
                                            EMMessage message = EMMessage.createVoiceSendMessage(localUri, length, to);
                                            EMClient.getInstance().chatManager().sendMessage(message);
                                        }
                                    }).start();
                                }
                                break;
                        }


                    } catch (Exception e) {

                    }

                } else if (event.equals("openWebView")) {
                    // Empty URLs are skipped. Other URLs go out as ACTION_VIEW for the system to
                    // resolve, and a failure to start, such as no matching handler, is swallowed
                    // by the catch.
                    try {
                        JSONObject object = new JSONObject(data.toString());
                        String URL = object.optString("url");
                        if (!URL.isEmpty()) {
                            Intent intent = new Intent();
                            intent.setData(Uri.parse(URL));
                            intent.setAction(Intent.ACTION_VIEW);
                            startActivity(intent); //启动浏览器
                        }
                    } catch (Exception e) {

                    }
                } else if (event.equals("getAppVersion")) {
                    // Replies with platform, version name and version code written as literals
                    // here, not read from the installed package.
                    try {
                        JSONObject json = new JSONObject();
                        json.put("platform", "android");
                        json.put("version", "1.0.5");
                        json.put("versionCode", 5);
                        callback.invoke(json);
                    } catch (Exception e) {

                    }

                } else if (event.equals("getFirstInstall")) {
                    // Reads the stored first-install flag through StatusBarUtils with a default of
                    // false, so before any setFirstInstall event the reply is {"firstInstall":
                    // false}.
                    try {
                        JSONObject json = new JSONObject();
                        json.put("firstInstall", StatusBarUtils.getBoolean(BaseActivity.this, ThemeColors.KEY_FIRST_INSTALL, false));
                        callback.invoke(json);

                    } catch (Exception e) {
                    }
                } else if (event.equals("setFirstInstall")) {
                    // The flag is saved and the reply sent before the permission prompt appears,
                    // so the JS side gets its answer even if the prompt interrupts.
                    try {
                        JSONObject json = new JSONObject();
                        StatusBarUtils.putBoolean(BaseActivity.this, ThemeColors.KEY_FIRST_INSTALL, true);
                        json.put("firstInstall", true);
                        callback.invoke(json);
                        requestStoragePermissions();
                    } catch (Exception e) {

                    }
                } else if (event.equals("quitApp")) {
                    // 退出小程序
                    DCUniMPSDK.getInstance().closeCurrentApp();
                    // Same teardown order as the second back press: close the mini program, then
                    // exit the app.
                    ExitApplication.getInstance().exit();
                }


            }
        });
    }


    /**
     * Replaces the single stored callback; the previous one no longer receives location or WeChat
     * results.
     */
    public void setJsCallback(DCUniMPJSCallback jsCallback) {
        this.jsCallback = jsCallback;
    }

    Bitmap cachedBitmap = null;
    String pendingText = "";
    ArrayList<Uri> imageUris = new ArrayList<>();

    /**
     * Runtime permission requests exist only from API 23 (M) on, so older devices skip this. The
     * three permissions are requested together under request code 300.
     */
    private void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION}, 300);

        }
    }

    /**
     * Returns early when no data comes back, and handles only the payment SDK's request code. Its
     * status string is matched case-insensitively, so "PAY_OK" and "pay_ok" both show the success
     * toast; any unrecognised value shows the unknown-status toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String msg = "";
        if (data == null) {
            return;
        }
        if (requestCode == GPaySdkConstants.REQEUST_CODE) {
            String result = data.getExtras().getString(GPaySdkConstants.RESULT_GPAY_STAUTS);
            if ("pay_ok".equalsIgnoreCase(result)) {
                msg = "支付成功！";
            } else if ("pay_fail".equalsIgnoreCase(result)) {
                msg = "支付失败！";
            } else if ("pay_cancel".equalsIgnoreCase(result)) {
                msg = "用户取消了支付";
            } else {
                msg = "未知";
            }
            Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Order matters: the activity joins the exit stack first, then becomes App's listener and
     * registers WeChat. Starting the location client here lets a location arrive before the first
     * getLocation event, and the mini-program handlers go in last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 添加Activity到堆栈
        ExitApplication.getInstance().addActivity(this);
        // Metrics come from the default display and feed the density field below.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        App.setOnInitFinishedListener(this);
        App.setLocationInfoInterface(this);
        registerWeChat();

        density = metrics.density;
        App.mLocationClient.start();

        setupUniMPCallbacks();
    }

    @Override
    protected void onDestroy() {
        // Leaves ExitApplication's stack before the framework destroys the activity, so a later
        // exit does not act on it.
        ExitApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * The init-finished notification from App needs no action here.
     */
    @Override
    public void onInitFinished(boolean success) {
    }

    /**
     * Creates the API with WECHAT_APP_ID, passes the launching intent so a result WeChat delivered
     * through it reaches onResp, then registers the app id with WeChat.
     */
    private void registerWeChat() {
        wxApi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID);
        wxApi.handleIntent(getIntent(), this);
        wxApi.registerApp(WECHAT_APP_ID);
    }

    /**
     * Builds a custom chat message with event "gift", attaches paramsMap as its key-value
     * parameters and sends it to userId through the chat manager.
     */
    private void sendGiftMessage(String userId, Map<String, String> paramsMap) {
        //创建消息
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        //自定义扩展消息，gift为礼物消息类型
        EMCustomMessageBody body = new EMCustomMessageBody("gift");
        body.setParams(paramsMap);
        //添加消息内容
        message.addBody(body);
        //设置接收人
        message.setTo(userId);
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
    }


}
