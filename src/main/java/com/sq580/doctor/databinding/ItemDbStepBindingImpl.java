/*
 * Fills one step-count row. A Step comes in through setVariable or setItem, which sets dirty bit
 * 0x1 and asks for a rebind. executeBindings later reads the item's update time and total steps
 * into the two text views. Dirty bits are changed under this object's lock, then copied and
 * cleared at the start of executeBindings, so a change made during a bind pass waits for the next
 * pass. Position and click listener are only stored, because nothing in this class reads them.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.watch.Step;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class ItemDbStepBindingImpl extends ItemDbStepBinding {

    /**
     * Both null: the layout includes no other layouts and maps no views by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final RelativeLayout mboundView0;

    public ItemDbStepBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: index 0 is the root RelativeLayout, and indexes 1 and 2 are the
        // two text views passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDbStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stepCountTv.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        // Setting bit 0x8 makes the first executeBindings fill both texts even if no Step has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full refresh. It replaces the flags rather than OR-ing into them,
                // which is fine because the 0x9 mask in executeBindings already covers bit 0x1.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 68, 84 or 69 returns false, telling the caller this binding does not
        // take that variable.
        if (68 == variableId) {
            setItem((Step) variable);
        }
        else if (84 == variableId) {
            setPosition((Integer) variable);
        }
        else if (69 == variableId) {
            setItemClick((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(Step Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks an item change. For example, setItem alone gives flags 0x1, and 0x1 &
            // 0x9 = 0x1, so both texts are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Stored with no dirty bit and no rebind, because executeBindings never reads position or
     * listener.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
    }
    public void setItemClick(OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Step item = mItem;

        long longTime = 0;
        int count = 0;
        int itemGetTotalSteps = 0;
        String stringTime = null;
        String stepCountText = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null item leaves time 0 and steps 0. Both are still formatted, so the row
                // shows the "HH:mm" text for 0 and the step text for 0 instead of empty views.
                if (item != null) {
                    // read item.updateTime
                    longTime = item.getUpdateTime();
                    // read item.totalSteps
                    itemGetTotalSteps = item.getTotalSteps();
                }

                stringTime = TimeUtil.longToString(longTime, "HH:mm");
            count = itemGetTotalSteps;
            // The count fills the format argument of the step_tip string resource.
            stepCountText = stepCountTv.getResources().getString(R.string.step_tip, count);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.stepCountTv, stepCountText);
            TextViewBindingAdapter.setText(this.timeTv, stringTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
