/*
 * Shows one ArchiveDetailMsg, passed in the start bundle, as a single list of its values; nothing
 * is fetched from the network. The screen slides up from the bottom on open and back down on
 * close, and any click routed to onClick closes it.
 */
package com.sq580.doctor.ui.activity.healtharchive;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActArchiveDetailItemBinding;
import com.sq580.doctor.entity.healtharchive.ArchiveDetailMsg;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;

public class ArchiveDetailItemActivity extends BaseActivity<ActArchiveDetailItemBinding> {
    public ArchiveDetailMsg mArchiveDetailMsg;
    public BaseDBAdapter mAdapter;

    /**
     * Uses the key "followUpVisitItemKey", which getBundleExtras reads back.
     */
    public static void newInstance(BaseCompatActivity activity, ArchiveDetailMsg item) {
        Bundle args = new Bundle();
        args.putSerializable("followUpVisitItemKey", item);
        activity.readyGo(ArchiveDetailItemActivity.class, args);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        mArchiveDetailMsg = (ArchiveDetailMsg) extras.getSerializable("followUpVisitItemKey");
        super.getBundleExtras(extras);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the bottom-in animation applies to this screen's entry.
        overridePendingTransition(R.anim.bottom_in, R.anim.no_move);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Binding the activity lets the layout route clicks to onClick.
        mBinding.setAct(this);
        mBinding.setArchiveDetailMsg(mArchiveDetailMsg);
        mAdapter = new BaseDBAdapter(R.layout.item_archive_detail_item_msg);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listRv.addItemDecoration(DividerUtil.getDefaultDivider(this, false));
        mBinding.listRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.listRv.setAdapter(mAdapter);
        // Fills the list once from the passed item's values.
        mAdapter.update(mArchiveDetailMsg.getValues());
    }

    public void onClick(View view) {
        finish();
    }

    @Override
    public void overridePendingTransitionOut() {

    }

    @Override
    public void overridePendingTransitionIn() {

    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so the slide-down replaces the default exit animation.
        overridePendingTransition(R.anim.no_move, R.anim.bottom_out);
    }
}
