/*
 * Stand-in for the Baidu Location SDK, which Maven Central does not serve. There is no location
 * device here: the client keeps the consent flag as the SDK does (constructing a client before
 * consent throws), and a started client finds no fix, which it reports the way the SDK reports a
 * failed fix: a BDLocation of type TypeCriteriaException (62: no means to locate), handed to each
 * registered listener on the main thread, once for a one-shot option and every scan span otherwise.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;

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
            BDLocation location = new BDLocation();
            location.setLocType(BDLocation.TypeCriteriaException);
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

    /** Throws, as the SDK does, when the privacy agreement was not accepted first. */
    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("the privacy agreement must be accepted before a LocationClient is made");
        }
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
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
}
