/*
 * Exposes the action bar and recycler view of the tag-push selection layout as typed final fields.
 * It also provides static inflate helpers that go through the data binding library. The layout
 * declares no data variables, so a binding only holds these two views.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public abstract class ActSelectTagPushBinding extends ViewDataBinding {

  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final OptimumRecyclerView optimumRv;

  public ActSelectTagPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, OptimumRecyclerView optimumRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.optimumRv = optimumRv;
  }

  @NonNull
  public static ActSelectTagPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. The four-argument overload below
    // does the inflation and casts the result.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActSelectTagPushBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActSelectTagPushBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_select_tag_push, root, attachToRoot, component);
  }
}
