/*
 * Binds the measure time dialog layout: eight unnamed text views, a confirm text view and an item
 * container inside a LinearLayout root. The eight text views share one OnClickListenerImpl that
 * forwards their clicks to the MeasureTimeDialog, rebuilt whenever setDialog marks bit 0x1. The
 * confirm view instead uses a fixed OnClickListener created in the constructor. It calls back into
 * _internalCallbackOnClick and reads mDialog at click time, so it is attached only on a full
 * invalidate. Dirty bits are read and cleared under the instance lock before any view is touched.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.generated.callback.OnClickListener;
import com.sq580.doctor.widgets.customdialog.MeasureTimeDialog;

public class DialogDbMeasureTimeBindingImpl extends DialogDbMeasureTimeBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // item_layout is found by its id into slot 10; slots 0 to 9 hold the other bound views and
        // need no entry here.
        sViewsWithIds.put(R.id.item_layout, 10);
    }

    public OnClickListenerImpl mDialogOnClickAndroidViewViewOnClickListener;

    /**
     * 0x1 marks dialog changed and 0x2 a full invalidate; the constructor's invalidateAll replaces
     * this -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    @NonNull
    public final TextView mboundView1;

    @NonNull
    public final TextView mboundView2;

    @NonNull
    public final TextView mboundView3;

    @NonNull
    public final TextView mboundView4;

    @NonNull
    public final TextView mboundView5;

    @NonNull
    public final TextView mboundView6;

    @NonNull
    public final TextView mboundView7;

    @NonNull
    public final TextView mboundView8;

    /**
     * Fixed listener for the confirm view, created once with source id 1.
     */
    @Nullable
    public final View.OnClickListener mCallback4;

    public DialogDbMeasureTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10, which the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public DialogDbMeasureTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (LinearLayout) bindings[10]
        );
        this.confirmTv.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // confirm button click goes through _internalCallbackOnClick
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that attaches mCallback4, and it also matches mask 0x3, so a
            // full invalidate rebinds every click listener.
            mDirtyFlags = 0x2L;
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
        // 32 = dialog
        if (32 == variableId) {
            setDialog((MeasureTimeDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable MeasureTimeDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // Sets only 0x1; the confirm listener is not rebuilt, since it reads mDialog when
            // clicked rather than holding the dialog.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
        MeasureTimeDialog dialog = mDialog;
        View.OnClickListener dialogOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (dialog != null) {
                    dialogOnClickAndroidViewViewOnClickListener = (((mDialogOnClickAndroidViewViewOnClickListener == null) ? (mDialogOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        // setDialog alone never reaches this branch, because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmTv.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setDialog(null) gives 0x1 & 0x3 = 1 and a null listener, so all eight text
            // views lose their click handling while confirmTv keeps mCallback4.
            this.mboundView1.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        MeasureTimeDialog dialog = mDialog;
        if (dialog != null) {
            dialog.onClick(confirmTv);
        }
    }

    /**
     * Shared by the eight text views; the dialog gets the clicked view as its argument.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public MeasureTimeDialog value;

        public OnClickListenerImpl setValue(MeasureTimeDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here, since setValue returns null instead of this for a null
            // dialog.
            this.value.onClick(arg0);
        }
    }
}
