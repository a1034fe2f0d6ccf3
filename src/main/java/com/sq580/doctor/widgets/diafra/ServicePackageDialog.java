/*
 * A bottom dialog that lists service packs and lets the user pick at most one of them. initData
 * stores the list, the click listener and the key listener. onCreateView and bindView then read
 * those fields to build the view, so initData has to come first. Tapping a row toggles
 * mSelectIndex, and the adapter decorator redraws the check mark from that index. getSelectIndex
 * and getSelectServicePackId report the choice back to the caller.
 */
package com.sq580.doctor.widgets.diafra;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.DiaServicePackBinding;
import com.sq580.doctor.databinding.ItemDbServicePackBinding;
import com.sq580.doctor.entity.zlsoft.ServicePack;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class ServicePackageDialog extends BaseBottomDialog implements OnItemClickListener<ServicePack> {

    public DiaServicePackBinding mBinding;
    public BaseDBAdapter mAdapter;
    public View.OnClickListener mClickListener;
    /**
     * Holds the list handed to the adapter in bindView; initData replaces it, and it starts empty.
     */
    public List mServicePackList = new ArrayList<>();
    public DialogInterface.OnKeyListener mOnKeyListener;
    /**
     * The adapter position of the checked pack, or -1 when none is checked.
     */
    public int mSelectIndex = -1;

    @Override
    public int getLayoutRes() {
        return R.layout.dia_service_pack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // getCancelOutside returns false here, so a touch outside the dialog does not close it.
        getDialog().setCanceledOnTouchOutside(getCancelOutside());
        // Uses the listener stored by initData; a value set after the view exists is not applied.
        getDialog().setOnKeyListener(mOnKeyListener);
        View view = inflater.inflate(getLayoutRes(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public boolean getCancelOutside() {
        return false;
    }

    @Override
    public void bindView(View v) {
        mBinding = DataBindingUtil.bind(v);
        mBinding.setClick(mClickListener);
        // The dialog itself is the item click listener, so row taps reach onItemClick below.
        mAdapter = new BaseDBAdapter<ServicePack>(this, R.layout.item_db_service_pack);
        // Mark the selected item as checked
        mAdapter.setDecorator((vh, position, type) ->
                ((ItemDbServicePackBinding) vh.getBinding()).setIsCheck(position == mSelectIndex));
        // The adapter's rows are the entries of mServicePackList, in list order.
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(getContext(), false));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setAdapter(mAdapter);
        mAdapter.update(mServicePackList);
    }

    public void initData(List servicePackList, View.OnClickListener clickListener, DialogInterface.OnKeyListener onKeyListener) {
        mServicePackList = servicePackList;
        mClickListener = clickListener;
        // Clears any earlier choice so that a reused dialog opens with no row checked.
        mSelectIndex = -1;
        mOnKeyListener = onKeyListener;
    }

    @Override
    public void onItemClick(View itemView, int position, ServicePack data) {
        // Toggle: tapping the checked row (e.g. index 2 when mSelectIndex is 2) sets -1, and
        // tapping any other row moves the check there.
        if (mSelectIndex == position) {
            mSelectIndex = -1;
        } else {
            mSelectIndex = position;
        }
        // Rebinds every row so the decorator clears the old check and draws the new one.
        mAdapter.notifyDataSetChanged();
    }

    public String getSelectServicePackId() {
        // Looks up the pack at mSelectIndex in the adapter and returns its pack id.
        ServicePack servicePack = (ServicePack) mAdapter.getItem(mSelectIndex);
        return servicePack.getPackId();
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }

}
