package com.jallaza.zallezo.subscription.second.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.second.R;

/**
 * Data-binding base for subs_interval_loading_fragment, the placeholder page shown until the
 * packages arrive. It has no views of its own.
 */
public abstract class SubsIntervalLoadingFragmentBinding extends ViewDataBinding {
  public SubsIntervalLoadingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SubsIntervalLoadingFragmentBinding bind(@NonNull View view) {
    return (SubsIntervalLoadingFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.subs_interval_loading_fragment);
  }
}
