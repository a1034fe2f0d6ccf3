/*
 * Lists the current doctor's locally stored health form drafts from the greenDAO database and lets
 * the doctor edit, resend or delete each one. The list is loaded in initViews. It is reloaded from
 * the database on pull-to-refresh, on a click of the empty view, and whenever an
 * UploadHfStatusEvent arrives, so it follows upload progress. Edits, resends and deletions are
 * passed to other screens through EventBus events that carry the form or its id.
 */
package com.sq580.doctor.ui.activity.healthform.draft;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.database.HealthForm;
import com.sq580.doctor.database.HealthFormDao;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.databinding.ActUploadFormDraftBinding;
import com.sq580.doctor.eventbus.EditDraftEvent;
import com.sq580.doctor.eventbus.RemoveHfDrafEvent;
import com.sq580.doctor.eventbus.SendHfInDrafEvent;
import com.sq580.doctor.eventbus.UploadHfEvent;
import com.sq580.doctor.eventbus.UploadHfStatusEvent;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.doctor.util.ServiceUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DraftActivity extends BaseActivity<ActUploadFormDraftBinding> implements OnRefreshListener, View.OnClickListener, OnItemClickListener<HealthForm> {
    /**
     * Holds the rows of the last database query; the positions passed to onItemClick index into
     * it.
     */
    public BaseDBAdapter mAdapter;
    public HealthFormDao mHealthFormDao;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mAdapter = new BaseDBAdapter<HealthForm>(this, R.layout.item_db_health_form_draft);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getHorizontalDivider(this));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.setRefreshListener(DraftActivity.this, new Sq580HeaderView(this));
        mBinding.optimumRv.setEmptyOnClick(DraftActivity.this);
        // Empty view type for the draft list
        mBinding.optimumRv.setEmptyType(2147483646L);
        // The DAO must be taken from the shared DaoSession before the first query, because
        // getDraftListByDb reads it.
        mHealthFormDao = DaoUtil.INSTANCE.getDaoSession().getHealthFormDao();
        getDraftListByDb();
    }

    @Override
    public void onClick(View v) {
        // Runs when the empty view is clicked: the loading view is shown first and the query runs
        // 500 ms later on mHandler.
        mBinding.optimumRv.showLoadingView();
        mHandler.postDelayed(this::getDraftListByDb, 500L);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        getDraftListByDb();
    }

    public final void getDraftListByDb() {
        // Keeps only forms whose status is not 3 and whose DoctorUid equals HttpUrl.USER_ID, so
        // drafts of other doctors are left out; the result replaces the whole adapter list.
        List<HealthForm> list = mHealthFormDao.queryBuilder().where(HealthFormDao.Properties.Status.notEq(3), HealthFormDao.Properties.DoctorUid.eq(HttpUrl.USER_ID)).build().list();
        mAdapter.update(list);
    }

    @Override
    public void onItemClick(final View view, final int position, final HealthForm model) {
        switch (view.getId()) {
            // Tapping the row hands the draft on through EditDraftEvent and closes this list.
            case R.id.item_health_form_draft_ll:
                postEvent(new EditDraftEvent((HealthForm) mAdapter.getItem(position)));
                finish();
                break;
            case R.id.resend_bt:
                showBaseDialog("是否重新发送该条记录?", (dialog, which) -> {
                    if (which == CustomDialogAction.POSITIVE) {
                        // Starts the upload service if it is not connected, so that it is running
                        // before the UploadHfEvent is posted.
                        if (!ServiceUtil.INSTANCE.isUploadSerCon()) {
                            ServiceUtil.INSTANCE.startUploadHfSer();
                        }
                        EventBus.getDefault().post(new UploadHfEvent((HealthForm) mAdapter.getItem(position)));
                        EventBus.getDefault().post(new SendHfInDrafEvent());
                        showToast("后台发送体检表中");
                    }
                    dialog.dismiss();
                });
                break;
            case R.id.del_img:
                showBaseDialog("是否删除该条记录?", (dialog, which) -> {
                    if (which == CustomDialogAction.POSITIVE) {
                        // Removes the form from the database and the row at the tapped position
                        // from the adapter, then posts RemoveHfDrafEvent with the form's id.
                        mHealthFormDao.delete(model);
                        mAdapter.remove(position);
                        postEvent(new RemoveHfDrafEvent(model.getId()));
                        showToast("删除成功");
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Reloads from the database on the main thread after each upload status change, since a resent
     * form may have changed status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendStatusChange(UploadHfStatusEvent uploadHfStatusEvent) {
        getDraftListByDb();
    }
}
