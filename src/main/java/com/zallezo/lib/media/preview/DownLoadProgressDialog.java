package com.zallezo.lib.media.preview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.zallezo.lib.media.preview.databinding.MpDialogDownLoadProgressLayoutBinding;

/**
 * The download's progress: a bar with the percent, and a cancel button that tells the caller the
 * user gave up (the download itself runs on).
 */
public class DownLoadProgressDialog extends Dialog {

    public interface DownLoadProgressCallBack {
        void onClickCancelTask();
    }

    private final DownLoadProgressCallBack callBack;
    private MpDialogDownLoadProgressLayoutBinding binding;

    public DownLoadProgressDialog(Activity activity, DownLoadProgressCallBack callBack) {
        super(activity);
        this.callBack = callBack;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MpDialogDownLoadProgressLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.progressbar.setMax(100);
        binding.tvDownloadMessage.setText("正在下载");
        binding.tvDownloadMsg.setText("0%");
        binding.tvCancelTask.setText("取消");
        binding.tvCancelTask.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClickCancelTask();
            }
            cancel();
        });
    }

    public void updateComposeProgress(int progress) {
        if (binding == null) {
            return;
        }
        binding.progressbar.setProgress(progress);
        binding.tvDownloadMsg.setText(progress + "%");
    }
}
