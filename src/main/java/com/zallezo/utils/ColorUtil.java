/*
 * Colour helpers that produce ARGB ints. They can replace a colour's alpha byte, parse colour
 * strings with a fallback, wrap text in an HTML font tag, and resolve colour resources through the
 * application from AppUtil.
 */
package com.zallezo.utils;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.core.content.ContextCompat;

public class ColorUtil {
    private static float clamp(float min, float max, float value) {
        return Math.min(max, Math.max(min, value));
    }

    // 颜色透明度设置
    @ColorInt
    public static int colorAlphaConvert(@FloatRange(from = 0f, to = 1f) float alpha, @ColorInt int color) {
        // Alpha is clamped to 0..1, scaled to 0..255 and truncated into the top byte, replacing
        // the colour's own alpha. For example, 0.5 gives 127, so 0xFF336699 becomes 0x7F336699.
        return ((int) (clamp(0f, 1f, alpha) * 255f)) << 24 | (color & 0x00ffffff);
    }
    // Color.parseColor(string)的辅助方法：处理空字符串并在缺少时补上“#”前缀，解析失败返回默认值
    @ColorInt
    public static int parseColor(String color, @ColorInt int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }

        try {
            return Color.parseColor(((!color.startsWith("#")) ? "#" + color : color));
        } catch (Exception ignore) {
            return defaultColor;
        }
    }

    /**
     * The tag adds the '#', so the colour is passed without it. For example, ("Hi", "ff0000")
     * yields <font color=#ff0000>Hi</font>.
     */
    public static String setTextColor(String string, String color){
        return "<font color=#" + color + ">" + string + "</font>";
    }

    /**
     * Parses the same way as the two-argument form, but falls back to 0, which is fully
     * transparent black as an ARGB int.
     */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }

        try {
            return Color.parseColor(((!color.startsWith("#")) ? "#" + color : color));
        } catch (Exception ignore) {
            return 0;
        }
    }

    @ColorInt
    public static int parseColor(@ColorRes int colorId) {
        return ContextCompat.getColor(AppUtil.INSTANCE.getApplication(), colorId);
    }

}
