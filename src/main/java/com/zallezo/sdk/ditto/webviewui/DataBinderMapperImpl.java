/*
 * Data binding mapper for this module whose own tables hold no layouts, so its binder and layout
 * lookups come up empty and only binding id 0 has a name; collectDependencies returns fresh
 * mappers for twelve other modules.
 */
package com.zallezo.sdk.ditto.webviewui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty table; SparseIntArray.get returns 0 for a missing key, so every lookup here gives 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.adapter.library.DataBinderMapperImpl());
    result.add(new com.zallezo.core.DataBinderMapperImpl());
    result.add(new com.zallezo.lib.share.DataBinderMapperImpl());
    result.add(new com.zallezo.lib.ui.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.network.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.photochoose.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.security.base.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.security.sign.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.zpermission.DataBinderMapperImpl());
    result.add(new com.zallezo.toast.DataBinderMapperImpl());
    result.add(new com.zallezo.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With localizedLayoutId always 0, the tag check is skipped and every layoutId yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // The null check before unboxing avoids a NullPointerException; as layoutIds is empty, every
    // tag returns 0.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key; only 0 maps to "_all", so BR.payInfo (3)
    // gives null.
    String tmpVal = BrIdLookup.brIds.get(localId);
    return tmpVal;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  public static class BrIdLookup {
    public static final SparseArray<String> brIds = new SparseArray<>(1);

    static {
      brIds.put(0, "_all");
    }
  }
}
