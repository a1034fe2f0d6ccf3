/*
 * Keeps the health form upload screen in step with its variables by tracking changes in a bit mask
 * and applying only the affected parts on each binding pass. Setters and HealthForm property
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock, derives texts, visibilities, checked states and colors, and
 * writes them to the views. In the other direction, four text watchers copy edits in the date,
 * message, name and phone views back into the bound HealthForm. Clicks on eight views go to the
 * activity through one reusable listener.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.R;
import com.sq580.doctor.database.HealthForm;
import com.sq580.doctor.ui.activity.healthform.main.UploadFormActivity;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;

public class ActUploadHealthFormBindingImpl extends ActUploadHealthFormBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts. This table maps view ids to binding array slots 20 to 24, for
     * views that carry an id but no binding expression, so mapBindings can place them.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.common_actionbar, 20);
        sViewsWithIds.put(R.id.send_count_tv, 21);
        sViewsWithIds.put(R.id.file_type_rg, 22);
        sViewsWithIds.put(R.id.thumbnail_rv, 23);
        sViewsWithIds.put(R.id.action_ll, 24);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Created once and reused across passes; only its target activity is swapped.
     */
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // last value passed as the previous tip state to DataBindingAdapter.uploadTvTips
    public int mOldInt0;
    // Inverse Binding Event Handlers
    public InverseBindingListener healthFormDateTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(healthFormDateTv);
            HealthForm healthForm = mHealthForm;
            if (healthForm != null) {
                healthForm.setDate(text);
            }
        }
    };
    public InverseBindingListener leaveMesEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(leaveMesEt);
            HealthForm healthForm = mHealthForm;
            if (healthForm != null) {
                healthForm.setLeaveWord(text);
            }
        }
    };
    public InverseBindingListener nameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameEt);
            HealthForm healthForm = mHealthForm;
            if (healthForm != null) {
                healthForm.setName(text);
            }
        }
    };
    public InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneEt);
            HealthForm healthForm = mHealthForm;
            if (healthForm != null) {
                healthForm.setPhone(text);
            }
        }
    };
    /**
     * Bit mask of pending changes: 0x1 the HealthForm object, 0x2 unread count, 0x4 send count,
     * 0x8 activity, 0x10 phone, 0x20 name, 0x40 date, 0x80 file type, 0x100 leave word and 0x200 a
     * full rebind. Starting at -1 makes hasPendingBindings report true until the constructor's
     * invalidateAll sets the mask to 0x200.
     */
    public long mDirtyFlags = -1L;

    public ActUploadHealthFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 25-slot array, indices 0 to 24, from view tags
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActUploadHealthFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the HealthForm is observed for property
        // changes. Each cast takes a fixed slot, so these indices must stay in step with
        // sViewsWithIds and the tags mapBindings reads.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[16]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags mapBindings used to find bound views. setRootTag then links the root to
        // this binding, and invalidateAll schedules the first full pass.
        this.backLl.setTag(null);
        this.dragImg.setTag(null);
        this.fileTypeTipTv.setTag(null);
        this.healthFormDateTipTv.setTag(null);
        this.healthFormDateTv.setTag(null);
        this.healthFormRb.setTag(null);
        this.historyImg.setTag(null);
        this.leaveMesEt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.medicalHistoryRb.setTag(null);
        this.nameEt.setTag(null);
        this.nameTipsTv.setTag(null);
        this.phoneEt.setTag(null);
        this.phoneTipsTv.setTag(null);
        this.saveDraftButton.setTag(null);
        this.searchNameTv.setTag(null);
        this.sendButton.setTag(null);
        this.sendCountRl.setTag(null);
        this.unreadTv.setTag(null);
        this.uploadImageTipsTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x200 bit alone makes every block in
                // executeBindings run, because each of its masks includes that bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the setters use, so a flag set just before this
            // call is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            setUnReadSize((java.lang.Integer) variable);
        }
        else if (92 == variableId) {
            setSendSize((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.healthform.main.UploadFormActivity) variable);
        }
        else if (54 == variableId) {
            setHealthForm((com.sq580.doctor.database.HealthForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnReadSize(@Nullable Integer UnReadSize) {
        // Stores the value before marking bit 0x2, so a pass started by requestRebind sees the new
        // value. notifyPropertyChanged informs anyone observing this binding itself.
        this.mUnReadSize = UnReadSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setSendSize(@Nullable Integer SendSize) {
        this.mSendSize = SendSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.sq580.doctor.ui.activity.healthform.main.UploadFormActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHealthForm(@Nullable HealthForm HealthForm) {
        // Moves property-change observation on local field 0 from the previous form to this one,
        // so later changes inside the form reach onFieldChange.
        updateRegistration(0, HealthForm);
        this.mHealthForm = HealthForm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the HealthForm, is registered, so any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHealthForm((HealthForm) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHealthForm(HealthForm HealthForm, int fieldId) {
        // Field id 0 reports that the whole object changed and marks the form bit. The other ids
        // each map to one property bit; for example, 83 sets 0x10, which only refreshes the phone
        // view. Returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the mask inside the lock means changes arriving during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so every view in this pass sees the same values
        // even if a setter runs meanwhile.
        java.lang.Integer unReadSize = mUnReadSize;
        java.lang.Integer sendSize = mSendSize;
        UploadFormActivity act = mAct;
        HealthForm healthForm = mHealthForm;
        java.lang.String unReadSizeText = null;
        int unReadVisibility = 0;
        int sendCountVisibility = 0;
        OnClickListenerImpl actOnClickListener = null;
        boolean isMedicalHistory = false;
        boolean isHealthForm = false;
        int healthFormRbTextColor = 0;
        int medicalHistoryRbTextColor = 0;
        java.lang.String healthFormPhone = null;
        java.lang.String healthFormName = null;
        java.lang.String healthFormDate = null;
        java.lang.String healthFormLeaveWord = null;

        if ((dirtyFlags & 0x202L) != 0) {
            // safeUnbox turns a null count into 0. For example, null gives the text "0" and GONE,
            // while 3 gives the text "3" and VISIBLE.
            int unReadCount = ViewDataBinding.safeUnbox(unReadSize);
            boolean hasUnRead = unReadCount > 0;
            unReadSizeText = Integer.toString(unReadCount);
            dirtyFlags |= hasUnRead ? 0x8000L : 0x4000L;
            unReadVisibility = hasUnRead ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // A send count that is null, 0 or negative hides the send count area.
            boolean hasSent = ViewDataBinding.safeUnbox(sendSize) > 0;
            dirtyFlags |= hasSent ? 0x20000L : 0x10000L;
            sendCountVisibility = hasSent ? View.VISIBLE : View.GONE;
        }
        // With no activity the listener stays null, so the block below clears the click handlers
        // rather than leaving an old target in place.
        if ((dirtyFlags & 0x208L) != 0 && act != null) {
            if (mActOnClickAndroidViewViewOnClickListener == null) {
                mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            actOnClickListener = mActOnClickAndroidViewViewOnClickListener.setValue(act);
        }
        // 0x3f1 is the union of the form-related bits and the full-rebind bit. Each nested test
        // then reads only the property whose own bit, the form bit or 0x200 is set.
        if ((dirtyFlags & 0x3f1L) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                // file type 1 selects the medical history option
                isMedicalHistory = (healthForm != null ? healthForm.getFileType() : 0) == 1;
                // A missing form counts as file type 0, so the health form option is checked. For
                // example, file type 1 checks medical history, gives it white text and gives the
                // health form option the tint color; any other value reverses this.
                dirtyFlags |= isMedicalHistory ? 0x282800L : 0x141400L;
                healthFormRbTextColor = isMedicalHistory
                        ? ViewDataBinding.getColorFromResource(healthFormRb, R.color.default_content_tint_tv_color)
                        : ViewDataBinding.getColorFromResource(healthFormRb, android.R.color.white);
                medicalHistoryRbTextColor = isMedicalHistory
                        ? ViewDataBinding.getColorFromResource(medicalHistoryRb, android.R.color.white)
                        : ViewDataBinding.getColorFromResource(medicalHistoryRb, R.color.default_content_tint_tv_color);
                // The two options always get opposite checked states.
                isHealthForm = !isMedicalHistory;
            }
            // With no form these strings stay null, and they are still written to the views below.
            if ((dirtyFlags & 0x211L) != 0 && healthForm != null) {
                healthFormPhone = healthForm.getPhone();
            }
            if ((dirtyFlags & 0x221L) != 0 && healthForm != null) {
                healthFormName = healthForm.getName();
            }
            if ((dirtyFlags & 0x241L) != 0 && healthForm != null) {
                healthFormDate = healthForm.getDate();
            }
            if ((dirtyFlags & 0x301L) != 0 && healthForm != null) {
                healthFormLeaveWord = healthForm.getLeaveWord();
            }
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // Eight views share the one listener, so the activity must tell them apart by the view
            // passed to onClick.
            backLl.setOnClickListener(actOnClickListener);
            dragImg.setOnClickListener(actOnClickListener);
            healthFormDateTv.setOnClickListener(actOnClickListener);
            historyImg.setOnClickListener(actOnClickListener);
            saveDraftButton.setOnClickListener(actOnClickListener);
            searchNameTv.setOnClickListener(actOnClickListener);
            sendButton.setOnClickListener(actOnClickListener);
            sendCountRl.setOnClickListener(actOnClickListener);
        }
        // The tip adapters and text watchers depend on no variable, so they are applied only on a
        // full rebind.
        boolean isFullRebind = (dirtyFlags & 0x200L) != 0;
        if (isFullRebind) {
            // Each tip view receives mOldInt0 as the previous value and 0 as the new one. mOldInt0
            // is set to 0 at the end of the pass, so later full rebinds also pass 0 as the
            // previous value.
            DataBindingAdapter.uploadTvTips(fileTypeTipTv, mOldInt0, 0);
            DataBindingAdapter.uploadTvTips(healthFormDateTipTv, mOldInt0, 0);
            TextViewBindingAdapter.setTextWatcher(healthFormDateTv, null, null, null, healthFormDateTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(leaveMesEt, null, null, null, leaveMesEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(nameEt, null, null, null, nameEtandroidTextAttrChanged);
            DataBindingAdapter.uploadTvTips(nameTipsTv, mOldInt0, 0);
            TextViewBindingAdapter.setTextWatcher(phoneEt, null, null, null, phoneEtandroidTextAttrChanged);
            DataBindingAdapter.uploadTvTips(phoneTipsTv, mOldInt0, 0);
            DataBindingAdapter.uploadTvTips(uploadImageTipsTv, mOldInt0, 0);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // The watchers were attached earlier in a full pass, so a setText that changes a
            // view's text also triggers its watcher, which writes the same value back into the
            // form.
            TextViewBindingAdapter.setText(healthFormDateTv, healthFormDate);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            CompoundButtonBindingAdapter.setChecked(healthFormRb, isHealthForm);
            healthFormRb.setTextColor(healthFormRbTextColor);
            CompoundButtonBindingAdapter.setChecked(medicalHistoryRb, isMedicalHistory);
            medicalHistoryRb.setTextColor(medicalHistoryRbTextColor);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(leaveMesEt, healthFormLeaveWord);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(nameEt, healthFormName);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(phoneEt, healthFormPhone);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            sendCountRl.setVisibility(sendCountVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(unreadTv, unReadSizeText);
            unreadTv.setVisibility(unReadVisibility);
        }
        if (isFullRebind) {
            mOldInt0 = 0;
        }
    }

    // Forwards clicks of the bound views to the activity
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The activity that receives clicks, kept until setValue replaces it.
         */
        public UploadFormActivity value;

        /**
         * Returns null for a null activity, so the caller installs no listener rather than one
         * with no target.
         */
        public OnClickListenerImpl setValue(UploadFormActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Hands the clicked view to the activity's own onClick, which decides what to do by
            // which view it is.
            value.onClick(view);
        }
    }
}
