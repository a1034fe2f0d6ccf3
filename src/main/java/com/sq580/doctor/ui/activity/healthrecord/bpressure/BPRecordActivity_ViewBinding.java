/*
 * Fills the blood-pressure record activity's segmented group, its list and chart radio buttons,
 * its non-swiping pager and its back image from the source hierarchy, and makes the back image
 * close the activity. Every lookup is required, so the layout must contain all five ids. unbind
 * nulls these fields, detaches the back listener and throws IllegalStateException on a second
 * call.
 */
package com.sq580.doctor.ui.activity.healthrecord.bpressure;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.lib.frame.wigets.viewpager.NoSlideViewPager;
import com.sq580.doctor.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class BPRecordActivity_ViewBinding implements Unbinder {
  public BPRecordActivity target;

  /**
   * Holds the back image as a plain View solely so unbind can clear its listener.
   */
  public View backView;

  public BPRecordActivity_ViewBinding(final BPRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mSegmentedGroup = Utils.findRequiredViewAsType(source, R.id.act_bpchart_record_segmentgroup, "field 'mSegmentedGroup'", SegmentedGroup.class);
    target.mListRb = Utils.findRequiredViewAsType(source, R.id.act_bpchart_record_listrb, "field 'mListRb'", RadioButton.class);
    target.mChartsRb = Utils.findRequiredViewAsType(source, R.id.act_bpchart_record_chartrb, "field 'mChartsRb'", RadioButton.class);
    target.mCustomViewPager = Utils.findRequiredViewAsType(source, R.id.act_bpchart_record_customviewpager, "field 'mCustomViewPager'", NoSlideViewPager.class);
    view = Utils.findRequiredView(source, R.id.act_bpchart_back, "field 'mBackIv' and method 'backClick'");
    target.mBackIv = Utils.castView(view, R.id.act_bpchart_back, "field 'mBackIv'", ImageView.class);
    backView = view;
    // The back button is the only clickable binding; debouncing keeps a double tap from finishing
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    BPRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes this binding single-use: after this point,
    // the null check above rejects any further call.
    this.target = null;

    target.mSegmentedGroup = null;
    target.mListRb = null;
    target.mChartsRb = null;
    target.mCustomViewPager = null;
    target.mBackIv = null;

    // The anonymous listener holds the activity through the captured constructor parameter, so
    // detaching it is what releases that reference.
    backView.setOnClickListener(null);
    backView = null;
  }
}
