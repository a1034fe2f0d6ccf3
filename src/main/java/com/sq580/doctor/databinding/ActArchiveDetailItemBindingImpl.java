/*
 * Binds the act_archive_detail_item layout: the ArchiveDetailMsg name fills one TextView, and the
 * ArchiveDetailItemActivity becomes the click handler of closeIv through a reusable
 * OnClickListenerImpl. Each setter stores its value, ORs a bit into mDirtyFlags (0x1 act, 0x2
 * message) and requests a rebind. executeBindings takes and clears the bits and updates only the
 * views whose mask matches, and the 0x4 set by invalidateAll matches both masks.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.healtharchive.ArchiveDetailMsg;
import com.sq580.doctor.ui.activity.healtharchive.ArchiveDetailItemActivity;

public class ActArchiveDetailItemBindingImpl extends ActArchiveDetailItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 of the 5-slot array come from these ids; slots 0 to 2 hold the tagged
        // root, the name TextView and closeIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reveal_root, 3);
        sViewsWithIds.put(R.id.list_rv, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // listeners
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActArchiveDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActArchiveDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[3]
            );
        // Clears the tags that mapBindings relied on to find these views.
        this.closeIv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the all-ones starting value becomes 0x4, which
                // passes both 0x5 and 0x6, so the first pass sets both the listener and the name.
                mDirtyFlags = 0x4L;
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
        // Ids 3 and 8 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (3 == variableId) {
            setAct((ArchiveDetailItemActivity) variable);
        }
        else if (8 == variableId) {
            setArchiveDetailMsg((ArchiveDetailMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable ArchiveDetailItemActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Example: calling only setAct leaves 0x1; 0x1 & 0x5 is nonzero so the listener is
            // rebound, while 0x1 & 0x6 is zero so the name text stays as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setArchiveDetailMsg(@Nullable ArchiveDetailMsg ArchiveDetailMsg) {
        this.mArchiveDetailMsg = ArchiveDetailMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter that runs during this pass
        // raise a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArchiveDetailItemActivity act = mAct;
        ArchiveDetailMsg archiveDetailMsg = mArchiveDetailMsg;
        String archiveDetailMsgName = null;
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null act the listener local stays null, so closeIv is given a null click
            // listener.
            if (act != null) {
                // read act::onClick
                actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null message leaves the name null, and the TextView receives null.
            if (archiveDetailMsg != null) {
                // read archiveDetailMsg.name
                archiveDetailMsgName = archiveDetailMsg.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.closeIv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, archiveDetailMsgName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public ArchiveDetailItemActivity value;
        public OnClickListenerImpl setValue(ArchiveDetailItemActivity value) {
            this.value = value;
            // Returning null for a null target lets executeBindings hand null to
            // setOnClickListener instead of a listener that has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards to whichever activity the latest setValue stored; the same stub object is
            // shared across rebinds.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): archiveDetailMsg
        flag 2 (0x4L): null
    flag mapping end*/
}
