/*
 * Runs the shared flow of a payment cashier screen. onCreate reads the pay request and the queried
 * order from JSON intent extras. The class builds selectable channels from the order's pay
 * methods, opens Alipay through a view intent, and polls the order's pay status. Every exit goes
 * through reslutForBus, which packs a status string and a PayResult for the selected channel into
 * the result intent and then finishes. needShowPaySucDialog and retryTimes are shared state:
 * launching Alipay sets the flag, and the result prompt clears both before it polls. Subclasses
 * must assign mainViewModelWithLiveData before any result is sent.
 */
package com.lanrotor.gpaysdk.view.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.common.GPayReq;
import com.lanrotor.gpaysdk.common.GPaySdkConstants;
import com.lanrotor.gpaysdk.common.PayMethodCons;
import com.lanrotor.gpaysdk.databinding.DialogGpaySdkBinding;
import com.lanrotor.gpaysdk.service.models.CashierOrderQueryOutMsg;
import com.lanrotor.gpaysdk.service.models.PayChannel;
import com.lanrotor.gpaysdk.service.models.PayMethod;
import com.lanrotor.gpaysdk.service.models.PayResult;
import com.lanrotor.gpaysdk.service.repository.ApiService;
import com.lanrotor.gpaysdk.service.repository.api.OrderService;
import app.pay.ui.JsonUtils;
import com.lanrotor.gpaysdk.viewmodels.MainViewModelWithLiveData;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePayAcitivty extends BaseActivity {
    protected static final int SDK_PAY_FLAG = 1;
    /**
     * Intent extra keys. PAY_PARAM holds GPayReq JSON and PAYINO_PARAM holds
     * CashierOrderQueryOutMsg JSON, both read in onCreate.
     */
    public static String ENV_PARAM = "env_param";
    public static String PAY_PARAM = "pay_param";
    protected static String PAYINO_PARAM = "payinfo_param";
    protected MainViewModelWithLiveData mainViewModelWithLiveData;
    protected CashierOrderQueryOutMsg queryPayInfo;
    protected GPayReq gPayReq;
    /**
     * Counts PAYING answers during polling; showResultTipDialog resets it to 0 and
     * querOrderPayResult never does.
     */
    public int retryTimes = 0;
    /**
     * When true, a subclass shows the result prompt on resume, so the user is asked after
     * returning from an external payment app.
     */
    protected boolean needShowPaySucDialog = false;

    void aliPayV2(String orderStr) {

    }

    /**
     * The flag is set only after startActivity returns without throwing, so a failed launch shows
     * a toast and no result prompt.
     */
    void startAlipayActivity(String url) {
        Log.d(GPaySdkConstants.TAG, "==>alipay startUp");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            needShowPaySucDialog = true;
            Log.d(GPaySdkConstants.TAG, "======>start intent = " + intent.toString());
        } catch (Exception e) {
            Log.e(GPaySdkConstants.TAG, "======>error", e);
            // ActivityNotFoundException means no installed app handles the URL, so the user is
            // asked to install Alipay; any other failure gets a generic toast.
            if (e instanceof ActivityNotFoundException) {
                Toast.makeText(this, "请先在手机上安装支付宝APP", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "调起支付宝支付失败", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Maps each pay method code to a channel and drops unknown codes. The installment code adds no
     * row; it only sets a flag on gPayReq. queryPayInfo and its pay method list must be non-null,
     * and an empty list yields an empty result.
     */
    List<PayChannel> getPayChannelList() {
        List<PayChannel> payChannels = new ArrayList<>();
        if (!queryPayInfo.getPayMethods().isEmpty()) {
            for (PayMethod payMethod : queryPayInfo.getPayMethods()) {
                if (PayMethodCons.WXPAY.getCode().equals(payMethod.getPayMethodCode())) {
                    payChannels.add(GPaySdkConstants.getWxChanel(payMethod));
                } else if (PayMethodCons.ALIPAY.getCode().equals(payMethod.getPayMethodCode())) {
                    payChannels.add(GPaySdkConstants.getAliChanel(payMethod));
                } else if (PayMethodCons.ALIPAY_INSTALLMENT.getCode().equals(payMethod.getPayMethodCode())) {
                    gPayReq.setSupportAlipayInstallment(true);//是否支持花呗分期
                } else if (PayMethodCons.REMITTANCE.getCode().equals(payMethod.getPayMethodCode())) {
                    payChannels.add(GPaySdkConstants.getRemittanceChannel(payMethod));
                }
            }
        }

        return payChannels;
    }

    @SuppressWarnings("checkstyle:localvariablename")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Gson returns null for a null JSON string, so a missing extra leaves gPayReq or
        // queryPayInfo null and later calls on them throw.
        gPayReq = new Gson().fromJson(intent.getStringExtra(PAY_PARAM), GPayReq.class);
        queryPayInfo = new Gson().fromJson(intent.getStringExtra(PAYINO_PARAM), CashierOrderQueryOutMsg.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed while loading so a pending query is not interrupted; otherwise it
        // opens the exit confirmation instead of finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isLoading()) {
                return true;
            }
            cancelTip(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 确认是否退出支付
     */
    public void cancelTip(View view) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        //show dialog
        dialog.show();
        Window window = dialog.getWindow();
        // The custom data-bound layout replaces the dialog's window content, so the text and
        // buttons are looked up on the window, not on the builder.
        final DialogGpaySdkBinding gpaySdkBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_gpay_sdk, null, false);
        window.setContentView(gpaySdkBinding.getRoot());
        gpaySdkBinding.setPayStyle(getPayStyle());
        TextView textView = window.findViewById(R.id.gpay_dialog_content);
        textView.setText("未完成支付，确定退出？");
        Button sureButton = window.findViewById(R.id.gpay_dialog_sure);
        sureButton.setText("确定");
        // Confirming returns pay_cancel with the localized cancel text as errMsg, which
        // reslutForBus also shows as a toast.
        sureButton.setOnClickListener(v -> {
            dialog.dismiss();
            //back to busines page,need reslt
            reslutForBus("pay_cancel", getResources().getString(R.string.gpay_status_cancel));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        sureButton.setVisibility(View.VISIBLE);
        Button cancelButton = window.findViewById(R.id.gpay_dialog_cancel);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Dialog width is 80% of the display width; for example, a 1080 px wide display gives
        // (int)(1080 * 0.8) = 864 px.
        params.width = (int) (display.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialog.getWindow().setAttributes(params); // 设置生效
        cancelButton.setVisibility(View.VISIBLE);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.show();
    }

    /**
     * 查询订单支付结果
     */

    protected void querOrderPayResult() {
        // Polls the order status until it settles. Each PAYING answer increments retryTimes and
        // re-queries 1000 ms later. Starting from 0, answers one and two re-query, and the third
        // returns pay_fail, so at most three requests run after a reset. Every call registers a
        // new LiveData observer for this activity.
        showLoadingDialog("正在跳转...");
        ApiService.create(OrderService.class).queryOrderPayStatusLiveData(gPayReq.getToken(), gPayReq.getPayTransactionNo()).observe(this, apiResponse -> {
            Log.d(GPaySdkConstants.TAG, new Gson().toJson(apiResponse));
            if (apiResponse != null && apiResponse.getSucc() && apiResponse.getResult() != null) {
                // This local shadows the field, so the field keeps the order read from the intent.
                CashierOrderQueryOutMsg queryPayInfo = apiResponse.getResult();
                if ("PAYING".equals(queryPayInfo.getStatus())) {
                    retryTimes += 1;
                    int interval = 1000;
                    if (retryTimes == 3) {
                        dismissLoading();
                        reslutForBus("pay_fail", null);
                        return;
                    }
                    new Handler().postDelayed(() -> {
                        querOrderPayResult();
                    }, interval);
                } else if ("SUCCEED".contains(queryPayInfo.getStatus())) {
                    dismissLoading();
                    reslutForBus("pay_ok", null);
                } else {
                    dismissLoading();
                    reslutForBus("pay_fail", null);
                }
            } else {
                dismissLoading();
                // A null response is treated as a network error; otherwise the server message is
                // shown through errMsg.
                reslutForBus("pay_fail", apiResponse == null ? "网络请求错误，请稍后再试" : apiResponse.getMessage());
            }
        });
    }


    /**
     * 支付结果结果通知
     *
     * @param msg
     */
    protected void reslutForBus(String msg, String errMsg) {
        // The activity result is always RESULT_OK, and the outcome travels in RESULT_GPAY_STAUTS.
        // With no selected channel, the code stays "" and the server channel id stays -1.
        Intent intent = new Intent();
        String payChannelCode = "";
        Integer serverChannelId = -1;
        if (JsonUtils.isNotEmpty(errMsg)) {
            Toast.makeText(BasePayAcitivty.this, errMsg, Toast.LENGTH_SHORT).show();
        }
        if (mainViewModelWithLiveData.selectedChannel != null && mainViewModelWithLiveData.selectedChannel.getValue() != null) {
            payChannelCode = mainViewModelWithLiveData.selectedChannel.getValue().getCode();
            serverChannelId = mainViewModelWithLiveData.selectedChannel.getValue().getServerChannelId();
        }
        intent.putExtra(GPaySdkConstants.RESULT_GPAY_STAUTS_OBJECT, PayResult.Companion.create(payChannelCode, serverChannelId, errMsg));
        intent.putExtra(GPaySdkConstants.RESULT_GPAY_STAUTS, msg);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Shows a prompt with only the confirm button, labelled sureText.
     */
    protected void showGpayDialog(CharSequence msg, String sureText, DialogInterface.OnClickListener listener) {
        showGpayDialog(msg, listener, null, sureText, null);
    }

    /**
     * Clears the retry count and the resume flag first, so the next onResume does not show the
     * prompt again and polling starts counting from 0.
     */
    protected void showResultTipDialog(final String resultStatus) {
        retryTimes = 0;
        needShowPaySucDialog = false;
        dismissLoading();
        showGpayDialog(Html.fromHtml("如果您已<font color='#00C07F'>【支付成功】</font>，可以返回订单页面查看详情。如果您<font color='#FC6958'>【未支付成功】</font>，可以在订单页面重新发起支付。"), "返回订单页面", (dialog, which) -> {
            dialog.dismiss();
            Log.d(GPaySdkConstants.TAG, "resultStatus-->" + resultStatus);
            // A null, pay_ok or paying status is checked against the server; any other status is
            // returned to the caller as given.
            if (resultStatus == null || resultStatus.equals("pay_ok") || resultStatus.equals("paying")) {
                querOrderPayResult();
            } else {
                reslutForBus(resultStatus, null);
            }
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
    }


    /**
     * Shows a non-cancelable prompt in the shared layout. Each button is shown and wired only when
     * its listener is non-null, and clicks pass which = 1. Width is set to 80% of the display
     * after showing, as in cancelTip.
     */
    private void showGpayDialog(CharSequence msg, DialogInterface.OnClickListener sure, DialogInterface.OnClickListener cancel, String sureText, String cancelText) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setInverseBackgroundForced(true);
        builder.setCancelable(false);
        if (cancel != null) {
            builder.setNegativeButton(cancelText != null ? cancelText : "取消", cancel);
        }

        AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        final DialogGpaySdkBinding gpaySdkBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_gpay_sdk, null, false);
        window.setContentView(gpaySdkBinding.getRoot());
        gpaySdkBinding.setPayStyle(getPayStyle());
        TextView textView = window.findViewById(R.id.gpay_dialog_content);
        textView.setText(msg);
        if (sure != null) {
            Button sureButton = window.findViewById(R.id.gpay_dialog_sure);
            // A null sureText falls back to the default confirm label.
            sureText = sureText == null ? "确定" : sureText;
            sureButton.setText(sureText);
            sureButton.setOnClickListener(v -> {
                sure.onClick(dialog, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            sureButton.setVisibility(View.VISIBLE);
        }
        if (cancel != null) {
            Button cancelButton = window.findViewById(R.id.gpay_dialog_cancel);
            cancelText = cancelText == null ? "确定" : cancelText;
            cancelButton.setText(cancelText);
            cancelButton.setOnClickListener(v -> {
                cancel.onClick(dialog, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            cancelButton.setVisibility(View.VISIBLE);
        }
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        params.width = (int) (display.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialog.getWindow().setAttributes(params); // 设置生效
        dialog.getWindow().setBackgroundDrawable(null);
    }
}
