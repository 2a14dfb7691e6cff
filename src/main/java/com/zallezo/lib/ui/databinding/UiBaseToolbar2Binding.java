/*
 * Holds typed references to the views of the ui_base_toolbar2 layout, whose root is a
 * ToolbarTitleView2. Callers either use inflate, which builds the tree and hands its root to bind,
 * or call bind directly on a tree that already exists. bind looks up each child by resource ID in
 * a fixed order and throws at the first one it cannot find. The private constructor runs only when
 * every lookup succeeds, and all fields are final, so a binding stays tied to the views found at
 * bind time.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView2;

public final class UiBaseToolbar2Binding implements ViewBinding {
  @NonNull
  private final ToolbarTitleView2 rootView;

  @NonNull
  public final ImageView imgToolbarLeft;

  @NonNull
  public final LinearLayout llToolbarLeft;

  @NonNull
  public final LinearLayout llToolbarRight;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * A ViewStub removes itself from its parent once inflated, so after inflation this field still
   * points at the detached stub, not at the inflated view.
   */
  @NonNull
  public final ViewStub stubCenter;

  @NonNull
  public final ViewStub stubLayout;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this field and
   * getRoot return the same view.
   */
  @NonNull
  public final ToolbarTitleView2 toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarLeft;

  private UiBaseToolbar2Binding(@NonNull ToolbarTitleView2 rootView,
      @NonNull ImageView imgToolbarLeft, @NonNull LinearLayout llToolbarLeft,
      @NonNull LinearLayout llToolbarRight, @NonNull RelativeLayout rlTopBar,
      @NonNull ViewStub stubCenter, @NonNull ViewStub stubLayout,
      @NonNull ToolbarTitleView2 toolbar, @NonNull TextView tvTitle, @NonNull TextView tvToolbarLeft) {
    this.rootView = rootView;
    this.imgToolbarLeft = imgToolbarLeft;
    this.llToolbarLeft = llToolbarLeft;
    this.llToolbarRight = llToolbarRight;
    this.rlTopBar = rlTopBar;
    this.stubCenter = stubCenter;
    this.stubLayout = stubLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvToolbarLeft = tvToolbarLeft;
  }

  @Override
  @NonNull
  public ToolbarTitleView2 getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBaseToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params from it, while attaching is done by
    // hand below; attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.ui_base_toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBaseToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBaseToolbar2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // absent view, and later views are never searched; the code after the block turns that ID into
    // a name for the exception.
    missingId: {
      id = R.id.imgToolbarLeft;
      ImageView imgToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarLeft == null) {
        break missingId;
      }

      id = R.id.llToolbarLeft;
      LinearLayout llToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarLeft == null) {
        break missingId;
      }

      id = R.id.llToolbarRight;
      LinearLayout llToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarRight == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.stubCenter;
      ViewStub stubCenter = ViewBindings.findChildViewById(rootView, id);
      if (stubCenter == null) {
        break missingId;
      }

      id = R.id.stubLayout;
      ViewStub stubLayout = ViewBindings.findChildViewById(rootView, id);
      if (stubLayout == null) {
        break missingId;
      }

      ToolbarTitleView2 toolbar = (ToolbarTitleView2) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarLeft;
      TextView tvToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarLeft == null) {
        break missingId;
      }

      return new UiBaseToolbar2Binding((ToolbarTitleView2) rootView, imgToolbarLeft, llToolbarLeft,
          llToolbarRight, rlTopBar, stubCenter, stubLayout, toolbar, tvTitle, tvToolbarLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
