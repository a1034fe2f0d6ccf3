/*
 * Declares the view fields and bound variables of a send-history row and inflates the
 * item_db_health_form_send_history layout into its binding, whose subclass fills the views.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.doc580.FormHisListData;

public abstract class ItemDbHealthFormSendHistoryBinding extends ViewDataBinding {

    /**
     * The views arrive already located by the subclass, and localFieldCount gives the number of
     * observable slots.
     */
    public ItemDbHealthFormSendHistoryBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView dateTv
        , android.widget.ImageView fileTypeImg
        , android.widget.TextView fileTypeTv
        , android.widget.TextView nameTv
        , android.widget.LinearLayout sendHistoryLl
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dateTv = dateTv;
        this.fileTypeImg = fileTypeImg;
        this.fileTypeTv = fileTypeTv;
        this.nameTv = nameTv;
        this.sendHistoryLl = sendHistoryLl;
    }

    public final android.widget.TextView dateTv;
    public final android.widget.ImageView fileTypeImg;
    public final android.widget.TextView fileTypeTv;
    /**
     * Subclass setters write these three variables; rebinds read the item, and clicks read all
     * three.
     */
    public FormHisListData.FormHisListBean mItem;
    public java.lang.Integer mPosition;
    public com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener mItemClick;
    public final android.widget.TextView nameTv;
    public final android.widget.LinearLayout sendHistoryLl;

    @NonNull
    public static ItemDbHealthFormSendHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbHealthFormSendHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the binding created for this layout extending this class.
        return (ItemDbHealthFormSendHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_health_form_send_history, root, attachToRoot, component);
    }
}
