/*
 * View binding for common_loadmore_footer, whose FrameLayout root holds a Lottie animation view
 * and a text view. bind uses the root itself as the bg field, so bg and getRoot return the same
 * view, and looks up only the two children. inflate builds the tree unattached and passes it to
 * bind.
 */
package com.zallezo.subscription.common.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zallezo.subscription.common.second.R;

public final class CommonLoadmoreFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final LottieAnimationView lottieFooter;

  @NonNull
  public final TextView tvLoadmoreFooter;

  private CommonLoadmoreFooterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bg,
      @NonNull LottieAnimationView lottieFooter, @NonNull TextView tvLoadmoreFooter) {
    this.rootView = rootView;
    this.bg = bg;
    this.lottieFooter = lottieFooter;
    this.tvLoadmoreFooter = tvLoadmoreFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the footer root is returned; attaching needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_loadmore_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadmoreFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the "bg" view.
      FrameLayout bg = (FrameLayout) rootView;

      // bg needs no lookup because findChildViewById only searches below the root and could never
      // match the root's own id; only these two children can be missing.
      id = R.id.lottie_footer;
      LottieAnimationView lottieFooter = ViewBindings.findChildViewById(rootView, id);
      if (lottieFooter == null) {
        break missingId;
      }

      id = R.id.tv_loadmore_footer;
      TextView tvLoadmoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadmoreFooter == null) {
        break missingId;
      }

      // The root is cast to FrameLayout twice, for bg and for rootView, and both name the same
      // object; a root of another type already failed at the first cast.
      return new CommonLoadmoreFooterBinding((FrameLayout) rootView, bg, lottieFooter,
          tvLoadmoreFooter);
    }
    // Reached only after a failed child lookup; id names that child, so the message is never about
    // bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
