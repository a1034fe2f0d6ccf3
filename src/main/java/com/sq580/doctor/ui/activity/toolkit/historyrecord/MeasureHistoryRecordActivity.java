/*
 * Lists the current doctor's measurement records. It reads the local greenDAO cache first and
 * downloads the records only when the cache holds none. Downloaded records are converted to
 * UploadMeasureBody, saved in one transaction and shown. A non-empty list gets a placeholder head
 * item at position 0, drawn with its own layout, and tapping a record opens
 * MeasureHistoryDetailActivity. A missing doctor id, an empty result and a reported error all
 * clear the list and switch the recycler view to an empty state, whose text can be tapped to
 * retry.
 */
package com.sq580.doctor.ui.activity.toolkit.historyrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.database.UploadMeasureBody;
import com.sq580.doctor.database.UploadMeasureBodyDao;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.databinding.ActMeasureHistoryRecordBinding;
import com.sq580.doctor.entity.netbody.doc580.DownMeasureDataBody;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadCheckupBody;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadPersonalBody;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MeasureHistoryRecordActivity extends BaseActivity<ActMeasureHistoryRecordBinding> implements OnItemClickListener<UploadMeasureBody>, View.OnClickListener
{
    public BaseMixtureDBAdapter mAdapter;

    /**
     * View-type keys for layoutMap. getItemViewType returns HEAD only for position 0, which relies
     * on onResponse inserting the head item first.
     */
    public final int HEAD = 1;
    public final int NORMAL = 0;

    /**
     * Empty body that only fills the head slot. The same instance is reused on every reload.
     */
    public UploadMeasureBody mHeadItem = new UploadMeasureBody();

    public UploadMeasureBodyDao mUploadMeasureBodyDao;

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        SparseIntArray layoutMap = new SparseIntArray();
        layoutMap.put(HEAD, R.layout.item_db_measure_history_record_head);
        layoutMap.put(NORMAL, R.layout.item_db_measure_history_record);
        mAdapter = new BaseMixtureDBAdapter(this, layoutMap)
        {
            @Override
            public int getItemViewType(int position)
            {
                return position == 0 ? HEAD : NORMAL;
            }
        };

        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(this));
        mBinding.optimumRv.setEmptyOnClick(this);
        mBinding.optimumRv.setAdapter(mAdapter);

        // The DAO must be set before getMeasureHistoryByLocal runs, since both the query and the
        // cache insert use it.
        mUploadMeasureBodyDao = DaoUtil.INSTANCE.getDaoSession().getUploadMeasureBodyDao();
        getMeasureHistoryByLocal();
    }

    public final void getMeasureHistoryByLocal()
    {
        // An empty doctor id stops the load early with the network-error empty state, since the
        // local query filters by that id.
        String doctorID = TempBean.INSTANCE.getDoctorInfoData().getUid().getId();
        if (TextUtils.isEmpty(doctorID))
        {
            mBinding.optimumRv.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
            mAdapter.clear();
            return;
        }
        // Read the local cache first; fall back to downloading (and caching) the records when it is empty
        Observable.just(doctorID)
                .observeOn(Schedulers.io())
                .flatMap(s1 -> Observable.just(mUploadMeasureBodyDao.queryBuilder().where(UploadMeasureBodyDao.Properties.DoctorId.eq(s1)).orderDesc(UploadMeasureBodyDao.Properties.Id).list()))
                .flatMap(list -> {
                    // An invalid or empty cached list triggers the download. For example, a doctor
                    // with no stored rows gets the server list, which handleMeasureRecordCache
                    // saves, so the next load finds rows and skips the network, provided their
                    // dctuid equals this doctor id.
                    if (ValidateUtil.isValidate(list))
                    {
                        return Observable.just(list);
                    }
                    // handleResultOnIO turns the network response into the list of
                    // UploadCheckupBody before conversion and storage. The downloaded list keeps
                    // the order it arrives in, not the Id-descending order of the local query.
                    return NetManager.INSTANCE.getDocClient().downloadMeasureRecordList(new DownMeasureDataBody()).compose(RxNetUtil.handleResultOnIO()).compose(handleMeasureRecordCache());
                })
                .compose(transformerIoToMain())
                .subscribe(new Sq580Observer<List<UploadMeasureBody>>(this)
                {
                    @Override
                    public void onResponse(List<UploadMeasureBody> result)
                    {
                        // The head item is inserted into the result list itself, shifting every
                        // record down by one. This is why only position 0 is treated as the head.
                        if (ValidateUtil.isValidate(result))
                        {
                            result.add(0, mHeadItem);
                            mAdapter.update(result);
                        } else
                        {
                            // An empty result uses a different empty type from the error paths,
                            // and the adapter is cleared so no stale rows remain.
                            mBinding.optimumRv.setEmptyType(2147483646L);
                            mAdapter.clear();
                        }
                    }

                    @Override
                    public void onError(int errorType, String errorMessage)
                    {
                        // Errors reported through Sq580Observer end here and show the
                        // network-error empty state with an empty adapter.
                        mBinding.optimumRv.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                        mAdapter.clear();
                    }
                });
    }

    /**
     * Converts each downloaded checkup into a cached record. The checkup data is kept whole, the
     * doctor id is copied from dctuid, the upload status is set to 2, and the name, mobile and id
     * card number become the personal data. insertInTx writes the whole batch in one transaction
     * before the list is emitted, so the rows are already stored when they appear on screen. An
     * empty download inserts nothing and emits an empty list, which onResponse turns into the
     * empty state.
     */
    public ObservableTransformer<List<UploadCheckupBody>, List<UploadMeasureBody>> handleMeasureRecordCache()
    {
        return upstream -> upstream
                .flatMap((Function<List<UploadCheckupBody>, ObservableSource<List<UploadMeasureBody>>>) list ->
                {
                    List<UploadMeasureBody> bodies = new ArrayList<>();
                    for (UploadCheckupBody body : list)
                    {
                        UploadMeasureBody temp = new UploadMeasureBody();
                        temp.setCheckupData(body);
                        temp.setDoctorId(body.getDctuid());
                        temp.setUploadStatus(2);
                        temp.setPersonalData(new UploadPersonalBody(body.getName(), body.getMobile(), body.getIdcardno()));
                        bodies.add(temp);
                    }
                    mUploadMeasureBodyDao.insertInTx(bodies);
                    return Observable.just(bodies);
                });
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // Tapping the empty-state text, registered through setEmptyOnClick, shows the loading
            // view and repeats the whole cache-then-network load.
            case R.id.empty_status_tv:
                mBinding.optimumRv.showLoadingView();
                getMeasureHistoryByLocal();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, UploadMeasureBody entity)
    {
        // Only the record rows, from position 1, bind this click; the header row at 0 has none.
        MeasureHistoryDetailActivity.newInstance(this, entity);
    }
}
