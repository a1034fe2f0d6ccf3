/*
 * Pushes the values of six bound variables (BsVal, AddServiceRecordBody, AddServiceActivity,
 * BfVal, BpVal and ServiceItem) into the views of one layout, and sends edits and clicks back.
 * Each setter stores its variable, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits under the lock and refreshes only the views
 * whose masks match. BsVal and AddServiceRecordBody are also registered as observables, so their
 * property changes arrive through onFieldChange and set further bits. Typing in remarkEd calls the
 * activity's onTextChanged and writes the text back into the record body's remark, while clicks on
 * the two time views go to the activity's onClick.
 */
package com.sq580.doctor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.AddServiceRecordBody;
import com.sq580.doctor.entity.sq580.servicepackage.BfVal;
import com.sq580.doctor.entity.sq580.servicepackage.BpVal;
import com.sq580.doctor.entity.sq580.servicepackage.BsVal;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItem;
import com.sq580.doctor.generated.callback.OnTextChanged;
import com.sq580.doctor.ui.activity.servicepackage.AddServiceActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.zjun.widget.RuleView;

/**
 * Implements OnTextChanged.Listener so that the remark watcher built from mCallback35 lands in
 * _internalCallbackOnTextChanged.
 */
public class ActAddServiceBindingImpl extends ActAddServiceBinding implements OnTextChanged.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 19 to 30 of the bindings array;
        // the slots below 19 hold the views this class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 19);
        sViewsWithIds.put(R.id.time_tv, 20);
        sViewsWithIds.put(R.id.count_tv, 21);
        sViewsWithIds.put(R.id.bs_hp_ruler, 22);
        sViewsWithIds.put(R.id.bp_sbp_ruler, 23);
        sViewsWithIds.put(R.id.bp_dbp_ruler, 24);
        sViewsWithIds.put(R.id.bp_pulse_ruler, 25);
        sViewsWithIds.put(R.id.bf_chol_ruler, 26);
        sViewsWithIds.put(R.id.bf_trig_ruler, 27);
        sViewsWithIds.put(R.id.bf_ldl_ruler, 28);
        sViewsWithIds.put(R.id.bf_hdl_ruler, 29);
        sViewsWithIds.put(R.id.img_rv, 30);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final LinearLayout mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final TextView mboundView18;
    @NonNull
    public final Space mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final LinearLayout mboundView8;
    @NonNull
    public final TextView mboundView9;
    // listeners
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    /**
     * Text-changed callback with source id 1. It is installed on remarkEd only on a pass where the
     * full-refresh bit 0x100 is set.
     */
    public final TextViewBindingAdapter.OnTextChanged mCallback35;
    // Inverse Binding Event Handlers
    public InverseBindingListener remarkEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addServiceBody.remark
            String remarkEdandroidTextAttrChanged = TextViewBindingAdapter.getTextString(remarkEd);
            AddServiceRecordBody addServiceBodyRemark = mAddServiceBody;
            if (addServiceBodyRemark != null) {
                addServiceBodyRemark.setRemark(remarkEdandroidTextAttrChanged);
            }
        }
    };

    public ActAddServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 31 slots, using the indices from
        // sViewsWithIds for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActAddServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because exactly two variables, BsVal in slot 0 and
        // AddServiceRecordBody in slot 1, are registered as observables. The casts must follow the
        // parameter order of the superclass constructor.
        super(bindingComponent, root, 2,
            (RuleView) bindings[26], (RuleView) bindings[29], (RuleView) bindings[28],
            (RuleView) bindings[27], (RuleView) bindings[24], (RuleView) bindings[25],
            (RuleView) bindings[23], (RuleView) bindings[22], (TextView) bindings[7],
            (CustomHead) bindings[19], (TextView) bindings[21], (RecyclerView) bindings[30],
            (EditText) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[20]
        );
        // Each bound view's tag was needed only to locate it during mapBindings; the reference now
        // lives in a field, so the tag is cleared.
        this.bsTimeTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (Space) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.remarkEd.setTag(null);
        this.selectTimeLl.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback35 = new OnTextChanged(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the single full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 has no variable behind it, and every mask tested in executeBindings
                // contains it. The next pass therefore rewrites every view, and only such a pass
                // installs the remark text watcher.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; the field is read under the same lock the setters
            // write it with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setBsVal((BsVal) variable);
        }
        else if (4 == variableId) {
            setAddServiceBody((AddServiceRecordBody) variable);
        }
        else if (3 == variableId) {
            setAct((AddServiceActivity) variable);
        }
        else if (11 == variableId) {
            setBfVal((BfVal) variable);
        }
        else if (13 == variableId) {
            setBpVal((BpVal) variable);
        }
        else if (96 == variableId) {
            setServiceItem((ServiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBsVal(@Nullable BsVal BsVal) {
        // Registering in local slot 0 makes later property changes of this BsVal arrive through
        // onFieldChange. Bit 0x1 marks every BsVal-dependent view for the next pass.
        updateRegistration(0, BsVal);
        this.mBsVal = BsVal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAddServiceBody(@Nullable AddServiceRecordBody AddServiceBody) {
        // Registered in local slot 1, so remark changes inside the body come back through
        // onFieldChange. Bit 0x2 marks remarkEd's text for the next pass.
        updateRegistration(1, AddServiceBody);
        this.mAddServiceBody = AddServiceBody;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable AddServiceActivity Act) {
        // The activity is not observed; only calling this setter again re-targets the click
        // listeners, through bit 0x4.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBfVal(@Nullable BfVal BfVal) {
        // BfVal is not observed, so changes inside the same object show only after this setter
        // runs again or the whole binding is invalidated.
        this.mBfVal = BfVal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setBpVal(@Nullable BpVal BpVal) {
        // Like BfVal, BpVal is not observed; bit 0x10 rewrites the three BpVal texts.
        this.mBpVal = BpVal;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setServiceItem(@Nullable ServiceItem ServiceItem) {
        // Bit 0x20 drives the item name text and all six visibility switches in the next pass.
        this.mServiceItem = ServiceItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBsVal((BsVal) object, fieldId);
            case 1 :
                return onChangeAddServiceBody((AddServiceRecordBody) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and sets 0x1, which refreshes every BsVal view.
     * Field id 118 sets only 0x40, which reaches bsTimeTv's text through mask 0x141 but leaves the
     * hp text (mask 0x101) alone. Other ids are ignored.
     */
    public final boolean onChangeBsVal(BsVal BsVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x2 and field id 88 sets 0x80. Both bits are in mask 0x182, so either one
     * rewrites only remarkEd's text.
     */
    public final boolean onChangeAddServiceBody(AddServiceRecordBody AddServiceBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BsVal bsVal = mBsVal;
        AddServiceRecordBody addServiceBody = mAddServiceBody;
        AddServiceActivity act = mAct;
        BfVal bfVal = mBfVal;
        BpVal bpVal = mBpVal;
        ServiceItem serviceItem = mServiceItem;
        String bsValType = null;
        String bsValHpToString = null;
        String addServiceBodyRemark = null;
        OnClickListenerImpl actOnClickListener = null;
        String bfValCholToString = null;
        String bfValTrigToString = null;
        String bfValLdlToString = null;
        String bfValHdlToString = null;
        String bpValSbpToString = null;
        String bpValDbpToString = null;
        String bpValPulseToString = null;
        String serviceItemItemName = null;
        int serviceItemCollectCodeEquals03Int0Int8 = 0;
        int serviceItemCollectCodeEquals07Int0Int8 = 0;
        int serviceItemCollectCodeIsEmptyInt8Int0 = 0;
        int serviceItemCollectCodeEquals02Int0Int8 = 0;

        // Mask 0x141 covers the whole BsVal, its type property and the full refresh. The hp text
        // needs 0x101, so a change to type alone skips it. A null BsVal gives hp text "0.0" and a
        // null type.
        if ((dirtyFlags & 0x141L) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {
                bsValHpToString = String.valueOf(bsVal != null ? bsVal.getHp() : 0.0F);
            }
            bsValType = bsVal != null ? bsVal.getType() : null;
        }
        // A null body leaves the remark null, so remarkEd is cleared on this pass.
        if ((dirtyFlags & 0x182L) != 0 && addServiceBody != null) {
            addServiceBodyRemark = addServiceBody.getRemark();
        }
        // The listener object is created once and reused, and setValue points it at the current
        // activity. When act is null the listener stays null, which removes click handling from
        // both time views.
        if ((dirtyFlags & 0x104L) != 0 && act != null) {
            if (mActOnClickAndroidViewViewOnClickListener == null) {
                mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            actOnClickListener = mActOnClickAndroidViewViewOnClickListener.setValue(act);
        }
        // A null BfVal shows "0.0" in all four fields, because the floats start at 0 and
        // String.valueOf(0f) is "0.0".
        if ((dirtyFlags & 0x108L) != 0) {
            float bfValChol = 0;
            float bfValTrig = 0;
            float bfValLdl = 0;
            float bfValHdl = 0;
            if (bfVal != null) {
                bfValChol = bfVal.getChol();
                bfValHdl = bfVal.getHdl();
                bfValLdl = bfVal.getLdl();
                bfValTrig = bfVal.getTrig();
            }
            bfValCholToString = String.valueOf(bfValChol);
            bfValHdlToString = String.valueOf(bfValHdl);
            bfValLdlToString = String.valueOf(bfValLdl);
            bfValTrigToString = String.valueOf(bfValTrig);
        }
        // The getters return Integer, and safeUnbox turns null into 0. A null BpVal or a missing
        // reading therefore shows "0".
        if ((dirtyFlags & 0x110L) != 0) {
            Integer bpValDbp = null;
            Integer bpValSbp = null;
            Integer bpValPulse = null;
            if (bpVal != null) {
                bpValDbp = bpVal.getDbp();
                bpValSbp = bpVal.getSbp();
                bpValPulse = bpVal.getPulse();
            }
            bpValDbpToString = String.valueOf(ViewDataBinding.safeUnbox(bpValDbp));
            bpValSbpToString = String.valueOf(ViewDataBinding.safeUnbox(bpValSbp));
            bpValPulseToString = String.valueOf(ViewDataBinding.safeUnbox(bpValPulse));
        }
        // Visibility follows the collect code. For example, "02" shows mboundView6 and
        // mboundView8, hides mboundView10 and mboundView14, and shows mboundView4 and mboundView5
        // because the code is not empty. A null or empty code hides all six.
        if ((dirtyFlags & 0x120L) != 0) {
            String serviceItemCollectCode = null;
            if (serviceItem != null) {
                serviceItemItemName = serviceItem.getItemName();
                serviceItemCollectCode = serviceItem.getCollectCode();
            }
            boolean serviceItemCollectCodeEquals07 = false;
            boolean serviceItemCollectCodeEquals02 = false;
            boolean serviceItemCollectCodeEquals03 = false;
            // The null check keeps equals from throwing; a null code matches none of the three
            // values.
            if (serviceItemCollectCode != null) {
                serviceItemCollectCodeEquals07 = serviceItemCollectCode.equals("07");
                serviceItemCollectCodeEquals02 = serviceItemCollectCode.equals("02");
                serviceItemCollectCodeEquals03 = serviceItemCollectCode.equals("03");
            }
            // flags for the conditional values below
            dirtyFlags |= serviceItemCollectCodeEquals07 ? 0x10000L : 0x8000L;
            dirtyFlags |= serviceItemCollectCodeEquals02 ? 0x4000L : 0x2000L;
            dirtyFlags |= serviceItemCollectCodeEquals03 ? 0x1000L : 0x800L;
            boolean serviceItemCollectCodeIsEmpty = TextUtils.isEmpty(serviceItemCollectCode);
            dirtyFlags |= serviceItemCollectCodeIsEmpty ? 0x400L : 0x200L;
            serviceItemCollectCodeEquals03Int0Int8 = serviceItemCollectCodeEquals03 ? View.VISIBLE : View.GONE;
            serviceItemCollectCodeEquals07Int0Int8 = serviceItemCollectCodeEquals07 ? View.VISIBLE : View.GONE;
            serviceItemCollectCodeIsEmptyInt8Int0 = serviceItemCollectCodeIsEmpty ? View.GONE : View.VISIBLE;
            serviceItemCollectCodeEquals02Int0Int8 = serviceItemCollectCodeEquals02 ? View.VISIBLE : View.GONE;
        }

        // Views are written only after all values are computed. Each block is guarded by the same
        // mask as its computation, so locals left at null or 0 are never written.
        if ((dirtyFlags & 0x104L) != 0) {
            this.bsTimeTv.setOnClickListener(actOnClickListener);
            this.selectTimeLl.setOnClickListener(actOnClickListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.bsTimeTv, bsValType);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, serviceItemItemName);
            this.mboundView10.setVisibility(serviceItemCollectCodeEquals03Int0Int8);
            this.mboundView14.setVisibility(serviceItemCollectCodeEquals07Int0Int8);
            this.mboundView4.setVisibility(serviceItemCollectCodeIsEmptyInt8Int0);
            this.mboundView5.setVisibility(serviceItemCollectCodeIsEmptyInt8Int0);
            this.mboundView6.setVisibility(serviceItemCollectCodeEquals02Int0Int8);
            this.mboundView8.setVisibility(serviceItemCollectCodeEquals02Int0Int8);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, bpValSbpToString);
            TextViewBindingAdapter.setText(this.mboundView12, bpValDbpToString);
            TextViewBindingAdapter.setText(this.mboundView13, bpValPulseToString);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, bfValCholToString);
            TextViewBindingAdapter.setText(this.mboundView16, bfValTrigToString);
            TextViewBindingAdapter.setText(this.mboundView17, bfValLdlToString);
            TextViewBindingAdapter.setText(this.mboundView18, bfValHdlToString);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, bsValHpToString);
        }
        // TextViewBindingAdapter.setText returns without touching the view when the text is
        // unchanged. Writing back a remark that remarkEd itself just produced therefore does not
        // set off another text change.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.remarkEd, addServiceBodyRemark);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Installs one watcher that calls mCallback35 and the inverse listener on every text
            // change; the null arguments leave the before and after hooks unused.
            TextViewBindingAdapter.setTextWatcher(this.remarkEd, null, mCallback35, null, remarkEdandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        AddServiceActivity act = mAct;

        boolean actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {
            act.onTextChanged(s);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public AddServiceActivity value;

        public OnClickListenerImpl setValue(AddServiceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bsVal._all
        flag 1 (0x2L): addServiceBody._all
        flag 2 (0x4L): act
        flag 3 (0x8L): bfVal
        flag 4 (0x10L): bpVal
        flag 5 (0x20L): serviceItem
        flag 6 (0x40L): bsVal.type
        flag 7 (0x80L): addServiceBody.remark
        flag 8 (0x100L): null
    flag mapping end*/
}
