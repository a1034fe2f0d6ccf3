/*
 * Shows one device's step record for a single day as a line chart with a total-steps headline, and
 * lets the user step a day back or forward or ask the device to count steps now. The day is held
 * as mDateLong in milliseconds: showDay shifts it by one day, and getStepData formats it, updates
 * the date bar and fetches that day's list. On the IO thread each reading's time becomes a
 * fractional hour and the largest reading is flagged for a label; onResponse then feeds
 * setStepCount and setLineChartView. refreshData reloads whatever date the label shows, so the
 * retry and count-now actions reuse the same path.
 */
package com.sq580.doctor.ui.activity.care.watch.thinkrace;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.github.mikephil.charting.utils.Utils;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActThinkRaceWatchStepBinding;
import com.sq580.doctor.entity.care.watch.Step;
import com.sq580.doctor.entity.care.watch.WatchChartEntry;
import com.sq580.doctor.entity.netbody.care.GetDevStepsCountBody;
import com.sq580.doctor.entity.netbody.care.GetDevStepsListBody;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.doctor.util.SpannableUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ThinkraceWatchStepActivity extends BaseActivity<ActThinkRaceWatchStepBinding> {
    /**
     * Timestamp of the day being shown, seeded from the bundle and moved by whole days in showDay;
     * only its yyyy-MM-dd form is ever sent or displayed.
     */
    public long mDateLong;
    public String mDeviceId;
    public BaseDBAdapter mAdapter;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 milliseconds, which fits in an int, and is added to or
     * subtracted from the long date.
     */
    public final int oneDayLong = 24 * 60 * 60 * 1000;
    /**
     * Total shown in the headline: the last list item's total on success, and 0 when the day has
     * no data.
     */
    public int mStepCount;
    /**
     * Both spans are built once in initViews and reused by every setStepCount call, so they must
     * exist before the first load finishes.
     */
    public ForegroundColorSpan mForegroundColorSpan;
    public AbsoluteSizeSpan mAbsoluteSizeSpan;

    /**
     * The two bundle keys here must match the ones read in getBundleExtras, or the screen opens
     * with an empty device id and a zero date.
     */
    public static void newInstance(BaseCompatActivity baseCompatActivity, String deviceId, long createTime) {
        Bundle bundle = new Bundle();
        bundle.putString("careDeviceId", deviceId);
        bundle.putLong("careDateLong", createTime);
        baseCompatActivity.readyGo(ThinkraceWatchStepActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Missing extras fall back to an empty id and a time of 0.
        mDeviceId = extras.getString("careDeviceId", "");
        mDateLong = extras.getLong("careDateLong", 0);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        mBinding.commonActionbar.getLeftIv().setOnClickListener(view -> finish());

        mAdapter = new BaseDBAdapter(R.layout.item_db_step);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), true));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Spans are created before showDay starts the first load, because its response path calls
        // setStepCount, which applies them.
        mForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
        mAbsoluteSizeSpan = new AbsoluteSizeSpan(PixelUtil.sp2px(20));

        // The chart is configured before any data arrives; setLineChartView relies on this setup,
        // such as the 24-hour axis.
        initChartView();

        mBinding.setNetError(false);
        mBinding.setHaveData(true);
        mBinding.optimumRv.hideLoadingView();

        // The first load shows the day taken from the bundle, with a loading dialog.
        showDay(true, false);
    }

    private void initChartView() {
        mBinding.lineChartView.setDrawGridBackground(false);

        // no description text
        mBinding.lineChartView.getDescription().setEnabled(false);

        // disable touch gestures
        mBinding.lineChartView.setTouchEnabled(false);

        // disable dragging, enable scaling
        mBinding.lineChartView.setDragEnabled(false);
        mBinding.lineChartView.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mBinding.lineChartView.setPinchZoom(true);

        mBinding.lineChartView.getAxisRight().setEnabled(false);
        mBinding.lineChartView.getAxisLeft().setEnabled(false);

        XAxis xAxis = mBinding.lineChartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // vertical grid lines
        xAxis.enableGridDashedLine(10f, 10f, 1f);
        // The x axis runs in hours, matching the fractional hour values computed from each
        // reading's time.
        xAxis.setAxisMaximum(24);
        xAxis.setLabelCount(7, true);
        // Labels are whole hours, with the fractional part cut off; only the end value 24 gets the
        // hour suffix.
        xAxis.setValueFormatter((value, axis) -> {
            if (value == 24) {
                return "24時";
            } else {
                return "" + (int) value;
            }
        });

        mBinding.lineChartView.animateX(1000);

        // Extra right offset leaves room for the last label on the chart's right edge.
        mBinding.lineChartView.setExtraOffsets(0, 0, 30, 0);
        Legend legend = mBinding.lineChartView.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Builds one chart entry per step at its fractional hour, carrying the step's show flag so the
     * value formatter below can label only the flagged point.
     */
    public final void setLineChartView(List<Step> stepList) {
        mBinding.lineChartView.clear();
        ArrayList<Entry> values = new ArrayList<>();

        if (ValidateUtil.isValidate(stepList)) {
            for (int i = 0; i < stepList.size(); i++) {
                Step step = stepList.get(i);
                values.add(new WatchChartEntry(step.getHour(), step.getSteps(), step.isShow()));
            }
        }

        // The first item's hour is used as space before the axis minimum; this runs only from
        // onResponse after the list was checked as non-empty.
        mBinding.lineChartView.getXAxis().setSpaceMin(stepList.get(0).getHour());
        // Entries are sorted by x because readings may not arrive in time order and the line must
        // be drawn left to right.
        Collections.sort(values, new EntryXComparator());

        LineDataSet set1;
        // getStepData calls clear() before each load, which empties the chart's data, so the
        // branch that builds a new data set is the one normally taken after a fetch.
        if (mBinding.lineChartView.getData() != null && ((LineData)mBinding.lineChartView.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet)((LineData)mBinding.lineChartView.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            ((LineData) mBinding.lineChartView.getData()).notifyDataChanged();
            mBinding.lineChartView.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, " ");
            set1.setCircleColor(ContextCompat.getColor(this, R.color.default_theme_color));
            set1.setValueTextColor(ContextCompat.getColor(this, R.color.default_theme_color));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            // On API 18 and up the area under the line is filled with a drawable; older versions
            // get a plain black fill.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.bg_heart_rate_fade_blue);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);

            // Only the entry flagged in getStepData, the day's highest reading, shows a value,
            // e.g. 3520 becomes "3520步"; every other point's label is blank.
            data.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                if (entry instanceof WatchChartEntry) {
                    boolean isShow = ((WatchChartEntry) entry).isShow();
                    if (isShow) {
                        return ((int)value + "步");
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            });

            data.setValueTextSize(PixelUtil.dp2px(5));

            mBinding.lineChartView.setData(data);

            mBinding.lineChartView.notifyDataSetChanged();
        }

    }

    /**
     * Dispatches clicks by view id: retry reloads the shown date, the test button asks the device
     * to count, and the arrows move one day back or forward.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.error_tv:
                refreshData(true);
                break;
            case R.id.start_test_tv:
                getCountStep();
                break;
            case R.id.last_day_iv:
                showDay(false, false);
                break;
            case R.id.next_day_iv:
                showDay(false, true);
                break;
            default:
                break;
        }
    }

    /**
     * 获取数据
     *
     * @param isReLoad 是否显示加载框
     */
    public final void refreshData(boolean isReLoad) {
        String date;
        // The date label reads "今天" for the current day, so it is mapped back to today's date
        // before fetching; any other label text is already a yyyy-MM-dd date.
        if (mBinding.dateTv.getText().toString().equals("今天")) {
            date = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
        } else {
            date = mBinding.dateTv.getText().toString();
        }
        getStepData(date, isReLoad);
    }

    /**
     * isInit shows the bundle's date unchanged; otherwise isNextDay picks whether mDateLong moves
     * forward or back by one day before the date is fetched with a loading dialog.
     */
    public final void showDay(boolean isInit, boolean isNextDay) {
        String date = "";
        if (isInit) {
            date = TimeUtil.longToString(mDateLong, "yyyy-MM-dd");
        } else if (isNextDay) {
            mDateLong += oneDayLong;
            date = TimeUtil.longToString(mDateLong, "yyyy-MM-dd");
        } else {
            mDateLong -= oneDayLong;
            date = TimeUtil.longToString(mDateLong, "yyyy-MM-dd");
        }
        getStepData(date, true);
    }

    public final void getStepData(String date, boolean isShowLoading) {
        // Previous-day access is turned on by default and turned off below only for the 1970-01-01
        // date.
        mBinding.setHaveLastDay(true);

        // Today gets the "今天" label, the count-now button and a disabled next arrow, so the user
        // cannot move past today.
        if (date.equals(TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd"))) {
            mBinding.dateTv.setText("今天");
            mBinding.nextDayIv.setEnabled(false);
            mBinding.setHaveNextDay(false);
            mBinding.setShowTestBtn(true);
            if (date.equals("1970-01-01")) {
                mBinding.setHaveLastDay(false);
            }
        } else {
            mBinding.setShowTestBtn(false);
            mBinding.setHaveNextDay(true);
            mBinding.nextDayIv.setEnabled(true);
            mBinding.dateTv.setText(date);
            if (date.equals("1970-01-01")) {
                mBinding.lastDayIv.setEnabled(false);
                mBinding.setHaveLastDay(false);
            }
        }

        mBinding.lineChartView.clear();

        if (isShowLoading) {
            // The same dialog field is dismissed in both callbacks below; when isShowLoading is
            // false it keeps whatever dialog an earlier call, such as getCountStep, opened.
            mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        }

        NetManager.INSTANCE.getCareClient().getDevStepsList(new GetDevStepsListBody(mDeviceId, date))
                .compose(RxNetUtil.handleResultOnIO())
                .flatMap((Function<List<Step>, Observable<List<Step>>>) stepList -> {
                    if (ValidateUtil.isValidate(stepList)) {
                        int stepMax = 0;
                        int maxStepPosition = 0;
                        for (int i = 0; i < stepList.size(); i++) {
                            Step step = stepList.get(i);

                            // Each reading's update time is formatted to hours and minutes and
                            // split.
                            String[] split = TimeUtil.longToString(step.getUpdateTime(), "HH:mm").split(":");

                            // The >= check makes the last of several equal maxima win: for steps
                            // 100, 300, 300 the flag goes to index 2.
                            if (step.getSteps() >= stepMax) {
                                stepMax = step.getSteps();
                                maxStepPosition = i;
                            }

                            // Hour plus minutes over 60, so a reading at 14:30 is placed at x =
                            // 14.5.
                            step.setHour(Integer.valueOf(split[0]) + Float.valueOf(split[1]) / 60);
                        }
                        // only the highest value gets a label on the chart
                        stepList.get(maxStepPosition).setShow(true);
                    }
                    return Observable.just(stepList);
                })
                .compose(transformerIoToMain())
                .subscribe(new Sq580Observer<List<Step>>(this) {

                    @Override
                    public void onResponse(List<Step> response) {
                        mLoadingDialog.dismiss();
                        mBinding.errorTv.setVisibility(View.GONE);
                        mBinding.setNetError(false);

                        if (ValidateUtil.isValidate(response)) {
                            mBinding.setHaveData(true);
                            // The last item's total is used as the day's total, so the list is
                            // assumed to end with the latest reading.
                            mStepCount = response.get(response.size() - 1).getTotalSteps();
                            setStepCount();
                            setLineChartView(response);
                        } else {
                            // An empty day shows the empty-result image and a zero total and
                            // leaves the chart cleared.
                            mBinding.emptyIv.setImageDrawable(ContextCompat.getDrawable(ThinkraceWatchStepActivity.this, R.drawable.ic_list_status_empty_result));
                            mBinding.emptyTv.setText("暂无数据");
                            mBinding.setHaveData(false);
                            mStepCount = 0;
                            setStepCount();
                        }
                        mBinding.optimumRv.loadSuccess(response, 2147483624);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        mLoadingDialog.dismiss();
                        mBinding.emptyTv.setText("网络出问题了，");
                        mBinding.emptyIv.setImageDrawable(ContextCompat.getDrawable(ThinkraceWatchStepActivity.this, R.drawable.ic_list_status_net_error));
                        mBinding.setNetError(true);
                        mBinding.setHaveData(false);
                        mBinding.optimumRv.loadFail(true, Integer.MAX_VALUE);
                    }
                });
    }

    public final void setStepCount() {

        // The headline prefix "总步数 " is four characters, so the number starts at index 4; for 1234
        // the size span covers 4 to 8, matching the colour span applied to the same text.
        String stepStr = "" + mStepCount;
        String str = "总步数 " + stepStr + " 步";

        SpannableStringBuilder string = SpannableUtil.changeTextColor(mForegroundColorSpan, str, stepStr);
        string.setSpan(mAbsoluteSizeSpan, 4, 4 + stepStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        mBinding.stepCountTv.setText(string);
    }

    /**
     * Asks the device to count its steps now, then reloads the shown date without a new dialog, so
     * the dialog opened here stays up until that reload finishes or this request fails.
     */
    public final void getCountStep() {
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        NetManager.INSTANCE.getCareClient().getDevCountSteps(new GetDevStepsCountBody(mDeviceId))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<Step>(this) {
                    @Override
                    public void onResponse(Step step) {
                        refreshData(false);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // On failure the reload is skipped and the server's message is shown as a
                        // toast.
                        mLoadingDialog.dismiss();
                        showToast(msg);
                    }
                });
    }
}
