/*
 * The constructor builds one row per given app: each row shows the app's name and, on click, hands
 * its package name to whichever listener is set at that moment, so the listener may be set after
 * construction. Picking an app does not itself dismiss the popup; only the cancel row does here.
 * showAt dims the activity's window before showing.
 */
package com.jallaza.zallezo.subscription.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jallaza.zallezo.subscription.R;
import com.jallaza.zallezo.subscription.model.ModelActions;

import java.util.List;

/**
 * The bottom popup of the map screen: one row per installed map app and a cancel row; the screen
 * behind is dimmed while it shows (its dismiss listener lights it again).
 */
public class MapAppPopup extends PopupWindow {
    private final Activity activity;
    private OnMapAppSelectedListener listener;

    public interface OnMapAppSelectedListener {
        void onMapAppSelected(String pkgName);
    }

    public MapAppPopup(Activity activity, List<ModelActions> mapApps) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_map_app, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        // A transparent background (colour 0) leaves the inflated layout's own drawing as the only
        // visible look.
        setBackgroundDrawable(new ColorDrawable(0));
        View root = getContentView();
        LinearLayout list = root.findViewById(R.id.ly_map_apps);
        for (final ModelActions app : mapApps) {
            // Inflating against the list without attaching gives the row LinearLayout params, and
            // addView below attaches it exactly once.
            TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_map_app, list, false);
            row.setText(app.getName());
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMapAppSelected(app.getPackageName());
                }
            });
            list.addView(row);
        }
        root.findViewById(R.id.tv_map_cancel).setOnClickListener(v -> dismiss());
    }

    public void setOnMapAppSelectedListener(OnMapAppSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows at the bottom of the parent's window. */
    public void showAt(View parent) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // Alpha 0.5 makes the whole activity window half transparent behind the popup.
        attributes.alpha = 0.5f;
        activity.getWindow().setAttributes(attributes);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
