/*
 * Looks up two chart views, one for pressure and one for pulse, plus a tab layout, and assigns
 * them to the fragment; no click handling is wired up. unbind nulls the three fields and throws if
 * the binding was already cleared.
 */
package com.sq580.doctor.ui.activity.healthrecord.bpressure.bpchart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sq580.lib.frame.wigets.linechartview.view.LineChartView;
import com.sq580.doctor.R;

public class BPChartRecordFragment_ViewBinding implements Unbinder {
  public BPChartRecordFragment target;

  public BPChartRecordFragment_ViewBinding(BPChartRecordFragment target, View source) {
    this.target = target;

    target.pressureChartView = Utils.findRequiredViewAsType(source, R.id.frag_bpchart_record_lineview_pressure, "field 'pressureChartView'", LineChartView.class);
    target.pulseChartView = Utils.findRequiredViewAsType(source, R.id.frag_bpchart_record_lineview_pulse, "field 'pulseChartView'", LineChartView.class);
    // The tab layout uses the generic id tab_layout, so the fragment's layout must include a view
    // with that id or construction fails.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BPChartRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pressureChartView = null;
    target.pulseChartView = null;
    target.mTabLayout = null;
  }
}
