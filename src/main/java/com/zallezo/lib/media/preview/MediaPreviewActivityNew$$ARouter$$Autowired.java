/*
 * Fills the annotated fields of a MediaPreviewActivityNew when inject is called with it. It looks
 * up the media provider by route path, reads the file list and start position from the launching
 * intent, and reads the three display flags. Each primitive read passes the field's current value
 * as the default, so a missing extra keeps the activity's initializer.
 */
package com.zallezo.lib.media.preview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zallezo.lib.media.preview.provider.IMediaProvider;

import java.util.ArrayList;

public class MediaPreviewActivityNew$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MediaPreviewActivityNew, or this cast throws ClassCastException.
    MediaPreviewActivityNew substitute = (MediaPreviewActivityNew)target;
    substitute.mediaService = (IMediaProvider) ARouter.getInstance().build("/media_preview/provider").navigation();
    substitute.files = (ArrayList) substitute.getIntent().getSerializableExtra("files");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.isShowDelete = substitute.getIntent().getBooleanExtra("isShowDelete", substitute.isShowDelete);
    substitute.isShowThumbnail = substitute.getIntent().getBooleanExtra("isShowThumbnail", substitute.isShowThumbnail);
    substitute.isShowClose = substitute.getIntent().getBooleanExtra("isShowClose", substitute.isShowClose);
  }
}
