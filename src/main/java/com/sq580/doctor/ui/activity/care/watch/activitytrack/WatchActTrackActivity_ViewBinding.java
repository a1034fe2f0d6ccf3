/*
 * Binds WatchActTrackActivity's map, RangeSeekBar, location icon, address text and location layout
 * to their views in the source layout. Each lookup fails if the id is missing or the view has
 * another type. unbind nulls all five fields and throws if called a second time, because the
 * target reference is cleared on the first call.
 */
package com.sq580.doctor.ui.activity.care.watch.activitytrack;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.sq580.doctor.R;
import com.sq580.doctor.widgets.RangeSeekBar;

public class WatchActTrackActivity_ViewBinding implements Unbinder {
  public WatchActTrackActivity target;

  public WatchActTrackActivity_ViewBinding(WatchActTrackActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.mRangeSeekBar = Utils.findRequiredViewAsType(source, R.id.s_bar, "field 'mRangeSeekBar'", RangeSeekBar.class);
    target.mLocationIv = Utils.findRequiredViewAsType(source, R.id.fragment_act_record_iv_loc, "field 'mLocationIv'", ImageView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.fragment_act_record_tv_commonaddress, "field 'mLocationTv'", TextView.class);
    target.mShowLocationLl = Utils.findRequiredViewAsType(source, R.id.ll_loc_show_layout, "field 'mShowLocationLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WatchActTrackActivity target = this.target;
    // This null check is what makes a repeated unbind fail, since the first call sets target to
    // null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mRangeSeekBar = null;
    target.mLocationIv = null;
    target.mLocationTv = null;
    target.mShowLocationLl = null;
  }
}
