/*
 * Fills a service record row from a ServiceItemDetailEval: doctor name, a yyyy-MM-dd service date,
 * the remark inserted into a string resource, a status tip set by a binding adapter, and
 * attachment visibility. haveEvaluate switches one more text view between visible and invisible.
 * Bit 0x1 marks haveEvaluate, 0x2 the item and 0x10 a full refresh, so executeBindings redoes only
 * the group whose mask matches. position and itemClick are only stored.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ItemDbConfirmServiceBindingImpl extends ItemDbConfirmServiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so all eight slots come from views marked for
        // binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;

    public ItemDbConfirmServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 6 is the RecyclerView that goes to the parent; slots 0 to 5 and 7 become the
        // mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemDbConfirmServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Tags used to find the views are cleared now that they are kept in fields.
        this.imgRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-refresh bit so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, 0x12 and 0x11, so 0x10 & 0x12 and 0x10 & 0x11 are both
                // nonzero and every view is written.
                mDirtyFlags = 0x10L;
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
        // Ids 50 and 68 have setters that mark the binding dirty; 84 and 69 only store their
        // values. An unknown id returns false.
        if (50 == variableId) {
            setHaveEvaluate((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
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

    @Override
    public void setHaveEvaluate(@Nullable java.lang.Boolean HaveEvaluate) {
        this.mHaveEvaluate = HaveEvaluate;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x11, so this changes the visibility of mboundView7 and
            // nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setItem(@Nullable com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetailEval Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in mask 0x12, so a new item rewrites the texts, the status tip and the
            // two visibility-linked views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * No expression in executeBindings reads position or itemClick, so these setters set no dirty
     * bit and request no rebind.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing marks the binding dirty here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock; bits set by a setter during this pass start
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean haveEvaluate = mHaveEvaluate;
        com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetailEval item = mItem;
        // These defaults apply when item is null: time 0, showEnclosure false and status 0, so
        // imgRv and mboundView5 become GONE.
        long serviceTime = 0;
        java.lang.String doctorName = null;
        boolean showEnclosure = false;
        java.lang.String itemRemark = null;
        int haveEvaluateViewVISIBLEViewVISIBLE4 = 0;
        int mboundView7ViewVISIBLEViewVISIBLE8haveEvaluateViewVISIBLEViewVISIBLE4 = 0;
        java.lang.String mboundView3AndroidStringServicePackItemRemarkItemRemark = null;
        int item$serviceStatus = 0;
        java.lang.String mboundView2AndroidStringDateFormatTimeUtilLongToStringItemServiceTimeYyyyMMDd = null;

        // Mask 0x12 is the item bit 0x2 plus the full-refresh bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {



                if (item != null) {
                    // read item.serviceTime
                    serviceTime = item.getServiceTime();
                    // read item.doctorName
                    doctorName = item.getDoctorName();
                    // read item.showEnclosure
                    showEnclosure = item.isShowEnclosure();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.serviceStatus
                    item$serviceStatus = item.getServiceStatus();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(showEnclosure) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TimeUtil.longToString(serviceTime, "yyyy-MM-dd")
                mboundView2AndroidStringDateFormatTimeUtilLongToStringItemServiceTimeYyyyMMDd = com.sq580.lib.frame.utils.TimeUtil.longToString(serviceTime, "yyyy-MM-dd");
            // read showEnclosure ? View.VISIBLE : View.GONE
            mboundView7ViewVISIBLEViewVISIBLE8haveEvaluateViewVISIBLEViewVISIBLE4 = (showEnclosure) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read mboundView3.getResources().getString(R.string.service_pack_item_remark, itemRemark)
                mboundView3AndroidStringServicePackItemRemarkItemRemark = mboundView3.getResources().getString(R.string.service_pack_item_remark, itemRemark);
        }
        // safeUnbox turns a null Boolean into false, so a haveEvaluate that was never set gives
        // View.INVISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {



                // read ViewDataBinding.safeUnbox(haveEvaluate) ? View.VISIBLE : View.INVISIBLE
                haveEvaluateViewVISIBLEViewVISIBLE4 = ((androidx.databinding.ViewDataBinding.safeUnbox(haveEvaluate)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if((dirtyFlags & 0x11L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(haveEvaluate)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // imgRv and mboundView5 share one visibility; for example, showEnclosure true shows both,
        // and false hides both with GONE, so they take no space.
        if ((dirtyFlags & 0x12L) != 0) {

            this.imgRv.setVisibility(mboundView7ViewVISIBLEViewVISIBLE8haveEvaluateViewVISIBLEViewVISIBLE4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, doctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringDateFormatTimeUtilLongToStringItemServiceTimeYyyyMMDd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringServicePackItemRemarkItemRemark);
            // The raw status int goes to the adapter, which picks the tip text shown in
            // mboundView4.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setServiceItemStatusTip(this.mboundView4, item$serviceStatus);
            this.mboundView5.setVisibility(mboundView7ViewVISIBLEViewVISIBLE8haveEvaluateViewVISIBLEViewVISIBLE4);
        }
        // INVISIBLE, not GONE, so mboundView7 keeps its space in the layout when there is no
        // evaluation.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView7.setVisibility(haveEvaluateViewVISIBLEViewVISIBLE4);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
