/*
 * Shows one person's health-archive records as a list, in the reverse of the order the server
 * returns them, with an item decoration and per-row flags that group the records by month and day.
 * The ArchiveBody passed in the extras drives the title, the request, and the identity fields
 * copied onto a record when it is tapped. After a non-empty response, the list goes to both the
 * decoration and the adapter. setHeadAndEndSet, setDaySet and findLastDay then run in that order
 * to fill each record's monthSet, daySet, lastDaySet and lastDayOfMonthSet on those same objects.
 * Tapping the empty view retries the request.
 */
package com.sq580.doctor.ui.activity.healtharchive;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActArchiveBinding;
import com.sq580.doctor.databinding.ItemArchiveContentBinding;
import com.sq580.doctor.entity.healtharchive.ArchiveDetail;
import com.sq580.doctor.entity.sq580.ArchiveBody;
import com.sq580.doctor.net.WebUrl;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.net.base.PageWrapper;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ArchiveActivity extends BaseActivity<ActArchiveBinding> implements OnItemClickListener<ArchiveDetail>, View.OnClickListener {

    public List<ArchiveDetail> mArchiveDetails = new ArrayList<>();
    public ArchiveBody mArchiveBody;
    public ArchiveDecoration mDecoration;
    public BaseDBAdapter<ArchiveDetail> mAdapter;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // initViews reads the name from this body, so the extras must carry it under this key.
        mArchiveBody = (ArchiveBody) extras.getSerializable("healthArchiveKey");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.commonActionbar.setTitleStr(mArchiveBody.getName());

        // The decoration keeps its own reference to the list, so onResponse hands it the fetched
        // list again when mArchiveDetails is replaced.
        mDecoration = new ArchiveDecoration(ArchiveActivity.this, mArchiveDetails);
        mAdapter = new BaseDBAdapter<>(this, R.layout.item_archive_content);

        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.setVerticalScrollBarEnabled(false);
        mBinding.optimumRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setEmptyType(2147483631L);
        mBinding.optimumRv.setEmptyOnClick(this);
        mBinding.optimumRv.addItemDecoration(mDecoration);
        // Binds the day of month of each record's check date; for example, a timestamp falling on
        // the 7th gives "7".
        mAdapter.setDecorator((viewHolder, position, viewType) -> {
            ItemArchiveContentBinding binding = (ItemArchiveContentBinding) viewHolder.getBinding();
            ArchiveDetail archiveDetail = mAdapter.getItem(position);
            if (ValidateUtil.isValidate(archiveDetail)) {
                binding.setDayNum(new Date(archiveDetail.getCheckDate()).getDate() + "");
            }

            binding.setIsShowItemLine(true);

        });
        mBinding.optimumRv.setAdapter(mAdapter);
        getArchiveDetailList();
    }

    public final void getArchiveDetailList() {
        if (ValidateUtil.isValidate(mArchiveBody)) {
            NetManager.INSTANCE.getDocClient().getArchiveDetailList(mArchiveBody)
                    .compose(RxNetUtil.handleArrayResultOnMain())
                    .compose(bindToLifecycle())
                    .subscribe(new Sq580Observer<PageWrapper<List<ArchiveDetail>>>(ArchiveActivity.this) {
                        @Override
                        public void onResponse(PageWrapper<List<ArchiveDetail>> response) {
                            // The response list replaces the field, so the flags computed below
                            // are written onto the same objects the adapter and decoration hold.
                            mArchiveDetails = response.getData();
                            Collections.reverse(mArchiveDetails);
                            if (ValidateUtil.isValidate(mArchiveDetails)) {
                                mDecoration.setArchiveDetailList(mArchiveDetails);
                                mAdapter.update(mArchiveDetails);
                                setHeadAndEndSet();
                            } else {
                                mAdapter.clear();
                            }
                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                            showToast(errorMsg);
                            // Switches the empty view to the network-error look before clearing,
                            // so tapping it retries through onClick.
                            mBinding.optimumRv.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                            mAdapter.clear();
                        }
                    });
        } else {
            mAdapter.clear();
        }
    }

    // Marks each record's position within its month and its day group
    public final void setHeadAndEndSet() {
        // Walks the records once, counting how many came before in the current month run and day
        // run; it assumes that records of one day and of one month are adjacent. Trace for
        // same-year dates 5 Mar, 5 Mar, 7 Mar: the first gets monthSet 0 and daySet 0, the second
        // gets 1 and 1, and the third gets monthSet 2 while its daySet is left untouched because a
        // new day only resets the counter.
        if (ValidateUtil.isValidate(mArchiveDetails)) {
            Date date = new Date();
            date.setTime(mArchiveDetails.get(0).getCheckDate());
            int year = date.getYear();
            int month = date.getMonth();
            int day = date.getDate();
            int monthFirstPosition = 0;
            int dayFirstPosition = 0;
            for (int i = 0; i < mArchiveDetails.size(); i++) {
                ArchiveDetail archiveDetail = mArchiveDetails.get(i);
                date = new Date();
                date.setTime(archiveDetail.getCheckDate());
                // A new year resets both counters but keeps month and day, so the month comparison
                // below still runs against the previous record's month.
                if (year != date.getYear()) {
                    year = date.getYear();
                    monthFirstPosition = 0;
                    dayFirstPosition = 0;
                }
                if (month == date.getMonth()) {
                    archiveDetail.setMonthSet(monthFirstPosition);
                    if (day == date.getDate()) {
                        archiveDetail.setDaySet(dayFirstPosition);
                    } else {
                        day = date.getDate();
                        dayFirstPosition = 0;
                    }
                } else {
                    // The first record of a new month gets neither monthSet nor daySet here; both
                    // counters restart, and the increments below make them 1.
                    month = date.getMonth();
                    day = date.getDate();
                    monthFirstPosition = 0;
                    dayFirstPosition = 0;
                }
                monthFirstPosition++;
                dayFirstPosition++;
            }
            // Order matters: setDaySet turns the raw daySet counts into markers, and findLastDay
            // reads those markers.
            setDaySet();
            findLastDay();

            for (ArchiveDetail archiveDetail : mArchiveDetails) {
                Log.i("archiveDetail", "initViews: " + archiveDetail.toString());
            }
        }
    }

    /**
     * Needs a non-empty list because it reads index 0; in this file it is only called from
     * setHeadAndEndSet after its isValidate check.
     */
    public final void findLastDay() {
        int beforeTag = mArchiveDetails.get(0).getMonthSet();
        for (int j = 1; j < mArchiveDetails.size(); j++) {
            // A monthSet no greater than the previous one means a new month run began at j, so the
            // record before it closes both its day and its month.
            if (mArchiveDetails.get(j).getMonthSet() <= beforeTag) {
                mArchiveDetails.get(j - 1).setLastDaySet(true);
                mArchiveDetails.get(j - 1).setLastDayOfMonthSet(true);
            }
            beforeTag = mArchiveDetails.get(j).getMonthSet();
        }

        for (int j = 0; j < mArchiveDetails.size(); j++) {
            if (j == mArchiveDetails.size() - 1) break;
            // Two adjacent 0 markers mean the first record is a day on its own, so it is flagged
            // as the end of its day.
            if (mArchiveDetails.get(j).getDaySet() == 0 && (mArchiveDetails.get(j + 1).getDaySet() == 0)) {
                mArchiveDetails.get(j).setLastDaySet(true);
            }
        }

        for (int j = 0; j < mArchiveDetails.size(); j++) {
            // Marker 2 is the last record of a day with several records.
            if (mArchiveDetails.get(j).getDaySet() == 2) {
                mArchiveDetails.get(j).setLastDaySet(true);
            }
        }

        // The final record always ends its day.
        mArchiveDetails.get(mArchiveDetails.size() - 1).setLastDaySet(true);
    }

    /**
     * Replaces each raw count with 0, 1 or 2 by comparing it with the previous record's raw count,
     * kept in daySet. Trace for raw counts 0, 1, 2, 0, 1: the results are 0, 1, 2 (set when the 0
     * after it is seen), 0, and 2 for the last record because it ends non-zero.
     */
    public final void setDaySet() {
        int daySet = 0;

        for (int i = 0; i < mArchiveDetails.size(); i++) {
            int positionDaySet = mArchiveDetails.get(i).getDaySet();
            if (daySet == positionDaySet) {
                mArchiveDetails.get(i).setDaySet(0);
            } else if (daySet < positionDaySet) {
                mArchiveDetails.get(i).setDaySet(1);
            } else {
                // A drop marks the previous record as the end of its run; the current record keeps
                // its raw value.
                mArchiveDetails.get(i - 1).setDaySet(2);
            }
            daySet = positionDaySet;
            if (i == mArchiveDetails.size() - 1 && mArchiveDetails.get(i).getDaySet() != 0) {
                mArchiveDetails.get(i).setDaySet(2);
            }
        }
    }

    @Override
    public void onItemClick(View v, int position, ArchiveDetail d) {
        // The web URLs and detail screens read identity from the record, so it is filled from
        // mArchiveBody first.
        d.setIdCardNo(mArchiveBody.getIdCardNo());
        d.setName(mArchiveBody.getName());
        d.setMobile(mArchiveBody.getMobile());
        // Types 1 and 2 open web pages keyed by ID card number or mobile plus the record id; 3 to
        // 5 and 6 to 11 open two different native screens; any other type only shows a toast
        // asking the user to update.
        switch (d.getType()) {
            case 1:
                WebViewActivity.newInstance(ArchiveActivity.this, WebUrl.getHealthRecordDetailUrl("https://hybrid.doctor-portal.example/doctor/MSUI/pages/health-record/index-detail.html") + "&idnum=" + d.getIdCardNo() + "&checkupdailyid=" + d.getId(), 1);
                break;
            case 2:
                WebViewActivity.newInstance(ArchiveActivity.this, WebUrl.getHealthRecordDetailUrl("https://hybrid.doctor-portal.example/doctor/MSUI/pages/health-record/report-list-detail.html") + "&mobile=" + d.getMobile() + "&healthreportid=" + d.getId(), -1);
                break;
            case 3:
            case 4:
            case 5:
                ArchiveItemDetailActivity.newInstance(ArchiveActivity.this, d);
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                ArchiveDetailActivity.newInstance(ArchiveActivity.this, d);
                break;
            default:
                showToast("亲，您的版本过低，请更新版本！");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_status_tv:
                // Shows the loading view before sending the request again.
                mBinding.optimumRv.showLoadingView();
                getArchiveDetailList();
                break;
            default:
                break;
        }

    }
}
