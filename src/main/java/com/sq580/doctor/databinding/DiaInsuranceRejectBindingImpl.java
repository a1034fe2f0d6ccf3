/*
 * Binds the insurance reject dialog layout: a LinearLayout root, two unnamed text views, cancel
 * and confirm text views, and an EditText. Setting dia or insuranceType stores the value, sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears the bits under the
 * instance lock and touches only the views tied to changed variables. Clicks on cancel and confirm
 * go to the dialog's onClick through one reused OnClickListenerImpl, while the insurance type
 * drives the title and content text through InsuranceAdapter.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.util.dbadapter.InsuranceAdapter;
import com.sq580.doctor.widgets.customdialog.InsuranceRejectDialog;

public class DiaInsuranceRejectBindingImpl extends DiaInsuranceRejectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only content_ed is found by its id, into slot 5; the bound views in slots 0 to 4 need no
        // entry here.
        sViewsWithIds.put(R.id.content_ed, 5);
    }

    public OnClickListenerImpl mDiaOnClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks dia changed, 0x2 insuranceType changed and 0x4 a full invalidate. The
     * constructor's invalidateAll replaces this -1 with 0x4, which still matches both masks 0x5
     * and 0x6.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    @NonNull
    public final TextView mboundView1;

    @NonNull
    public final TextView mboundView2;

    public DiaInsuranceRejectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5, which the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DiaInsuranceRejectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (EditText) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.diaCancelTv.setTag(null);
        this.diaConfirmTv.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ends with a full invalidate so the first pass runs even if no variable is ever set. With
        // dia null the buttons get a null listener, and with insuranceType null type 0 is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors, replacing any pending bits; 0x4 alone satisfies both masks
            // in executeBindings.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 = dia, 60 = insuranceType
        if (31 == variableId) {
            // A wrong type for a known id throws ClassCastException; an unknown id returns false
            // with no side effect.
            setDia((InsuranceRejectDialog) variable);
        } else if (60 == variableId) {
            setInsuranceType((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDia(@Nullable InsuranceRejectDialog Dia) {
        this.mDia = Dia;
        // The bit is set under the same lock executeBindings uses to read and clear mDirtyFlags,
        // so a change made during a binding pass is not lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setInsuranceType(@Nullable Integer InsuranceType) {
        this.mInsuranceType = InsuranceType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InsuranceRejectDialog dia = mDia;
        Integer insuranceType = mInsuranceType;
        // Stays 0 when insuranceType did not change; the text is then not reapplied, so the 0 is
        // never used.
        int insuranceTypeUnboxed = 0;
        View.OnClickListener diaOnClickAndroidViewViewOnClickListener = null;

        // 0x5 is dia's bit plus the full-invalidate bit, so a change to insuranceType alone leaves
        // the click listeners untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (dia != null) {
                    // The wrapper is created once and retargeted on each later dia change instead
                    // of allocating a new listener.
                    diaOnClickAndroidViewViewOnClickListener = (((mDiaOnClickAndroidViewViewOnClickListener == null) ? (mDiaOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDiaOnClickAndroidViewViewOnClickListener).setValue(dia));
                }
        }
        // 0x6 is insuranceType's bit plus the full-invalidate bit; safeUnbox maps null to 0.
        if ((dirtyFlags & 0x6L) != 0) {
                insuranceTypeUnboxed = ViewDataBinding.safeUnbox(insuranceType);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When dia is null the listener stays null, which removes any listener set earlier.
            this.diaCancelTv.setOnClickListener(diaOnClickAndroidViewViewOnClickListener);
            this.diaConfirmTv.setOnClickListener(diaOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: setInsuranceType(2) sets only 0x2. Then 2 & 0x6 is 2, so title and
                // content are reapplied with 2, while 2 & 0x5 is 0 and the listeners stay as they
                // are.
                InsuranceAdapter.setInsuranceDialogTitle(this.mboundView1, insuranceTypeUnboxed);
                InsuranceAdapter.setInsuranceDialogContent(this.mboundView2, insuranceTypeUnboxed);
        }
    }

    /**
     * Forwards view clicks to the dialog it holds; one instance serves both cancel and confirm,
     * and the dialog receives the clicked view as its argument.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public InsuranceRejectDialog value;

        public OnClickListenerImpl setValue(InsuranceRejectDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The attached wrapper always has a non-null value, because setValue returns null
            // rather than this for a null dialog.
            this.value.onClick(arg0);
        }
    }
}
