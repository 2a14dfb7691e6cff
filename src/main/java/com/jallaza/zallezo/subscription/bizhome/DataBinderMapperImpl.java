package com.jallaza.zallezo.subscription.bizhome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizhome.databinding.HomeCitySelectorFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizhome.databinding.HomeFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizhome.databinding.HomeLottieFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes (home_fragment, home_city_selector_fragment, home_lottie_fragment). The
 * other modules' mappers are found by the app-level mapper; only the base adapters are listed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HOMECITYSELECTORFRAGMENT = 1;

  private static final int LAYOUT_HOMEFRAGMENT = 2;

  private static final int LAYOUT_HOMELOTTIEFRAGMENT = 3;

  /**
   * Translates R.layout ids into the local constants. SparseIntArray.get returns 0 for unknown
   * ids, so the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_city_selector_fragment, LAYOUT_HOMECITYSELECTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_lottie_fragment, LAYOUT_HOMELOTTIEFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 means the layout is not one of this module's: null lets the other mappers answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMECITYSELECTORFRAGMENT: {
          if("layout/home_city_selector_fragment_0".equals(tag)) {
            return new HomeCitySelectorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_city_selector_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELOTTIEFRAGMENT: {
          if("layout/home_lottie_fragment_0".equals(tag)) {
            return new HomeLottieFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_lottie_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of this module's layouts is a merge layout, so a view array binds nothing here.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Index-to-name table of the BR ids; this module's layouts declare no variables.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table; the keys match the tags checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/home_city_selector_fragment_0", R.layout.home_city_selector_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_lottie_fragment_0", R.layout.home_lottie_fragment);
    }
  }
}
