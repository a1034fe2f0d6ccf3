/*
 * Declares the typed view references and the click listener variable for the pop_assist_sign_head
 * layout, and offers static inflate methods that build the concrete binding through
 * ViewDataBinding.inflateInternal. The fields are set once in the constructor from views the
 * subclass has already cast. setClick is left to the subclass, which stores the listener and wires
 * it to the views during its binding pass.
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

public abstract class PopAssistSignHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headPic1;

  @NonNull
  public final ImageView headPic2;

  @NonNull
  public final ImageView headPic3;

  @NonNull
  public final ImageView headPic4;

  @NonNull
  public final ImageView headPic5;

  @NonNull
  public final ImageView headPic6;

  @NonNull
  public final ImageView headPic7;

  @NonNull
  public final ImageView headPic8;

  @NonNull
  public final LinearLayout itemSelect;

  @NonNull
  public final TextView selectImageCamera;

  @NonNull
  public final TextView selectImageCancel;

  @NonNull
  public final TextView selectImageGallery;

  /**
   * Current click listener; it is set only through setClick and may be null.
   */
  public View.OnClickListener mClick;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  public PopAssistSignHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headPic1, ImageView headPic2, ImageView headPic3, ImageView headPic4,
      ImageView headPic5, ImageView headPic6, ImageView headPic7, ImageView headPic8,
      LinearLayout itemSelect, TextView selectImageCamera, TextView selectImageCancel,
      TextView selectImageGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headPic1 = headPic1;
    this.headPic2 = headPic2;
    this.headPic3 = headPic3;
    this.headPic4 = headPic4;
    this.headPic5 = headPic5;
    this.headPic6 = headPic6;
    this.headPic7 = headPic7;
    this.headPic8 = headPic8;
    this.itemSelect = itemSelect;
    this.selectImageCamera = selectImageCamera;
    this.selectImageCancel = selectImageCancel;
    this.selectImageGallery = selectImageGallery;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static PopAssistSignHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopAssistSignHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pop_assist_sign_head and returns its binding, adding the view to root when
    // attachToRoot is true.
    return ViewDataBinding.<PopAssistSignHeadBinding>inflateInternal(inflater, R.layout.pop_assist_sign_head, root, attachToRoot, component);
  }
}
