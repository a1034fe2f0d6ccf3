/*
 * Declares the typed view holder for the search screen. The result list, the query input and the
 * action text beside it are final fields. Three bindable values, the activity, the current query
 * string and a click listener, are set through abstract setters. The inflate methods inflate
 * R.layout.act_db_search through the data binding framework, which returns the concrete binding
 * for that layout.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.search.SearchDbActivity;
import com.sq580.lib.frame.wigets.clearedittext.ClearEditText;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public abstract class ActDbSearchBinding extends ViewDataBinding {
    /**
     * Receives text changes from searchEt. The concrete binding reads it each time a change is
     * reported.
     */
    @Bindable
    public SearchDbActivity mAct;

    /**
     * Drives the label of searchTv: a null or empty value selects one label, and any other value
     * selects the other.
     */
    @Bindable
    public String mSearchStr;

    /**
     * Handler installed on searchTv. Setting it to null removes the handler.
     */
    @Bindable
    public View.OnClickListener mClick;

    @NonNull
    public final OptimumRecyclerView optimumRv;

    @NonNull
    public final ClearEditText searchEt;

    @NonNull
    public final TextView searchTv;

    public ActDbSearchBinding(final Object _bindingComponent, final View _root,final int _localFieldCount
        ,final OptimumRecyclerView optimumRv, final ClearEditText searchEt, final TextView searchTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optimumRv = optimumRv;
        this.searchEt = searchEt;
        this.searchTv = searchTv;
    }

    public abstract void setAct(@Nullable final SearchDbActivity act);

    public abstract void setSearchStr(@Nullable final String searchStr);

    public abstract void setClick(@Nullable final View.OnClickListener click);

    @NonNull
    public static ActDbSearchBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActDbSearchBinding inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot,
        final Object _bindingComponent) {
        return ViewDataBinding.<ActDbSearchBinding>inflateInternal(
            inflater, R.layout.act_db_search, root, attachToRoot, _bindingComponent);
    }
}
