/*
 * Starts and stops Baidu location updates for fragments through one shared instance. Each fragment
 * class gets one cached LocationClient keyed by its simple name. A start call reuses or creates
 * that client, gives it a freshly built high-accuracy option with gcj02 coordinates, registers the
 * caller's listener and starts it; a stop call removes the client from the cache and stops it. The
 * shorter start overloads fill in defaults and pass GPS on to the full versions.
 * setLocationMockEnable must run before a start for its value to reach that start's option.
 */
package com.zallezo.subscription.common.second.utils;

import androidx.fragment.app.Fragment;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.zallezo.utils.SpUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class BLocationManager {

    private static BLocationManager bLocationManager;
    private static LocationClient mLocationClient;

    /**
     * Keyed by fragment class simple name, so two instances of the same fragment class share one
     * client, and stopping either one stops it for both.
     */
    private static HashMap<String, LocationClient> mCacheLocationClients = new HashMap<>();

    /**
     * Replaced by a new option on every start call; each client is given the option object current
     * at that moment.
     */
    private static LocationClientOption locationOption;

    /**
     * Copied into the simulated-GPS switch of each option built afterwards; clients already
     * started keep the value they were given.
     */
    private boolean mMockEnable = false;

    private boolean isMockSetted;//是否设置模拟定位

    public static BLocationManager getInstance() {
        if (bLocationManager == null) {
            bLocationManager = new BLocationManager();
        }
        return bLocationManager;
    }

    public void setLocationMockEnable(boolean pMockEnable) {
        isMockSetted = true;
        mMockEnable = pMockEnable;
    }

    /**
     * Defaults: no address, 3000 for the Wi-Fi cache timeout and 2000 for the scan span.
     */
    public void startLocationInterval(Fragment pContext, boolean reserved, boolean isNeedDeviceDirect, BDAbstractLocationListener pBDAbstractLocationListener) {
        startLocationInterval(pContext, false, 3000, isNeedDeviceDirect, 2000, pBDAbstractLocationListener);
    }

    public void startLocationOnce(Fragment pContext, boolean isNeedDeviceDirect, final BDAbstractLocationListener pBDAbstractLocationListener) {
        startLocationOnce(pContext, false, 3000, isNeedDeviceDirect, 2000, pBDAbstractLocationListener);
    }

    /**
     * Stops and forgets the cached client without unregistering listeners; the two-argument
     * overload below also unregisters one.
     */
    public void stopLocation(Fragment pContext) {
        if (pContext == null) {
            throw new RuntimeException("Context can not be null!");
        }
        LocationClient locationClient = mCacheLocationClients.get(pContext.getClass().getSimpleName());
        if (locationClient != null) {
            mCacheLocationClients.remove(pContext.getClass().getSimpleName());
        }
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    public void startLocationInterval(Fragment pContext, boolean isNeedAddress, int wifiCacheTimeOut, boolean isNeedDeviceDirect,
                                      int scanSpan,
                                      BDAbstractLocationListener pBDAbstractLocationListener) {
        startLocationInterval(pContext, isNeedAddress, wifiCacheTimeOut, true, isNeedDeviceDirect, scanSpan, pBDAbstractLocationListener);
    }

    public void startLocationOnce(Fragment pContext, boolean isNeedAddress, int wifiCacheTimeOut, boolean isNeedDeviceDirect, int scanSpan,
                                  BDAbstractLocationListener pBDAbstractLocationListener) {
        startLocationOnce(pContext, isNeedAddress, wifiCacheTimeOut, true, isNeedDeviceDirect, scanSpan, pBDAbstractLocationListener);
    }

    public void startLocationInterval(Fragment pContext, boolean isNeedAddress, int wifiCacheTimeOut, boolean isOpenGPS, boolean isNeedDeviceDirect, int scanSpan,
                                      BDAbstractLocationListener pBDAbstractLocationListener) {
        if (pContext == null) {
            throw new RuntimeException("Context can not be null!");
        }
        // A hidden fragment does not start updates; any client it already had is stopped and
        // dropped instead.
        if (pContext.isHidden()) {
            stopLocation(pContext);
            return;
        }
        LocationClient locationClient = mCacheLocationClients.get(pContext.getClass().getSimpleName());
        // A new client is built on the application context. If construction throws, the exception
        // is printed and locationClient stays null.
        if (locationClient == null) {
            try {
                locationClient = new LocationClient(pContext.getContext().getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Stored even when it was already cached, so the entry always points at the client being
        // started.
        mCacheLocationClients.put(pContext.getClass().getSimpleName(), locationClient);
        locationOption = new LocationClientOption();
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationOption.setCoorType("gcj02");
        //可选，设置是否需要地址信息
        locationOption.setIsNeedAddress(isNeedAddress);
        locationOption.setWifiCacheTimeOut(wifiCacheTimeOut);
        //可选，设置是否开启Gps定位
        locationOption.setOpenGps(isOpenGPS);
        //可选，设置是否返回设备方向信息
        locationOption.setNeedDeviceDirect(isNeedDeviceDirect);
        locationOption.setScanSpan(scanSpan);
        //模拟定位开关
        locationOption.setEnableSimulateGps(mMockEnable);
        // The option is applied before the listener is registered and the client started; a reused
        // client has the listener registered again on every call.
        locationClient.setLocOption(locationOption);
        locationClient.registerLocationListener(pBDAbstractLocationListener);
        locationClient.start();
    }

    public void startLocationOnce(Fragment pContext, boolean isNeedAddress, int wifiCacheTimeOut, boolean isOpenGPS, boolean isNeedDeviceDirect,
                                  int scanSpan, BDAbstractLocationListener pBDAbstractLocationListener) {
        if (pContext == null) {
            throw new RuntimeException("Context can not be null!");
        }
        // The location privacy flag comes from the stored isAllowLicense preference, false when
        // absent, while the map SDK's flag is always set to true; both are set before any client
        // is built.
        LocationClient.setAgreePrivacy(SpUtil.INSTANCE.decodeBoolean("isAllowLicense", false));
        SDKInitializer.setAgreePrivacy(pContext.getContext().getApplicationContext(), true);
        WeakReference<Fragment> mContext = new WeakReference<>(pContext);
        if (mContext.get().isHidden()) {
            stopLocation(mContext.get());
            return;
        }
        LocationClient locationClient = mCacheLocationClients.get(mContext.get().getClass().getSimpleName());
        if (locationClient == null) {
            try {
                // Unlike the interval variant, a new client here gets the fragment's own context
                // rather than the application context.
                locationClient = new LocationClient(mContext.get().getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mCacheLocationClients.put(mContext.get().getClass().getSimpleName(), locationClient);
        locationOption = new LocationClientOption();
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationOption.setCoorType("gcj02");
        //可选，设置是否需要地址信息
        locationOption.setIsNeedAddress(isNeedAddress);
        locationOption.setWifiCacheTimeOut(wifiCacheTimeOut);
        //可选，设置是否开启Gps定位
        locationOption.setOpenGps(isOpenGPS);
        //可选，设置是否返回设备方向信息
        locationOption.setNeedDeviceDirect(isNeedDeviceDirect);
        locationOption.setScanSpan(scanSpan);
        // Asks for a single fix; the rest of the option matches the interval variant.
        locationOption.setOnceLocation(true);
        //模拟定位开关
        locationOption.setEnableSimulateGps(mMockEnable);
        locationClient.setLocOption(locationOption);
        locationClient.registerLocationListener(pBDAbstractLocationListener);
        locationClient.start();
    }

    /**
     * Same removal and stop as stopLocation(Fragment), then the given listener is unregistered
     * from the stopped client; if no client is cached, nothing happens after the null check.
     */
    public void stopLocation(Fragment pContext, BDAbstractLocationListener pBDAbstractLocationListener) {
        if (pContext == null) {
            throw new RuntimeException("Context can not be null!");
        }
        LocationClient locationClient = mCacheLocationClients.get(pContext.getClass().getSimpleName());
        if (locationClient != null) {
            mCacheLocationClients.remove(pContext.getClass().getSimpleName());
        }
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(pBDAbstractLocationListener);
        }
    }
}
