/*
 * Runs the concrete cashier screen. It inflates the data-bound layout, sets up the channel
 * RecyclerView and gets the view model, then fills the order summary and a fixed WeChat-and-Alipay
 * channel list with the first row preselected. orderPay asks the server for pay credentials for
 * the selected channel and branches on the channel's icon resource. The Alipay branch loads a URL
 * into an embedded view whose callback launches Alipay; the WeChat branch goes through PayFactory.
 * On return, onResume checks needShowPaySucDialog, which is kept across recreation through saved
 * state, to show the result prompt that polls the server.
 */
package com.lanrotor.gpaysdk.view.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.common.Credential;
import com.lanrotor.gpaysdk.common.GPayData;
import com.lanrotor.gpaysdk.common.GPaySdkConstants;
import com.lanrotor.gpaysdk.common.PayMethodCons;
import com.lanrotor.gpaysdk.databinding.ActivityGpay2SdkBinding;
import com.lanrotor.gpaysdk.service.models.CashierOrderQueryOutMsg;
import com.lanrotor.gpaysdk.service.models.PayChannel;
import com.lanrotor.gpaysdk.service.models.GPayOrderInfo;
import com.lanrotor.gpaysdk.service.models.PayResult;
import com.lanrotor.gpaysdk.service.repository.ApiService;
import com.lanrotor.gpaysdk.service.repository.api.OrderService;
import com.lanrotor.gpaysdk.paymode.PayFactory;
import app.pay.ui.JsonUtils;
import com.lanrotor.gpaysdk.view.adapter.GPayChannelListAdapter;
import com.lanrotor.gpaysdk.view.widgets.GpayItemDecoration;
import com.lanrotor.gpaysdk.viewmodels.MainViewModelWithLiveData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"HandlerLeak", "NonConstantResourceId"})
public class GPay2SdkActivity extends BasePayAcitivty {

    private final String unPMMode = "01";
    protected ActivityGpay2SdkBinding mBinding;

    // Starts the adapter with an empty list; initPayInfoLayout supplies the rows later. mBinding
    // must already be set.
    private void initPayChannelList() {
        GPayChannelListAdapter adapter = new GPayChannelListAdapter(this, new ArrayList<>());
        adapter.setPayStyle(getPayStyle());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        mBinding.gpayChannelList.setLayoutManager(layoutManager);
        GpayItemDecoration itemDecoration = new GpayItemDecoration(mBinding.getRoot().getContext(), DividerItemDecoration.VERTICAL, ContextCompat.getColor(getBaseContext(), R.color.gpay_go_line2_color));
        mBinding.gpayChannelList.addItemDecoration(itemDecoration);
        mBinding.gpayChannelList.setAdapter(adapter);
        adapter.setOnItemClickListener(new GPayChannelListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row moves the selection into the view model's selectedChannel, which
                // orderPay reads.
                changeSelecedStatus(1, position, mainViewModelWithLiveData.selectedChannel, mBinding.getPayOrder());
            }

            public void onItemLongClick(View view, int position) {

            }
        });
    }

    // Only position and liveData are used. Clearing first keeps a single row selected before the
    // adapter publishes the new choice.
    protected void changeSelecedStatus(int type, int position, MutableLiveData<PayChannel> liveData, GPayOrderInfo orderInfo) {
        GPayChannelListAdapter payChannelListAdapter = (GPayChannelListAdapter) mBinding.gpayChannelList.getAdapter();
        payChannelListAdapter.clearSelection();
        payChannelListAdapter.selectChannel(position, liveData, null);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the close animation replaces the default exit transition.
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
        // The unpaid amount must be numeric text. Double.valueOf throws otherwise. It is in fen, as
        // the other readers of nonPayAmount take it.
        orderInfo.setOrderAmount(Double.valueOf(queryPayInfo.getNonPayAmount()) / 100);
        mBinding.setPayOrder(orderInfo);
        // The channel rows are fixed here and are not built from the order's pay methods. orderPay
        // tells them apart by their icon resource.
        List<PayChannel> channelList = new ArrayList<>();
        channelList.add(new PayChannel(R.drawable.gpay_ic_wxpay, "微信支付", false, GPaySdkConstants.ChannelType.CMB_WX_MINPROM_PAY.getId(), null, PayMethodCons.WXPAY.getCode()));
        channelList.add(new PayChannel(R.drawable.gpay_ic_alipay, "支付宝支付", false, GPaySdkConstants.ChannelType.CMB_ALIPAY_NATIVE.getId(), null, PayMethodCons.ALIPAY.getCode()));
        GPayChannelListAdapter adapter = (GPayChannelListAdapter) mBinding.gpayChannelList.getAdapter();
        adapter.setDatas(channelList);
        // Preselects row 0 (WeChat), so orderPay has a channel without any tap.
        changeSelecedStatus(1, 0, mainViewModelWithLiveData.selectedChannel, mBinding.getPayOrder());
        dismissLoading();
    }

    @SuppressWarnings("checkstyle:localvariablename")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initPayChannelList, which attaches the adapter to it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gpay2_sdk);
        initPayChannelList();
        // The view model must be created before initPayInfoLayout, which writes selectedChannel,
        // and before any result is sent.
        mainViewModelWithLiveData = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(MainViewModelWithLiveData.class);
        mainViewModelWithLiveData.setLifecycleOwner(this);
        mBinding.setLifecycleOwner(this);
        // Uses queryPayInfo parsed in super.onCreate; a missing extra makes this throw.
        initPayInfoLayout(queryPayInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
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
        // Restores the flag after recreation so onResume still shows the result prompt once the
        // user returns from the payment app.
        needShowPaySucDialog = savedInstanceState.getBoolean("loadingflag");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(GPaySdkConstants.TAG, "=====>onResume");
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
        // Does nothing when no channel is selected. The last three empty strings go to the request
        // unchanged.
        PayChannel currentPayChannel = mainViewModelWithLiveData.selectedChannel.getValue();
        if (currentPayChannel != null) {
            showLoadingDialog();
            ApiService.create(OrderService.class).getOrderPayChannelPayInfoLiveData(gPayReq.getToken(), gPayReq.getPayId(), currentPayChannel.getCode(), "", "", "").observe(this, response -> {
                Log.d(GPaySdkConstants.TAG, new Gson().toJson(response));
                if (response != null && response.getSucc() && response.getResult() != null) {
                    GPayData order = response.getResult();
                    // The branch is chosen by the drawable given in initPayInfoLayout, so changing
                    // a channel's icon changes which payment path runs.
                    if (currentPayChannel.getIconRes() == R.drawable.gpay_ic_alipay) {//(1)支付宝支付或者花呗支付
                        // Any pay channel id other than GAPY_DIRECT_ALI takes the embedded-view
                        // path, which first requires Alipay to be installed.
                        if (!GPaySdkConstants.GAPY_DIRECT_ALI.equals(order.getPayChannelId())) {
                            if (!JsonUtils.isAlipayInstalled(getBaseContext())) {
                                dismissLoading();
                                String msg = "请先安装支付宝，再发起支付";
                                Log.e(GPaySdkConstants.TAG, msg);
                                Toast.makeText(getBaseContext(), msg, Toast.LENGTH_LONG).show();
                                return;
                            }
                            // The callback is set before loading, so the merchant URL the view
                            // produces is opened through startAlipayActivity, which sets the
                            // resume flag.
                            mBinding.gpayChanelAlipay.setCallBack(merchantUrlString -> startAlipayActivity(merchantUrlString));
                            String payData = order.getCredential().getPayData();
                            // Double quotes are removed before both the URL check and the load;
                            // for example, a JSON-quoted URL string is accepted only after
                            // stripping.
                            if (JsonUtils.isNotEmpty(payData) && JsonUtils.isUrl(payData.replaceAll("\"", ""))) {
                                mBinding.gpayChanelAlipay.loadUrl(payData.replaceAll("\"", ""));
                            } else {
                                Toast.makeText(getBaseContext(), "服务端返回数据解析异常", Toast.LENGTH_LONG).show();
                                dismissLoading();
                            }
                        } else {
                            aliPayV2(order.getCredential().getPayData());
                        }
                    } else if (currentPayChannel.getIconRes() == R.drawable.gpay_ic_wxpay) {//(1)微信支付
                        // Only the payData from the server response is passed into the credential,
                        // together with the token and pay id from gPayReq.
                        Credential credential = new Credential(0, order.getCredential().getPayData(), "");
                        GPayData gPayData = new GPayData(credential, "", PayMethodCons.WXPAY.getCode(), "", gPayReq.getToken(), gPayReq.getPayId());
                        PayFactory.INSTANCE.createPay(gPayData, (PayResult gPayResult) -> {
                            // pay_fail only dismisses the loading dialog. paying sets the flag so
                            // the result prompt appears on resume, and any other description is
                            // not handled here.
                            if (gPayResult.getDesc().equals("pay_fail")) {
                                dismissLoading();
                            } else if (gPayResult.getDesc().equals("paying")) {
                                needShowPaySucDialog = true;
                            }
                        }).pay(this);
                    } else if (currentPayChannel.getIconRes() == R.drawable.gpay_ic_hb) {//(1)支付宝花呗
                        aliPayV2(order.getCredential().getPayData());
                    }
                } else {
                    dismissLoading();
                    // A null response shows the network error text; otherwise the server message
                    // is shown.
                    Toast.makeText(getApplicationContext(), response == null ? "网络请求错误，请稍后再试" : response.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
