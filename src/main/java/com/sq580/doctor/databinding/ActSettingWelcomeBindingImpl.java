/*
 * Binds a welcome-setting screen: it maps the layout's views into fields, puts a greeting string
 * into the edit box and routes the box's after-text-changed event to the activity's
 * reasonTextChange. Each setter records which input changed as a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * affected views. Bit 0x2 marks the activity, 0x4 the greeting and 0x8 a full refresh, so mask 0xa
 * means activity or everything and 0xc means greeting or everything.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ActSettingWelcomeBindingImpl extends ActSettingWelcomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids go to slots 2 to 4 of the bindings array; slot 0 is the root layout and
        // slot 1 is the edit box, which has no entry here.
        sViewsWithIds.put(R.id.common_actionbar, 2);
        sViewsWithIds.put(R.id.max_text, 3);
        sViewsWithIds.put(R.id.num_text, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public AfterTextChangedImpl mActReasonTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public ActSettingWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, matching the indexes the second constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActSettingWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that was used to locate the view, so the tag does not stay on the live
        // view.
        this.edRemoveReason.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll replaces that
        // with 0x8, so the first executeBindings refreshes both the text and the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing leaves only the full-refresh bit, which both masks
                // in executeBindings include.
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
        // Ids 33, 3 and 46 go to the three setters; any other id returns false, so the caller
        // learns the variable does not belong to this layout.
        if (33 == variableId) {
            setDocInfo((com.sq580.doctor.entity.sq580.DoctorInfoData) variable);
        }
        else if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.setting.WelcomeSetActivity) variable);
        }
        else if (46 == variableId) {
            setGreeting((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocInfo(@Nullable com.sq580.doctor.entity.sq580.DoctorInfoData DocInfo) {
        // Only stores the value: it sets no dirty bit, and executeBindings does not read it.
        this.mDocInfo = DocInfo;
    }
    public void setAct(@Nullable com.sq580.doctor.ui.activity.setting.WelcomeSetActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 3, then schedules a pass that will see bit 0x2.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setGreeting(@Nullable java.lang.String Greeting) {
        this.mGreeting = Greeting;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.ui.activity.setting.WelcomeSetActivity act = mAct;
        java.lang.String greeting = mGreeting;
        AfterTextChangedImpl actReasonAfterTextChanged = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null activity the listener stays null. Example: setAct(null) sets bit
                // 0x2, 0x2 & 0xa is nonzero, and a null after-text callback is passed to
                // setTextWatcher below.
                if (act != null) {
                        if (mActReasonTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            // One listener object is kept across passes; setValue only swaps the
                            // activity it forwards to.
                            mActReasonTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        }
                        actReasonAfterTextChanged = mActReasonTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(act);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when bit 0x4 or 0x8 is set. After setGreeting alone only 0x4 is dirty, so the
            // text changes and the watcher is left as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edRemoveReason, greeting);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Only the after-changed callback is supplied; the before-changed, on-changed and
            // inverse-binding slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edRemoveReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, actReasonAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards each afterTextChanged event to the held activity's reasonTextChange.
     */
    public static class AfterTextChangedImpl implements  androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        public com.sq580.doctor.ui.activity.setting.WelcomeSetActivity value;
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.reasonTextChange(arg0);
        }

        public AfterTextChangedImpl setValue(com.sq580.doctor.ui.activity.setting.WelcomeSetActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller install no callback, rather than
            // one that would call a method on null.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
