/*
 * Drives the identity-photo screen from six variables: the activity and five nullable Boolean
 * flags. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views tied to the changed
 * inputs. The caption flags control caption visibility, the image flags add or remove a watermark
 * foreground, canSaveImg enables the save button, and one shared listener forwards clicks on both
 * images and the save button to the activity.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.rewardstyle.RewardIdentityActivity;

public class ActRewardIdentityBindingImpl extends ActRewardIdentityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the action bar is found by id, in slot 6; slots 0 to 5 hold views that carry binding
     * expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActRewardIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root layout at 0, the two images and two captions at 1 to 4, the save
        // button at 5 and the action bar at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActRewardIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so values change only through the setters and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[5]
            );
        // Clears the markers that mapBindings used to locate the bound views.
        this.idFrontIv.setTag(null);
        this.idFrontTv.setTag(null);
        this.idRearIv.setTag(null);
        this.idRearTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.preservationTv.setTag(null);
        setRootTag(root);
        // The full invalidation makes the first pass apply every flag, so the initial nulls show
        // as hidden captions, no watermark, a disabled save button and no click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 stands for every input; each mask tested in executeBindings includes this
                // bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a pass is due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 102, 3, 101, 17, 99 and 100 select the six setters. An unknown id returns false, and
        // a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (102 == variableId) {
            setShowRearTv((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.rewardstyle.RewardIdentityActivity) variable);
        }
        else if (101 == variableId) {
            setShowRearIv((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setCanSaveImg((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setShowFrontIv((java.lang.Boolean) variable);
        }
        else if (100 == variableId) {
            setShowFrontTv((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own bit (here 0x1), notify
     * property listeners, then request a rebind. Setting the same value again still triggers a
     * pass.
     */
    public void setShowRearTv(@Nullable java.lang.Boolean ShowRearTv) {
        this.mShowRearTv = ShowRearTv;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setAct(@Nullable RewardIdentityActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setShowRearIv(@Nullable java.lang.Boolean ShowRearIv) {
        this.mShowRearIv = ShowRearIv;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public void setCanSaveImg(@Nullable java.lang.Boolean CanSaveImg) {
        this.mCanSaveImg = CanSaveImg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setShowFrontIv(@Nullable java.lang.Boolean ShowFrontIv) {
        this.mShowFrontIv = ShowFrontIv;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setShowFrontTv(@Nullable java.lang.Boolean ShowFrontTv) {
        this.mShowFrontTv = ShowFrontTv;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs mid-pass schedules
        // a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once so the pass uses one consistent set of values.
        java.lang.Boolean showRearTv = mShowRearTv;
        com.sq580.doctor.ui.activity.rewardstyle.RewardIdentityActivity act = mAct;
        java.lang.Boolean showRearIv = mShowRearIv;
        java.lang.Boolean canSaveImg = mCanSaveImg;
        java.lang.Boolean showFrontIv = mShowFrontIv;
        int idRearTvAndroidVisibilityGone = 0;
        android.graphics.drawable.Drawable idRearIvAndroidForegroundShowRearIvDrawableIconWaterMarkIdRearIvAndroidContextAppCompatResourcesGetDrawableIdRearIvAndroidContextIconWaterMark = null;
        boolean canSaveImgViewEnabled = false;
        java.lang.Boolean showFrontTv = mShowFrontTv;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable idFrontIvAndroidForegroundShowFrontIvDrawableIconWaterMarkIdFrontIvAndroidContextAppCompatResourcesGetDrawableIdFrontIvAndroidContextIconWaterMark = null;
        int idFrontTvAndroidVisibilityGone = 0;

        // 0x41 means showRearTv or everything changed. safeUnbox maps null to false; for example,
        // setShowRearTv(null) gives the rear caption GONE, which also releases its layout space.
        if ((dirtyFlags & 0x41L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showRearTv)
                boolean showRearTvJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(showRearTv);
            if((dirtyFlags & 0x41L) != 0) {
                if(showRearTvJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read showRearTv ? View.VISIBLE : View.GONE
                idRearTvAndroidVisibilityGone = showRearTvJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Without an activity the listener stays null, and the three click handlers below are
        // cleared.
        if ((dirtyFlags & 0x42L) != 0 && act != null) {
            // read act::onClick
            actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
        }
        // 0x44 means showRearIv or everything changed. When true, icon_water_mark is loaded
        // through AppCompatResources with the rear image's context; false or null yields no
        // drawable, which removes any earlier watermark.
        if ((dirtyFlags & 0x44L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showRearIv)
                boolean showRearIvJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(showRearIv);
            if((dirtyFlags & 0x44L) != 0) {
                if(showRearIvJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read showRearIv ? @drawable/icon_water_mark : null
                idRearIvAndroidForegroundShowRearIvDrawableIconWaterMarkIdRearIvAndroidContextAppCompatResourcesGetDrawableIdRearIvAndroidContextIconWaterMark = showRearIvJavaLangObjectNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(idRearIv.getContext(), R.drawable.icon_water_mark) : null;
        }
        // 0x48 means canSaveImg or everything changed; null or false disables the save button.
        if ((dirtyFlags & 0x48L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(canSaveImg)
                boolean canSaveImgJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(canSaveImg);
            if((dirtyFlags & 0x48L) != 0) {
                if(canSaveImgJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                canSaveImgViewEnabled = canSaveImgJavaLangObjectNull;
        }
        // Applies the same watermark rule as the rear image, driven by showFrontIv (0x50).
        if ((dirtyFlags & 0x50L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showFrontIv)
                boolean showFrontIvJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(showFrontIv);
            if((dirtyFlags & 0x50L) != 0) {
                if(showFrontIvJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read showFrontIv ? @drawable/icon_water_mark : null
                idFrontIvAndroidForegroundShowFrontIvDrawableIconWaterMarkIdFrontIvAndroidContextAppCompatResourcesGetDrawableIdFrontIvAndroidContextIconWaterMark = showFrontIvJavaLangObjectNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(idFrontIv.getContext(), R.drawable.icon_water_mark) : null;
        }
        // Applies the same visibility rule as the rear caption, driven by showFrontTv (0x60).
        if ((dirtyFlags & 0x60L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showFrontTv)
                boolean showFrontTvJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(showFrontTv);
            if((dirtyFlags & 0x60L) != 0) {
                if(showFrontTvJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read showFrontTv ? View.VISIBLE : View.GONE
                idFrontTvAndroidVisibilityGone = showFrontTvJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // View.setForeground exists from API 23 onward, so on older devices the watermark
            // drawable is computed but never shown.
            if(getBuildSdkInt() >= 23) {
                this.idFrontIv.setForeground(idFrontIvAndroidForegroundShowFrontIvDrawableIconWaterMarkIdFrontIvAndroidContextAppCompatResourcesGetDrawableIdFrontIvAndroidContextIconWaterMark);
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The three views share one listener, and the activity's onClick receives whichever
            // view was clicked.
            this.idFrontIv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.idRearIv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.preservationTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.idFrontTv.setVisibility(idFrontTvAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            if(getBuildSdkInt() >= 23) {
                this.idRearIv.setForeground(idRearIvAndroidForegroundShowRearIvDrawableIconWaterMarkIdRearIvAndroidContextAppCompatResourcesGetDrawableIdRearIvAndroidContextIconWaterMark);
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.idRearTv.setVisibility(idRearTvAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Enabled only when canSaveImg unboxed to true in this pass.
            this.preservationTv.setEnabled(canSaveImgViewEnabled);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public RewardIdentityActivity value;
        /**
         * Returns null for a null activity so no listener is installed; otherwise it returns the
         * same instance.
         */
        public OnClickListenerImpl setValue(RewardIdentityActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the current activity.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showRearTv
        flag 1 (0x2L): act
        flag 2 (0x4L): showRearIv
        flag 3 (0x8L): canSaveImg
        flag 4 (0x10L): showFrontIv
        flag 5 (0x20L): showFrontTv
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): !androidx.databinding.ViewDataBinding.safeUnbox(showRearIv)
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(showRearIv)
        flag 9 (0x200L): !androidx.databinding.ViewDataBinding.safeUnbox(showRearTv)
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(showRearTv)
        flag 11 (0x800L): !androidx.databinding.ViewDataBinding.safeUnbox(showFrontIv)
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(showFrontIv)
        flag 13 (0x2000L): !androidx.databinding.ViewDataBinding.safeUnbox(showFrontTv)
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(showFrontTv)
        flag 15 (0x8000L): !androidx.databinding.ViewDataBinding.safeUnbox(canSaveImg)
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(canSaveImg)
    flag mapping end*/
}
