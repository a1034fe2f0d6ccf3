/*
 * Binds a SubStatus to a single tag text view. Setters mark dirty bits and request a rebind.
 * executeBindings then writes the tag's name and picks its text color from whether the tag is
 * checked. Taps on the view go through mCallback2 to _internalCallbackOnClick, which hands the
 * view, the position and the current item to the row listener. The dirty bits live in mDirtyFlags
 * and are only changed under a lock on the binding.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.SubStatus;
import com.sq580.doctor.generated.callback.OnClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class ItemDbOtherSelectTagBindingImpl extends ItemDbOtherSelectTagBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks an item change, 0x2 a position change, 0x4 a listener change and 0x8 a full
     * rebind. The start value -1 marks everything until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemDbOtherSelectTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, because the text view is itself the root of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemDbOtherSelectTagBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0 // 0 local fields here.
            , (TextView) bindings[0]
            );
        // The tag is cleared once the view has been mapped.
        this.otherSelectTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Runs after mCallback2 is created, so the first pass can attach it under the 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable ids map as in the other rows: 68 to item, 84 to position, 69 to the listener. Any
     * other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setItem((SubStatus) variable);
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

    public void setItem(@Nullable SubStatus Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No view depends on the position. It is only read when the tag is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock, so a setter running meanwhile
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsCheck = false;
        int otherSelectTvColorAndroidColorTransparentDefaultThemeColor = 0;
        java.lang.String itemName = null;
        com.sq580.doctor.entity.sq580.servicepackage.SubStatus item = mItem;

        // Mask 0x9 means the item changed or a full rebind is due. Position and listener changes
        // skip all view work.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves the name null and check false, so the text clears and the
                // unchecked color applies.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.check
                    itemIsCheck = item.isCheck();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsCheck) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        // read item.check ? @color/default_theme_color : @color/default_title_tv_color
        otherSelectTvColorAndroidColorTransparentDefaultThemeColor = ((itemIsCheck) ? (getColorFromResource(otherSelectTv, R.color.default_theme_color)) : (getColorFromResource(otherSelectTv, R.color.default_title_tv_color)));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on the full rebind and stays in place afterwards.
            this.otherSelectTv.setOnClickListener(mCallback2);
        }
        // A checked item gets R.color.default_theme_color. An unchecked or missing item gets
        // R.color.default_title_tv_color. Both colors are resolved against otherSelectTv during
        // this pass.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.otherSelectTv, itemName);
            this.otherSelectTv.setTextColor(otherSelectTvColorAndroidColorTransparentDefaultThemeColor);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.doctor.entity.sq580.servicepackage.SubStatus item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;



        // There is only one source id, so sourceId is not checked. A null listener ignores the
        // tap.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {




            // Item and position are read at tap time, so the listener sees the values set most
            // recently.
            itemClick.onItemClick(this.otherSelectTv, position, item);
        }
    }
}
