/*
 * Shows a patient's blood pressure and pulse history as two line charts over a 1, 7, 30 or 90 day
 * window picked from tabs. A tab change or a bus event from elsewhere sets selectDayType, and then
 * getPressureRewordData loads records for that date range. Each reply is turned into
 * BloodPointBean points, and initPressureData rebuilds the axes, the viewports and the lines from
 * them. X values are seconds counted from the left edge of the window, whose right end falls after
 * the end of today. Y is the raw reading.
 */
package com.sq580.doctor.ui.activity.healthrecord.bpressure.bpchart;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.entity.sq580.bloodrecord.BloodPointBean;
import com.sq580.doctor.entity.sq580.bloodrecord.BloodRecordData;
import com.sq580.doctor.entity.sq580.bloodrecord.RecordsBean;
import com.sq580.doctor.eventbus.ToolRecordTypeEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.healthrecord.BloodRecordConstants;
import com.sq580.doctor.ui.activity.healthrecord.bpressure.BPRecordActivity;
import com.sq580.doctor.ui.base.BaseFragment;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.linechartview.listener.LineChartOnValueSelectListener;
import com.sq580.lib.frame.wigets.linechartview.model.Axis;
import com.sq580.lib.frame.wigets.linechartview.model.AxisValue;
import com.sq580.lib.frame.wigets.linechartview.model.ChartsRange;
import com.sq580.lib.frame.wigets.linechartview.model.Line;
import com.sq580.lib.frame.wigets.linechartview.model.LineChartData;
import com.sq580.lib.frame.wigets.linechartview.model.PointValue;
import com.sq580.lib.frame.wigets.linechartview.model.ValueShape;
import com.sq580.lib.frame.wigets.linechartview.model.Viewport;
import com.sq580.lib.frame.wigets.linechartview.view.LineChartView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BPChartRecordFragment extends BaseFragment {

    /**
     * Both charts share one touch listener, set in initChartView.
     */
    public LineChartView pressureChartView;
    public LineChartView pulseChartView;

    /**
     * Created once in initChartView and reused, so the range bands set by prepareChartView stay on
     * every refresh while the axes and lines are replaced.
     */
    public LineChartData pressureData;
    public LineChartData pulseData;
    public ValueShape shape = ValueShape.CIRCLE;

    public TabLayout mTabLayout;
    public TabLayout.Tab tab1;
    public TabLayout.Tab tab2;
    public TabLayout.Tab tab3;
    public TabLayout.Tab tab4;
    /**
     * The window length in days, only ever 1, 7, 30 or 90. It starts at 7 to match the tab
     * selected in initViews, so that first selection sends no request.
     */
    public int selectDayType = 7;
    /**
     * Set only when a tab really changes the window, so selecting the current window again does
     * nothing.
     */
    public boolean isSend = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bp_chart;
    }

    @Override
    public void initViews(View view) {
        pressureChartView = (LineChartView) findViewById(R.id.lineChartView_pressure);
        pulseChartView = (LineChartView) findViewById(R.id.lineChartView_pulse);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);

        tab1 = mTabLayout.newTab().setText("1天");
        tab2 = mTabLayout.newTab().setText("7天");
        tab3 = mTabLayout.newTab().setText("30天");
        tab4 = mTabLayout.newTab().setText("90天");

        mTabLayout.addTab(tab1);
        mTabLayout.addTab(tab2);
        mTabLayout.addTab(tab3);
        mTabLayout.addTab(tab4);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab text picks the window, so these case labels must match the setText
                // strings above.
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
                if (isSend) {
                    // Posts with from = 2, while selectType only acts on from = 1, so this
                    // fragment's own post does not trigger a second reload there.
                    postEvent(new ToolRecordTypeEvent(2, selectDayType));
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
        // Selecting "7天" keeps selectDayType at 7, so isSend stays false and no request goes out
        // here; the first load happens in initChartView.
        mTabLayout.getTabAt(1).select();
        initChartView();
    }

    public void initChartView() {
        // The listener's callbacks are empty, so touching a point has no effect beyond the chart's
        // own handling.
        ValueTouchListener listener = new ValueTouchListener();
        pressureChartView.setOnValueTouchListener(listener);
        pulseChartView.setOnValueTouchListener(listener);

        pressureData = new LineChartData();
        pulseData = new LineChartData();

        // Order matters: bands and axes must be on the data objects before any reply calls
        // initPressureData, and getPressureRewordData returns before its callback runs.
        prepareChartView();
        initAxis();
        getPressureRewordData();

        //minViewport  maxViewport在数据刷新后要重新设置
        pressureChartView.setViewportCalculationEnabled(false);
        pulseChartView.setViewportCalculationEnabled(false);
        // The viewport is set here for the starting window and again in initPressureData for each
        // later one.
        resetViewport(selectDayType);
    }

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
     * Adds shaded horizontal bands: 90–140 and 60–90 on the pressure chart and 60–90 on the pulse
     * chart, each with area transparency 120. These are built once and kept across reloads.
     */
    public final void prepareChartView() {
        List<ChartsRange> mChartsRanges = new ArrayList<>();
        ChartsRange sysChartsRange = new ChartsRange();
        sysChartsRange.setColor(BloodRecordConstants.RANGE_SYS_COLOR);
        sysChartsRange.setRangeStart((float) 90);
        sysChartsRange.setRangeStop((float) 140);
        sysChartsRange.setAreaTransparency(120);
        mChartsRanges.add(sysChartsRange);

        ChartsRange diaChartsRange = new ChartsRange();
        diaChartsRange.setColor(BloodRecordConstants.RANGE_DIA_COLOR);
        diaChartsRange.setRangeStart((float) 60);
        diaChartsRange.setRangeStop((float) 90);
        diaChartsRange.setAreaTransparency(120);
        mChartsRanges.add(diaChartsRange);
        pressureData.setChartsRanges(mChartsRanges);

        List<ChartsRange> pChartsRanges = new ArrayList<>();
        ChartsRange pChartsRange = new ChartsRange();
        pChartsRange.setColor(BloodRecordConstants.RANGE_PUL_COLOR);
        pChartsRange.setRangeStart((float) 60);
        pChartsRange.setRangeStop((float) 90);
        pChartsRange.setAreaTransparency(120);
        pChartsRanges.add(pChartsRange);
        pulseData.setChartsRanges(pChartsRanges);
    }

    /**
     * Replaces both X axes with labels for the current selectDayType. It is called again on every
     * reload, so the labels follow window changes and today's date.
     */
    public final void initAxis() {
        Axis pressureAxisX = new Axis().setHasLines(true);
        Axis pressureAxisY = new Axis();
        pressureAxisX.setValues(AxisFromDayType(selectDayType));
        pressureData.setAxisXBottom(pressureAxisX);
        pressureData.setAxisYLeft(pressureAxisY);

        Axis pulseAxisX = new Axis().setHasLines(true);
        Axis pulseAxisY = new Axis();
        pulseAxisX.setValues(AxisFromDayType(selectDayType));
        pulseData.setAxisXBottom(pulseAxisX);
        pulseData.setAxisYLeft(pulseAxisY);
    }

    /**
     * Fixes both charts to a Y range of 0–300 and an X range starting at 0 whose right edge is the
     * window length in seconds plus a margin. The switch sets right for every dayType, so its
     * values are what the views get: 1 → 25.2 h = 90720 s; 7 → 1.05 × 7 days = 635040 s; 30 → 30 +
     * 30/20 = 31 days = 2678400 s; 90 → 90 + 4 = 94 days = 8121600 s (integer division).
     */
    public final void resetViewport(int dayType) {
        Viewport maxPressureViewport = new Viewport(pressureChartView.getMaximumViewport());
        Viewport maxPulseViewport = new Viewport(pulseChartView.getMaximumViewport());
        maxPressureViewport.bottom = 0;
        maxPressureViewport.top = 300;
        maxPressureViewport.left = 0;

        maxPulseViewport.bottom = 0;
        maxPulseViewport.top = 300;
        maxPulseViewport.left = 0;
        if (dayType == 1) {
            maxPressureViewport.right = (float) 25.2 * 60 * 60;
            maxPulseViewport.right = (float) 25.2 * 60 * 60;
        } else if (dayType == 30 || dayType == 90) {
            maxPressureViewport.right = dayType + dayType / 20;
            maxPressureViewport.right = maxPressureViewport.right * 24 * 60 * 60;

            maxPulseViewport.right = dayType + dayType / 20;
            maxPulseViewport.right = maxPulseViewport.right * 24 * 60 * 60;
        }
        switch (dayType) {
            case 1:
                maxPressureViewport.right = (float) 25.2 * 60 * 60;
                maxPulseViewport.right = (float) 25.2 * 60 * 60;
                break;
            case 7:
                maxPressureViewport.right = (float) (1.05 * dayType * 24 * 60 * 60);
                maxPulseViewport.right = (float) (1.05 * dayType * 24 * 60 * 60);
                break;
            default:
                // dayType / 20 is integer division, so the margin is 1 day for 30 and 4 days for
                // 90.
                maxPressureViewport.right = (dayType + dayType / 20);
                maxPressureViewport.right = maxPressureViewport.right * 24 * 60 * 60;

                maxPulseViewport.right = (dayType + dayType / 20);
                maxPulseViewport.right = maxPulseViewport.right * 24 * 60 * 60;
                break;
        }

        // Setting the current viewport to the maximum one shows the whole window with no zoom.
        pressureChartView.setMaximumViewport(maxPressureViewport);
        pressureChartView.setCurrentViewport(maxPressureViewport);

        pulseChartView.setMaximumViewport(maxPulseViewport);
        pulseChartView.setCurrentViewport(maxPulseViewport);
    }

    /**
     * Builds seven or eight X labels in seconds from the window start, using local midnight of
     * today in seconds. An unknown dayType yields an empty list.
     */
    public final List AxisFromDayType(int dayType) {
        List mAxisValues = new ArrayList<>();
        String toDay = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
        long todayLong = TimeUtil.strToLong(toDay, "yyyy-MM-dd") / 1000;
        switch (dayType) {
            case 1:
                // One-day window: ticks every 4 hours, at 0, 14400 … 86400 s, labelled 00:00, 4:00
                // … 24:00.
                AxisValue axisValue = new AxisValue(0);
                axisValue.setLabel("00:00");
                mAxisValues.add(axisValue);

                int h = 0;
                for (int k = 1; k < 7; k++) {
                    axisValue = new AxisValue(k * (60 * 60 * 4));
                    h = h + 4;
                    axisValue.setLabel(h + ":00");
                    mAxisValues.add(axisValue);
                }
                break;
            case 7:
                AxisValue mAxisValue = new AxisValue(0);
                // Seven-day window: X = 0 is labelled today minus 7 days. X = k days is labelled
                // today minus (7 − k) days, and X = 7 days is labelled today.
                mAxisValue.setLabel(TimeUtil.longToString(todayLong * 1000 - dayType * 60 * 60 * 24 * 1000, "MM/dd"));
                mAxisValues.add(mAxisValue);

                for (int i = 6; i > 0; i--) {
                    mAxisValue = new AxisValue((dayType - i) * (60 * 60 * 24));
                    mAxisValue.setLabel(TimeUtil.longToString((todayLong - 24 * 60 * 60 * i) * 1000, "MM/dd"));
                    mAxisValues.add(mAxisValue);
                }

                mAxisValue = new AxisValue(dayType * (60 * 60 * 24));
                mAxisValue.setLabel(TimeUtil.longToString(todayLong * 1000, "MM/dd"));
                mAxisValues.add(mAxisValue);
                break;
            case 30:
                for (int i = 6; i >= 0; i--) {
                    // 30-day window: ticks at 0, 5 … 30 days, labelled today minus 30, 25 … 0
                    // days. The 90-day case does the same in 15-day steps.
                    mAxisValue = new AxisValue(((dayType - i * 5)) * (60 * 60 * 24));
                    mAxisValue.setLabel(TimeUtil.longToString((todayLong - 24 * 60 * 60 * 5 * i) * 1000, "MM/dd"));
                    mAxisValues.add(mAxisValue);
                }
                break;
            case 90:
                for (int i = 6; i >= 0; i--) {
                    mAxisValue = new AxisValue(((dayType - i * 15)) * (60 * 60 * 24));
                    mAxisValue.setLabel(TimeUtil.longToString((todayLong - 24 * 60 * 60 * 15 * i) * 1000, "MM/dd"));
                    mAxisValues.add(mAxisValue);
                }
                break;
        }
        return mAxisValues;
    }

    /**
     * type chooses the reading: 201 systolic, 301 diastolic, 401 pulse. It also sets the line and
     * point colours. Records whose time fails to parse give a null point and are left out, so a
     * line can have fewer points than dblist.
     */
    public final Line getLine(List<BloodPointBean> dblist, int selectedType, int type) {
        List<PointValue> mPointValues = new ArrayList<>();
        for (int i = 0; i < dblist.size(); i++) {
            PointValue pointValue = null;
            if (type == 201) {
                pointValue = computePointValue(dblist.get(i).getTime(), dblist.get(i).getSys(), selectedType);
            } else if (type == 301) {
                pointValue = computePointValue(dblist.get(i).getTime(), dblist.get(i).getDia(), selectedType);
            } else if (type == 401) {
                pointValue = computePointValue(dblist.get(i).getTime(), dblist.get(i).getPul(), selectedType);
            }
            if (pointValue != null) {
                mPointValues.add(pointValue);
            }
        }

        Line line = new Line(mPointValues);
        line.setShape(this.shape);
        line.setCubic(false);
        line.setFilled(false);
        line.setHasLabels(false);
        line.setHasLabelsOnlyForSelected(false);
        line.setHasLines(true);
        line.setHasPoints(true);
        switch (type) {
            case 201:
                line.setColor(BloodRecordConstants.LINE_SYS_COLOR);
                line.setPointColor(BloodRecordConstants.POINT_SYS_COLOR);
                break;
            case 301:
                line.setColor(BloodRecordConstants.LINE_DIA_COLOR);
                line.setPointColor(BloodRecordConstants.POINT_DIA_COLOR);
                break;
            case 401:
                line.setColor(BloodRecordConstants.LINE_PUL_COLOR);
                line.setPointColor(BloodRecordConstants.POINT_PUL_COLOR);
                break;
        }
        return line;
    }

    /**
     * @param inputDatetime 测量时间
     * @param inputData     测量数据
     * @return 当前坐标系X轴, Y轴对应值
     */
    public final PointValue computePointValue(String inputDatetime, float inputData, int selectedType) {
        PointValue mPointValue = null;
        try {
            String toDayStr = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
            long todayLong = TimeUtil.strToLong(toDayStr, "yyyy-MM-dd");
            long inputDatetimeLong = TimeUtil.strToLong(inputDatetime, "yyyy-MM-dd HH:mm");
            mPointValue = new PointValue(selectedType * 24 * 60 * 60 - ((todayLong + 24 * 60 * 60 * 1000 - inputDatetimeLong) / 1000), inputData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPointValue;
    }

    /**
     * Runs on every reply, both success and error. It rebuilds the axes and viewport first because
     * selectDayType may have changed since the last load. Systolic and diastolic lines go on the
     * pressure chart and pulse on the pulse chart, all from the same list.
     */
    public final void initPressureData(List<BloodPointBean> lineChartData) {
        initAxis();
        resetViewport(selectDayType);

        List<Line> lines = new ArrayList<>();
        Line sysLine = getLine(lineChartData, selectDayType, 201);
        Line diaLine = getLine(lineChartData, selectDayType, 301);
        lines.add(sysLine);
        lines.add(diaLine);
        pressureData.setLines(lines);

        List<Line> pulseLines = new ArrayList<>();
        Line pulLine = getLine(lineChartData, selectDayType, 401);
        pulseLines.add(pulLine);
        pulseData.setLines(pulseLines);

        // A base value of negative infinity is passed to both charts before the data is handed to
        // the views.
        pressureData.setBaseValue(Float.NEGATIVE_INFINITY);
        pressureChartView.setLineChartData(pressureData);
        pulseData.setBaseValue(Float.NEGATIVE_INFINITY);
        pulseChartView.setLineChartData(pulseData);
    }

    /**
     * Requests up to 1000 records on page 1 for the patient in BPRecordActivity.userid. The range
     * runs from the start date to today's date. Dates are sent without times, so the range is
     * counted in whole calendar days.
     */
    private void getPressureRewordData() {
        long timeStart = 0;
        switch (selectDayType) {
            case 1:
                timeStart = System.currentTimeMillis() / 1000;
                break;
            case 7:
                // Subtracting 6 days, not 7, gives a start date such that the range covers 7
                // calendar days including today; 30 and 90 use 29 and 89 for the same reason. For
                // a 1-day window the start is today.
                timeStart = System.currentTimeMillis() / 1000 - 24 * 60 * 60 * 6;
                break;
            case 30:
                timeStart = (System.currentTimeMillis() / 1000) - 24 * 60 * 60 * 29;
                break;
            case 90:
                timeStart = (System.currentTimeMillis() / 1000) - 24 * 60 * 60 * 89;
                break;
        }
        String startDate = TimeUtil.longToString(timeStart * 1000, "yyyy-MM-dd");
        String endDate = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
        Map<String, String> param = new HashMap<>();
        param.put("userid", BPRecordActivity.userid);
        param.put("token", HttpUrl.TOKEN);
        param.put("starttime", startDate);
        param.put("endtime", endDate);
        param.put("type", "血压");
        param.put("page", "1");
        param.put("rows", "1000");

        Sq580Controller.INSTANCE.bloodPressureRewordData(param, mUUID, new GenericsCallback<BloodRecordData>(this) {
            @Override
            public void onCallResponse(BloodRecordData bloodRecordData) {
                List<BloodPointBean> list = new ArrayList<>();
                // An empty or invalid record list still leads to initPressureData, so the charts
                // are cleared rather than left showing the previous window.
                if (ValidateUtil.isValidate(bloodRecordData.getRecords())) {
                    for (int i = 0; i < bloodRecordData.getRecords().size(); i++) {
                        list.add(handleBloodRewordData(bloodRecordData.getRecords().get(i)));
                    }
                }
                initPressureData(list);
            }

            @Override
            public void onCallError(int errCode, String errMsg, Call call, Exception e) {
                Logger.i(errMsg);
                // On error the charts are redrawn empty with the current window's axes, and the
                // message is only logged.
                ArrayList<BloodPointBean> list = new ArrayList<>();
                initPressureData(list);
            }
        });
    }

    /**
     * Turns one server record into a point. The time is normalised to "yyyy-MM-dd HH:mm", the
     * format computePointValue parses. Values are matched by type string to systolic, diastolic or
     * pulse and rounded to int, so 119.5 becomes 120. Types not listed are ignored. A non-numeric
     * value throws from Double.parseDouble.
     */
    public final BloodPointBean handleBloodRewordData(RecordsBean recordsBean) {
        BloodPointBean bloodPointBean = new BloodPointBean();
        bloodPointBean.setTime(TimeUtil.dateToStr(TimeUtil.strToDate(recordsBean.getTime()), "yyyy-MM-dd HH:mm"));

        for (RecordsBean.ValuesBean rb : recordsBean.getValues()) {
            if (rb.getType().equals("bodycktype0")) {
                bloodPointBean.setSys((int) Math.round(Double.parseDouble(rb.getValue())));
            } else if (rb.getType().equals("bodycktype1")) {
                bloodPointBean.setDia((int) Math.round(Double.parseDouble(rb.getValue())));
            } else if (rb.getType().equals("bodycktype2")) {
                bloodPointBean.setPul((int) Math.round(Double.parseDouble(rb.getValue())));
            }
        }
        return bloodPointBean;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(ToolRecordTypeEvent toolRecordTypeEvent) {
        if (toolRecordTypeEvent.getFrom() == 1) {
            selectDayType = toolRecordTypeEvent.getType();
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
            // A type outside 1, 7, 30 and 90 selects no tab, yet still reloads with that value.
            // The date range then falls back to today only and the X axis has no labels.
            getPressureRewordData();
        }
    }
}
