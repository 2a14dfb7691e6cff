/*
 * Maps this module's three data-binding layouts to their binding classes and translates between
 * layout tags, layout ids and variable ids. getDataBinder turns a layout id into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag and builds the matching
 * BindingImpl, and layouts it does not know give null. collectDependencies lists the mappers of
 * the libraries this module builds on, so those can handle their own layouts.
 */
package com.jallaza.zallezo.subscription.bizmessage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmessage.databinding.MsgFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizmessage.databinding.MsgMessageInfoFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizmessage.databinding.MsgNotifyInfoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MSGFRAGMENT = 1;

  private static final int LAYOUT_MSGMESSAGEINFOFRAGMENT = 2;

  private static final int LAYOUT_MSGNOTIFYINFOFRAGMENT = 3;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 3. SparseIntArray.get returns 0
   * for a missing key, which is why every constant is above zero.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment, LAYOUT_MSGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_message_info_fragment, LAYOUT_MSGMESSAGEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_notify_info_fragment, LAYOUT_MSGNOTIFYINFOFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the seventeen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.adapter.library.DataBinderMapperImpl());
    result.add(new com.lanrotor.gpaysdk.DataBinderMapperImpl());
    result.add(new com.zallezo.core.DataBinderMapperImpl());
    result.add(new com.zallezo.lib.media.preview.DataBinderMapperImpl());
    result.add(new com.zallezo.lib.share.DataBinderMapperImpl());
    result.add(new com.zallezo.lib.ui.DataBinderMapperImpl());
    result.add(new com.zallezo.lib.video.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.ditto.webviewui.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.network.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.photochoose.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.security.base.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.security.sign.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.zpermission.DataBinderMapperImpl());
    result.add(new com.zallezo.subscription.common.second.DataBinderMapperImpl());
    result.add(new com.zallezo.toast.DataBinderMapperImpl());
    result.add(new com.zallezo.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id gives null, since SparseArray.get returns null for a missing key; for example,
    // 3 gives payInfo.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's three, so the method falls through to
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant, so it fails here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MSGFRAGMENT: {
          // The tag must name exactly this layout and its _0 variant. For msg_fragment, local id
          // 1, only the tag layout/msg_fragment_0 is accepted, and any other tag throws.
          if("layout/msg_fragment_0".equals(tag)) {
            return new MsgFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGMESSAGEINFOFRAGMENT: {
          if("layout/msg_message_info_fragment_0".equals(tag)) {
            return new MsgMessageInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_message_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGNOTIFYINFOFRAGMENT: {
          if("layout/msg_notify_info_fragment_0".equals(tag)) {
            return new MsgNotifyInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_notify_info_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of getDataBinder's tag check: a null or unknown tag gives 0 instead of a
    // layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
    return null;
    }
    // For known layouts only the first view's tag is checked. No branch builds a binding from a
    // view array, so this method returns null whenever it does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The seven entries mirror the constants in BR, index for index.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "item");
      sKeys.put(3, "payInfo");
      sKeys.put(4, "payStyle");
      sKeys.put(5, "remit");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Maps tag strings to layout ids, the inverse of the tags checked in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/msg_fragment_0", R.layout.msg_fragment);
      sKeys.put("layout/msg_message_info_fragment_0", R.layout.msg_message_info_fragment);
      sKeys.put("layout/msg_notify_info_fragment_0", R.layout.msg_notify_info_fragment);
    }
  }
}
