/*
 * Binds an archive-detail screen: a BaseArchiveName fills a name TextView and a number TextView,
 * and an ArchiveDetail is handed to DataBindingAdapter.setArchiveDate for the exam-date view. Each
 * setter stores its variable, raises a bit in mDirtyFlags (0x2 detail, 0x4 base) and requests a
 * rebind, while invalidateAll sets 0x8 to mean everything. executeBindings later takes and clears
 * those bits and refreshes only the views whose mask matches. The constructor resolves views from
 * mapBindings and then calls invalidateAll, so the first pass writes every bound view.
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
import com.sq580.doctor.entity.healtharchive.ArchiveDetail;
import com.sq580.doctor.entity.healtharchive.BaseArchiveName;
import com.sq580.doctor.ui.activity.healtharchive.ArchiveDetailActivity;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;

public class ActArchiveDetailBindingImpl extends ActArchiveDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag fill slots 4 to 7 of the 8-slot array that
        // mapBindings returns; slots 0 to 3 hold the tagged root, the two bound TextViews and
        // examDate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 4);
        sViewsWithIds.put(R.id.archive_detail_sv, 5);
        sViewsWithIds.put(R.id.msg_rv, 6);
        sViewsWithIds.put(R.id.optimum_rv, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8 rather
     * than OR-ing into it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ActArchiveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActArchiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StatusView) bindings[5]
                , (CustomHead) bindings[4]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
        );
        // Clears the tag that mapBindings used to locate each bound view, so the view carries no
        // leftover binding tag.
        this.examDate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both masks in executeBindings (0x8 & 0xc and 0x8 & 0xa are both nonzero),
            // so the next pass rewrites every bound view.
            mDirtyFlags = 0x8L;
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
        // Each known id goes to its setter; an unknown id returns false so the caller can tell
        // that this binding has no such variable.
        if (3 == variableId) {
            setAct((ArchiveDetailActivity) variable);
        } else if (29 == variableId) {
            setDetail((ArchiveDetail) variable);
        } else if (10 == variableId) {
            setBase((BaseArchiveName) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable ArchiveDetailActivity Act) {
        // Only the reference is stored: no dirty bit is raised, no rebind is requested, and
        // executeBindings never reads mAct.
        this.mAct = Act;
    }

    @Override
    public void setDetail(@Nullable ArchiveDetail Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            // Bit 0x2 passes only the exam-date mask 0xa, so the name and number views are not
            // touched on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setBase(@Nullable BaseArchiveName Base) {
        this.mBase = Base;
        synchronized (this) {
            // Example: with only setBase called, the pass sees 0x4; 0x4 & 0xc is nonzero so name
            // and number are rewritten, while 0x4 & 0xa is zero so the exam date is left as it
            // was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // raises a fresh bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArchiveDetail detail = mDetail;
        String baseNumber = null;
        String basename = null;
        BaseArchiveName base = mBase;

        if ((dirtyFlags & 0xcL) != 0) {
            // A null base leaves both strings null, and both TextViews then receive null.
            if (base != null) {
                // base
                baseNumber = base.getNumber();
                // base
                basename = base.getName();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The whole ArchiveDetail goes to the adapter, which decides what the exam-date view
            // shows; detail may be null here.
            DataBindingAdapter.setArchiveDate(this.examDate, detail);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, basename);
            DataBindingAdapter.setArchiveNumber(this.mboundView2, baseNumber);
        }
    }
}
