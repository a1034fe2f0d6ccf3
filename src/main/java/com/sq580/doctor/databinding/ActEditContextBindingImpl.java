/*
 * Binds an edit-content screen to an EditContextActivity and an EditContext. The edit text shows
 * the content string with the object's hint, clicks on the clear view go to the activity, and each
 * text edit is reported to the activity's afterTextChanged. Setters and observed changes OR bits
 * into mDirtyFlags and ask for a rebind, and executeBindings consumes the bits and updates only
 * the affected views, with 0x8 forcing all of them. No inverse listener exists, so typed text is
 * not written back into EditContext here and the activity callback is the only route out of the
 * edit text.
 */
package com.sq580.doctor.databinding;

import android.text.Editable;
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

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.editcontext.EditContext;
import com.sq580.doctor.ui.activity.editcontext.EditContextActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

public class ActEditContextBindingImpl extends ActEditContextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 3);
        sViewsWithIds.put(R.id.max_text, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Cached adapters reused across rebinds; each is re-pointed at the current activity rather
     * than recreated.
     */
    public AfterTextChangedImpl mActAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    // state
    public long mDirtyFlags = 0xffffffffffffffffL;

    /** flag mapping
            flag 0 (0x1L): editContent
            flag 1 (0x2L): act
            flag 2 (0x4L): editContent.contentStr
            flag 3 (0x8L): null
        flag mapping end*/

    public ActEditContextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 are the tagged views cleared below, and 3 and 4 are
        // the header and max-text views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActEditContextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (CustomHead) bindings[3]
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            );
        this.clearTv.setTag(null);
        this.edContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is included in every mask executeBindings tests, so a full invalidate rebinds
            // the hint, text, click listener and watcher.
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
        // The ids match those passed to notifyPropertyChanged in setAct and setEditContent;
        // unknown ids return false.
        if (3 == variableId) {
            setAct((EditContextActivity) variable);
        }
        else if (36 == variableId) {
            setEditContent((EditContext) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAct(@Nullable EditContextActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setEditContent(@Nullable EditContext EditContent) {
        // Moves the slot-0 observation to the new object before storing it, so a replaced
        // EditContext no longer triggers rebinds.
        updateRegistration(0, EditContent);
        this.mEditContent = EditContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditContent((EditContext) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeEditContent(EditContext EditContent, int fieldId) {
        // Id 0 marks the whole object as changed, which also re-reads the hint; a contentStr
        // change sets only 0x4, which refreshes the text but not the hint.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // contentStr
        else if (fieldId == 26) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during this pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditContextActivity act = mAct;
        AfterTextChangedImpl actAfterTextChangedAndroidAppUtilEditableAndroidWidgetTextViewBindingAdapterAfterTextChangedAftertextchanged = null;
        String editContentContentStr = null;
        String editContentHintStr = null;
        EditContext editContent = mEditContent;
        OnClickListenerImpl actOnClickListenerImpl = null;

        // 0xa is act or full refresh. Both adapters come from act, so with a null act both stay
        // null: the clear view loses its listener and the watcher is installed with no callback.
        if ((dirtyFlags & 0xaL) != 0) {



                if (act != null) {
                    // read act::afterTextChanged
                    actAfterTextChangedAndroidAppUtilEditableAndroidWidgetTextViewBindingAdapterAfterTextChangedAftertextchanged = ((mActAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mActAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mActAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(act);
                    // read act::onClick
                    actOnClickListenerImpl = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // 0xd covers object, contentStr and full refresh, and contentStr is read for any of them,
        // while the hint needs 0x9. Example: bits 0x4 give 0x4 & 0xd = 4 but 0x4 & 0x9 = 0, so the
        // hint is left as it was.
        if ((dirtyFlags & 0xdL) != 0) {


                if (editContent != null) {
                    // read editContent.contentStr
                    editContentContentStr = editContent.getContentStr();
                }
                if (((dirtyFlags & 0x9L) != 0) && (editContent != null)) {
                    // read editContent.hintStr
                    editContentHintStr = editContent.getHintStr();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.clearTv.setOnClickListener(actOnClickListenerImpl);
            // Replaces the previous watcher on each act change; the inverse-listener argument is
            // null because the text is not two-way bound.
            TextViewBindingAdapter.setTextWatcher(this.edContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, actAfterTextChangedAndroidAppUtilEditableAndroidWidgetTextViewBindingAdapterAfterTextChangedAftertextchanged, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The hint is set before the text, and both fall back to null when editContent is
            // null.
            this.edContent.setHint(editContentHintStr);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.edContent, editContentContentStr);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        public EditContextActivity value;
        public OnClickListenerImpl setValue(EditContextActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Passes each finished edit to the activity so it can react to the current text.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        public EditContextActivity value;
        public AfterTextChangedImpl setValue(EditContextActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.afterTextChanged(arg0); 
        }
    }
}
