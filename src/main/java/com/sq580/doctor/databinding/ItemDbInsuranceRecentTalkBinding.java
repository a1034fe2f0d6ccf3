/*
 * Declares the views and variables shared by the recent-conversation row binding. Two inflate
 * methods inflate R.layout.item_db_insurance_recent_talk through ViewDataBinding.inflateInternal;
 * the shorter one uses DataBindingUtil's default component. The constructor only stores the seven
 * view references it is given, and the subclass decides which layout views fill them. The Inquiry
 * item, position and itemClick fields have no setters here; the subclass in this package writes
 * them, binds the name, message and time texts, and reports clicks on recentTalkLl.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public abstract class ItemDbInsuranceRecentTalkBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout chatFl;
    @NonNull
    public final ImageView ivRecentAvatar;
    @NonNull
    public final ImageView ivUnread;
    @NonNull
    public final android.widget.RelativeLayout recentTalkLl;
    @NonNull
    public final TextView tvRecentMsg;
    @NonNull
    public final TextView tvRecentName;
    @NonNull
    public final TextView tvRecentTime;
    // variables
    public com.sq580.doctor.entity.insurance.Inquiry mItem;
    public java.lang.Integer mPosition;
    /**
     * Receives the row view, the position and the item when the row is clicked in the subclass.
     */
    public com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener mItemClick;

    public ItemDbInsuranceRecentTalkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout chatFl
        , ImageView ivRecentAvatar
        , ImageView ivUnread
        , android.widget.RelativeLayout recentTalkLl
        , TextView tvRecentMsg
        , TextView tvRecentName
        , TextView tvRecentTime
        ) {
        // The subclass passes 0 for _localFieldCount, so no observable fields are tracked for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatFl = chatFl;
        this.ivRecentAvatar = ivRecentAvatar;
        this.ivUnread = ivUnread;
        this.recentTalkLl = recentTalkLl;
        this.tvRecentMsg = tvRecentMsg;
        this.tvRecentName = tvRecentName;
        this.tvRecentTime = tvRecentTime;
    }
    @NonNull
    public static ItemDbInsuranceRecentTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbInsuranceRecentTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDbInsuranceRecentTalkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_db_insurance_recent_talk, root, attachToRoot, bindingComponent);
    }
}
