/*
 * Fills one list row for a service-item evaluation: the evaluation time as a yyyy-MM-dd date and
 * the remark text, with the remark view hidden when the remark is empty. Setters store a value,
 * set a bit in mDirtyFlags and call requestRebind. executeBindings takes and clears those bits
 * under a lock, then updates the views only when the item bit 0x1 or the full-refresh bit 0x8 is
 * set. Five animation views are found by resource id through sViewsWithIds; the three bound views
 * are found by tag.
 */
package com.sq580.doctor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetailEval;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class ItemDbServiceItemEvaluateBindingImpl extends ItemDbServiceItemEvaluateBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the five animation view ids to binding slots 3 to 7, after the tagged views in
        // slots 0 to 2, so that the constructor can cast each slot of the array from mapBindings
        // to its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_start_1, 3);
        sViewsWithIds.put(R.id.anim_start_2, 4);
        sViewsWithIds.put(R.id.anim_start_3, 5);
        sViewsWithIds.put(R.id.anim_start_4, 6);
        sViewsWithIds.put(R.id.anim_start_5, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView mboundView2;

    public ItemDbServiceItemEvaluateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 must exceed the highest slot used, which is 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemDbServiceItemEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with everything stale, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 already stands for a full refresh; the 0x9
                // mask in executeBindings treats it the same as a changed item.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetailEval) variable);
        }
        else if (84 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (69 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Item is the only variable that feeds the views, so it is the only one that sets a dirty bit
     * (0x1) and schedules a rebind.
     */
    public void setItem(@Nullable ServiceItemDetailEval Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Position and itemClick are only stored. No dirty bit is set and no rebind is requested, so
     * changing them never updates a view.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the same lock the setters use. A setter that runs
        // during binding therefore marks a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEvaluateRemark = null;
        int mboundView2VISIBLEMboundView2GONE = 0;
        com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetailEval item = mItem;
        java.lang.String itemEvaluateTime = null;
        boolean itemEvaluateRemarkTvIsEmpty = false;
        long itemEvaluateTimeLong = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, the time stays 0 and the remark stays null. The time 0 is
                // still formatted, and the remark view is hidden.
                if (item != null) {
                    // read item.evaluateTime
                    itemEvaluateTimeLong = item.getEvaluateTime();
                    // read item.evaluateRemark
                    itemEvaluateRemark = item.getEvaluateRemark();
                }


                // read TimeUtil.longToString(item.evaluateTime,"yyyy-MM-dd")
                itemEvaluateTime = TimeUtil.longToString(itemEvaluateTimeLong, "yyyy-MM-dd");
                // read TextUtils.isEmpty(item.evaluateRemark)
                itemEvaluateRemarkTvIsEmpty = TextUtils.isEmpty(itemEvaluateRemark);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemEvaluateRemarkTvIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (TextUtils.isEmpty(item.evaluateRemark)) ? View.GONE : View.VISIBLE
                mboundView2VISIBLEMboundView2GONE = ((itemEvaluateRemarkTvIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemEvaluateTime);
            TextViewBindingAdapter.setText(this.mboundView2, itemEvaluateRemark);
            this.mboundView2.setVisibility(mboundView2VISIBLEMboundView2GONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
