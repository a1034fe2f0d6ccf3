/*
 * Assigns the required tab layout from the source view to the blood-pressure list fragment and
 * clears it again in unbind. A second unbind call throws IllegalStateException because target is
 * already null.
 */
package com.sq580.doctor.ui.activity.healthrecord.bpressure.bplist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sq580.doctor.R;

public class BPListRecordFragment_ViewBinding implements Unbinder {
  public BPListRecordFragment target;

  public BPListRecordFragment_ViewBinding(BPListRecordFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BPListRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
  }
}
