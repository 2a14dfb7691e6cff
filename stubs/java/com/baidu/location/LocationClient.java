/*
 * Stand-in for the Baidu Location SDK, which Maven Central does not serve. There is no location
 * device here: the client keeps the consent flag as the SDK does (constructing a client before
 * consent throws). The device's position is a setting, the system property `device.location`
 * ("latitude,longitude,city,district,street[,cityCode]", e.g. "30.2741,120.1551,杭州市,西湖区,文三路,179"), which
 * the host and the tests set; it is reported only while the app holds a location permission.
 * Without either, a started client finds no fix, which it reports the way the SDK reports a failed
 * fix: a BDLocation of type TypeCriteriaException (62: no means to locate). Results reach each
 * registered listener on the main thread, once for a one-shot option and every scan span otherwise.
 */
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (option.isOnceLocation() || option.getScanSpan() < 1000) {
                started = false;
            } else {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    /** The position from the `device.location` setting, if set and the app may locate. */
    private BDLocation locate() {
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeCriteriaException);
        String setting = System.getProperty("device.location", "");
        String[] parts = setting.split(",", -1);
        boolean allowed = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!allowed || parts.length < 5) {
            return location;
        }
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            return location;
        }
        location.setLocType(BDLocation.TypeGpsLocation);
        location.setAddr(new Address(parts[2] + parts[3] + parts[4], parts[2], parts[3], parts[4]));
        if (parts.length > 5) location.setCityCode(parts[5].trim());
        return location;
    }

    /** Throws, as the SDK does, when the privacy agreement was not accepted first. */
    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("the privacy agreement must be accepted before a LocationClient is made");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /** Starts locating; the (failed) result reaches the listeners on the main thread. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    /** Asks a started client for a fresh fix now; 1 when the client is not started, as the SDK answers. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.removeCallbacks(report);
        handler.post(report);
        return 0;
    }
}
