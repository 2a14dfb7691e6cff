/*
 * Maps this module's three data binding layouts to their binding classes and lists the mappers of
 * other modules. getDataBinder turns a layout resource ID into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before creating the matching binding.
 * getLayoutId and convertBrIdToString work the other way, from tag string to resource ID and from
 * BR number to variable name, using the nested tables. Unknown IDs give null or 0.
 */
package com.zallezo.subscription.common.second;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.subscription.common.second.databinding.CommonActivityWebviewBindingImpl;
import com.zallezo.subscription.common.second.databinding.CommonDialogEnvBindingImpl;
import com.zallezo.subscription.common.second.databinding.CommonFragmentMonthCalendarSecondBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_COMMONACTIVITYWEBVIEW = 1;

  private static final int LAYOUT_COMMONDIALOGENV = 2;

  private static final int LAYOUT_COMMONFRAGMENTMONTHCALENDARSECOND = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_webview, LAYOUT_COMMONACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_env, LAYOUT_COMMONDIALOGENV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_month_calendar_second, LAYOUT_COMMONFRAGMENTMONTHCALENDARSECOND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any layout ID not put in the table above, so the whole branch is skipped and
    // null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be exactly the string checked in the matching case; a null tag throws
      // RuntimeException, and any other value throws IllegalArgumentException naming the tag
      // received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONACTIVITYWEBVIEW: {
          // For example, a view tagged "layout/common_activity_webview_0" yields
          // CommonActivityWebviewBindingImpl, while the same layout with a different tag throws.
          if("layout/common_activity_webview_0".equals(tag)) {
            return new CommonActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGENV: {
          if("layout/common_dialog_env_0".equals(tag)) {
            return new CommonDialogEnvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_env is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTMONTHCALENDARSECOND: {
          if("layout/common_fragment_month_calendar_second_0".equals(tag)) {
            return new CommonFragmentMonthCalendarSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_month_calendar_second is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag and then still returns
    // null, as it does in every case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a null Integer for a tag that is not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any number outside 0–6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 matches the sixteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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
    result.add(new com.zallezo.toast.DataBinderMapperImpl());
    result.add(new com.zallezo.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the BR constants number for number; the two must change together.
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
   * Keys must match the tag strings that getDataBinder compares against, so each tag maps back to
   * the same layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/common_activity_webview_0", com.zallezo.subscription.common.second.R.layout.common_activity_webview);
      sKeys.put("layout/common_dialog_env_0", com.zallezo.subscription.common.second.R.layout.common_dialog_env);
      sKeys.put("layout/common_fragment_month_calendar_second_0", com.zallezo.subscription.common.second.R.layout.common_fragment_month_calendar_second);
    }
  }
}
