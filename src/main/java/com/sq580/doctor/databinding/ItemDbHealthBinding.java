/*
 * Declares what callers use for a selectable health row: the single name text view, plus item,
 * position and click listener variables for the subclass to bind. inflate builds
 * R.layout.item_db_health and returns its binding. When no DataBindingComponent is supplied it
 * falls back to the default one. No setters are declared at this level.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.widgets.popuwindow.bs.SelectItem;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbHealthBinding extends ViewDataBinding {
  /**
   * A SelectItem from the health picker list; the subclass reads it to fill nameTv.
   */
  public SelectItem mItem;

  public OnItemClickListener mItemClick;

  public Integer mPosition;

  @NonNull
  public final TextView nameTv;

  public ItemDbHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemDbHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated layout; with attachToRoot true the view
    // is added to root.
    return ViewDataBinding.<ItemDbHealthBinding>inflateInternal(inflater, R.layout.item_db_health, root, attachToRoot, component);
  }
}
