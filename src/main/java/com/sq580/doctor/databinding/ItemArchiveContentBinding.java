/*
 * Abstract binding for the item_archive_content list row. It holds nine views from the layout and
 * five inputs: a day label, a line-visibility flag, an ArchiveDetail item, an item click listener
 * and a position. Only setDayNum and setIsShowItemLine are declared here for subclasses to
 * implement. The static inflate overloads create the concrete binding through
 * ViewDataBinding.inflateInternal with the row layout id.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.healtharchive.ArchiveDetail;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemArchiveContentBinding extends ViewDataBinding {

    @NonNull
    public final TextView archiveHospitalTv;

    @NonNull
    public final TextView archiveTypeTv;

    @NonNull
    public final LinearLayout dayLl;

    @NonNull
    public final TextView dayTv;

    @NonNull
    public final RelativeLayout itemRl;

    @NonNull
    public final View lastDaySplitV;

    @NonNull
    public final View splitBottomLine;

    @NonNull
    public final View splitLine;

    @NonNull
    public final View splitTopLine;

    /**
     * Holds the last value given to setDayNum, for the implementing subclass to use.
     */
    public String mDayNum;
    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    public Boolean mIsShowItemLine;
    /**
     * The archive record shown in the row; no setter for it is declared in this class.
     */
    public ArchiveDetail mItem;
    /**
     * Row click listener typed by the project's recycler view helper interface.
     */
    public OnItemClickListener mItemClick;
    /**
     * Boxed Integer row index, which may be null.
     */
    public Integer mPosition;

    /**
     * The view parameters arrive in alphabetical order of field name, and a subclass must pass its
     * bindings array in exactly this order.
     */
    public ItemArchiveContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView archiveHospitalTv, TextView archiveTypeTv, LinearLayout dayLl, TextView dayTv
        , RelativeLayout itemRl, View lastDaySplitV, View splitBottomLine, View splitLine
        , View splitTopLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.archiveHospitalTv = archiveHospitalTv;
        this.archiveTypeTv = archiveTypeTv;
        this.dayLl = dayLl;
        this.dayTv = dayTv;
        this.itemRl = itemRl;
        this.lastDaySplitV = lastDaySplitV;
        this.splitBottomLine = splitBottomLine;
        this.splitLine = splitLine;
        this.splitTopLine = splitTopLine;
    }

    /**
     * Abstract, so each implementing subclass decides how the value is stored and when a rebind is
     * requested.
     */
    public abstract void setDayNum(@Nullable String dayNum);

    /**
     * Accepts null, so implementations must handle a missing flag as well as true and false.
     */
    public abstract void setIsShowItemLine(@Nullable Boolean isShowItemLine);

    @NonNull
    public static ItemArchiveContentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup container,
                                                    boolean attachToParent) {
        // Delegates to the four-argument overload with the global default component, which may be
        // null.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArchiveContentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup container,
                                                    boolean attachToParent,
                                                    @Nullable Object bindingComponent) {
        // The cast relies on item_archive_content being bound to this class, so inflateInternal
        // returns a matching implementation.
        return (ItemArchiveContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_archive_content, container, attachToParent, bindingComponent);
    }
}
