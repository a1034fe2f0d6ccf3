/*
 * Lists the current doctor's health forms whose Status column equals 1, read from the local
 * greenDAO table. The same query runs on every reload, and each result replaces the adapter's
 * data. Reloads happen once in initViews, on pull-to-refresh, on a click on the empty view and on
 * each UploadHfStatusEvent, which is delivered on the main thread.
 */
package com.sq580.doctor.ui.activity.healthform.sending;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.database.HealthFormDao;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.databinding.ActUploadFormSendingBinding;
import com.sq580.doctor.eventbus.UploadHfStatusEvent;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HfSendingActivity extends BaseActivity<ActUploadFormSendingBinding> implements OnRefreshListener, View.OnClickListener
{
    public HealthFormDao mHealthFormDao;
    public BaseDBAdapter mAdapter;

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        // The DAO is fetched once here, and every later reload uses it.
        mHealthFormDao = DaoUtil.INSTANCE.getDaoSession().getHealthFormDao();

        mAdapter = new BaseDBAdapter<>(R.layout.item_db_health_form_sending);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.addItemDecoration(DividerUtil.getHorizontalDivider(this));
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.setRefreshListener(this, new Sq580HeaderView(this));

        mBinding.optimumRv.setEmptyOnClick(this);
        mBinding.optimumRv.setEmptyType(2147483646L);

        getSendDataListByDb();
    }

    @Override
    public void onRefresh(PtrFrameLayout frame)
    {
        getSendDataListByDb();
    }

    @Override
    public void onClick(View v)
    {
        mBinding.optimumRv.showLoadingView();
        // The loading view stays up while the query waits 500 ms on mHandler; the query then
        // replaces the list.
        mHandler.postDelayed(this::getSendDataListByDb, 500);
    }

    public final void getSendDataListByDb()
    {
        // greenDAO joins the two where conditions with AND, so only rows with Status 1 that belong
        // to HttpUrl.USER_ID are returned, with no sort order set.
        List healthFormEntities = mHealthFormDao.queryBuilder().where(HealthFormDao.Properties.Status.eq(1), HealthFormDao.Properties.DoctorUid.eq(HttpUrl.USER_ID)).build().list();
        mAdapter.update(healthFormEntities);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendStatusChange(UploadHfStatusEvent uploadHfStatusEvent)
    {
        // Passing a null frame is fine because onRefresh ignores its argument and only reloads
        // from the database.
        onRefresh(null);
    }
}
