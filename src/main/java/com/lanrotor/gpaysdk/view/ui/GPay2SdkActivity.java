package com.lanrotor.gpaysdk.view.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.m_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.common.Credential;
import com.lanrotor.gpaysdk.common.GPayData;
import com.lanrotor.gpaysdk.common.GPaySdkConstants;
import com.lanrotor.gpaysdk.common.PayMethodCons;
import com.lanrotor.gpaysdk.databinding.ActivityGpay2SdkBinding;
import com.lanrotor.gpaysdk.service.models.CashierOrderPayInfoOutMsg;
import com.lanrotor.gpaysdk.service.models.CashierOrderQueryOutMsg;
import com.lanrotor.gpaysdk.service.models.GPayChannel;
import com.lanrotor.gpaysdk.service.models.GPayOrderInfo;
import com.lanrotor.gpaysdk.service.models.PayResult;
import com.lanrotor.gpaysdk.service.repository.ApiService;
import com.lanrotor.gpaysdk.service.repository.api.OrderService;
import com.lanrotor.gpaysdk.utils.PayFactory;
import com.lanrotor.gpaysdk.utils.Util;
import com.lanrotor.gpaysdk.view.adapter.GPayChannelListAdapter;
import com.lanrotor.gpaysdk.view.widgets.GpayItemDecoration2;
import com.lanrotor.gpaysdk.viewmodels.MainViewModelWithLiveData;
import com.google.gson.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Cashier screen offering a fixed WeChat and Alipay list, built in initPayInfoLayout.
 */
@SuppressLint({"HandlerLeak", "NonConstantResourceId"})
public class GPay2SdkActivity extends BasePayAcitivty {

    private final String unPMMode = "01";
    protected ActivityGpay2SdkBinding mBinding;

    // The adapter starts empty. initPayInfoLayout fills it, so this must run first.
    private void initPayChannelList() {
        GPayChannelListAdapter adapter = new GPayChannelListAdapter(this, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        mBinding.gpayChannelList.setLayoutManager(layoutManager);
        GpayItemDecoration2 itemDecoration = new GpayItemDecoration2(mBinding.getRoot().getContext(), DividerItemDecoration.VERTICAL, ContextCompat.getColor(getBaseContext(), R.color.gpay_go_line2_color));
        mBinding.gpayChannelList.addItemDecoration(itemDecoration);
        mBinding.gpayChannelList.setAdapter(adapter);
        adapter.setOnItemClickListener(new GPayChannelListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                changeSelecedStatus(1, position, mainViewModelWithLiveData.currentPayChannel, mBinding.getPayOrder());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    // Only one channel is selected at a time, so the previous selection is cleared before the new
    // position is marked.
    protected void changeSelecedStatus(int type, int position, o_2<GPayChannel> liveData, GPayOrderInfo orderInfo) {
        GPayChannelListAdapter payChannelListAdapter = (GPayChannelListAdapter) mBinding.gpayChannelList.getAdapter();
        payChannelListAdapter.cancelSelected();
        payChannelListAdapter.setSelected(position, liveData, orderInfo);
    }

    @Override
    public void finish() {
        // Called after super.finish() so the custom exit animation applies to this close.
        super.finish();
        overridePendingTransition(R.anim.gpay_anim_activity_silent, R.anim.gpay_anim_activity_close);
    }

    /**
     * 初始化布局信息
     */
    @SuppressLint("CheckResult")
    @SuppressWarnings("checkstyle:OperatorWrap")
    protected void initPayInfoLayout(CashierOrderQueryOutMsg queryPayInfo) {
        GPayOrderInfo orderInfo = new GPayOrderInfo();
        orderInfo.setBiztypeName(queryPayInfo.getBizTypeName());
        // The unpaid amount must be numeric text. Double.valueOf throws otherwise.
        orderInfo.setOrderAmount(Double.valueOf(queryPayInfo.getNonPayAmount()));
        mBinding.setPayOrder(orderInfo);
        List<GPayChannel> channelList = new ArrayList<>();
        // Position 0 is WeChat and position 1 is Alipay. orderPay later tells channels apart by
        // these icon ids.
        channelList.add(new GPayChannel(R.drawable.gpay_ic_wxpay, "微信支付", false, GPaySdkConstants.GpayChannelServerId.CMB_WX_MINPROM_PAY.getId()));
        channelList.add(new GPayChannel(R.drawable.gpay_ic_alipay, "支付宝支付", false, GPaySdkConstants.GpayChannelServerId.CMB_ALIPAY_NATIVE.getId()));
        GPayChannelListAdapter adapter = (GPayChannelListAdapter) mBinding.gpayChannelList.getAdapter();
        adapter.setDatas(channelList);
        // Preselects the first entry so currentPayChannel holds a channel before the user taps
        // anything.
        changeSelecedStatus(1, 0, mainViewModelWithLiveData.currentPayChannel, mBinding.getPayOrder());
        closeLoadingDialog();
    }

    @SuppressWarnings("checkstyle:localvariablename")
    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        // Order matters here. The adapter and the view model must both exist before
        // initPayInfoLayout preselects into currentPayChannel.
        mBinding = m_2.l(this, R.layout.activity_gpay2_sdk);
        initPayChannelList();
        mainViewModelWithLiveData = new v_2(this, v_2.a_2.b(getApplication())).a(MainViewModelWithLiveData.class);
        mainViewModelWithLiveData.attach(this);
        mBinding.setLifecycleOwner(this);
        initPayInfoLayout(queryPayInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeLoadingDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(GPaySdkConstants.TAG, "=====>onPause");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.d(GPaySdkConstants.TAG, "======>onRestoreInstanceState");
        // Restores the flag so the result prompt still appears if the activity was recreated while
        // the payment app was in front.
        needShowPaySucDialog = savedInstanceState.getBoolean("loadingflag");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(GPaySdkConstants.TAG, "=====>onResume");
        // True only after an external payment app was started, so the prompt appears on the first
        // resume after returning.
        if (needShowPaySucDialog) {
            showResultTipDialog(null);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(GPaySdkConstants.TAG, "======>onSaveInstanceState");
        outState.putBoolean("loadingflag", needShowPaySucDialog);
    }

    /**
     * 支付消费
     *
     * @param view
     */
    public void orderPay(View view) {
        GPayChannel currentPayChannel = mainViewModelWithLiveData.currentPayChannel.getValue();
        if (currentPayChannel != null) {
            showLoadingDialog();
            ApiService.create(OrderService.class).getOrderPayChannelPayInfoLiveData(gPayReq.getToken(), gPayReq.getPayId(), currentPayChannel.getServerChannelId(), 1, "").observe(this, response -> {
                Log.d(GPaySdkConstants.TAG, new f_2().z(response));
                if (response != null && response.getSucc() && response.getResult() != null) {
                    CashierOrderPayInfoOutMsg order = response.getResult();
                    if (currentPayChannel.getIconId() == R.drawable.gpay_ic_alipay) {//(1)支付宝支付或者花呗支付
                        // Pay way "7" goes through aliPayV2. Other ways load a server URL in the
                        // Alipay view.
                        if (!"7".equals(order.getPayWay())) {
                            if (!Util.isAliAppInstalledAndSupported2(getBaseContext())) {
                                closeLoadingDialog();
                                String msg = "请先安装支付宝，再发起支付";
                                Log.e(GPaySdkConstants.TAG, msg);
                                Toast.makeText(getBaseContext(), msg, Toast.LENGTH_LONG).show();
                                return;
                            }
                            // The Alipay view passes the merchant URL to startAlipayActivity,
                            // which sets needShowPaySucDialog on a successful launch.
                            mBinding.gpayChanelAlipay.setCallBack(merchantUrlString -> startAlipayActivity(merchantUrlString));
                            String payData = order.getPayData(String.class);
                            // Double quotes are stripped before both the URL check and the load,
                            // so a value wrapped in quotes still passes.
                            if (Util.isNotBlank(payData) && Util.isUrl(payData.replaceAll("\"", ""))) {
                                mBinding.gpayChanelAlipay.loadUrl(payData.replaceAll("\"", ""));
                            } else {
                                Toast.makeText(getBaseContext(), "服务端返回数据解析异常", Toast.LENGTH_LONG).show();
                                closeLoadingDialog();
                            }
                        } else {
                            aliPayV2(order.getPayData(String.class));
                        }
                    } else if (currentPayChannel.getIconId() == R.drawable.gpay_ic_wxpay) {//(1)微信支付
                        Credential credential = new Credential(0, response.getResult().getPayData(String.class), "");
                        GPayData gPayData = new GPayData(credential, "", PayMethodCons.ALIPAY_PRE_AUTH.getCode(), "");
                        // "paying" sets the flag so onResume shows the result prompt. "pay_fail"
                        // only closes the loader.
                        PayFactory.INSTANCE.createPay(gPayData, (PayResult gPayResult) -> {
                            if (gPayResult.getDesc().equals("pay_fail")) {
                                closeLoadingDialog();
                            } else if (gPayResult.getDesc().equals("paying")) {
                                needShowPaySucDialog = true;
                            }
                        }).pay(this);
                    } else if (currentPayChannel.getIconId() == R.drawable.gpay_ic_hb) {//(1)支付宝花呗
                        aliPayV2(order.getPayData(String.class));
                    }
                } else {
                    closeLoadingDialog();
                    Toast.makeText(getApplicationContext(), response == null ? "网络请求错误，请稍后再试" : response.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
