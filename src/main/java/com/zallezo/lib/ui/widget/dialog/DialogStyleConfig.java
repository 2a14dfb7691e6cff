package com.zallezo.lib.ui.widget.dialog;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 弹窗样式
 */
public interface DialogStyleConfig {
    /**一个按钮 zallezo 文案样式*/
    int ZALLEZO_STYLE_ONE_BTN = 1;
    /**两个按钮 zallezo 文案样式*/
    int ZALLEZO_STYLE_DOUBLE_BTN = 2;
    /**三个按钮 提示文案样式*/
    int TXT_NOTICE_THREE_BTN = 3;
    /**自定义内容 两个按钮*/
    int CUSTOM_CONTENT_DOUBLE_BTN = 4;
    /**Loading 进度中等弹窗样式
     *类似 微投屏投屏连接中 提示
     **/
    int LOADING = 5;
    /**
     * 自定义内容 样式
     */
    int CUSTOM_CONTENT = 6;

    /**
     * 加载动画样式，只有加载圆形动画
     */
    int LOADING_ONLY_ICON = 7;

    /**
     * 文字弹窗 单按钮样式
     * 标题 内容 中心按钮
     */
    int TXT_NOTICE_SINGLE_BTN =8;
    /**
     * 文字弹窗 双按钮样式
     * 标题 内容 中心按钮
     */
    int TXT_NOTICE_DOUBLE_BTN =9;


    /**
     * Methods and fields annotated with Val accept only the constants listed here, so a new style
     * must be added to this list as well. CLASS retention means the check happens at build time
     * and the annotation is not readable at runtime.
     */
    @IntDef({
            ZALLEZO_STYLE_ONE_BTN,
            ZALLEZO_STYLE_DOUBLE_BTN,
            TXT_NOTICE_THREE_BTN,
            CUSTOM_CONTENT_DOUBLE_BTN,
            LOADING,
            CUSTOM_CONTENT,
            LOADING_ONLY_ICON,
            TXT_NOTICE_SINGLE_BTN,
            TXT_NOTICE_DOUBLE_BTN
    })
    @Retention(RetentionPolicy.CLASS)
    @interface Val {
    }
}
