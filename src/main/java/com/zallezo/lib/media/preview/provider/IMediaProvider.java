/*
 * A router IProvider service that holds one delete listener and one download listener through set
 * and get pairs. Whichever code sets them decides what those clicks do for any code that reads
 * them through the getters.
 */
package com.zallezo.lib.media.preview.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zallezo.lib.media.preview.protocol.OnDeleteClickListener;
import com.zallezo.lib.media.preview.protocol.OnDownloadClickListener;

public interface IMediaProvider extends IProvider {

    void setDeleteClickLisenter(OnDeleteClickListener onDeleteClickLisenter);

    OnDeleteClickListener getDeleteClickLisenter();


    void setDownloadClickLisenter(OnDownloadClickListener onDownloadClickLisenter);

    OnDownloadClickListener getDownloadClickLisenter();
}
