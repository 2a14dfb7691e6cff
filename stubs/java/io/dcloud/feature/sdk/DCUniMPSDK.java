/*
 * Stand-in for the DCloud uni-MP SDK (a vendor AAR, not on Maven Central). There is no mini-program
 * runtime here: the SDK records the mini-programs opened (by appid) and the events the host sends
 * them; a mini-program's call into the host is made with fireEvent, which hands it to the event
 * callback the host registered, as the runtime does when a page calls sendNativeEvent.
 */
package io.dcloud.feature.sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private boolean initialized;
    private IOnUniMPEventCallBack eventCallBack;
    private IUniMPOnCloseCallBack closeCallBack;
    private final List<String> opened = new ArrayList<>();
    private final List<Object[]> sent = new ArrayList<>();
    private String current;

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
        initialized = true;
        if (callback != null) {
            callback.onInitFinished(true);
        }
    }

    public boolean isInitialize() {
        return initialized;
    }

    /** Opens the mini-program with this appid; it becomes the current one. */
    public void openUniMP(Context context, String appid) throws Exception {
        if (!initialized) {
            throw new Exception("uni-MP SDK not initialized");
        }
        opened.add(appid);
        current = appid;
    }

    /** The mini-programs opened so far, oldest first. */
    public List<String> getOpenedUniMPs() {
        return opened;
    }

    public String getRunningAppid() {
        return current;
    }

    /** Closes the current mini-program and tells the host's close callback. */
    public boolean closeCurrentApp() {
        String appid = current;
        if (appid == null) {
            return false;
        }
        current = null;
        if (closeCallBack != null) {
            closeCallBack.onClose(appid);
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
        return current != null;
    }

    /** The events the host sent, each as {event, data}. */
    public List<Object[]> getSentEvents() {
        return sent;
    }

    /** The mini-program's call into the host: the registered callback gets it; returns the answer channel. */
    public DCUniMPJSCallback fireEvent(String event, Object data) {
        DCUniMPJSCallback callback = new DCUniMPJSCallback();
        if (eventCallBack != null) {
            eventCallBack.onUniMPEventReceive(event, data, callback);
        }
        return callback;
    }
}
