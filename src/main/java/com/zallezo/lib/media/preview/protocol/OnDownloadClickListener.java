package com.zallezo.lib.media.preview.protocol;

import android.os.Bundle;

/**
 * Callback for a download request; fileType takes one of the MediaFileType values.
 */
public interface OnDownloadClickListener {
    /**
     * 下载回调
     *
     * @param fileType 文件类型  详见:{@link MediaFileType}
     * @param fromType 来源
     * @param bundle   额外数据
     */
    void onDownloadClick(@MediaFileType int fileType, int fromType, Bundle bundle);
}
