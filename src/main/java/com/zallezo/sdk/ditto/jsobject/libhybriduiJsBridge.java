/*
 * Holds a static, public, mutable list of four JS API classes, added once in the static
 * initializer when the class loads; entries keep their add order.
 */
package com.zallezo.sdk.ditto.jsobject;

import com.zallezo.sdk.ditto.bridge.api.CommonJsApi;
import com.zallezo.sdk.ditto.bridge.api.MediaJsApi;
import com.zallezo.sdk.ditto.stack.StackManageJsApi;
import com.zallezo.sdk.ditto.webviewui.jsapi.ToolBarCallApi;

import java.util.ArrayList;
import java.util.List;

public class libhybriduiJsBridge {

    public static List<Class> mJsObjectNames = new ArrayList<>();

    static {
        mJsObjectNames.add(CommonJsApi.class);
        mJsObjectNames.add(MediaJsApi.class);
        mJsObjectNames.add(StackManageJsApi.class);
        mJsObjectNames.add(ToolBarCallApi.class);
    }

}
