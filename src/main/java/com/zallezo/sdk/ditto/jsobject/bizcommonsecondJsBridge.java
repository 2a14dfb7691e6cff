/*
 * Holds a static, public and mutable list of two JS API classes, filled once when the class is
 * first initialised.
 */
package com.zallezo.sdk.ditto.jsobject;

import com.zallezo.subscription.common.second.jsapi.SubsCommonJsApi;
import com.zallezo.subscription.common.second.jsapi.SubsPayJsApi;

import java.util.ArrayList;
import java.util.List;

public class bizcommonsecondJsBridge {

    public static List<Class> mJsObjectNames = new ArrayList<>();

    static {
        mJsObjectNames.add(SubsCommonJsApi.class);
        mJsObjectNames.add(SubsPayJsApi.class);
    }

}
