/*
 * Shows one stored measurement record. The whole UploadMeasureBody is bound to the layout, and the
 * item details of its checkup data fill a list. The record arrives serialized in the bundle under
 * "measureBody", as packed by newInstance, which MeasureHistoryRecordActivity calls on a row tap.
 */
package com.sq580.doctor.ui.activity.toolkit.historyrecord;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.database.UploadMeasureBody;
import com.sq580.doctor.databinding.ActMeasureHistoryDetailBinding;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;

public class MeasureHistoryDetailActivity extends BaseActivity<ActMeasureHistoryDetailBinding>
{
    public BaseDBAdapter mAdapter;
    public UploadMeasureBody mUploadMeasureBody;

    public static void newInstance(BaseCompatActivity activity, UploadMeasureBody body)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("measureBody", body);
        activity.readyGo(MeasureHistoryDetailActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        // A missing key yields null here, and initViews would then fail when it reads the checkup
        // data.
        mUploadMeasureBody = (UploadMeasureBody) extras.getSerializable("measureBody");
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mBinding.setAct(this);
        mBinding.setItem(mUploadMeasureBody);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(DividerUtil.getDefaultDivider(this, false));
        mAdapter = new BaseDBAdapter(R.layout.item_db_measure_record_item_detail);
        mBinding.recyclerView.setAdapter(mAdapter);

        // Reads the record set by getBundleExtras, so that call must already have run. The body
        // also needs non-null checkup data to fill the details list.
        mAdapter.update(mUploadMeasureBody.getCheckupData().getItemDetail());
    }

}
