/*
 * Holds final, typed references to the card, image and description views of the
 * subs_car_optional_bag_fragment layout. It also offers static bind and inflate factories through
 * the data binding library. A concrete subclass locates the views and passes them to the
 * constructor. The non-deprecated factories forward to the deprecated ones with DataBindingUtil's
 * default component.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.subscription.common.second.widget.RadiusCardView;

public abstract class SubsCarOptionalBagFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadiusCardView card;

  @NonNull
  public final ImageView imgBag;

  @NonNull
  public final TextView tvDesc;

  /**
   * The order of card, imgBag and tvDesc must match the order in which the subclass passes its
   * slots. _localFieldCount goes straight to ViewDataBinding.
   */
  public SubsCarOptionalBagFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusCardView card, ImageView imgBag, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imgBag = imgBag;
    this.tvDesc = tvDesc;
  }

  public static SubsCarOptionalBagFragmentBinding bind(@NonNull View view) {
    // The view must be the root of subs_car_optional_bag_fragment, or the cast in the two-argument
    // bind fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsCarOptionalBagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsCarOptionalBagFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this layout id is not of this
    // type.
    return (SubsCarOptionalBagFragmentBinding)bind(component, view, R.layout.subs_car_optional_bag_fragment);
  }

  @Deprecated
  @NonNull
  public static SubsCarOptionalBagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns its binding.
    return (SubsCarOptionalBagFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subs_car_optional_bag_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubsCarOptionalBagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsCarOptionalBagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the root gets no layout params from a container.
    return (SubsCarOptionalBagFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subs_car_optional_bag_fragment, null, false, component);
  }
}
