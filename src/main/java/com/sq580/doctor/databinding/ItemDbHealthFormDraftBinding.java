/*
 * Declares the view fields and bound variables of a health-form draft row and inflates the
 * item_db_health_form_draft layout into its binding, whose subclass sets the variables and fills
 * the views.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.database.HealthForm;

public abstract class ItemDbHealthFormDraftBinding extends ViewDataBinding {

    /**
     * The views arrive already located by the subclass, and localFieldCount tells the base class
     * how many observable slots to keep.
     */
    public ItemDbHealthFormDraftBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView dateTv
        , android.widget.ImageView delImg
        , android.widget.TextView fileTypeTv
        , com.zhy.android.percent.support.PercentLinearLayout itemHealthFormDraftLl
        , android.widget.TextView nameTv
        , android.widget.Button resendBt
        , android.widget.ImageView statusImg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dateTv = dateTv;
        this.delImg = delImg;
        this.fileTypeTv = fileTypeTv;
        this.itemHealthFormDraftLl = itemHealthFormDraftLl;
        this.nameTv = nameTv;
        this.resendBt = resendBt;
        this.statusImg = statusImg;
    }

    public final android.widget.TextView dateTv;
    public final android.widget.ImageView delImg;
    public final android.widget.TextView fileTypeTv;
    /**
     * These three variables are not final: subclass setters replace them, rebinds read mItem, and
     * clicks read all three.
     */
    public HealthForm mItem;
    public java.lang.Integer mPosition;
    public com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener mItemClick;
    public final com.zhy.android.percent.support.PercentLinearLayout itemHealthFormDraftLl;
    public final android.widget.TextView nameTv;
    public final android.widget.Button resendBt;
    public final android.widget.ImageView statusImg;

    @NonNull
    public static ItemDbHealthFormDraftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, so callers need no component of their
        // own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbHealthFormDraftBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the binding created for this layout extending this class; root and
        // attachToRoot keep their LayoutInflater meaning.
        return (ItemDbHealthFormDraftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_health_form_draft, root, attachToRoot, component);
    }
}
