/*
 * Tracks which variables changed in a bit mask and applies them to the reservation query views
 * when a rebind runs. setAct sets bit 0x1, setSelectTab sets 0x2 and invalidateAll sets 0x4, and
 * each then requests a rebind. executeBindings reads and clears the mask under the object lock. It
 * updates the tab listeners when 0x1 or 0x4 is set (mask 0x5), and the tab colors and indicators
 * when 0x2 or 0x4 is set (mask 0x6). Both tab rows share one reused OnClickListenerImpl that
 * forwards to the activity.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.reservationquery.ReservationQueryActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.viewpager.NoSlideViewPager;

public class ActReservationQueryBindingImpl extends ActReservationQueryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    public ActReservationQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 9-slot array, which the next constructor
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActReservationQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomHead) bindings[7]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[6]
            , (View) bindings[3]
            , (NoSlideViewPager) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags used to locate the bound views are cleared once the views are mapped; setRootTag
        // then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.rlDoc.setTag(null);
        this.rlEpi.setTag(null);
        this.tvDoc.setTag(null);
        this.tvEpi.setTag(null);
        this.viewDoc.setTag(null);
        this.viewEpi.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies both variables even if neither setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidation refreshes the
                // listeners and the tab styling together.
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
        // Ids 3 and 91 match the ids passed to notifyPropertyChanged by setAct and setSelectTab.
        // Any other id returns false and changes nothing, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (3 == variableId) {
            setAct((ReservationQueryActivity) variable);
        }
        else if (91 == variableId) {
            setSelectTab((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable ReservationQueryActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // The lock keeps this update from racing with executeBindings, which reads and clears
            // the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSelectTab(@Nullable Integer SelectTab) {
        this.mSelectTab = SelectTab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and no field change ever
        // causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing it under the lock means a setter call that arrives
            // during the pass sets fresh bits and schedules another pass, so its change is not
            // lost.
            mDirtyFlags = 0;
        }
        ReservationQueryActivity act = mAct;
        Integer selectTab = mSelectTab;
        View.OnClickListener actOnClickListener = null;
        int tvDocColor = 0;
        int tvEpiColor = 0;
        int viewDocVisibility = 0;
        int viewEpiVisibility = 0;

        // If act is null, actOnClickListener stays null and both tab rows get a null listener,
        // which removes their click handling.
        if ((dirtyFlags & 0x5L) != 0 && act != null) {
            OnClickListenerImpl listener = mActOnClickAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                mActOnClickAndroidViewViewOnClickListener = listener;
            }
            // For a non-null act, setValue returns the same cached instance, so a rebind does not
            // allocate a new listener.
            actOnClickListener = listener.setValue(act);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // tab 0 highlights the epi tab, tab 1 the doc tab
                int selectTabValue = ViewDataBinding.safeUnbox(selectTab);
                // safeUnbox turns a null selectTab into 0, so null highlights the epi tab, while a
                // value such as 2 highlights neither tab.
                boolean epiSelected = selectTabValue == 0;
                boolean docSelected = selectTabValue == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(epiSelected) {
                        // The bits added from here on are never tested later in this method, where
                        // only the 0x5 and 0x6 masks are checked.
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(docSelected) {
                        dirtyFlags |= 0x110L;
                }
                else {
                        dirtyFlags |= 0x88L;
                }
            }
                // Example: with selectTab 1, epiSelected is false, so tvEpi gets the content color
                // and viewEpi gets 4 (INVISIBLE); tvDoc gets the theme color and viewDoc gets 0
                // (VISIBLE).
                tvEpiColor = epiSelected ? ViewDataBinding.getColorFromResource(tvEpi, R.color.default_theme_color) : ViewDataBinding.getColorFromResource(tvEpi, R.color.default_content_tv_color);
                viewEpiVisibility = epiSelected ? 0 : 4;
                tvDocColor = docSelected ? ViewDataBinding.getColorFromResource(tvDoc, R.color.default_theme_color) : ViewDataBinding.getColorFromResource(tvDoc, R.color.default_content_tv_color);
                viewDocVisibility = docSelected ? 0 : 4;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // One listener serves both rows, and the clicked view is passed through to the
            // activity's onClick.
            this.rlDoc.setOnClickListener(actOnClickListener);
            this.rlEpi.setOnClickListener(actOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvDoc.setTextColor(tvDocColor);
            this.tvEpi.setTextColor(tvEpiColor);
            this.viewDoc.setVisibility(viewDocVisibility);
            this.viewEpi.setVisibility(viewEpiVisibility);
        }
    }

    /**
     * Forwards clicks to the activity held in value. setValue returns null for a null activity, so
     * a listener with no target is never handed to a view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public ReservationQueryActivity value;
        public OnClickListenerImpl setValue(ReservationQueryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is set before this listener is attached, because executeBindings calls
            // setValue with a non-null activity before using it.
            this.value.onClick(arg0); 
        }
    }
}
