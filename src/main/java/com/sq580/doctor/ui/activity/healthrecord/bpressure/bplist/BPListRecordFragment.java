/*
 * Shows one user's blood-pressure readings for the last 1, 7, 30 or 90 days as a list with a date
 * header on each day. The chosen span is kept in selectDayType. Tab selection, pull-to-refresh, a
 * tap on the empty view and a ToolRecordTypeEvent from elsewhere all end in getPressureRewordData,
 * which requests the readings for that span. Before passing the records to BpListAdapter, the
 * response handler fills the adapter's shared show map with the first time string of each day; the
 * adapter reads that map while binding rows. Tab changes made here are posted as events with
 * source 1, and events with source 2 are applied here without being posted again.
 */
package com.sq580.doctor.ui.activity.healthrecord.bpressure.bplist;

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
import com.sq580.doctor.ui.activity.healthrecord.bpressure.BPRecordActivity;
import com.sq580.doctor.ui.activity.healthrecord.bpressure.bplist.adapter.BpListAdapter;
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

public class BPListRecordFragment extends BaseRvHelperFragment implements ItemClickListener, OnRefreshListener, View.OnClickListener {
    /**
     * Span in days. The tabs only set it to 1, 7, 30 or 90. It starts at 7 to match the tab that
     * initViews selects.
     */
    public int selectDayType = 7;
    /**
     * Set only when a tab actually changes selectDayType, so onTabSelected posts one event and
     * reloads once, then resets it. Picking a tab whose span already matches does nothing.
     */
    public boolean isSend = false;
    public TabLayout mTabLayout;
    public TabLayout.Tab tab1;
    public TabLayout.Tab tab2;
    public TabLayout.Tab tab3;
    public TabLayout.Tab tab4;
    public BpListAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bp_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void initViews(View view) {
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tab1 = mTabLayout.newTab().setText("1天");
        tab2 = mTabLayout.newTab().setText("7天");
        tab3 = mTabLayout.newTab().setText("30天");
        tab4 = mTabLayout.newTab().setText("90天");
        mTabLayout.addTab(tab1);
        mTabLayout.addTab(tab2);
        mTabLayout.addTab(tab3);
        mTabLayout.addTab(tab4);
        // The listener is attached after all four tabs are added, so adding them fires no
        // callbacks here. Dispatch is by tab text, so the texts above must stay equal to the case
        // labels below.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (String.valueOf(tab.getText())) {
                    case "1天":
                        if (selectDayType != 1) {
                            selectDayType = 1;
                            isSend = true;
                        }
                        break;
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
                // The event with source 1 tells other listeners the span chosen here. selectType
                // ignores source 1, so the event is not handled again by this fragment.
                if (isSend) {
                    postEvent(new ToolRecordTypeEvent(1, selectDayType));
                    getPressureRewordData();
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
        // selectDayType already holds 7, so selecting the second tab sends no event and no
        // request. The explicit call below makes the first load, after the adapter is set.
        mTabLayout.getTabAt(1).select();
        mAdapter = new BpListAdapter(this);
        mOptimumRecyclerView.setAdapter(mAdapter);
        // Tapping the empty view reaches onClick, which repeats the request, for example after a
        // network error.
        mOptimumRecyclerView.setEmptyOnClick(this);
        setOnRefreshListener(this);
        getPressureRewordData();
    }

    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        getPressureRewordData();
    }

    /**
     * Builds a date range that ends today and reloads the whole list in one request for page 1
     * with up to 1000 rows. The callback replaces the adapter's contents rather than adding to
     * them.
     */
    public final void getPressureRewordData() {
        //先获取开始时间和结束时间，开始时间是从今天往前推（X-1）天的时间，结束时间是当前时间

        long startTime = 0;
        // Start is now minus (X-1) days in seconds, so once formatted to a date the range covers X
        // calendar days including today. For 7, 6 × 86400 = 518400 seconds back gives the date six
        // days ago. For 1, start and end fall on today. Any other value leaves startTime at 0, the
        // epoch.
        switch (selectDayType) {
            case 1:
                startTime = System.currentTimeMillis() / 1000;
                break;
            case 7:
                startTime = (System.currentTimeMillis() / 1000) - (3600 * 24 * 6);
                break;
            case 30:
                startTime = (System.currentTimeMillis() / 1000) - (3600 * 24 * 29);
                break;
            case 90:
                startTime = (System.currentTimeMillis() / 1000) - (3600 * 24 * 89);
                break;
        }

        // Seconds are scaled back to milliseconds for formatting. Both ends keep only the date, so
        // the time of day is dropped.
        String starttime = TimeUtil.longToString(startTime * 1000, "yyyy-MM-dd");
        String endtime = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");

        Map<String, String> map = new HashMap<>();
        map.put("userid", BPRecordActivity.userid);
        map.put("token", HttpUrl.TOKEN);
        map.put("starttime", starttime);
        map.put("endtime", endtime);
        map.put("type", "血压");
        map.put("page", "1");
        map.put("rows", "1000");
        mOptimumRecyclerView.showLoadingView();
        Sq580Controller.INSTANCE.bloodPressureRewordData(map, mUUID, new GenericsCallback<BloodRecordData>(this) {
            @Override
            public void onCallResponse(BloodRecordData response) {
                // The show map is cleared first so headers from the previous range never carry
                // over. On a non-empty response it is rebuilt before update, so bindView sees the
                // new entries.
                mAdapter.getShowMap().clear();
                if (ValidateUtil.isValidate(response.getRecords())) {
                    HashMap<String, String> showMap = mAdapter.getShowMap();
                    for (int i = 0; i < response.getRecords().size(); i++) {
                        RecordsBean itemData = response.getRecords().get(i);
                        long dateLong = TimeUtil.utcStrToLong(itemData.getTime());
                        // showMap 记录每个日期的第一条数据，用于显示日期头
                        String time = TimeUtil.longToString(dateLong, "yyyy-MM-dd");
                        // Only the first record met for each date is kept, in response order. With
                        // two readings on the same day, whichever comes first in the list gets the
                        // header, whatever its time.
                        boolean contains = showMap.containsKey(time);
                        if (!contains) {
                            showMap.put(time, itemData.getTime());
                        }
                    }
                    mAdapter.update(response.getRecords());
                } else {
                    // With no records the list is emptied and the empty view is switched to the
                    // type given by this constant.
                    mAdapter.clear();
                    mOptimumRecyclerView.setEmptyType(2147483636L);
                }
            }

            @Override
            public void onCallError(int code, String msg, Call call, Exception e) {
                Logger.i(msg);
                // On failure the list and the header map are both emptied and the network-error
                // empty view is shown. Tapping it retries through onClick.
                mAdapter.clear();
                mOptimumRecyclerView.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                mAdapter.getShowMap().clear();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        String indexUrl = "https://hybrid.sq580.com/doctor/MSUI/pages/bodyrecord-detail/blood-pressure.html";

        // The shared web host parameters become the query string of the detail page address.
        indexUrl += "?" + WebUrl.getWebHostParams();


        RecordsBean itemData = mAdapter.getItem(position);

        Bundle bundle = new Bundle();
        bundle.putString("indexUrl", indexUrl);
        // The tapped record goes to WebViewActivity as a serializable extra, next to the page
        // address and a flag that turns off its loading view.
        bundle.putSerializable("recordData", itemData);
        bundle.putBoolean("showLoading", false);
        readyGo(WebViewActivity.class, bundle);
    }

    /**
     * 根据天数类型，选中对应的tab，刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(ToolRecordTypeEvent event) {
        // Only events with source 2 are handled. selectDayType is updated before the tab is
        // selected, so onTabSelected finds no change and neither posts the event again nor
        // reloads; the reload is done once here instead. A value other than 1, 7, 30 or 90 selects
        // no tab but still reloads.
        if (event.getFrom() == 2) {
            selectDayType = event.getType();
            switch (selectDayType) {
                case 1:
                    tab1.select();
                    break;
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
            getPressureRewordData();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the empty-status text view is handled, and it reloads the current span.
        switch (view.getId()) {
            case R.id.empty_status_tv:
                getPressureRewordData();
                break;
        }
    }
}
