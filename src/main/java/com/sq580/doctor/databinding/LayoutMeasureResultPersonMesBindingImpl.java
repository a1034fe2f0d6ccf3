/*
 * Binds a person's name, mobile and identity number to three edit texts in both directions and
 * puts one click listener on two rows. Dirty bits are 0x1 for act, 0x2 for person and 0x4 for full
 * invalidation. executeBindings refreshes the listener under mask 0x5 and the texts under mask
 * 0x6, and installs text watchers only when 0x4 is set. On each edit a watcher calls an
 * InverseBindingListener, which copies the field's text into the current person through its
 * setter. Because onFieldChange handles no field, those writes do not schedule a rebind.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadPersonalBody;

@SuppressWarnings("unchecked")
public class LayoutMeasureResultPersonMesBindingImpl extends LayoutMeasureResultPersonMesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Status views have ids but no binding expressions, so mapBindings finds them by id and
        // puts them in slots 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_status_tv, 6);
        sViewsWithIds.put(R.id.phone_status_line_view, 7);
        sViewsWithIds.put(R.id.identify_status_tv, 8);
        sViewsWithIds.put(R.id.identify_status_line_view, 9);
    }
    /**
     * Root LinearLayout at slot 0; it is kept only so that its binding tag can be cleared.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    /**
     * All bits start set, so hasPendingBindings is true before the constructor's invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;
    public LayoutMeasureResultPersonMesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9: the root, the two rows, the three edit texts and the four status
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutMeasureResultPersonMesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in this array: 1 is the phone row, 2 the identity row, 3 the phone edit, 4
        // the identity edit and 5 the name edit.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
        );
        // Clearing the tags that mapBindings used to find these views leaves their tags free
        // again.
        this.identifyEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEt.setTag(null);
        this.phoneEt.setTag(null);
        this.selectIdentifyLl.setTag(null);
        this.selectPhoneLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 4 is bit 0x4; it falls inside both the 0x5 and 0x6 masks and is the only bit
            // that installs the text watchers, so a full pass redoes everything.
            mDirtyFlags = 4;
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
        // 3: act, 82: person
        if (3 == variableId) {
            setAct((android.view.View.OnClickListener) variable);
        }
        else if (82 == variableId) {
            setPerson((com.sq580.doctor.entity.netbody.sq580.kit.UploadPersonalBody) variable);
        }
        else {
            // Ids other than 3 and 82 return false, meaning this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAct(@Nullable View.OnClickListener Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bits are set under the lock because executeBindings reads and clears this field
            // inside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable UploadPersonalBody Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared atomically; a setter that runs during the pass
            // sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Act = mAct;
        java.lang.String personIdcardno = null;
        com.sq580.doctor.entity.netbody.sq580.kit.UploadPersonalBody Person = mPerson;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        java.lang.String personMobile = null;
        java.lang.String personName = null;

        // Mask 0x5 is act changed or full invalidation; a null act leaves the local listener null,
        // which clears the rows' listener.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Act != null) {
            // read Act::onClick
            androidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(Act));
            }
        }
        // Mask 0x6 is person changed or full invalidation; with a null person all three strings
        // stay null and are passed to setText like that.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Person != null) {
                    // read Person.idcardno
                    personIdcardno = Person.getIdcardno();
                    // read Person.mobile
                    personMobile = Person.getMobile();
                    // read Person.name
                    personName = Person.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a
            // pass after the user's own edit does not reset the field or its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identifyEt, personIdcardno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, personName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, personMobile);
        }
        // Only full invalidation installs the watchers, which happens on the first pass from the
        // constructor and on any later invalidateAll. The listener fields they use are assigned
        // before the constructor body runs.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change slot is used, so each edit calls the field's inverse listener
            // once.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.identifyEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, identifyEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both rows share one listener; the outer listener can tell them apart by the view it
            // receives.
            this.selectIdentifyLl.setOnClickListener(androidViewViewOnClickListener);
            this.selectPhoneLl.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public View.OnClickListener value;
        /**
         * Returns null for a null value, so no wrapper is installed when the listener is cleared.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the current act listener.
            this.value.onClick(arg0);
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener identifyEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of person.idcardno
            //         is person.setIdcardno((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(identifyEt);
            // localize variables for thread safety
            com.sq580.doctor.entity.netbody.sq580.kit.UploadPersonalBody person = mPerson;
            // person != null
            boolean personIdcardnoJavaLangObjectNull = (person) != (null);
            // While person is null the edit is not stored anywhere; it is copied only once a
            // person is set and edited again.
            if (personIdcardnoJavaLangObjectNull) {




                // For example, if the user types into the identity field, setIdcardno receives the
                // field's whole current text, not just the typed characters.
                person.setIdcardno(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener nameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of person.name
            //         is person.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEt);
            // localize variables for thread safety
            com.sq580.doctor.entity.netbody.sq580.kit.UploadPersonalBody person = mPerson;
            // person != null
            boolean personNameJavaLangObjectNull = (person) != (null);
            // Edits to the name field are dropped while no person is set.
            if (personNameJavaLangObjectNull) {




                // Writes the whole current text of the name field into person; no rebind follows,
                // since the body is not observed.
                person.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener phoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of person.mobile
            //         is person.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            com.sq580.doctor.entity.netbody.sq580.kit.UploadPersonalBody person = mPerson;
            // person != null
            boolean personMobileJavaLangObjectNull = (person) != (null);
            // Edits to the phone field are dropped while no person is set.
            if (personMobileJavaLangObjectNull) {




                // Writes the whole current text of the phone field into person through setMobile.
                person.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): person
        flag 2 (0x4L): null
        flag mapping end*/
}
