/*
 * Fills a MediaPreviewActivity's fields from the router and the launching intent: it looks up the
 * serialization service, builds the media provider registered at "/media_preview/provider", and
 * reads the "files" and "position" extras.
 */
package com.zallezo.lib.media.preview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zallezo.lib.media.preview.provider.IMediaProvider;

import java.util.ArrayList;

public class MediaPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MediaPreviewActivity substitute = (MediaPreviewActivity)target;
    substitute.mediaService = (IMediaProvider) ARouter.getInstance().build("/media_preview/provider").navigation();
    // If the "files" extra is absent this yields null, which getPageData treats the same as an
    // empty list.
    substitute.files = (ArrayList<com.zallezo.lib.media.preview.protocol.MediaFile>)substitute.getIntent().getSerializableExtra("files");
    // A missing "position" extra keeps the field's current value, which is zero on a fresh
    // activity.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
