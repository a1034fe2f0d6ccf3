/*
 * Binds the blood-sugar chart fragment's line chart, tab layout and time-interval text. Taps on
 * the left and right time containers go to selectTime with the tapped view, so selectTime tells
 * the direction by which view arrives. The two containers get no fields in the fragment and are
 * held here only so their listeners can be cleared. unbind clears the three fields and both
 * listeners, and throws if it is repeated.
 */
package com.sq580.doctor.ui.activity.healthrecord.bsugar.bschart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sq580.lib.frame.wigets.linechartview.view.LineChartView;
import com.sq580.doctor.R;

public class BSChartRecordFragment_ViewBinding implements Unbinder {
  public BSChartRecordFragment target;

  public View timeLeftView;

  public View timeRightView;

  public BSChartRecordFragment_ViewBinding(final BSChartRecordFragment target, View source) {
    this.target = target;

    View view;
    target.chartView = Utils.findRequiredViewAsType(source, R.id.frag_bs_record_chartview, "field 'chartView'", LineChartView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.tvTimeInterval = Utils.findRequiredViewAsType(source, R.id.tv_time_interval, "field 'tvTimeInterval'", TextView.class);
    // The description mentions only the method because this view is looked up solely for its click
    // handler, without castView.
    view = Utils.findRequiredView(source, R.id.ll_time_left, "method 'selectTime'");
    timeLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_right, "method 'selectTime'");
    timeRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BSChartRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartView = null;
    target.mTabLayout = null;
    target.tvTimeInterval = null;

    // Both listeners capture the constructor's target, so each one is detached to stop it calling
    // into the fragment after unbind.
    timeLeftView.setOnClickListener(null);
    timeLeftView = null;
    timeRightView.setOnClickListener(null);
    timeRightView = null;
  }
}
