/*
 * Declares the binding surface of the act_archive_detail_item layout: three views (closeIv,
 * listRv, revealRoot) resolved once at construction and two variables, an
 * ArchiveDetailItemActivity and an ArchiveDetailMsg, whose setters a subclass supplies. The
 * inflate overloads are the way in: the three-argument one takes DataBindingUtil's default
 * component and forwards to the four-argument one, which inflates the layout through
 * ViewDataBinding.inflateInternal.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.healtharchive.ArchiveDetailMsg;
import com.sq580.doctor.ui.activity.healtharchive.ArchiveDetailItemActivity;

public abstract class ActArchiveDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout closeIv;
    @NonNull
    public final RecyclerView listRv;
    @NonNull
    public final LinearLayout revealRoot;
    /**
     * Held for the subclass to read while binding, and set through setAct rather than directly.
     */
    public ArchiveDetailItemActivity mAct;
    public ArchiveDetailMsg mArchiveDetailMsg;

    public ActArchiveDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout closeIv
            , RecyclerView listRv
            , LinearLayout revealRoot
    ) {
        // _localFieldCount is passed to ViewDataBinding unchanged, and the three views are stored
        // only after that call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.listRv = listRv;
        this.revealRoot = revealRoot;
    }

    public abstract void setAct(@Nullable ArchiveDetailItemActivity Act);

    public abstract void setArchiveDetailMsg(@Nullable ArchiveDetailMsg ArchiveDetailMsg);

    @NonNull
    public static ActArchiveDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null; it is passed to inflateInternal unchanged, together with root and
     * attachToRoot.
     */
    public static ActArchiveDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_archive_detail_item, root, attachToRoot, component);
    }
}
