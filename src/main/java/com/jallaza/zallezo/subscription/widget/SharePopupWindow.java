/*
 * Each of the three share rows calls select with its fixed type string, which reaches the listener
 * only if one is set; a tap with none set does nothing. The popup stays open after a share choice,
 * as only cancel dismisses it here. show halves the activity window's alpha before showing at the
 * bottom.
 */
package com.jallaza.zallezo.subscription.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jallaza.zallezo.subscription.R;

/**
 * The share screen's bottom popup: WeChat friend ("wechat"), moments ("moments"), the poster
 * saved to the album ("bigImage"), and cancel; the screen behind is dimmed while it shows.
 */
public class SharePopupWindow extends PopupWindow {
    private final Activity activity;
    private ShareTypeListener shareTypeListener;

    public interface ShareTypeListener {
        void onShareTypeSelected(String shareType);
    }

    public SharePopupWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        // A transparent colour-0 background, so only the inflated layout is seen.
        setBackgroundDrawable(new ColorDrawable(0));
        View root = getContentView();
        root.findViewById(R.id.ly_share_wechat).setOnClickListener(v -> select("wechat"));
        root.findViewById(R.id.ly_share_moments).setOnClickListener(v -> select("moments"));
        root.findViewById(R.id.ly_share_big_image).setOnClickListener(v -> select("bigImage"));
        root.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * The listener is read at tap time, so setShareTypeListener can come after the constructor.
     */
    private void select(String shareType) {
        if (shareTypeListener != null) {
            shareTypeListener.onShareTypeSelected(shareType);
        }
    }

    public void setShareTypeListener(ShareTypeListener shareTypeListener) {
        this.shareTypeListener = shareTypeListener;
    }

    /** Shows at the bottom of the parent's window. */
    public void show(View parent) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // 0.5 dims the entire activity window, not only the area behind the popup.
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
