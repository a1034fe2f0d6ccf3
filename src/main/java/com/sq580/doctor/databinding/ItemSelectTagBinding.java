/*
 * Declares the bound views of a selectable tag row, its item, position and click-listener slots,
 * and static factories that inflate the item_select_tag layout. The concrete subclass performs the
 * binding. The four view fields are fixed at construction and marked non-null, while mItem,
 * mPosition and mItemClick stay null until set.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.tag.TagInfo;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemSelectTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemSelectTagLl;

  @NonNull
  public final TextView peopleCountTv;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView tagTv;

  public TagInfo mItem;

  public Integer mPosition;

  public OnItemClickListener mItemClick;

  public ItemSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemSelectTagLl, TextView peopleCountTv, ImageView selectIv, TextView tagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelectTagLl = itemSelectTagLl;
    this.peopleCountTv = peopleCountTv;
    this.selectIv = selectIv;
    this.tagTv = tagTv;
  }

  @NonNull
  public static ItemSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false the row
    // is not added to root, and root only supplies layout params.
    return ViewDataBinding.<ItemSelectTagBinding>inflateInternal(inflater, R.layout.item_select_tag, root, attachToRoot, component);
  }
}
