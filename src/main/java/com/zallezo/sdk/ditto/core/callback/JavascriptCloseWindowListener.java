package com.zallezo.sdk.ditto.core.callback;

/**
 * 处理JS调用的关闭WebView的监听器
 */
public interface JavascriptCloseWindowListener {

    /**
     * 处理JS调用关闭WebView的动作
     *
     * @return true表示 WebView后续不需要再处理了，false表示WebView要继续处理
     */
     boolean onClose();

}
