/*
 * Draws a patient's blood sugar readings for the last 7, 30 or 90 days on a line chart whose x
 * axis counts seconds from the start of the range. Choosing a range tab, or receiving a range
 * event marked with source 1, fetches records for the user id held by BSRecordActivity. Each
 * record becomes a SugarPointBean with a time, value, level color and meal time slot. All points
 * are kept in linePointList. The left and right arrows step through the meal slots, copying the
 * matching points into linePointTime before the axis, viewport and single line are rebuilt. Range
 * changes made on this page are posted as events marked with source 2.
 */
package com.sq580.doctor.ui.activity.healthrecord.bsugar.bschart;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.entity.sq580.bloodrecord.BloodRecordData;
import com.sq580.doctor.entity.sq580.bloodrecord.RecordsBean;
import com.sq580.doctor.entity.sq580.bloodrecord.SugarPointBean;
import com.sq580.doctor.eventbus.ToolRecordTypeEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.healthrecord.BloodRecordConstants;
import com.sq580.doctor.ui.activity.healthrecord.bsugar.BSRecordActivity;
import com.sq580.doctor.ui.base.BaseFragment;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.linechartview.listener.LineChartOnValueSelectListener;
import com.sq580.lib.frame.wigets.linechartview.model.Axis;
import com.sq580.lib.frame.wigets.linechartview.model.AxisValue;
import com.sq580.lib.frame.wigets.linechartview.model.Line;
import com.sq580.lib.frame.wigets.linechartview.model.LineChartData;
import com.sq580.lib.frame.wigets.linechartview.model.PointValue;
import com.sq580.lib.frame.wigets.linechartview.model.ValueShape;
import com.sq580.lib.frame.wigets.linechartview.model.Viewport;
import com.sq580.lib.frame.wigets.linechartview.view.LineChartView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 血糖曲线图
 */
public class BSChartRecordFragment extends BaseFragment {
    public LineChartView chartView;
    public LineChartData chartData;

    public ValueShape shape = ValueShape.CIRCLE;
    /**
     * Days in the shown range: 7, 30 or 90. It sets the request start date, the x axis labels and
     * the viewport width.
     */
    public int selectDayType = 7;
    public TabLayout mTabLayout;
    public TabLayout.Tab tab2;
    public TabLayout.Tab tab3;
    public TabLayout.Tab tab4;
    /**
     * Set only when a tab picks a range different from selectDayType, so choosing the current
     * range again sends no event and no request.
     */
    public boolean isSend = false;
    public List<SugarPointBean> linePointList = new ArrayList<>();
    /**
     * Index 0 is the unfiltered all-day view. The other entries must match the labels getRangeType
     * returns, because refreshChart filters by string equality.
     */
    public String[] timeIntervals = {"全天", "早餐前", "早餐后", "午餐前", "午餐后", "晚餐前", "晚餐后", "睡觉前"};
    public List<String> timeIntervalList = Arrays.asList(timeIntervals);
    /**
     * The meal-slot filter currently shown in tvTimeInterval; it starts unfiltered.
     */
    public String nowTimeIntervalList = "全天";
    /**
     * The filtered subset of linePointList that is actually drawn.
     */
    public List<SugarPointBean> linePointTime = new ArrayList<>();

    public TextView tvTimeInterval;


    @Override
    public void initViews(View savedInstanceState) {
        chartView = (LineChartView) findViewById(R.id.lineChartView);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tvTimeInterval = (TextView) findViewById(R.id.tv_time_interval);
        findViewById(R.id.img_left).setOnClickListener(this::selectTime);
        findViewById(R.id.img_right).setOnClickListener(this::selectTime);
        tab2 = mTabLayout.newTab().setText("7天");
        tab3 = mTabLayout.newTab().setText("30天");
        tab4 = mTabLayout.newTab().setText("90天");
        mTabLayout.addTab(tab2);
        mTabLayout.addTab(tab3);
        mTabLayout.addTab(tab4);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
                    default:
                        break;

                }
                // Posts with source 2 so selectType ignores its own event, then refetches for the
                // new range.
                if (isSend) {
                    postEvent(new ToolRecordTypeEvent(2, selectDayType));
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
        // selectDayType already starts at 7, so selecting the 7-day tab sends nothing; the first
        // fetch comes from initChartView.
        mTabLayout.getTabAt(0).select();
        initChartView();

    }

    /**
     * Steps one slot back in timeIntervals and stops at index 0 instead of wrapping. For example,
     * 早餐前 (index 1) gives 全天 (index 0), and 全天 stays 全天.
     */
    public final String getLeftTimeInterval(String timeInterval) {
        int index = timeIntervalList.indexOf(timeInterval);
        if (index != 0) {
            index = index - 1;
        }
        return timeIntervalList.get(index);
    }

    /**
     * Steps one slot forward and stops at the last entry, 睡觉前, instead of wrapping.
     */
    public final String getRightTimeInterval(String timeInterval) {
        int index = timeIntervalList.indexOf(timeInterval);
        if (index != timeIntervalList.size() - 1) {
            index++;
        }
        return timeIntervalList.get(index);
    }

    public void selectTime(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                nowTimeIntervalList = getLeftTimeInterval(nowTimeIntervalList);
                tvTimeInterval.setText(nowTimeIntervalList);
                refreshChart(nowTimeIntervalList);
                break;
            case R.id.img_right:
                nowTimeIntervalList = getRightTimeInterval(nowTimeIntervalList);
                tvTimeInterval.setText(nowTimeIntervalList);
                refreshChart(nowTimeIntervalList);
                break;
        }
    }


    /**
     * Readings that getRangeType mapped to 全天 appear only in the unfiltered view, because no other
     * slot matches them.
     */
    public final void refreshChart(String timeInterval) {
        linePointTime.clear();
        if (timeInterval.equals("全天")) {
            linePointTime.addAll(linePointList);
        } else {
            for (SugarPointBean sugarPointBean : linePointList) {
                if (sugarPointBean.getTimeInterval().equals(timeInterval)) {
                    linePointTime.add(sugarPointBean);
                }
            }
        }
        initPressureData(linePointTime);
    }

    /**
     * Viewport calculation is turned off so the chart keeps the fixed window from resetViewport
     * instead of fitting the window to the data.
     */
    public void initChartView() {
        LineChartOnValueSelectListener listener = new ValueTouchListener();
        chartView.setOnValueTouchListener(listener);
        chartData = new LineChartData();
        initAxis();
        getBloodSugarRecordData();
        chartView.setViewportCalculationEnabled(false);
        resetViewport(selectDayType);
    }

    /**
     * The X axis values come from AxisFromDayType for the current range; the Y axis has no preset
     * values. The axis is rebuilt on every redraw, so labels follow the range and today's date.
     */
    private void initAxis() {
        Axis axisX = new Axis().setHasLines(true);
        Axis axisY = new Axis();
        axisX.setValues(AxisFromDayType(selectDayType));
        chartData.setAxisXBottom(axisX);
        chartData.setAxisYLeft(axisY);
    }


    /**
     * 重置ViewPort
     *
     * @param selectDayType
     */
    private void resetViewport(int selectDayType) {
        // Reset viewport height range to (0,22)
        final Viewport v = new Viewport(chartView.getMaximumViewport());
        v.bottom = 0;
        v.top = 22;
        v.left = 0;
        // The x axis starts at 0 and ends a little past the range. 7 days gives 7*1.05*86400 =
        // 635040 s. 30 days gives (30 + 30/20) = 31 days, or 2678400 s, by integer division. 90
        // days gives (90 + 4) = 94 days, or 8121600 s.
        switch (selectDayType) {
            case 7:
                v.right = (float) (selectDayType * 1.05 * 24 * 60 * 60);
                break;
            default:
                v.right = (selectDayType + selectDayType / 20) * 24 * 60 * 60;
                break;
        }
        // Because the current viewport equals the maximum, the whole range is shown at once.
        chartView.setMaximumViewport(v);
        chartView.setCurrentViewport(v);
    }

    /**
     * 根据枚举产生X轴坐标值
     *
     * @param selectDayType week month td
     */
    private List<AxisValue> AxisFromDayType(int selectDayType) {
        List<AxisValue> axisValues = new ArrayList<>();
        AxisValue value;
        // Midnight of today in milliseconds, found by formatting the current time as a date and
        // parsing it back. All labels count back from this day.
        long timeOfStartDay2Mill = TimeUtil.strToLong(TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");//将当前时间(天数)转化为unix时间戳
        long timeOfStartDay2Long = timeOfStartDay2Mill / 1000;
        switch (selectDayType) {
            // Seven ticks, 5 days apart (432000 s). i = 6 puts x = 0 with the label today minus 30
            // days, and i = 0 puts x = 30 days (2592000 s) with the label today.
            case 30:
                for (int i = 6; i >= 0; i--) {
                    value = new AxisValue((selectDayType - 5 * i) * 24 * 60 * 60);
                    value.setLabel(TimeUtil.longToString(1000 * (timeOfStartDay2Long - 432000 * i), "MM/dd"));
                    axisValues.add(value);
                }
                break;
            // Same pattern with 15-day steps (1296000 s), so the labels run from today minus 90
            // days to today.
            case 90:
                for (int i = 6; i >= 0; i--) {
                    value = new AxisValue((selectDayType - 15 * i) * 24 * 60 * 60);
                    value.setLabel(TimeUtil.longToString(1000 * (timeOfStartDay2Long - 1296000 * i), "MM/dd"));
                    axisValues.add(value);
                }
                break;
            // Eight ticks, one per day. x = 0 is labeled today minus 7 days. For i = 6 down to 1,
            // x = (7 - i) days is labeled today minus i days. x = 7 days (604800 s) is labeled
            // today.
            case 7:
                value = new AxisValue(0);
                value.setLabel(TimeUtil.longToString(1000 * (timeOfStartDay2Long - 86400 * selectDayType), "MM/dd"));
                axisValues.add(value);

                for (int i = 6; i > 0; i--) {
                    value = new AxisValue((selectDayType - i) * 24 * 60 * 60);
                    value.setLabel(TimeUtil.longToString(1000 * (timeOfStartDay2Long - 86400 * i), "MM/dd"));
                    axisValues.add(value);
                }
                value = new AxisValue(selectDayType * 24 * 60 * 60);
                value.setLabel(TimeUtil.longToString(1000 * (timeOfStartDay2Long), "MM/dd"));
                axisValues.add(value);
                break;
        }
        // A range other than 7, 30 or 90 yields an empty list.
        return axisValues;
    }

    /**
     * A record whose time cannot be parsed gives a null point from computePointValue and is left
     * out of the line.
     */
    public final Line getLine(List<SugarPointBean> points, int days) {
        List<PointValue> pointlist = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            PointValue point = computePointValue(points.get(i), days);
            if (point != null) {
                pointlist.add(point);
            }
        }
        Line line = new Line(pointlist);
        line.setShape(shape);
        line.setCubic(false);
        line.setFilled(false);
        line.setHasLabels(false);
        line.setHasLabelsOnlyForSelected(false);
        line.setHasLines(true);
        line.setHasPoints(true);
        line.setColor(BloodRecordConstants.LINE_PUL_COLOR);
        return line;
    }

    /**
     * Maps a reading time to x by counting back from the next midnight: x = days * 86400 minus the
     * seconds between the reading and the start of tomorrow. For example, with 7 days, a reading
     * at 12:00 today is 43200 s before midnight, so x = 604800 - 43200 = 561600.
     */
    public final PointValue computePointValue(SugarPointBean point, int days) {
        PointValue p = null;
        float cur_time = days * 24 * 60 * 60;
        long timeOfStartDay2Mills = TimeUtil.strToLong(TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd") + 24 * 60 * 60 * 1000;
        // A parse failure prints the stack trace and leaves p null, and getLine then skips that
        // point.
        try {
            float time_interval = (timeOfStartDay2Mills - (TimeUtil.strToLong(point.getTime(), "yyyy-MM-dd HH:mm"))) / 1000;
            float ponitX = cur_time - time_interval;
            p = new PointValue(ponitX, point.getValue());
            p.setPointColor(point.getColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return p;
    }

    /**
     * Resets the axis and viewport for the current range, then replaces all lines with one line
     * built from the given points and hands the data to the view.
     */
    private void initPressureData(List<SugarPointBean> points) {
        initAxis();
        resetViewport(selectDayType);
        List<Line> lines = new ArrayList<>();
        lines.add(getLine(points, selectDayType));
        chartData.setLines(lines);
        chartData.setBaseValue(Float.NEGATIVE_INFINITY);
        chartView.setLineChartData(chartData);
    }

    /**
     * Both callbacks are empty, so tapping a point runs no code in this fragment.
     */
    public class ValueTouchListener implements LineChartOnValueSelectListener {

        private ValueTouchListener() {
        }

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {

        }

        @Override
        public void onValueDeselected() {

        }
    }


    /**
     * 从网络请求数据
     */
    private void getBloodSugarRecordData() {
        // The start date is selectDayType - 1 days before now, so the range includes today. For
        // example, 7 days asks for six days ago through today.
        long timeLong = 0;
        switch (selectDayType) {
            case 7:
                timeLong = System.currentTimeMillis() / 1000 - 86400 * 6;
                break;
            case 30:
                timeLong = System.currentTimeMillis() / 1000 - 86400 * 29;
                break;
            case 90:
                timeLong = System.currentTimeMillis() / 1000 - 86400 * 89;
                break;
        }
        String starttime = TimeUtil.longToString(timeLong * 1000, "yyyy-MM-dd");
        String endtime = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
        Map<String, String> params = new HashMap<>();
        params.put("userid", BSRecordActivity.userid);
        params.put("token", HttpUrl.TOKEN);
        params.put("starttime", starttime);
        params.put("endtime", endtime);
        params.put("type", "血糖");
        params.put("page", "1");
        // A single page of up to 1000 rows is requested.
        params.put("rows", "1000");

        Sq580Controller.INSTANCE.bloodPressureRewordData(params, mUUID, new GenericsCallback<BloodRecordData>(this) {

            @Override
            public void onCallResponse(BloodRecordData response) {
                // The list is cleared before it is refilled, so a new range replaces the old
                // points instead of adding to them.
                linePointList.clear();
                if (ValidateUtil.isValidate(response.getRecords())) {
                    for (int i = 0; i < response.getRecords().size(); i++) {
                        linePointList.add(handleBloodRewordData(response.getRecords().get(i)));
                    }
                }

                // Redraws with the time-interval filter currently shown in tvTimeInterval.
                refreshChart(nowTimeIntervalList);
            }

            @Override
            public void onCallError(int code, String message, Call call, Exception ex) {
                Logger.i(message);
                // On error the points are dropped and an empty line is drawn, so no readings from
                // an earlier range stay on screen.
                linePointList.clear();
                initPressureData(linePointList);
            }
        });
    }

    /**
     * Only the first entry of getValues is used, for both the reading and its meal slot. The time
     * is reformatted to the minute pattern that computePointValue parses.
     */
    public final SugarPointBean handleBloodRewordData(RecordsBean result) {
        SugarPointBean pointBean = new SugarPointBean();
        Date date = TimeUtil.strToDate(result.getTime());
        pointBean.setTime(TimeUtil.dateToStr(date, "yyyy-MM-dd HH:mm"));
        pointBean.setValue(Float.valueOf(result.getValues().get(0).getValue()));//设置值,值只有一个
        pointBean.setColor(getPointColor(result.getLevel()));//设置颜色，等级分为3个等级
        pointBean.setTimeInterval(getRangeType(result.getValues().get(0).getType()));
        return pointBean;
    }

    /**
     * Maps type codes to the meal-slot labels in timeIntervals. Unknown codes fall back to 全天.
     */
    public final String getRangeType(String type) {
        switch (type) {
            case "bodycktype4":
                return "早餐前";
            case "bodycktype5":
                return "早餐后";
            case "bodycktype6":
                return "午餐前";
            case "bodycktype7":
                return "午餐后";
            case "bodycktype8":
                return "晚餐前";
            case "bodycktype9":
                return "晚餐后";
            case "bodycktype10":
                return "睡觉前";
            default:
                return "全天";
        }
    }

    /**
     * Levels 1 and 2 give the low color, 3 gives normal, 4 gives high, and any other level gives
     * normal.
     */
    public final int getPointColor(String level) {
        int color;
        switch (level) {
            case "1":
            case "2":
                color = BloodRecordConstants.POINT_SUGAR_LOW;
                break;
            case "3":
                color = BloodRecordConstants.POINT_SUGAR_NORMAL;
                break;
            case "4":
                color = BloodRecordConstants.POINT_SUGAR_HIGH;
                break;
            default:
                color = BloodRecordConstants.POINT_SUGAR_NORMAL;
                break;
        }
        return color;
    }

    /**
     * Reacts only to events from source 1, so the events this fragment posts with source 2 are
     * ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(ToolRecordTypeEvent event) {
        if (event.getFrom() == 1) {
            // Set before the tab is selected, so onTabSelected sees no change and neither posts an
            // event back nor fetches. The single fetch is the call below the switch.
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
    public int getLayoutId() {
        return R.layout.fragment_bs_chart;
    }
}
