/*
 * Binds one family-member row: avatar, real name, relation label, sign-status text and background,
 * vertical margin, divider visibility and the row click. Each setter ORs its own bit into
 * mDirtyFlags (item 0x1, position 0x2, haveFamilyMember 0x4, itemClick 0x8) and schedules a
 * rebind; invalidateAll sets 0x10 for a full refresh. executeBindings takes and clears the flags
 * under the lock and updates only the views whose inputs changed. A click on familyMemberLl
 * reaches _internalCallbackOnClick through the listener built in the constructor, and that method
 * passes the current position and item to itemClick.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.family.FamilyMember;
import com.sq580.doctor.generated.callback.OnClickListener;
import com.sq580.doctor.util.FamilyMemberUtil;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class ItemDbFamilyMemberBindingImpl extends ItemDbFamilyMemberBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView1;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback20;

    public ItemDbFamilyMemberBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count of 7 covers root, divider, member container, avatar and three text views, at
        // indices 0 to 6 as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemDbFamilyMemberBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.avatarIv.setTag(null);
        this.familyMemberLl.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every group mask in executeBindings (0x11, 0x12, 0x15, 0x10) includes 0x10, so a
            // full invalidate refreshes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // ids are the generated BR variable ids
        if (68 == variableId) {
            setItem((FamilyMember) variable);
        }
        else if (84 == variableId) {
            setPosition((Integer) variable);
        }
        else if (51 == variableId) {
            setHaveFamilyMember((Boolean) variable);
        }
        else if (69 == variableId) {
            setItemClick((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FamilyMember Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the change, while
        // requestRebind defers the view update, so several setter calls in a row cost one rebind.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setHaveFamilyMember(@Nullable Boolean HaveFamilyMember) {
        this.mHaveFamilyMember = HaveFamilyMember;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // No view depends on itemClick, so this bit matches no group mask and only schedules
            // an empty pass; the listener is read at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under one lock, so a setter that runs during this pass
            // sets bits for the next pass and doesn't lose them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamilyMember item = mItem;
        Integer position = mPosition;
        Boolean haveFamilyMember = mHaveFamilyMember;
        String realname = null;
        int itemSignStatus = 0;
        String familyMemberNameFormat = null;
        String headimg = null;
        float householderMargin = 0f;
        int dividerVisibility = 0;
        String utilFamilyMemberUtilGetSignStatusItemSignStatus = null;

        // The relation label depends on item (0x1) and haveFamilyMember (0x4), hence mask 0x15;
        // with a null item the relation passed is 0, and a null flag unboxes to false.
        if ((dirtyFlags & 0x15L) != 0) {
            // read FamilyMemberUtil.getRelationStr(item.relation, safeUnbox(haveFamilyMember))
            String relationStr = FamilyMemberUtil.getRelationStr(item != null ? item.getRelation() : 0, ViewDataBinding.safeUnbox(haveFamilyMember));
            familyMemberNameFormat = mboundView5.getResources().getString(R.string.family_member_name_format, relationStr);
            // Name, avatar and sign status depend only on item, so a change to haveFamilyMember
            // alone doesn't recompute them.
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null item the status stays 0, realname and headimg stay null, and
                // getSignStatus(0) still supplies the text.
                if (item != null) {
                    // read item.sign_status
                    itemSignStatus = item.getSignStatus();
                    // read item.realname
                    realname = item.getRealname();
                    // read item.headimg
                    headimg = item.getHeadimg();
                }
                // read util.FamilyMemberUtil.getSignStatus(item.sign_status)
                utilFamilyMemberUtilGetSignStatusItemSignStatus = FamilyMemberUtil.getSignStatus(itemSignStatus);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                int safeUnboxPosition = ViewDataBinding.safeUnbox(position);
                // Example: position 0 gives a visible divider and the householder margin; position
                // 3 gives GONE and the other margin; a null position unboxes to 0 and counts as
                // the first row.
                boolean positionLessThan1 = safeUnboxPosition < 1;
                boolean positionIs0 = safeUnboxPosition == 0;
                if ((dirtyFlags & 0x12L) != 0) {
                    if(positionLessThan1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if(positionIs0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read safeUnbox(position) < 1 ? View.VISIBLE : View.GONE
                dividerVisibility = (positionLessThan1) ? (View.VISIBLE) : (View.GONE);

                // read safeUnbox(position) == 0 ? @dimen/family_member_is_householder_margin : @dimen/family_member_no_householder_margin
                householderMargin = ((positionIs0) ? (mboundView0.getResources().getDimension(R.dimen.family_member_is_householder_margin)) : (mboundView0.getResources().getDimension(R.dimen.family_member_no_householder_margin)));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // headimg is loaded into the avatar, and ic_default_user_avatar is passed as the
            // fallback drawable.
            DataBindingAdapter.setImage(this.avatarIv, headimg, AppCompatResources.getDrawable(avatarIv.getContext(), R.drawable.ic_default_user_avatar), 0);
            TextViewBindingAdapter.setText(this.mboundView4, realname);
            TextViewBindingAdapter.setText(this.mboundView6, utilFamilyMemberUtilGetSignStatusItemSignStatus);
            // The background is set together with the status text, so a recycled row never keeps
            // the previous member's colour.
            DataBindingAdapter.setFamilyMemberSignBg(this.mboundView6, itemSignStatus);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh.
            this.familyMemberLl.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The same margin goes on top and bottom; left and right stay 0.
            DataBindingAdapter.setViewMargin(this.mboundView0, 0f, householderMargin, 0f, householderMargin);
            this.mboundView1.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, familyMemberNameFormat);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Fields are read at click time, so the latest item and position are reported even if no
        // rebind has run since they were set; a null itemClick makes the click do nothing.
        FamilyMember item = mItem;
        Integer position = mPosition;
        boolean itemClickJavaLangObjectNull = false;
        OnItemClickListener itemClick = mItemClick;

        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {
            // The view passed is always familyMemberLl, and position may be null.
            itemClick.onItemClick(familyMemberLl, position, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
