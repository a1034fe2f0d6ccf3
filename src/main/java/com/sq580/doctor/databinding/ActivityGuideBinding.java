/*
 * Declares the binding for the activity_guide layout, exposing its ViewPager and start ImageView
 * as fields along with two inflate helpers. It has no bound variables, so a caller only inflates
 * it and then uses the views directly.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sq580.doctor.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager activityGuideViewpager;

  @NonNull
  public final ImageView startButton;

  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager activityGuideViewpager, ImageView startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityGuideViewpager = activityGuideViewpager;
    this.startButton = startButton;
  }

  /**
   * Uses DataBindingUtil's default component. The four-argument form inflates
   * R.layout.activity_guide through inflateInternal, which returns an instance of this type.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }
}
