/*
 * Shows one watch device's heart-rate readings for a single day as a line chart and a list, lets
 * the user step to the previous or next day that has data, and can trigger a live measurement.
 * getBundleExtras reads the device id and start date. initViews wires the views and loads that day
 * through getHeartData, whose callback feeds setDateView, setMaxAndMinValue, setLineChartView and
 * noData. The adapter treats index 0 as the newest reading, so each redraw copies and reverses its
 * rows to run the chart from oldest to newest. clickStartTest asks for a live reading, then either
 * reloads a whole day or inserts the reading at the top of the list.
 */
package com.sq580.doctor.ui.activity.care.watch.heartrate;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.orhanobut.logger.Logger;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.CareController;
import com.sq580.doctor.entity.care.watch.HeartDateExtra;
import com.sq580.doctor.entity.care.watch.HeartNowData;
import com.sq580.doctor.entity.care.watch.HeartRateListData;
import com.sq580.doctor.entity.care.watch.TimeHeart;
import com.sq580.doctor.entity.care.watch.WatchChartEntry;
import com.sq580.doctor.entity.netbody.care.GetCarePeopleBody;
import com.sq580.doctor.entity.netbody.care.GetHeartRateBody;
import com.sq580.doctor.eventbus.care.TestHrEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.base.BaseRvHelperHeadActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.doctor.util.MyCountDownTimer;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * Also the click listener for the list's empty view, which is registered in initViews.
 */
public class WatchHeartRateActivity extends BaseRvHelperHeadActivity implements View.OnClickListener {
    public String mDeviceId;
    public TextView mTodayBmpValTv;

    public LineChart mLineChartView;

    public TextView mStartTestTv;

    public TextView mDateTv;
    public ImageView mHeartRateDateLeftIv;
    public ImageView mHeartRateDateRightIv;
    public TextView mEmptyTv;
    public TextView mErrorTv;
    public ImageView mEmptyIv;
    public WatchHeartRateAdapter mAdapter;
    /**
     * Previous and next day with data, taken from the last successful load; it stays null until
     * one succeeds, which is why dateSelect checks it.
     */
    public HeartDateExtra mHeartDateExtra;

    /**
     * Created on the first test and reused after that; it is cancelled before each restart so that
     * only one countdown runs.
     */
    public MyCountDownTimer mCountDownTimer;

    public LoadingDialog mLoadingDialog;

    /**
     * Start date as yyyy-MM-dd, set once in initViews and reloaded by onClick; paging through days
     * does not change it.
     */
    public String mLastDataStr = "";
    /**
     * Today's date, computed once in initViews; getHeartData compares against it to choose the
     * "今天" label.
     */
    public String mNowDayStr = "";

    public long mDateLong;


    /**
     * The bundle keys must match the ones getBundleExtras reads.
     */
    public static void newInstance(BaseCompatActivity baseCompatActivity, String deviceId, long dateLong) {
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putLong("dateLong", dateLong);
        baseCompatActivity.readyGo(WatchHeartRateActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Missing extras fall back to an empty device id and a date of 0.
        mDeviceId = extras.getString("deviceId", "");
        mDateLong = extras.getLong("dateLong", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_watch_heart_rate;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTodayBmpValTv = findViewById(R.id.today_bmp_val_tv);
        mStartTestTv = findViewById(R.id.start_test_tv);
        mLineChartView = findViewById(R.id.line_chart_view);

        mHeartRateDateLeftIv = findViewById(R.id.heartRate_date_left_iv);
        mHeartRateDateRightIv = findViewById(R.id.heartRate_date_right_iv);
        mDateTv = findViewById(R.id.date_tv);
        mEmptyTv = findViewById(R.id.empty_tv);
        mErrorTv = findViewById(R.id.error_tv);
        mEmptyIv = findViewById(R.id.empty_iv);

        findViewById(R.id.start_test_tv).setOnClickListener(v -> clickStartTest());
        findViewById(R.id.heartRate_date_left_iv).setOnClickListener(this::dateSelect);
        findViewById(R.id.heartRate_date_right_iv).setOnClickListener(this::dateSelect);
        // The retry text shares dateSelect with the two arrows and reloads the date currently
        // shown.
        findViewById(R.id.error_tv).setOnClickListener(this::dateSelect);

        mAdapter = new WatchHeartRateAdapter();
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));
        mOptimumRecyclerView.setAdapter(mAdapter);
        // Routes clicks on the list's empty view to onClick.
        mOptimumRecyclerView.setEmptyOnClick(this);

        mLineChartView.setDrawGridBackground(false);
        mLineChartView.getDescription().setEnabled(false);
        mLineChartView.setTouchEnabled(false);
        mLineChartView.setDragEnabled(false);
        mLineChartView.setScaleEnabled(true);
        mLineChartView.setPinchZoom(true);
        mLineChartView.getAxisRight().setEnabled(false);
        mLineChartView.getAxisLeft().setEnabled(false);
        mLineChartView.getXAxis().setEnabled(false);
        mLineChartView.setExtraOffsets(0, 0, 30, 0); //右侧偏移量

        // Converts the launch timestamp to the yyyy-MM-dd form the request and mDateTv use.
        mLastDataStr = TimeUtil.longToString(mDateLong, "yyyy-MM-dd");

        mNowDayStr = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");


        // getHeartData shows its own loading dialog, so the list's built-in loading view is hidden
        // first.
        mOptimumRecyclerView.hideLoadingView();
        getHeartData(mLastDataStr);

        mLineChartView.animateX(1000);//绘制折现
        Legend l = mLineChartView.getLegend();//图列编辑
        l.setForm(Legend.LegendForm.LINE);//图列的标志为线形，可以设置图里形状，舍去线

    }

    /**
     * date must be yyyy-MM-dd. Each call opens a new loading dialog, and onAfter closes it whether
     * the request succeeds or fails. A non-empty day fills the list and redraws the chart; an
     * empty day clears both and shows the empty state.
     */
    public final void getHeartData(String date) {
        if (date.equals(mNowDayStr)) {
            mDateTv.setText("今天");
        } else {
            mDateTv.setText("" + date);
        }
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        CareController.INSTANCE.getHeartRateList(GsonUtil.toJson(new GetHeartRateBody(date, mDeviceId)), mUUID, new GenericsCallback<HeartRateListData>(this) {

            @Override
            public void onCallResponse(HeartRateListData response) {

                // This runs before the empty check, so the arrows update even for a day with no
                // readings. setDateView dereferences its argument, so the response must carry the
                // date extras.
                setDateView(response.getData().getDataExt());

                List<TimeHeart> dataList = response.getData().getTimeHeartBeats();

                if (ValidateUtil.isValidate(dataList)) {
                    mAdapter.update(dataList);
                    // The copy only reorders references, so the show flags that setMaxAndMinValue
                    // sets land on the same TimeHeart objects the adapter holds.
                    List<TimeHeart> mData = new ArrayList<>();
                    for (TimeHeart timeHeart : mAdapter.getData()) {
                        mData.add(timeHeart);
                    }
                    Collections.reverse(mData);
                    setMaxAndMinValue(mData);
                    setLineChartView(mData);
                    noData(false, false);

                } else {
                    noData(true, false);
                    mLineChartView.clear();
                    // Distinct empty-type codes: MAX_VALUE - 1 here for no data, MAX_VALUE in
                    // onCallError for a failed request.
                    mOptimumRecyclerView.setEmptyType(Integer.MAX_VALUE - 1);
                    mAdapter.clear();
                }
            }

            @Override
            public void onCallError(int errorCode, String desc, Call call, Exception e) {

                mOptimumRecyclerView.setEmptyType(Integer.MAX_VALUE);
                mAdapter.clear();
                noData(true, true);
            }

            @Override
            public void onAfter() {

                mLoadingDialog.dismiss();
            }
        });

    }

    /**
     * isError hides the chart, list and average line and shows the empty image and text.
     * isNetWorkError also picks the network image and shows the retry text. Passing false restores
     * the content views and hides all three empty-state views.
     */
    public final void noData(boolean isError, boolean isNetWorkError) {

        if (isError) {
            mLineChartView.setVisibility(View.GONE);
            mOptimumRecyclerView.setVisibility(View.GONE);
            mEmptyIv.setVisibility(View.VISIBLE);
            mEmptyTv.setVisibility(View.VISIBLE);
            mTodayBmpValTv.setVisibility(View.GONE);
            if (isNetWorkError) {
                mEmptyIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_list_status_net_error));
                mEmptyTv.setText("网络出问题了，");
                mErrorTv.setVisibility(View.VISIBLE);
            } else {
                mEmptyIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_list_status_empty_result));
                mErrorTv.setVisibility(View.GONE);
                mEmptyTv.setText("暂无数据");
            }
        } else {
            mTodayBmpValTv.setVisibility(View.VISIBLE);
            mLineChartView.setVisibility(View.VISIBLE);
            mOptimumRecyclerView.setVisibility(View.VISIBLE);
            mEmptyIv.setVisibility(View.GONE);
            mEmptyTv.setVisibility(View.GONE);
            mErrorTv.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty prevDate or nextDate enables that arrow with the light icon; an empty or null
     * one disables it with the gray icon. Disabled arrows take no clicks, so dateSelect never
     * receives an empty date from them.
     */
    public final void setDateView(HeartDateExtra heartDateExtra) {
        this.mHeartDateExtra = heartDateExtra;
        if (!TextUtils.isEmpty(heartDateExtra.getPrevDate())) {
            mHeartRateDateLeftIv.setEnabled(true);
            mHeartRateDateLeftIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_heartrate_date_light_left));
        } else {
            mHeartRateDateLeftIv.setEnabled(false);
            mHeartRateDateLeftIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_heartrate_date_gray_left));
        }
        if (!TextUtils.isEmpty(heartDateExtra.getNextDate())) {
            mHeartRateDateRightIv.setEnabled(true);
            mHeartRateDateRightIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_heartrate_date_light_right));
        } else {
            mHeartRateDateRightIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_heartrate_date_gray_right));
            mHeartRateDateRightIv.setEnabled(false);
        }
    }


    /**
     * Flags the highest and lowest readings so the chart labels them. Empty rates are skipped, and
     * a minValue of 0 means "not yet set". The >= and <= make ties go to the later index. Example:
     * rates [70, 90, 60, 90] give max index 3 and min index 2, and both are flagged. Rates [72,
     * 72] give index 1 for both, so one entry is flagged. A rate that is not an integer throws
     * NumberFormatException. Callers pass a list only after ValidateUtil.isValidate succeeds.
     */
    public final void setMaxAndMinValue(List<TimeHeart> list) {

        int maxIndex = 0;
        int maxValue = 0;

        int minIndex = 0;
        int minValue = 0;

        for (int i = 0; i < list.size(); i++) {
            TimeHeart heart = list.get(i);
            if (TextUtils.isEmpty(heart.getHeartRate())) {
                continue;
            }
            if (Integer.valueOf(heart.getHeartRate()) >= maxValue) { //若想出现标签，此时需要加=
                maxIndex = i;
                maxValue = Integer.valueOf(heart.getHeartRate());
            }
            if (Integer.valueOf(heart.getHeartRate()) <= minValue || minValue == 0) {//若想出现标签，此时需要加=
                minIndex = i;
                minValue = Integer.valueOf(heart.getHeartRate());
            }
        }
        if (minIndex != maxIndex) {
            list.get(maxIndex).setShow(true);
            list.get(minIndex).setShow(true);
        } else {
            list.get(maxIndex).setShow(true);
        }

    }

    /**
     * Builds entries whose x is the list index, so rows with an empty rate leave a gap in x. The
     * average divides the sum by every row, including empty-rate rows, using integer division:
     * rates [60, "", 90] give 150 / 3 = 50.
     */
    private void setLineChartView(List<TimeHeart> dataList) {
        mLineChartView.clear();
        int todayBpmAverageVal = 0;
        ArrayList<Entry> yVal = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {

            if (!TextUtils.isEmpty(dataList.get(i).getHeartRate())) {
                final TimeHeart entry = dataList.get(i);
                todayBpmAverageVal = todayBpmAverageVal + (Integer.valueOf(entry.getHeartRate()));

                // WatchChartEntry carries the show flag that the value formatter reads.
                yVal.add(new WatchChartEntry(i, Float.valueOf(entry.getHeartRate()), entry.isShow()));
            }

        }
        if (dataList.size() > 0) {
            setTodayBpmAverageVal(todayBpmAverageVal / dataList.size());
        }


        // When a data set already exists, only its values are replaced and the styling is kept.
        if (mLineChartView.getData() != null && mLineChartView.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mLineChartView.getData().getDataSetByIndex(0);
            set1.setValues(yVal);
            mLineChartView.getData().notifyDataChanged();
            mLineChartView.notifyDataSetChanged();

        } else {

            LineDataSet set1 = new LineDataSet(yVal, "");
            set1.setCircleColor(ContextCompat.getColor(this, R.color.default_theme_color));
            set1.setValueTextColor(ContextCompat.getColor(this, R.color.default_theme_color));
            set1.setColor(ContextCompat.getColor(this, R.color.default_theme_color));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//绘制折线的CUBIC_BEZIER为贝塞尔曲线，LINEAR为折线
            // API 18 and up gets the gradient drawable fill; older versions get a solid black
            // fill.
            if (Utils.getSDKInt() >= 18) {
                set1.setFillDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.bg_heart_rate_fade_blue));//设置渐变色
            } else {
                set1.setFillColor(Color.BLACK);//设置单色
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            ChartData data = new LineData(dataSets);
            // only entries flagged as max or min get a value label
            data.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                if (entry instanceof WatchChartEntry && ((WatchChartEntry) entry).isShow()) {
                    return "" + (int) value;
                }
                return "";
            });
            mLineChartView.setData(data);
            mLineChartView.notifyDataSetChanged();

        }
    }

    /**
     * The spans cover only the number after the tip text and two spaces. Example: a tip of length
     * n and the value "72" scale and colour the characters n to n+2.
     */
    public final void setTodayBpmAverageVal(int todayBpmAverageVal) {
        String text1 = getString(R.string.bpm_average_tip_str) + "  ";
        String text2 = String.valueOf(todayBpmAverageVal);
        SpannableString ss = new SpannableString(text1 + text2);
        ss.setSpan(new RelativeSizeSpan(2f), text1.length(), text1.length() + text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.default_theme_color)), text1.length(), text1.length() + text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTodayBmpValTv.setText(ss);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Disables the button and starts a 60-second countdown that re-enables it even if no callback
     * arrives; onTick does nothing. The response either reloads a whole day or inserts the reading
     * into the list already shown.
     */
    public void clickStartTest() {
        TalkingDataUtil.onEvent("care", "照护-心率检测");
        mStartTestTv.setEnabled(false);
        mStartTestTv.setText("检测中...");

        if (mCountDownTimer == null) {
            mCountDownTimer = new MyCountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    mStartTestTv.setText("开始检测");
                    mStartTestTv.setEnabled(true);
                }
            };
        } else {
            mCountDownTimer.cancel();
        }
        mCountDownTimer.start();

        CareController.INSTANCE.testHeartNow(GsonUtil.toJson(new GetCarePeopleBody(mDeviceId)), mUUID, new GenericsCallback<HeartNowData>(this) {

            @Override
            public void onCallResponse(HeartNowData response) {
                List<TimeHeart> heartNowList = response.getData();
                if (ValidateUtil.isValidate(heartNowList)) {
                    showToast("检测成功");
                    // Only the first reading's yyyy-MM-dd HH:mm:ss time is used, to decide which
                    // day it belongs to.
                    long DateLong = TimeUtil.dateToLong(TimeUtil.strToDate(heartNowList.get(0).getHrDateTime(), "yyyy-MM-dd HH:mm:ss"));
                    // With an empty list there is nothing to compare against, so the reading's
                    // whole day is loaded.
                    if (!ValidateUtil.isValidate(mAdapter.getData())) {
                        getHeartData(TimeUtil.longToString(DateLong, "yyyy-MM-dd"));

                    } else {
                        // Day count between the new reading and the adapter's first row. A count
                        // of one or more means a different day, so nextDate is set to that day and
                        // the day is loaded; the load's setDateView then replaces the date extras.
                        int div = TimeUtil.getDayCount(DateLong, TimeUtil.dateToLong(TimeUtil.strToDate(mAdapter.getData().get(0).getHrDateTime(), "yyyy-MM-dd HH:mm:ss")));
                        if (div >= 1) {
                            mHeartDateExtra.setNextDate(TimeUtil.longToString(DateLong, "yyyy-MM-dd"));
                            getHeartData(TimeUtil.longToString(DateLong, "yyyy-MM-dd"));

                        } else {

                            // Same day: the reading goes to the top of the list, the show flags
                            // and chart are rebuilt from a reversed copy, and a TestHrEvent with
                            // the device id and readings is posted.
                            mAdapter.insert(heartNowList.get(0), 0);
                            mOptimumRecyclerView.move(mAdapter.getItemCount() - 1);
                            List<TimeHeart> mData = new ArrayList<>();
                            for (TimeHeart timeHeart : mAdapter.getData()) {
                                mData.add(timeHeart);
                            }
                            Collections.reverse(mData);
                            setMaxAndMinValue(mData);
                            setLineChartView(mData);
                            postEvent(new TestHrEvent(mDeviceId, heartNowList));
                        }
                    }


                } else {
                    showToast("检测不成功，请稍后重试");
                }


            }

            @Override
            public void onCallError(int errorCode, String desc, Call call, Exception e) {
                // The error code and message are logged under the class-name tag, and only the
                // message is shown to the user.
                Logger.t("WatchHeartRateActivity").i("errorCode=" + errorCode + "\terrorMsg=" + desc);

                showToast(desc);
            }

            @Override
            public void onAfter() {
                // onAfter runs after either outcome, so the button is restored as soon as the
                // request ends instead of waiting out the countdown.
                mCountDownTimer.cancel();
                mStartTestTv.setText("开始检测");
                mStartTestTv.setEnabled(true);
            }
        });
    }

    /**
     * Only the empty view's status text reacts. It reloads the start date, not the date currently
     * shown.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.empty_status_tv) {
            mOptimumRecyclerView.showLoadingView();
            getHeartData(mLastDataStr);
        }
    }

    /**
     * The arrows load the dates from the last response's date extras. The retry text turns the
     * "今天" label back into today's date; otherwise the label already holds the yyyy-MM-dd date
     * that getHeartData wrote.
     */
    public void dateSelect(View view) {

        int id = view.getId();
        if (id == R.id.heartRate_date_left_iv) {
            if (mHeartDateExtra != null) {


                getHeartData(mHeartDateExtra.getPrevDate());
            }

        }
        if (id == R.id.heartRate_date_right_iv) {
            if (mHeartDateExtra != null) {
                getHeartData(mHeartDateExtra.getNextDate());
            }

        }
        if (id == R.id.error_tv) {

            getHeartData(mDateTv.getText().toString().equals("今天") ? TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd") : mDateTv.getText().toString());
        }

    }
}
