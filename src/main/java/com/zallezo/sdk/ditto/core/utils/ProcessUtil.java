/*
 * Fetches the ProtocolProcess provider registered under its route path from ARouter.
 */
package com.zallezo.sdk.ditto.core.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zallezo.sdk.ditto.core.protocol.ProtocolProcess;

public class ProcessUtil {

    public static ProtocolProcess getProtocalProcess() {
        // The cast throws ClassCastException if the route resolves to another type.
        return (ProtocolProcess) ARouter.getInstance().build(ProtocolProcess.ROUTE_PATH.PATH_PROTOCOL_PROCESS).navigation();
    }
}
