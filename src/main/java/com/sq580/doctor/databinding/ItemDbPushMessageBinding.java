/*
 * Base binding for a pushed message row. It holds eight views: the row layout itemPushMes, the
 * title, content and time text views, a MultiImageView, and a praise area made of praiseLl, a
 * ShineButton and a count text. It also holds the PushMes item, its position and a click listener.
 * The inflate methods build the row from R.layout.item_db_push_message. The class is abstract, so
 * filling the views and wiring the clicks is left to a subclass.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.doctorpush.PushMes;
import com.sq580.doctor.widgets.imageview.MultiImageView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

/**
 * DataBinding基类
 */
public abstract class ItemDbPushMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemPushMes;

    @NonNull
    public final MultiImageView multiImg;

    @NonNull
    public final TextView praiseCountTv;

    @NonNull
    public final ShineButton praiseImg;

    @NonNull
    public final LinearLayout praiseLl;

    @NonNull
    public final TextView pushContent;

    @NonNull
    public final TextView pushTimeTv;

    @NonNull
    public final TextView pushTitle;

    /**
     * Message bound to the row. It is set through the subclass and starts out null.
     */
    public PushMes mItem;

    public Integer mPosition;

    public OnItemClickListener mItemClick;

    /**
     * Views are stored exactly as passed. Callers must keep this parameter order, because several
     * views share a type: four TextViews and two LinearLayouts.
     */
    public ItemDbPushMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemPushMes, MultiImageView multiImg, TextView praiseCountTv, ShineButton praiseImg, LinearLayout praiseLl, TextView pushContent, TextView pushTimeTv, TextView pushTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPushMes = itemPushMes;
        this.multiImg = multiImg;
        this.praiseCountTv = praiseCountTv;
        this.praiseImg = praiseImg;
        this.praiseLl = praiseLl;
        this.pushContent = pushContent;
        this.pushTimeTv = pushTimeTv;
        this.pushTitle = pushTitle;
    }

    /**
     * Returns the listener last stored in mItemClick, or null if none has been set.
     */
    @Nullable
    public OnItemClickListener getItemClick() {
        return mItemClick;
    }

    @NonNull
    public static ItemDbPushMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app's default binding component, for callers that have none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbPushMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal returns a plain ViewDataBinding for this
        // layout.
        return (ItemDbPushMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_push_message, root, attachToRoot, component);
    }
}
