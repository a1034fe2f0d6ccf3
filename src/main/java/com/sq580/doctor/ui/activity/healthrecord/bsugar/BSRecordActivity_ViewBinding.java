/*
 * Binds the blood-sugar record activity using the same ids as the blood-pressure record screen: a
 * segmented group, list and chart radio buttons, a non-swiping pager and a back image. A tap on
 * the back image closes the activity. unbind nulls each field, removes the back listener and
 * rejects a repeat call.
 */
package com.sq580.doctor.ui.activity.healthrecord.bsugar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.lib.frame.wigets.viewpager.NoSlideViewPager;
import com.sq580.doctor.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class BSRecordActivity_ViewBinding implements Unbinder {
  public BSRecordActivity target;

  /**
   * Kept as an untyped View so unbind can find it and detach the back listener.
   */
  public View backView;

  public BSRecordActivity_ViewBinding(final BSRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mSegmentedGroup = Utils.findRequiredViewAsType(source, R.id.act_bpchart_record_segmentgroup, "field 'mSegmentedGroup'", SegmentedGroup.class);
    target.mListRb = Utils.findRequiredViewAsType(source, R.id.act_bpchart_record_listrb, "field 'mListRb'", RadioButton.class);
    // The chart radio button is stored in a field spelled mChartsRt here, so the activity must
    // declare it under that exact name.
    target.mChartsRt = Utils.findRequiredViewAsType(source, R.id.act_bpchart_record_chartrb, "field 'mChartsRt'", RadioButton.class);
    target.mCustomViewPager = Utils.findRequiredViewAsType(source, R.id.act_bpchart_record_customviewpager, "field 'mCustomViewPager'", NoSlideViewPager.class);
    view = Utils.findRequiredView(source, R.id.act_bpchart_back, "field 'mBackIv' and method 'backClick'");
    target.mBackIv = Utils.castView(view, R.id.act_bpchart_back, "field 'mBackIv'", ImageView.class);
    backView = view;
    // Debouncing means a quick double tap on back finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    BSRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSegmentedGroup = null;
    target.mListRb = null;
    target.mChartsRt = null;
    target.mCustomViewPager = null;
    target.mBackIv = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
