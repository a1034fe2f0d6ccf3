/*
 * Declares the abstract binding for the act_archive_detail layout. It holds the status view,
 * action bar, exam date text and two recycler views found by id, plus fields for a
 * BaseArchiveName, an ArchiveDetail and the ArchiveDetailActivity. Subclasses implement setBase
 * and setDetail, and the two inflate overloads create the binding for this layout, with the
 * default component or a given one.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.healtharchive.ArchiveDetail;
import com.sq580.doctor.entity.healtharchive.BaseArchiveName;
import com.sq580.doctor.ui.activity.healtharchive.ArchiveDetailActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;

public abstract class ActArchiveDetailBinding extends ViewDataBinding {

    @NonNull
    public final StatusView archiveDetailSv;
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final TextView examDate;
    @NonNull
    public final RecyclerView msgRv;
    @NonNull
    public final RecyclerView optimumRv;
    /**
     * The bound variables; each stays null until assigned.
     */
    public BaseArchiveName mBase;
    public ArchiveDetail mDetail;
    public ArchiveDetailActivity mAct;

    /**
     * Stores the views handed over by the subclass after super has taken the binding component,
     * root and local field count.
     */
    public ActArchiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, StatusView archiveDetailSv, CustomHead commonActionbar, TextView examDate, RecyclerView msgRv, RecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.archiveDetailSv = archiveDetailSv;
        this.commonActionbar = commonActionbar;
        this.examDate = examDate;
        this.msgRv = msgRv;
        this.optimumRv = optimumRv;
    }

    public abstract void setBase(@Nullable BaseArchiveName base);

    public abstract void setDetail(@Nullable ArchiveDetail detail);

    @NonNull
    public static ActArchiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent from DataBindingUtil, which is null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot works as in LayoutInflater: when true, the inflated act_archive_detail layout
     * is added to root.
     */
    public static ActArchiveDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActArchiveDetailBinding) inflateInternal(inflater, R.layout.act_archive_detail, root, attachToRoot, component);
    }
}
