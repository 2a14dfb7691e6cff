/*
 * Binds a layout that is inflated straight into a caller's parent and exposes the indicator
 * RelativeLayout and the ViewPager2 found under that parent. The parent, not a separate inflated
 * root, becomes the binding's root view, so inflate needs a non-null parent.
 */
package com.zallezo.lib.media.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zallezo.lib.media.preview.R;

public final class MpBvpLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout mpBvpLayoutIndicator;

  @NonNull
  public final ViewPager2 vpMain;

  private MpBvpLayoutBinding(@NonNull View rootView,
      @NonNull RelativeLayout mpBvpLayoutIndicator, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.mpBvpLayoutIndicator = mpBvpLayoutIndicator;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MpBvpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, which is why parent is then searched
    // for the children and kept as the root.
    inflater.inflate(R.layout.mp_bvp_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MpBvpLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on failure the exception names the first view
    // that is absent.
    missingId: {
      id = R.id.mp_bvp_layout_indicator;
      RelativeLayout mpBvpLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mpBvpLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new MpBvpLayoutBinding(rootView, mpBvpLayoutIndicator, vpMain);
    }
    // Example: if the indicator is present but vp_main is absent, id holds R.id.vp_main and the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
