/*
 * Declares what callers use for a family-member list row: the avatar and the clickable member
 * container, plus the item, position, click listener and household flag that the subclass reads
 * when it rebinds. The static inflate overloads build R.layout.item_db_family_member and return
 * its binding. When no DataBindingComponent is given they use the app-wide default. Only
 * setHaveFamilyMember is abstract here; the other setters exist on the subclass.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.family.FamilyMember;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbFamilyMemberBinding extends ViewDataBinding {
  /**
   * The subclass unboxes null to false before building the relation label.
   */
  public Boolean mHaveFamilyMember;

  public FamilyMember mItem;

  public OnItemClickListener mItemClick;

  /**
   * The subclass unboxes null to 0, so a missing position is treated as the first row.
   */
  public Integer mPosition;

  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final LinearLayout familyMemberLl;

  public ItemDbFamilyMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatarIv, LinearLayout familyMemberLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.familyMemberLl = familyMemberLl;
  }

  public abstract void setHaveFamilyMember(@Nullable Boolean haveFamilyMember);

  @NonNull
  public static ItemDbFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot has the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ItemDbFamilyMemberBinding>inflateInternal(inflater, R.layout.item_db_family_member, root, attachToRoot, component);
  }
}
