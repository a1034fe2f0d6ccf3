/*
 * Looks up the heart-rate screen's views in the source hierarchy, stores them in the activity's
 * fields, and wires up click handlers. The start-test text calls clickStartTest. The left date
 * arrow, the right date arrow and the error text all call dateSelect with the tapped view, so
 * dateSelect must tell them apart by which view it receives. The constructor must run before the
 * activity uses those fields. unbind reverses every assignment and may be called only once.
 */
package com.sq580.doctor.ui.activity.care.watch.heartrate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.sq580.doctor.R;

public class WatchHeartRateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  public WatchHeartRateActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; the activity
   * holds its own typed references.
   */
  public View startTestView;

  public View dateLeftView;

  public View dateRightView;

  public View errorView;

  /**
   * Each required lookup throws an exception carrying the quoted description if the id is absent
   * from source or, for castView, if the view is not of the requested type. A layout change to any
   * of these ids therefore breaks construction.
   */
  public WatchHeartRateActivity_ViewBinding(final WatchHeartRateActivity target, View source) {
    this.target = target;

    View view;
    target.mTodayBmpValTv = Utils.findRequiredViewAsType(source, R.id.act_watch_hr_today_bmpval, "field 'mTodayBmpValTv'", TextView.class);
    // Calling findRequiredView and then castView, rather than findRequiredViewAsType, keeps the
    // untyped View so a listener can be attached to it and stored for unbind.
    view = Utils.findRequiredView(source, R.id.act_watch_hr_start_test, "field 'mStartTestTv' and method 'onClick'");
    target.mStartTestTv = Utils.castView(view, R.id.act_watch_hr_start_test, "field 'mStartTestTv'", TextView.class);
    startTestView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so clickStartTest runs once per burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartTest();
      }
    });
    target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.act_watch_hr_linechartview, "field 'mLineChartView'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.act_watch_hr_date_left, "field 'mHeartRateDateLeftIv' and method 'dateSelect'");
    target.mHeartRateDateLeftIv = Utils.castView(view, R.id.act_watch_hr_date_left, "field 'mHeartRateDateLeftIv'", ImageView.class);
    dateLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_watch_hr_date_right, "field 'mHeartRateDateRightIv' and method 'dateSelect'");
    target.mHeartRateDateRightIv = Utils.castView(view, R.id.act_watch_hr_date_right, "field 'mHeartRateDateRightIv'", ImageView.class);
    dateRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateSelect(p0);
      }
    });
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.act_watch_hr_date, "field 'mDateTv'", TextView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.act_watch_hr_empty, "field 'mEmptyTv'", TextView.class);
    // The error text shares dateSelect with the two arrows, so tapping it passes the error view
    // itself as the argument.
    view = Utils.findRequiredView(source, R.id.act_watch_hr_error, "field 'mErrorTv' and method 'dateSelect'");
    target.mErrorTv = Utils.castView(view, R.id.act_watch_hr_error, "field 'mErrorTv'", TextView.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateSelect(p0);
      }
    });
    target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.act_watch_hr_empty_iv, "field 'mEmptyIv'", ImageView.class);
  }

  /**
   * Captures target locally and nulls the field before anything else, so a repeated call hits the
   * null check and throws IllegalStateException instead of clearing the fields twice.
   */
  @Override
  public void unbind() {
    WatchHeartRateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTodayBmpValTv = null;
    target.mStartTestTv = null;
    target.mLineChartView = null;
    target.mHeartRateDateLeftIv = null;
    target.mHeartRateDateRightIv = null;
    target.mDateTv = null;
    target.mEmptyTv = null;
    target.mErrorTv = null;
    target.mEmptyIv = null;

    // The listeners capture the constructor's target parameter, not this.target, so they would
    // still reach the activity after unbind unless they are detached here.
    startTestView.setOnClickListener(null);
    startTestView = null;
    dateLeftView.setOnClickListener(null);
    dateLeftView = null;
    dateRightView.setOnClickListener(null);
    dateRightView = null;
    errorView.setOnClickListener(null);
    errorView = null;
  }
}
