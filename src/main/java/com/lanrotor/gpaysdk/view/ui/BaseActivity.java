/*
 * Base for SDK screens that reads a PayStyle from the launching intent, tints the status bar to
 * match it, and manages one loading dialog. onCreate runs the page hook, then super, then pulls
 * the style and calls initStatusBar, so payStyle is already set when a subclass's onCreate
 * continues after its super call. The dialog lives in a single field: showLoadingDialog builds it
 * on the first call and only retitles it afterwards, and dismissLoading clears the field so the
 * next call builds a fresh one.
 */
package com.lanrotor.gpaysdk.view.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.common.PayStyle;
import com.lanrotor.gpaysdk.utils.Utils;

import app.pay.ui.JsonUtils;
import app.pay.ui.PageHooks;
import app.pay.ui.StatusBarUtil;

import pay.dialog.LoadingDialogFactory;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null until a dialog is built and again after dismissLoading; showLoadingDialog uses this
     * null check to choose between creating and retitling.
     */
    public Dialog loadingDialog;
    public static String EXTRA_PAY_STYLE = "PAY_STYLE";
    /**
     * Stays LIGHT unless the intent carries a PayStyle under EXTRA_PAY_STYLE.
     */
    public PayStyle payStyle = PayStyle.LIGHT;

    public PayStyle getPayStyle() {
        return payStyle;
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public boolean isLoading() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    /**
     * Both arguments are optional: the first is the tip text and the second, if non-empty, makes a
     * newly built dialog non-cancelable. For example showLoadingDialog("Paying", "x") builds a
     * non-cancelable dialog, while showLoadingDialog() uses the default tip and stays cancelable.
     */
    public final void showLoadingDialog(String... textTip) {
        if (loadingDialog == null) {
            boolean notCancelable=false;
            if (textTip.length>1&& JsonUtils.isNotEmpty(textTip[1])){
                notCancelable= true;
            }
            String showTip = "处理中...";
            if (textTip.length > 0) {
                if (JsonUtils.isNotEmpty(textTip[0])) {
                    showTip = textTip[0];
                }
            }
            loadingDialog = LoadingDialogFactory.create(this, showTip,notCancelable);
            // When the activity is finishing the dialog is still stored but not shown, so
            // isLoading reports false while a later call retitles it instead of building a new
            // one.
            if (!isFinishing()) {
                loadingDialog.show();
            }
        } else {
            TextView viewById = (TextView) loadingDialog.findViewById(R.id.gpay_loading_tip);
            String showTip = Utils.getApp().getString(R.string.processing);
            if (textTip.length > 0) {
                if (JsonUtils.isNotEmpty(textTip[0])) {
                    showTip = textTip[0];
                }
            }
            viewById.setText(showTip);
        }
    }

    public void showLoading(String... content) {
        showLoadingDialog(content);
    }


    public void initStatusBar() {
        // The init screen keeps whatever status bar it already has.
        if (this instanceof GPayInitActivity) {
            return;
        }
        if (getPayStyle() == PayStyle.DARK) {
            StatusBarUtil.applyDarkStyle(this);
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(Utils.getApp(), R.color.black));
        } else if (getPayStyle() == PayStyle.LIGHT) {
            StatusBarUtil.applyLightStyle(this);
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(Utils.getApp(), R.color.white));
        } else if (getPayStyle() == PayStyle.THFLEASH_LIGHT) {
            StatusBarUtil.applyLightStyle(this);
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(Utils.getApp(), R.color.white));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The page hook is invoked ahead of super.onCreate and receives the same saved-state
        // bundle.
        PageHooks.INSTANCE.onActivityCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Any exception while reading the extra or styling the bar is only printed, leaving
        // payStyle at its previous value while creation goes on.
        try {
            if (getIntent() != null && getIntent().getParcelableExtra(EXTRA_PAY_STYLE) != null) {
                payStyle = getIntent().getParcelableExtra(EXTRA_PAY_STYLE);
            }
            initStatusBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
