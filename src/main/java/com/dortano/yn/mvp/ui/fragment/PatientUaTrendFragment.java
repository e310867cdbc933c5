/*
 * Shows a patient's uric-acid readings as a line chart over a date range the user picks, which
 * defaults to the past year ending today. The injected presenter is asked for the patient's
 * indicator range and trend records and answers through showIndicatorInfo and
 * showBloodPressureRecords. toChartY converts raw values onto a banded 0–70 chart scale, and
 * showTrendData lays records out one x slot per test date. axisValues, filled in initChart, is
 * shared state that toChartY reads by index, so initChart must run before any result is converted.
 * Picking a valid date updates startTime and endTime and reloads through onRefresh.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.formatter.DateAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.BPInfo;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.R;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.di.component.DaggerPatientUaTrendComponent;
import com.dortano.yn.di.module.PatientUaTrendModule;
import com.dortano.yn.contract.BloodPressureView2;
import com.dortano.yn.mvp.model.entity.IndicatorInfo;
import com.dortano.yn.mvp.model.entity.IndicatorTypeEnum;
import com.dortano.yn.mvp.presenter.PatientUaTrendPresenter;
import com.dortano.yn.mvp.ui.activity.PatientControlActivity;
import com.dortano.yn.mvp.ui.activity.PatientUaDetailActivity;
import com.dortano.yn.mvp.ui.widget.UricAcidMarkerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each load and the control-screen launch cast the host activity to PatientUaDetailActivity to
 * read the patient id, so any other host fails with ClassCastException on those paths.
 */
public class PatientUaTrendFragment extends BaseFragment<PatientUaTrendPresenter> implements BloodPressureView2, OnChartValueSelectedListener, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.trendChart)
    LineChart trendChart;


    @BindView(R.id.tvSTime)
    TextView tvSTime;

    @BindView(R.id.tvETime)
    TextView tvETime;


    //x轴显示刻度数
    private static int xLabelCount = 7;


    @BindView(R.id.tvControl)
    TextView tvControl;


    /**
     * Range bounds as day-format text; they mirror tvSTime and tvETime and are what the presenter
     * receives.
     */
    private String startTime;
    private String endTime;
    private com.bigkoo.pickerview.view.TimePickerView startTimePicker;
    private com.bigkoo.pickerview.view.TimePickerView endTimePicker;

    /**
     * Raw uric-acid values at the band edges of the y scale, eight entries from 0 to 1100 once
     * initChart runs; toChartY reads indexes 1 to 5 and the axis formatter gets the whole list.
     */
    private List<Float> axisValues = new ArrayList<>();



    /**
     * Injects the presenter with this fragment as the module's view; the load methods skip their
     * calls while mPresenter is null.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPatientUaTrendComponent.builder()
                .appComponent(appComponent)
                .patientUaTrendModule(new PatientUaTrendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_patientuatend, container, false);
    }

    /**
     * Dashed lines at chart values 0 and 70 mark the bottom and top of the banded y scale and are
     * drawn behind the data line.
     */
    private void addLimitLines(LineChart chart) {
        LimitLine ll1 = new LimitLine(0);
        ll1.setLineWidth(1f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll1.setTextSize(10f);
        ll1.setLineColor(Color.parseColor("#EBEBF2"));
        ll1.enableDashedLine(6f, 6f, 0f);


        LimitLine ll2 = new LimitLine(70);
        ll2.setLineWidth(1f);
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll2.setTextSize(10f);
        ll2.setLineColor(Color.parseColor("#EBEBF2"));
        ll2.enableDashedLine(6f, 6f, 0f);


        chart.getAxisLeft().setDrawLimitLinesBehindData(true);
        chart.getAxisLeft().addLimitLine(ll1);
        chart.getAxisLeft().addLimitLine(ll2);
    }

    /**
     * When the chart already holds data, the first data set is reused and only its values, mode
     * and highlight setting change, so the styling from its first creation carries over. Otherwise
     * a single styled data set is built and attached.
     */
    private void setChartData(LineChart lineChart, ArrayList<Entry> values) {
        LineDataSet set1;
        if (lineChart.getData() != null &&
                ((com.github.mikephil.charting.data.LineData) lineChart.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) ((com.github.mikephil.charting.data.LineData) lineChart.getData()).getDataSetByIndex(0);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            ((com.github.mikephil.charting.data.LineData) lineChart.getData()).notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "DataSet 1");
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawIcons(false);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setColor(Color.parseColor("#21C4BB"));
            set1.setCircleColor(Color.parseColor("#21C4BB"));
            set1.setLineWidth(2f);
            set1.setCircleRadius(2f);
            set1.setDrawCircleHole(false);
            set1.setDrawValues(false);
            set1.setValueTextSize(9f);
            set1.enableDashedHighlightLine(10f, 0f, 0f);
            ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            // create a data object with the data sets
            com.github.mikephil.charting.data.LineData data = new com.github.mikephil.charting.data.LineData(dataSets);
            // set data
            lineChart.setData(data);
        }

    }


    /**
     * Requests both the indicator range and the trend for the current startTime and endTime, and
     * requests nothing if mPresenter is null.
     */
    @Override
    protected void d3() {
        if (null != mPresenter) {
            mPresenter.loadIndicatorInfo(((PatientUaDetailActivity) getActivity()).getPatientId());
            mPresenter.loadUaTrend(((PatientUaDetailActivity) getActivity()).getPatientId(), startTime,
                    endTime);
        }
    }

    /**
     * The refresh layout and chart are set up before the default range. initChart fills
     * axisValues, which toChartY needs once presenter results arrive.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initRefreshLayout();
        initChart();
        startTime = DateUtils.addYearsFormatted(new Date(), -1);
        endTime = DateUtils.getCurrentDate();
        tvSTime.setText(startTime);
        tvETime.setText(endTime);
        tvControl.setVisibility(View.VISIBLE);

    }

    /**
     * Pull-to-refresh and load-more are both disabled, so within this class onRefresh is called
     * only directly by the date handlers.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(false);

    }

    private void initChart() {
        trendChart.setBackgroundColor(Color.WHITE);
        // no description text
        trendChart.getDescription().setEnabled(false);
        // enable touch gestures
        trendChart.setTouchEnabled(true);

        trendChart.setOnChartValueSelectedListener(this);

        trendChart.setDrawGridBackground(false);

        // enable scaling and dragging
        trendChart.setDragEnabled(true);
        // Gesture scaling is off on both axes; showTrendData sets the x zoom in code, and dragging
        // lets the user pan across it.
        trendChart.setScaleXEnabled(false);
        trendChart.setScaleYEnabled(false);

        trendChart.setPinchZoom(false);
        // hide the legend
        trendChart.getLegend().setEnabled(false);


        trendChart.setExtraBottomOffset(5f);
        trendChart.setNoDataText("");
        trendChart.setNoDataTextColor(Color.parseColor("#333333"));
        trendChart.setDoubleTapToZoomEnabled(false);



        UricAcidMarkerView mv = new UricAcidMarkerView(getActivity(), R.layout.custom_uric_acid_marker_view);
        // Set the marker to the chart
        mv.setChartView(trendChart);
        trendChart.setMarker(mv);


        // initAxes fixes the left minimum at 0; with the maximum of 70 set next, this matches
        // toChartY's output range of seven 10-unit bands.
        initAxes(trendChart);

        trendChart.getAxisLeft().setAxisMaximum(70);

        // toChartY maps these edges in order to 0, 10, …, 70; for example 157 gives 157 × 10 / 157
        // = 10.
        axisValues.add(0f);

        axisValues.add(157f);

        axisValues.add(314f);

        axisValues.add(471f);

        axisValues.add(629f);

        axisValues.add(786f);

        axisValues.add(943f);

        axisValues.add(1100f);




        trendChart.getAxisLeft().setValueFormatter(new com.github.mikephil.charting.formatter.ThresholdAxisValueFormatter(axisValues));
        addLimitLines(trendChart);

        // The limit rectangle starts at 0 to 24 chart units; showIndicatorInfo later replaces it
        // with the patient's converted low and high limits.
        trendChart.setmUaLimitRect(true);

        try {
            trendChart.setLimitRectRange(0f, 24);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    /**
     * The x maximum is not set here because it depends on how many dates are loaded; showTrendData
     * sets it.
     */
    private void initAxes(LineChart lineChart) {

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setAxisLineWidth(1f);
        xAxis.setTextColor(Color.parseColor("#9FA2AA"));
        xAxis.setAxisLineColor(Color.parseColor("#EBEEF5"));
        xAxis.setAxisMinimum(0.0f);
        xAxis.setYOffset(20);

        YAxis leftAxis = lineChart.getAxisLeft();
        lineChart.getAxisRight().setEnabled(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);

        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.parseColor("#787D88"));
        leftAxis.setAxisLineColor(Color.parseColor("#EBEEF5"));
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setGridColor(Color.parseColor("#ffebebeb"));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setLabelCount(7);

        leftAxis.enableGridDashedLine(3, 3, 0);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    /**
     * Any exception while rendering, such as a test time shorter than 16 characters, is printed
     * and aborts the rest of the render.
     */
    @Override
    public void showBloodPressureRecords(List<BPInfo> bpInfoList) {
        try {
            refreshLayout.finishRefresh();
            showTrendData(bpInfoList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds one entry per record. y comes from toChartY, and x is the zero-based slot of the
     * record's test date plus the ratio from DateUtils.getDayProgressRatio. Slots are numbered in
     * order of first appearance, and an already-seen date goes into the newest slot, so records
     * must arrive grouped by date. Example: records on dates A, A, B with ratios 0.25, 0.5 and 0.1
     * get x values 0.25, 0.5 and 1.1. Labels "0" and "1" then map to A and B with their first five
     * characters dropped.
     */
    private void showTrendData(List<BPInfo> bpInfoList) {
        ArrayList<Entry> values = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        Map<String, String> xLabels = new HashMap<>();
        for (int i = 0; i < bpInfoList.size(); i++) {
            // A value that fails to parse leaves y at 0, but the record is still plotted.
            float val = 0;
            try {
                val = (float) (toChartY(bpInfoList.get(i).getValue()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String date = bpInfoList.get(i).getTestDate();
            float time = DateUtils.getDayProgressRatio(bpInfoList.get(i).getTestTime().substring(0, 16), date
            );
            float key;
            if (!dates.contains(date)) {
                key = xLabels.size() + time;
                dates.add(date);
                xLabels.put(String.valueOf(xLabels.size()), date.substring(5));
            } else {
                key = xLabels.size() - 1 + time;
            }

            values.add(new Entry(key, val, bpInfoList.get(i)));

        }

        XAxis xAxis = trendChart.getXAxis();
        // The x range is at least xLabelCount slots wide. With 14 dates it runs from 0 to 14 and
        // scaleX is 14 / 7 = 2, so about seven dates fit on screen and dragging reaches the rest;
        // with 3 dates it runs from 0 to 7 at scale 1.
        xAxis.setAxisMaximum(xLabels.size() > this.xLabelCount ? xLabels.size() : this.xLabelCount);
        float scaleX = 1f;
        if (xLabels.size() > this.xLabelCount) {
            //设置缩放显示刻度数量
            scaleX = xLabels.size() / ((float) this.xLabelCount);
        }
        // Zooming by 0 first drives the x scale down to the chart's minimum, so the second call
        // zooms from an unzoomed view instead of multiplying a zoom left by an earlier load.
        trendChart.zoom(0f, 1, 0f, 0f);
        trendChart.zoom(scaleX, 1, 0f, 0f);
        trendChart.getXAxis().setValueFormatter(new DateAxisValueFormatter(xLabels));
        trendChart.getXAxis().setCenterAxisLabels(true);
        //设置表格的数据
        setChartData(trendChart, values);
        //重新刷新表格
        trendChart.invalidate();
    }


    /**
     * Clamps the value to 0..1100, then stretches each of the seven ranges between consecutive
     * axis values linearly over 10 chart units, giving 0 to 70. Example: 400 lies in 314..471, so
     * the result is (400 − 314) × 10 / 157 + 20 ≈ 25.48, and 1200 clamps to 1100, giving 70.
     * Float.parseFloat throws on null or non-numeric text, and callers catch it.
     */
    private float toChartY(String vlue) {

        float lowVal = 0f;
        float value = Float.parseFloat(vlue);

        //先解决开放高端的srv尿酸数值过大,将大于1100的统一为1100
        if (value < 0f) {
            value = 0;
        }

        if (value > 1100f) {
            value = 1100f;
        }

        float startLowVal = axisValues.get(1);
        float startHighVal = axisValues.get(2);
        float normalLowVal = axisValues.get(3);
        float normalHighVal = axisValues.get(4);
        float highLowVal = axisValues.get(5);
        float highHighVal = 943f;


        // each band between two axis values takes 10 chart units
        if (value <= startLowVal && value >= 0) {
            return ((value - lowVal) * 10 / (startLowVal - lowVal));
        }

        if (value > startLowVal && value <= startHighVal) {
            return ((value - startLowVal) * 10 / (startHighVal - startLowVal) + 10);
        }


        if (value > startHighVal && value <= normalLowVal) {
            return ((value - startHighVal) * 10 / (normalLowVal - startHighVal) + 20);
        }


        if (value > normalLowVal && value <= normalHighVal) {
            return ((float) ((value - normalLowVal) * 10 / (normalHighVal - normalLowVal) + 30));
        }


        if (value > normalHighVal && value <= highLowVal) {
            return ((float) ((value - normalHighVal) * 10 / (highLowVal - normalHighVal) + 40));
        }


        if (value > highLowVal && value <= highHighVal) {
            return ((float) ((value - highLowVal) * 10 / (highHighVal - highLowVal) + 50));
        }


        if (value > highHighVal && value <= 1100) {
            return (float) ((value - highHighVal) * 10 / (1100 - highHighVal) + 60);
        }


        // Reached only for NaN, which fails every comparison above.
        return 0;

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 开始时间
     * @param date
     * @param v
     */
    private void onStartTimeSelected(Date date, View v) {
        // The picked start is checked against the end date currently shown rather than the endTime
        // field. If either DateUtils check fails, a message is shown and nothing changes;
        // otherwise both fields are re-read from the text views.
        String endTime = tvETime.getText().toString();
        if (!DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date),
                endTime)) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.isBeforeAfterYears(date, DateUtils.parseDateDefault(endTime), 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvSTime.setText(DateUtils.formatDay(date));
        this.startTime = tvSTime.getText().toString();
        this.endTime = tvETime.getText().toString();
        // Calling onRefresh reloads data with the updated startTime and
        // endTime.
        onRefresh(refreshLayout);

    }

    /**
     * 结束时间
     * @param date
     * @param v
     */
    private void onEndTimeSelected(Date date, View v) {
        // Mirrors onStartTimeSelected: the picked end is checked against the shown start by the
        // same two DateUtils checks before the end text is updated and the trend reloaded.
        String startTime = tvSTime.getText().toString();
        if (!DateUtils.isEndOnOrAfterStartCheck(startTime,
                DateUtils.formatDay(date))) {

            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(startTime), date, 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvETime.setText(DateUtils.formatDay(date));
        this.startTime = tvSTime.getText().toString();
        this.endTime = tvETime.getText().toString();
        onRefresh(refreshLayout);
    }

    /**
     * Reloads only the trend, not the indicator range, for the current startTime and endTime.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (null != mPresenter) {
            mPresenter.loadUaTrend(((PatientUaDetailActivity) getActivity()).getPatientId(),
                    startTime,
                    endTime);
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {

    }

    @OnClick({R.id.tvSTime, R.id.tvETime, R.id.tvControl})
    public void onClick(View view) {

        // ignore repeated clicks
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }

        String stime = tvSTime.getText().toString();
        String etime = tvETime.getText().toString();

        // Both pickers open on the dates currently shown, which parseDateDefault must parse. The
        // start picker allows any date up to the shown end, and the end picker allows dates from
        // the shown start up to now. Both show only year, month and day columns.
        Calendar leftCalendar = Calendar.getInstance();
        Calendar rightCallen = Calendar.getInstance();
        leftCalendar.setTime(DateUtils.parseDateDefault(stime));
        rightCallen.setTime(DateUtils.parseDateDefault(etime));
        Calendar nowCallen = Calendar.getInstance();

        nowCallen.setTime(new Date());

        switch (view.getId()) {
            case R.id.tvSTime: {
                startTimePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), (date, v) -> {
                    onStartTimeSelected(date, v);
                }).setRangDate(null, rightCallen).setDate(leftCalendar).setType(new boolean[]{true, true, true, false, false, false}).build();
                startTimePicker.setDate(leftCalendar);
                startTimePicker.show();
                break;
            }
            case R.id.tvETime: {
                endTimePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), (date, v) -> {
                    onEndTimeSelected(date, v);
                }).setRangDate(leftCalendar, nowCallen).setDate(rightCallen).setType(new boolean[]{true, true, true, false, false, false}).build();
                endTimePicker.setDate(rightCallen);
                endTimePicker.show();
                break;
            }

            // Passes the patient id and the uric-acid indicator type code as extras.
            case R.id.tvControl: {
                Intent intent = new Intent(getActivity(), PatientControlActivity.class);
                intent.putExtra("patientId", ((PatientUaDetailActivity) getActivity()).getPatientId());
                intent.putExtra("type", IndicatorTypeEnum.UA.getCode());
                launchActivity(intent);
                break;
            }
        }
    }

    /**
     * A null indicator leaves the current limit rectangle in place. Otherwise the low and high
     * limits go through toChartY so they line up with plotted values; a parse failure is printed
     * before the range is set, so the previous range stays.
     */
    @Override
    public void showIndicatorInfo(IndicatorInfo indicatorInfo) {
        if (null != indicatorInfo) {
            trendChart.setmUaLimitRect(true);
            try {
                trendChart.setLimitRectRange(toChartY(indicatorInfo.getLowValue()), toChartY(indicatorInfo.getHighValue()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
