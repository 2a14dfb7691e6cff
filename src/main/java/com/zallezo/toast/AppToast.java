/*
 * Shows app-wide toasts in one style. init stores the application and the IToastStyle. show posts
 * to the main thread, where it cancels the last toast and builds a new TextView-based toast from
 * the style.
 */
package com.zallezo.toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.zallezo.toast.databinding.LibToastLayoutBinding;

/**
 * App-wide toasts in one style. init must run before show; show may be called from any thread.
 */
public final class AppToast {

    private static Application sApplication;
    private static IToastStyle sStyle;
    private static Toast sToast;
    /**
     * Bound to the main looper, so show can be called from any thread and sToast is only touched
     * there.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private AppToast() {
    }

    public static void init(Application application, IToastStyle style) {
        sApplication = application;
        sStyle = style;
    }

    /**
     * An empty text shows nothing. A new toast replaces the one still showing.
     */
    public static void show(CharSequence text) {
        // Before init, nothing is shown.
        if (TextUtils.isEmpty(text) || sApplication == null) {
            return;
        }
        sHandler.post(() -> {
            if (sToast != null) {
                sToast.cancel();
            }
            TextView view = LibToastLayoutBinding.inflate(LayoutInflater.from(sApplication)).getRoot();
            view.setText(text);
            view.setTextColor(sStyle.getTextColor());
            // The style's sizes are taken as pixels.
            view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, sStyle.getTextSize());
            view.setMaxLines(sStyle.getMaxLines());
            view.setPaddingRelative(sStyle.getPaddingStart(), sStyle.getPaddingTop(),
                sStyle.getPaddingEnd(), sStyle.getPaddingBottom());
            view.setZ(sStyle.getZ());
            GradientDrawable background = new GradientDrawable();
            background.setColor(sStyle.getBackgroundColor());
            background.setCornerRadius(sStyle.getCornerRadius());
            view.setBackground(background);
            // A fresh Toast is made each time; the cancelled one is not reused.
            sToast = new Toast(sApplication);
            sToast.setView(view);
            sToast.setGravity(sStyle.getGravity(), sStyle.getXOffset(), sStyle.getYOffset());
            // A text of more than 20 characters, such as 21, stays up long; one of 20 or fewer
            // stays up short.
            sToast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            sToast.show();
        });
    }
}
