package com.zallezo.sdk.ditto.core.protocol;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zallezo.sdk.ditto.core.CompletionHandler;
import com.zallezo.sdk.ditto.core.DWebView;

public interface ProtocolProcess extends IProvider {
    interface ROUTE_PATH {
        String PATH_PROTOCOL_PROCESS = "/process/protocol";
    }

    interface APP_MODULES {
        String MODULE_MEDIA = "media";
        String MODULE_DEVICE = "device";
        String MODULE_SERVICE = "service";
        String MODULE_ROUTE = "route";
    }

    /**
     * Prefix strings ending in "://", in the form of URL schemes.
     */
    interface PLATFORM_TYPE {
        String PLAT_APP = "app://";

        String PLAT_WEBVIEW = "webview://";
    }

    interface WEBVIEW_MODULES {
        String MODULE_NAVIGATION = "navigation";
        String MODULE_STACK_MANAGER = "stack_manage";
    }

    boolean analyze(Activity activity, Fragment fragment, DWebView webView, String url);

    /**
     * Adds a CompletionHandler<Object> to the inputs of the four-argument form.
     */
    boolean analyze(Activity activity, Fragment fragment, DWebView webView, String url, CompletionHandler<Object> handler);

}
