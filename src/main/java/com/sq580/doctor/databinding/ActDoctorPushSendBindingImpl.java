/*
 * Binds a push-message form to a DoctorPushActivity and a SendTopicBody. The title and message
 * edit texts show the body's title and content, text typed into them is written back into the
 * body, and a click on the type row is forwarded to the activity. Setters and observed field
 * changes OR bits into mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. The body is the single observed
 * object, registered in local slot 0, so its title and content changes come back in through
 * onFieldChange. Bit 0x10 marks a full refresh and is the only path that installs the two text
 * watchers.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.netbody.SendTopicBody;
import com.sq580.doctor.ui.activity.doctorpush.send.DoctorPushActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

public class ActDoctorPushSendBindingImpl extends ActDoctorPushSendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by resource id go into binding slots 4 to 6. Slots 1 to 3 are the
        // views the constructor clears tags on, and slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 4);
        sViewsWithIds.put(R.id.tag_tv, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Cached click adapter reused across rebinds; setValue only swaps the activity it forwards to.
     */
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActDoctorPushSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, match the highest index used in the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActDoctorPushSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single SendTopicBody
        // registration in slot 0; the view arguments are cast from fixed binding slots.
        super(bindingComponent, root, 1
            , (CustomHead) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers read during mapping, so the views keep no
        // leftover tag.
        this.mboundView0.setTag(null);
        this.pushMesEt.setTag(null);
        this.pushTitleEt.setTag(null);
        this.pushTypeLl.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first executeBindings fills every view and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces any pending bits, which loses nothing
                // because 0x10 is part of every mask tested in executeBindings.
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
        // Ids 3 and 93 are the same ids that setAct and setSendTopicBody pass to
        // notifyPropertyChanged; any other id returns false, telling the caller this binding has
        // no such variable.
        if (3 == variableId) {
            setAct((DoctorPushActivity) variable);
        }
        else if (93 == variableId) {
            setSendTopicBody((SendTopicBody) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable DoctorPushActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSendTopicBody(@Nullable SendTopicBody SendTopicBody) {
        // Moves the slot-0 observation onto the new body before storing it, so later field changes
        // of this body, not the previous one, reach onFieldChange.
        updateRegistration(0, SendTopicBody);
        this.mSendTopicBody = SendTopicBody;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSendTopicBody((SendTopicBody) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSendTopicBody(SendTopicBody SendTopicBody, int fieldId) {
        // Field id 0 means the whole body changed and is treated like a new body. The title and
        // content ids set their own bits so executeBindings refreshes just that edit text, and any
        // other field returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // content
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means changes arriving while views are
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorPushActivity act = mAct;
        String sendTopicBodyTitle = null;
        String sendTopicBodyContent = null;
        SendTopicBody sendTopicBody = mSendTopicBody;
        OnClickListenerImpl actOnClickListenerImpl = null;

        // 0x12 is act or full refresh; setValue returns null for a null act, which then clears the
        // row's listener. Example: after setAct alone the bits are 0x2, so only this branch and
        // the setOnClickListener step run.
        if (((dirtyFlags & 0x12L) != 0) && (act != null)) {
            // read act::onClick
            actOnClickListenerImpl = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
        }
        // 0x1d covers body, title, content and full refresh. A title-only change (0x4) passes 0x15
        // but not 0x19, so only the title is read and set and the message field is left as typed.
        if ((dirtyFlags & 0x1dL) != 0) {


                if (((dirtyFlags & 0x15L) != 0) && (sendTopicBody != null)) {
                    // read SendTopicBody.title
                    sendTopicBodyTitle = sendTopicBody.getTitle();
                }
                if (((dirtyFlags & 0x19L) != 0) && (sendTopicBody != null)) {
                    // read SendTopicBody.content
                    sendTopicBodyContent = sendTopicBody.getContent();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.pushMesEt, sendTopicBodyContent);
        }
        // Only on a full refresh: the watchers call the inverse listeners below, which push typed
        // text back into the current body.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.pushMesEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , pushMesEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pushTitleEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , pushTitleEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.pushTitleEt, sendTopicBodyTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.pushTypeLl.setOnClickListener(actOnClickListenerImpl);
        }
    }

    /**
     * Forwards clicks to the activity held in value, so one instance survives while the activity
     * reference changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public DoctorPushActivity value;
        public OnClickListenerImpl setValue(DoctorPushActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Copies the message field's text into the body's content; when no body is bound the typed
     * text is dropped.
     */
    public InverseBindingListener pushMesEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sendTopicBody.content
            //         is sendTopicBody.setContent((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pushMesEt);
            // sendTopicBody != null
            boolean sendTopicBodyJavaLangObjectNull = false;
            // sendTopicBody
            SendTopicBody sendTopicBody = mSendTopicBody;



            sendTopicBodyJavaLangObjectNull = (sendTopicBody) != (null);
            if (sendTopicBodyJavaLangObjectNull) {


                sendTopicBody.setContent((((callbackArg_0) != null) ? (callbackArg_0) : (null)));
            }

        }
    };
    /**
     * Same write-back for the title field, into the body's title.
     */
    public InverseBindingListener pushTitleEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sendTopicBody.title
            //         is sendTopicBody.setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pushTitleEt);
            // sendTopicBody != null
            boolean sendTopicBodyJavaLangObjectNull = false;
            // sendTopicBody
            SendTopicBody sendTopicBody = mSendTopicBody;



            sendTopicBodyJavaLangObjectNull = (sendTopicBody) != (null);
            if (sendTopicBodyJavaLangObjectNull) {


                sendTopicBody.setTitle((((callbackArg_0) != null) ? (callbackArg_0) : (null)));
            }

        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendTopicBody
        flag 1 (0x2L): act
        flag 2 (0x4L): sendTopicBody.title
        flag 3 (0x8L): sendTopicBody.content
        flag 4 (0x10L): null
    flag mapping end*/
}
