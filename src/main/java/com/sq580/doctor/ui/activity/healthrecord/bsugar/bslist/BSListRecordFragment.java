/*
 * Shows a patient's blood-sugar records for a 7, 30 or 90 day window picked with tabs, fetching
 * them through Sq580Controller and listing them with BsListAdapter. A tab change, pull-to-refresh,
 * a tap on the empty view or a ToolRecordTypeEvent with source 2 calls getBloodSugarRecordData,
 * which builds the request from selectDayType. The success handler fills the adapter's show map
 * before updating the list, so the adapter knows which rows start a new date. Tapping a row opens
 * a web detail page that receives the record.
 */
package com.sq580.doctor.ui.activity.healthrecord.bsugar.bslist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.entity.sq580.bloodrecord.BloodRecordData;
import com.sq580.doctor.entity.sq580.bloodrecord.RecordsBean;
import com.sq580.doctor.eventbus.ToolRecordTypeEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.WebUrl;
import com.sq580.doctor.ui.activity.healthrecord.bsugar.BSRecordActivity;
import com.sq580.doctor.ui.activity.healthrecord.bsugar.bslist.adapter.BsListAdapter;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.doctor.ui.base.BaseRvHelperFragment;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BSListRecordFragment extends BaseRvHelperFragment implements ItemClickListener, OnRefreshListener, View.OnClickListener {
    public TabLayout mTabLayout;

    public TabLayout.Tab tab2, tab3, tab4;

    /**
     * Window length in days, which getBloodSugarRecordData turns into the request start date; it
     * starts at 7 to match the first tab.
     */
    public int selectDayType = 7;

    public BsListAdapter mAdapter;

    /**
     * Set in onTabSelected only when the chosen window differs from selectDayType, and reset right
     * after the request, so picking the current window again sends nothing.
     */
    public boolean isSend = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bs_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void initViews(View rootView) {
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tab2 = mTabLayout.newTab().setText("7天");
        tab3 = mTabLayout.newTab().setText("30天");
        tab4 = mTabLayout.newTab().setText("90天");
        mTabLayout.addTab(tab2);
        mTabLayout.addTab(tab3);
        mTabLayout.addTab(tab4);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matches on the tab label, so these case strings must stay identical to the texts
                // given to the tabs above.
                switch (String.valueOf(tab.getText())) {
                    case "7天":
                        if (selectDayType != 7) {
                            selectDayType = 7;
                            isSend = true;
                        }
                        break;
                    case "30天":
                        if (selectDayType != 30) {
                            selectDayType = 30;
                            isSend = true;
                        }
                        break;
                    case "90天":
                        if (selectDayType != 90) {
                            selectDayType = 90;
                            isSend = true;
                        }
                        break;

                }
                if (isSend) {
                    // Posts with source 1, while selectType handles only source 2, so this
                    // fragment ignores its own event.
                    postEvent(new ToolRecordTypeEvent(1, selectDayType));
                    getBloodSugarRecordData();
                    isSend = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // selectDayType is already 7, so even if this selection reaches onTabSelected it sends no
        // request; the first load comes from the call at the end of this method.
        mTabLayout.getTabAt(0).select();

        mAdapter = new BsListAdapter(this);
        mOptimumRecyclerView.setAdapter(mAdapter);
        // A tap on the empty-state view comes back to onClick, which retries the request.
        mOptimumRecyclerView.setEmptyOnClick(this);
        setOnRefreshListener(this);
        getBloodSugarRecordData();
    }


    @Override
    public void onRefresh(PtrFrameLayout frame) {
        getBloodSugarRecordData();
    }

    /**
     * Builds a date range that ends today and starts selectDayType-1 days earlier, shows the
     * loading view, then replaces the list. An empty result or an error clears the list and sets
     * an empty type instead.
     */
    private void getBloodSugarRecordData() {
        long itemMill = 1000L;
        long start = 0;
        // Offsets are in seconds: 518400 is 6 days, 2505600 is 29 and 7689600 is 89, so counting
        // today the range covers 7, 30 or 90 dates. Type 1 starts today, and any other value
        // leaves start at 0, the epoch.
        switch (selectDayType) {
            case 1:
                start = System.currentTimeMillis() / itemMill;
                break;
            case 7:
                start = System.currentTimeMillis() / itemMill - 518400;
                break;
            case 30:
                start = System.currentTimeMillis() / itemMill - 2505600;
                break;
            case 90:
                start = System.currentTimeMillis() / itemMill - 7689600;
                break;
        }
        // start is in seconds, so it is scaled back to milliseconds; only the date is sent, so the
        // time of day drops from both ends.
        String starttime = TimeUtil.longToString(start * itemMill, "yyyy-MM-dd");
        String endtime = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
        Logger.i(starttime + "-" + endtime);
        Map<String, String> paramPatientInfo = new HashMap<>();
        paramPatientInfo.put("userid", BSRecordActivity.userid);
        paramPatientInfo.put("token", HttpUrl.TOKEN);
        paramPatientInfo.put("starttime", starttime);
        paramPatientInfo.put("endtime", endtime);
        paramPatientInfo.put("type", "血糖");
        paramPatientInfo.put("page", "1");
        // Asks for one page of up to 1000 rows, and no later pages are fetched.
        paramPatientInfo.put("rows", "1000");
        mOptimumRecyclerView.showLoadingView();
        Sq580Controller.INSTANCE.bloodPressureRewordData(paramPatientInfo, mUUID, new GenericsCallback<BloodRecordData>(this) {

            @Override
            public void onCallResponse(BloodRecordData response) {
                // Cleared before refilling so headers from the previous window do not remain.
                mAdapter.getShowMap().clear();
                if (ValidateUtil.isValidate(response.getRecords())) {
                    HashMap showMap = mAdapter.getShowMap();
                    for (int i = 0; i < response.getRecords().size(); i++) {
                        RecordsBean data = response.getRecords().get(i);
                        String time = TimeUtil.longToString(TimeUtil.utcStrToLong(data.getTime()), "yyyy-MM-dd");
                        // Keeps the raw time of the first record of each date in response order,
                        // so the adapter shows a header on that row. Two records with the same
                        // time string would both get one.
                        if (!showMap.containsKey(time)) {
                            showMap.put(time, data.getTime());
                        }
                    }
                    // The map is filled before update, so bindView already sees it when rows are
                    // drawn.
                    mAdapter.update(response.getRecords());
                } else {
                    mAdapter.clear();
                    // An empty result gets this empty type rather than the network-error one used
                    // in onCallError.
                    mOptimumRecyclerView.setEmptyType(2147483636L);
                }
            }

            @Override
            public void onCallError(int code, String message, Call call, Exception e) {
                Logger.i(message);
                mAdapter.clear();
                mOptimumRecyclerView.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                mAdapter.getShowMap().clear();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        RecordsBean data = mAdapter.getItem(position);

        // The record itself travels in the bundle; the URL adds only the shared host parameters
        // from WebUrl.
        String url = "https://hybrid.doctor-app.example/doctor/MSUI/pages/bodyrecord-detail/blood-sugar.html?"
                + WebUrl.getWebHostParams();

        Bundle bundle = new Bundle();
        bundle.putString("indexUrl", url);
        bundle.putSerializable("recordData", data);
        bundle.putBoolean("showLoading", false);
        readyGo(WebViewActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(ToolRecordTypeEvent event) {
        // Only source 2 is handled, which keeps out the events this fragment posts with source 1.
        if (event.getFrom() == 2) {
            // Assigned before the tab is selected, so onTabSelected sees no change and neither
            // re-posts nor fetches; the one fetch is the call below. A type other than 7, 30 or 90
            // selects no tab but is still used for the request.
            selectDayType = event.getType();
            switch (selectDayType) {
                case 7:
                    tab2.select();
                    break;
                case 30:
                    tab3.select();
                    break;
                case 90:
                    tab4.select();
                    break;
            }
            getBloodSugarRecordData();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the empty-status text triggers a retry.
        if (v.getId() == R.id.empty_status_tv) {
            getBloodSugarRecordData();

        }
    }
}
