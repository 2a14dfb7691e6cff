/*
 * Stand-in for the DCloud uni-MP SDK (a vendor AAR, not on Maven Central). There is no mini-program
 * runtime here: the SDK records the events the host sends the mini-program; a mini-program's call
 * into the host is made with fireEvent, which hands it to the event callback the host registered,
 * as the runtime does when a page calls sendNativeEvent; the calling mini-program is then running.
 */
package io.dcloud.feature.sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private IOnUniMPEventCallBack eventCallBack;
    private IUniMPOnCloseCallBack closeCallBack;
    private final List<Object[]> sent = new ArrayList<>();
    private boolean running;

    public interface IDCUNIMPPreInitCallback {
        void onInitFinished(boolean isSuccess);
    }

    public interface IOnUniMPEventCallBack {
        void onUniMPEventReceive(String event, Object data, DCUniMPJSCallback callback);
    }

    public interface IUniMPOnCloseCallBack {
        void onClose(String appid);
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK; the callback hears it is ready, as the SDK reports once its core is loaded. */
    public void initialize(Context context, DCSDKInitConfig config, IDCUNIMPPreInitCallback callback) {
        if (callback != null) {
            callback.onInitFinished(true);
        }
    }

    /** Closes the current mini-program and tells the host's close callback. */
    public boolean closeCurrentApp() {
        if (!running) {
            return false;
        }
        running = false;
        if (closeCallBack != null) {
            closeCallBack.onClose(null);
        }
        return true;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
        closeCallBack = callBack;
    }

    /** Sends an event from the host to the current mini-program; it is recorded as delivered. */
    public boolean sendUniMPEvent(String event, Object data) {
        Log.d("DCUniMPSDK", "sendUniMPEvent " + event + " " + data);
        sent.add(new Object[]{event, data});
        return running;
    }

    /** The events the host sent, each as {event, data}. */
    public List<Object[]> getSentEvents() {
        return sent;
    }

    /** The mini-program's call into the host: the registered callback gets it; returns the answer channel. */
    public DCUniMPJSCallback fireEvent(String event, Object data) {
        DCUniMPJSCallback callback = new DCUniMPJSCallback();
        running = true;
        if (eventCallBack != null) {
            eventCallBack.onUniMPEventReceive(event, data, callback);
        }
        return callback;
    }
}
