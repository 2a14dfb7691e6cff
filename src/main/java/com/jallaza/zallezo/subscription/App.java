package com.jallaza.zallezo.subscription;

import android.app.Application;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.zallezo.subscription.common.second.CommonApp;
import com.zallezo.utils.SpUtil;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The application of the uni-MP host version: starts the uni-MP SDK, the push service and the
 * location client the host screens (BaseActivity) share, and hands their results to the screen
 * that registered last.
 */
public class App extends CommonApp {

    /** The screen's height in pixels. */
    public static int HEIGHT;
    public static LocationClient mLocationClient;
    public static CloudPushService pushService;

    private static OnInitFinishedListener onInitFinishedListener;
    private static LocationInfoInterface locationInfoInterface;
    private static Boolean initResult;

    public interface OnInitFinishedListener {
        void onInitFinished(boolean success);
    }

    public interface LocationInfoInterface {
        void onLocationInfoReceived(JSONObject locationInfo);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init(this);
    }

    /** Starts what the host screens share; a process whose application is not App calls it once itself. */
    public static void init(Application app) {
        HEIGHT = app.getResources().getDisplayMetrics().heightPixels;
        PushServiceFactory.init(app);
        pushService = PushServiceFactory.getCloudPushService();
        // As in SubscriptionApp: the location SDK may start only once the user has consented.
        if (SpUtil.INSTANCE.decodeBoolean("isAllowLicense", false) == Boolean.TRUE) {
            LocationClient.setAgreePrivacy(true);
            try {
                mLocationClient = new LocationClient(app.getApplicationContext());
                mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        if (locationInfoInterface != null) {
                            locationInfoInterface.onLocationInfoReceived(toJson(location));
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        DCUniMPSDK.getInstance().initialize(app, new DCSDKInitConfig.Builder().build(), new DCUniMPSDK.IDCUNIMPPreInitCallback() {
            @Override
            public void onInitFinished(boolean isSuccess) {
                initResult = isSuccess;
                if (onInitFinishedListener != null) {
                    onInitFinishedListener.onInitFinished(isSuccess);
                }
            }
        });
    }

    /** A listener set after the SDK has started hears the result at once. */
    public static void setOnInitFinishedListener(OnInitFinishedListener listener) {
        onInitFinishedListener = listener;
        if (listener != null && initResult != null) {
            listener.onInitFinished(initResult);
        }
    }

    public static void setLocationInfoInterface(LocationInfoInterface listener) {
        locationInfoInterface = listener;
    }

    /** The fix as the mini-program reads it; a failed fix has success false and no position. */
    private static JSONObject toJson(BDLocation location) {
        JSONObject json = new JSONObject();
        try {
            int type = location.getLocType();
            boolean success = type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation || type == BDLocation.TypeOffLineLocation;
            json.put("success", success);
            if (success) {
                json.put("latitude", location.getLatitude());
                json.put("longitude", location.getLongitude());
                json.put("city", location.getCity());
                json.put("district", location.getDistrict());
                json.put("street", location.getStreet());
                json.put("address", location.getAddrStr());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
