/*
 * Binds the guide screen's pager and start image into the activity and routes a debounced tap on
 * the start image to clickStartButton. unbind clears both fields and the listener, and throws if
 * it is called a second time.
 */
package com.sq580.doctor.ui.activity.guide;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.doctor.R;

public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity target;

  /**
   * Kept only so unbind can remove the click listener from the start image.
   */
  public View startView;

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.act_guide_viewpager, "field 'mViewPager'", ViewPager.class);
    // The description names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.act_guide_start, "field 'mImageButton' and method 'clickStartButton'");
    target.mImageButton = Utils.castView(view, R.id.act_guide_start, "field 'mImageButton'", ImageView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartButton();
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mImageButton = null;

    startView.setOnClickListener(null);
    startView = null;
  }
}
