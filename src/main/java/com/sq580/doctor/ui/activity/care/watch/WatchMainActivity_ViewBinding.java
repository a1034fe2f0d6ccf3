/*
 * Connects WatchMainActivity to its layout. The constructor fills ten view fields, each view
 * required to exist with the expected type. It routes clicks from six views through debouncing
 * listeners into the activity's single onClick method. Those six views are also kept here so
 * unbind can null the activity's fields, detach every listener and drop its own references; unbind
 * may be called only once.
 */
package com.sq580.doctor.ui.activity.care.watch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.sq580.doctor.R;

public class WatchMainActivity_ViewBinding implements Unbinder {
  public WatchMainActivity target;

  /**
   * These six fields exist only for unbind: without them the click listeners could not be removed.
   */
  public View startTestView;
  public View heartRateView;
  public View zoomUpView;
  public View zoomDownView;
  public View extraClickView;
  public View secondaryClickView;

  public WatchMainActivity_ViewBinding(final WatchMainActivity target, View source) {
    this.target = target;

    View view;
    target.mHeartRateDataLl = Utils.findRequiredViewAsType(source, R.id.ll_heart_rate_data, "field 'mHeartRateDataLl'", LinearLayout.class);
    target.mHeartRateTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_measure_time, "field 'mHeartRateTimeTv'", TextView.class);
    target.mHeartRateValTv = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_val, "field 'mHeartRateValTv'", TextView.class);
    target.llLocFail = Utils.findRequiredViewAsType(source, R.id.ll_loc_failure_layout, "field 'llLocFail'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.mImgActionGo = Utils.findRequiredViewAsType(source, R.id.img_action_go, "field 'mImgActionGo'", ImageView.class);
    // findRequiredView fails on a missing id, and castView checks the type; the found view is then
    // both assigned to the activity and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_start_measure, "field 'mStartTestTv' and method 'onClick'");
    target.mStartTestTv = Utils.castView(view, R.id.btn_start_measure, "field 'mStartTestTv'", TextView.class);
    startTestView = view;
    // The debouncing listener drops rapid repeat clicks, and every clickable view ends in
    // target.onClick, which must tell views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_heart_rate_history, "field 'mHeartRateRl' and method 'onClick'");
    target.mHeartRateRl = Utils.castView(view, R.id.rl_heart_rate_history, "field 'mHeartRateRl'", RelativeLayout.class);
    heartRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zoom_up, "field 'mZoomUpIv' and method 'onClick'");
    target.mZoomUpIv = Utils.castView(view, R.id.iv_zoom_up, "field 'mZoomUpIv'", ImageView.class);
    zoomUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zoom_down, "field 'mZoomDownIv' and method 'onClick'");
    target.mZoomDownIv = Utils.castView(view, R.id.iv_zoom_down, "field 'mZoomDownIv'", ImageView.class);
    zoomDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last two views are wired for clicks only, so the activity holds no field for them and
    // they are reachable only here.
    view = Utils.findRequiredView(source, R.id.tv_extra, "method 'onClick'");
    extraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_secondary_loc_failure_layout, "method 'onClick'");
    secondaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WatchMainActivity target = this.target;
    // The target is cleared before fields are nulled, so a second unbind throws instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeartRateDataLl = null;
    target.mHeartRateTimeTv = null;
    target.mHeartRateValTv = null;
    target.llLocFail = null;
    target.mapView = null;
    target.mImgActionGo = null;
    target.mStartTestTv = null;
    target.mHeartRateRl = null;
    target.mZoomUpIv = null;
    target.mZoomDownIv = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    startTestView.setOnClickListener(null);
    startTestView = null;
    heartRateView.setOnClickListener(null);
    heartRateView = null;
    zoomUpView.setOnClickListener(null);
    zoomUpView = null;
    zoomDownView.setOnClickListener(null);
    zoomDownView = null;
    extraClickView.setOnClickListener(null);
    extraClickView = null;
    secondaryClickView.setOnClickListener(null);
    secondaryClickView = null;
  }
}
