/*
 * Shows a patient's blood-pressure readings as a two-line trend chart over a start and end date
 * picked by the user. Loading starts in d3, which asks the presenter for indicators and for the
 * trend, or through a pull-to-refresh that calls onRefresh. The presenter replies through
 * showIndicatorList, which moves the chart's limit band, and showBpInfoList, which rebuilds the
 * chart. Readings are squeezed by toChartValue into a 0–70 chart scale using the bpThresholds
 * list, so initChart must have filled that list before any data arrives. The startDate and endDate
 * fields carry the range from the date pickers to each reload.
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
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.BPInfo;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.R;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.di.component.PatientBpTrendComponent;
import com.dortano.yn.di.module.PatientBpTrendModule;
import com.dortano.yn.contract.BpIndicatorView;
import com.dortano.yn.mvp.model.entity.IndicatorInfo;
import com.dortano.yn.mvp.model.entity.IndicatorTypeEnum;
import com.dortano.yn.mvp.presenter.PatientBpTrendPresenter;
import com.dortano.yn.mvp.ui.activity.BloodPressureDetialActivity;
import com.dortano.yn.mvp.ui.activity.PatientControlActivity;
import com.dortano.yn.mvp.ui.widget.BpMarkerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds chart, date-range and threshold state for one patient view; every method runs on the UI
 * thread through view, picker, chart and presenter callbacks.
 */
public class PatientBpTrendFragment extends BaseFragment<PatientBpTrendPresenter> implements BpIndicatorView, OnChartValueSelectedListener, OnRefreshLoadMoreListener {

    @BindView(R.id.refresh_layout)
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;
    @BindView(R.id.trend_chart)
    LineChart trendChart;
    @BindView(R.id.tv_sTime)
    TextView tvSTime;
    @BindView(R.id.tv_eTime)
    TextView tvETime;
    @BindView(R.id.tv_control)
    TextView tvControl;
    /**
     * Range start for the next load, as the same text shown in tvSTime; read by onRefresh and d3.
     */
    private String startDate;

    /**
     * Number of day slots visible at once; more distinct days than this widens the x axis and
     * zooms in so only this many fit the screen.
     */
    private static int visibleLabelCount = 7;

    /**
     * Draws the dashed guides at chart values 0 and 70, the bottom and top of the scale produced
     * by toChartValue, behind the data lines.
     */
    private void addLimitLines(LineChart mChart) {
        LimitLine llBottomLimit = new LimitLine(0f);
        llBottomLimit.setLineWidth(1f);
        llBottomLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        llBottomLimit.setTextSize(10f);
        llBottomLimit.setLineColor(Color.parseColor("#EBEBF2"));
        llBottomLimit.enableDashedLine(6f, 6f, 0f);

        LimitLine llTopLimit = new LimitLine(70f);
        llTopLimit.setLineWidth(1f);
        llTopLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        llTopLimit.setTextSize(10f);
        llTopLimit.setLineColor(Color.parseColor("#EBEBF2"));
        llTopLimit.enableDashedLine(6f, 6f, 0f);

        mChart.getAxisLeft().setDrawLimitLinesBehindData(true);
        mChart.getAxisLeft().addLimitLine(llBottomLimit);
        mChart.getAxisLeft().addLimitLine(llTopLimit);
    }

    /**
     * The first list always goes to data set index 0 and the second to index 1. When the chart
     * already has data, the two sets are updated in place so styling and highlight state are kept;
     * otherwise both sets are built and styled once.
     */
    private void updateChartData(LineChart mChart, ArrayList<Entry> sysEntryList, ArrayList<Entry> diaEntryList) {
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {

            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            // After replacing the values, each set, the LineData and then the chart must be
            // notified in this order so cached ranges are recomputed; the caller then invalidates
            // to redraw.
            set1.setValues(sysEntryList);
            set1.notifyDataSetChanged();

            LineDataSet set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
            set2.setDrawHorizontalHighlightIndicator(false);
            set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set2.setValues(diaEntryList);
            set2.notifyDataSetChanged();
            ((LineData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            LineDataSet set1;

            // Both sets share every setting but colour; values and icons are off, so only the
            // lines, small solid circles and the marker show readings.
            set1 = new LineDataSet(sysEntryList, "DataSet 1");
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
            dataSets.add(set1);

            set1 = new LineDataSet(diaEntryList, "DataSet 2");
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawIcons(false);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setColor(Color.parseColor("#3295F9"));
            set1.setCircleColor(Color.parseColor("#3295F9"));

            set1.setLineWidth(2f);
            set1.setCircleRadius(2f);

            set1.setDrawCircleHole(false);

            set1.setDrawValues(false);

            set1.setValueTextSize(9f);
            set1.enableDashedHighlightLine(10f, 0f, 0f);
            dataSets.add(set1);

            LineData data = new LineData(dataSets);
            mChart.setData(data);

        }
    }

    /**
     * Load-more stays disabled, so the only paging path is pull-to-refresh, which calls onRefresh.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(false);
    }




    @Override
    public void initData(Bundle savedInstanceState) {
        // The chart and refresh layout are set up before the dates are written, and initChart also
        // fills bpThresholds, which toChartValue needs before any data arrives.
        initRefreshLayout();
        initChart();
        // The default range runs from one day before now to today; onRefresh and d3 send these two
        // strings to the presenter.
        startDate = DateUtils.addDaysFormatted(new Date(), -1);
        endDate = DateUtils.getCurrentDate();
        tvSTime.setText(startDate);
        tvETime.setText(endDate);
        tvControl.setVisibility(View.VISIBLE);
    }

    /**
     * Configures a drag-only chart: scaling, pinch and double-tap zoom are off, so the only zoom
     * is the one set in setChartData.
     */
    private void initChart() {
        trendChart.setBackgroundColor(Color.WHITE);
        trendChart.getDescription().setEnabled(false);
        trendChart.setTouchEnabled(true);
        trendChart.setOnChartValueSelectedListener(this);
        trendChart.setDrawGridBackground(false);
        trendChart.setDragEnabled(true);
        trendChart.setScaleXEnabled(false);
        trendChart.setScaleYEnabled(false);
        trendChart.setPinchZoom(false);
        trendChart.getLegend().setEnabled(false);
        trendChart.setExtraBottomOffset(5);
        trendChart.setNoDataText("");
        trendChart.setNoDataTextColor(Color.parseColor("#333333"));
        trendChart.setDoubleTapToZoomEnabled(false);
        MarkerView mv = new BpMarkerView(getActivity(), R.layout.bp_marker_layout);
        mv.setChartView(trendChart);
        trendChart.setMarker(mv); // Set the marker to the chart
        styleAxes(trendChart);
        // A top of 70 matches seven bands of 10 units each from toChartValue.
        trendChart.getAxisLeft().setAxisMaximum(70f);


        // Blood pressure thresholds, each band is drawn 10 units high on the chart
        bpThresholds.add(0f);
        // These eight values are band edges in real readings; toChartValue reads indexes 1 to 5,
        // and the list is only appended to here, so initChart must run once.
        bpThresholds.add(30f);
        bpThresholds.add(60f);
        bpThresholds.add(90f);
        bpThresholds.add(140f);
        bpThresholds.add(180f);
        bpThresholds.add(220f);
        bpThresholds.add(250f);
        // The left axis labels come from this formatter built on the same thresholds, so grid
        // positions in chart units can carry real reading values.
        com.github.mikephil.charting.formatter.ThresholdAxisValueFormatter labelFormatter = new com.github.mikephil.charting.formatter.ThresholdAxisValueFormatter(bpThresholds);

        trendChart.getAxisLeft().setValueFormatter(labelFormatter);

        addLimitLines(trendChart);
        trendChart.setShowBpLimit(true);

        try {
            // Starting limit band in chart units, shown until showIndicatorList replaces it with
            // values from the indicator reference.
            trendChart.setBpLimit(20f, 30f, 40f, 30f);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the left axis is used, starting at 0; the x axis begins at 0 so the first day slot
     * starts at the origin.
     */
    private void styleAxes(LineChart mChart) {
        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//轴的数字在底部
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setAxisLineWidth(1f);
        xAxis.setTextColor(Color.parseColor("#9FA2AA"));
        xAxis.setAxisLineColor(Color.parseColor("#EBEEF5"));
        xAxis.setAxisMinimum(0f);
        xAxis.setYOffset(20f);

        YAxis yAxisLeft = mChart.getAxisLeft();
        YAxis yAxisRight = mChart.getAxisRight();
        yAxisRight.setEnabled(false);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setTextSize(12f);
        yAxisLeft.setTextColor(Color.parseColor("#787D88"));
        yAxisLeft.setAxisLineColor(Color.parseColor("#EBEEF5"));
        yAxisLeft.setAxisLineWidth(1f);
        yAxisLeft.setGridColor(Color.parseColor("#ffebebeb"));
        yAxisLeft.setGridLineWidth(1f);
        yAxisLeft.setDrawGridLines(false);
        // Seven labels line up with the seven 10-unit bands between 0 and 70.
        yAxisLeft.setLabelCount(7);
        yAxisLeft.enableGridDashedLine(3f, 3f, 0f);

    }

    /**
     * Gives each distinct test date one x slot, numbered in order of first appearance, and puts
     * each reading at slot plus the value from DateUtils.getDayProgressRatio. A repeated date
     * reuses the latest slot, so readings of one date must arrive together. For example, dates A,
     * A, B with a ratio of 0.5 each give x = 0.5, 0.5 and 1.5.
     */
    private void setChartData(List<BPInfo> bpInfos) {
        ArrayList<Entry> sysEntryList = new ArrayList<Entry>();
        ArrayList<Entry> diaEntryList = new ArrayList<Entry>();
        List<String> dateKeyList = new ArrayList<String>();
        Map<String, String> dateMap = new HashMap<String, String>();
        for (int i = 0; i < bpInfos.size(); i++) {
            float sysval = 0;
            float diaval = 0;

            try {
                // A reading that fails to parse stays at 0 on the chart, but the record is still
                // plotted.
                sysval = toChartValue(bpInfos.get(i).getValueExt01());
                diaval = toChartValue(bpInfos.get(i).getValueExt02());
            } catch (Exception e) {
                e.printStackTrace();
            }
            String dateStr = bpInfos.get(i).getTestDate();
            // Only the first 16 characters of the test time are passed on for the time-of-day
            // ratio.
            String time = bpInfos.get(i).getTestTime().substring(0, 16);
            float hourTime = DateUtils.getDayProgressRatio(time, dateStr);
            float xVal = 0;
            if (!dateKeyList.contains(dateStr)) {
                xVal = dateMap.size() + hourTime;
                dateKeyList.add(dateStr);
                //只显示月日
                dateMap.put(String.valueOf(dateMap.size()), dateStr.substring(5));
            } else {
                xVal = dateMap.size() - 1 + hourTime;
            }
            // Both lines get an entry at the same x, and each entry carries its BPInfo record.
            sysEntryList.add(new Entry(xVal, sysval, bpInfos.get(i)));
            diaEntryList.add(new Entry(xVal, diaval, bpInfos.get(i)));
        }
        XAxis xAxis = trendChart.getXAxis();
        // For 3 dates the axis still spans 7 slots; for 14 dates it spans 14 and scaleX is 14 / 7
        // = 2, so seven slots fill the width.
        xAxis.setAxisMaximum(dateMap.size() > visibleLabelCount ? dateMap.size() : visibleLabelCount);
        float scaleX = dateMap.size() > visibleLabelCount ? dateMap.size() / (float) visibleLabelCount : 1f;
        // A zero factor lets the library clamp back to its minimum scale, so the next call applies
        // scaleX from there instead of multiplying any zoom from an earlier load.
        trendChart.zoom(0f, 1f, 0f, 0f);
        trendChart.zoom(scaleX, 1f, 0f, 0f);
        DateAxisValueFormatter formatter = new DateAxisValueFormatter(dateMap);
        trendChart.getXAxis().setValueFormatter(formatter);
        trendChart.getXAxis().setCenterAxisLabels(true);
        updateChartData(trendChart, sysEntryList, diaEntryList);
        trendChart.invalidate();
    }

    /**
     * Clamps the reading to 0–250, then maps it piecewise so each threshold band takes 10 chart
     * units: 0–30 to 0–10, 30–60 to 10–20, 60–90 to 20–30, 90–140 to 30–40, 140–180 to 40–50,
     * 180–220 to 50–60, 220–250 to 60–70. For example, 120 becomes 30 + (120 − 90) × 10 / 50 = 36,
     * and 300 clamps to 250 and becomes 70. A non-numeric string throws NumberFormatException from
     * parseFloat.
     */
    private float toChartValue(String originB) {
        float bloodVal = Float.parseFloat(originB);
        if (bloodVal < 0) {
            bloodVal = 0;
        }
        if (bloodVal > 250) {
            bloodVal = 250;
        }

        float bloodmin = bpThresholds.get(1);
        float bloodLow = bpThresholds.get(2);
        float bloodNormal = bpThresholds.get(3);
        float bloodHeight = bpThresholds.get(4);
        float bloodSuperHeight = bpThresholds.get(5);
        if (bloodVal <= bloodmin && bloodVal >= 0) {
            bloodVal = 10 * bloodVal / bloodmin;
        } else if (bloodVal > bloodmin && bloodVal <= bloodLow) {
            bloodVal = 10 + (bloodVal - bloodmin) * 10 / (bloodLow - bloodmin);
        } else if (bloodVal > bloodLow && bloodVal <= bloodNormal) {
            bloodVal = 10f * 2 + (bloodVal - bloodLow) * 10f / (bloodNormal - bloodLow);
        } else if (bloodVal > bloodNormal && bloodVal <= bloodHeight) {
            bloodVal = 10f * 3 + (bloodVal - bloodNormal) * 10f / (bloodHeight - bloodNormal);
        } else if (bloodVal > bloodHeight && bloodVal <= bloodSuperHeight) {
            bloodVal = (float) (10f * 4 + (bloodVal - bloodHeight) * 10f / (bloodSuperHeight - bloodHeight));
        } else if (bloodVal > bloodSuperHeight && bloodVal <= 220) {
            bloodVal = (float) (10f * 5 + (bloodVal - bloodSuperHeight) * 10f / (220 - bloodSuperHeight));
        } else if (bloodVal > 220 && bloodVal <= 250) {
            bloodVal = (float) (10f * 6 + (bloodVal - 220) * 10f / (250 - 220));
        } else {
            bloodVal = 0;
        }
        return bloodVal;
    }

    /**
     * Both fields are refreshed from the text views before autoRefresh, because onRefresh reads
     * the fields rather than the views.
     */
    private void onStartTimeSelected(Date date, View v) {

        // A start date after the current end date is rejected with a message. So is a range longer
        // than one year. Otherwise, triggering the refresh reloads the data through onRefresh.
        if (!DateUtils.isEndOnOrAfterStart(DateUtils.formatDay(date), tvETime.getText().toString())) {
            showMessage("开始时间不能大于结束时间");
        } else {
            if (DateUtils.isBeforeAfterYears(date, DateUtils.parseDateDefault(tvETime.getText().toString()), 1)) {
                showMessage("选择时间区间不能超过1年");
            } else {
                tvSTime.setText(DateUtils.formatDay(date));
                startDate = tvSTime.getText().toString();
                endDate = tvETime.getText().toString();
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Mirror of onStartTimeSelected: the new end is checked against the shown start date, and on
     * success the text, both fields and a refresh follow.
     */
    private void onEndTimeSelected(Date date, View v) {
        if (!DateUtils.isEndOnOrAfterStart(tvSTime.getText().toString(), DateUtils.formatDay(date))) {
            showMessage("开始时间不能大于结束时间");
        } else {
            if (DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()), date, 1)) {
                showMessage("选择时间区间不能超过1年");
            } else {
                tvETime.setText(DateUtils.formatDay(date));
                startDate = tvSTime.getText().toString();
                endDate = tvETime.getText().toString();
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Rebuilt on each click, so each picker opens on the current range.
     */
    private com.bigkoo.pickerview.view.TimePickerView startTimePicker, endTimePicker;
    private String endDate;

    @OnClick({R.id.tv_sTime, R.id.tv_eTime, R.id.tv_control})
    public void onClick(View view) {

        // When MethodFlagCache reports the view id as enabled, the click is ignored.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        String sDateStr = tvSTime.getText().toString();  //时间段搜索
        String eDateStr = tvETime.getText().toString();

        Calendar startDate = Calendar.getInstance();//上一次搜索开始日期
        Calendar endDate = Calendar.getInstance();//上一次搜索结束日期
        // These local calendars shadow the String fields of the same names and are parsed from the
        // text shown, not from the fields.
        startDate.setTime(DateUtils.parseDateDefault(sDateStr));
        endDate.setTime(DateUtils.parseDateDefault(eDateStr));

        Calendar selectedDate = Calendar.getInstance();//当前日期
        selectedDate.setTime(new Date());
        switch (view.getId()) {
            case R.id.tv_sTime:
                // The start picker is capped at the current end date and the end picker runs from
                // the current start to today; the boolean array shows year, month and day only.
                startTimePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), (date, v) -> onStartTimeSelected(date, v))
                        .setRangDate(null, endDate).setDate(startDate).setType(new boolean[]{true, true, true, false, false, false}).build();
                startTimePicker.setDate(startDate);
                startTimePicker.show();
                break;
            case R.id.tv_eTime:
                endTimePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), (date, v) -> onEndTimeSelected(date, v))
                        .setRangDate(startDate, selectedDate).setDate(endDate).setType(new boolean[]{true, true, true, false, false, false}).build();
                endTimePicker.setDate(endDate);
                endTimePicker.show();
                break;
            case R.id.tv_control:
                Intent i = new Intent(getActivity(), PatientControlActivity.class);
                // This cast assumes the fragment is hosted by BloodPressureDetialActivity. Any
                // other host throws ClassCastException. The same applies in onRefresh and d3.
                i.putExtra("patientId", ((BloodPressureDetialActivity) getActivity()).getPatientId());
                i.putExtra("type", IndicatorTypeEnum.BP.getCode());
                launchActivity(i);
                break;
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Band edges in real reading units, filled in initChart and read by toChartValue and the
     * left-axis label formatter.
     */
    private List<Float> bpThresholds = new ArrayList<>();

    @Override
    public void showIndicatorList(List<IndicatorInfo> indicatorInfos) {
        if (indicatorInfos.size() > 0) {
            String inds = indicatorInfos.get(0).getIndicatorReference();
            String[] ll = inds.split("/");
            if (ll.length > 1) {
                trendChart.setShowBpLimit(true);
                String[] secondRange = ll[1].split("-");
                String[] firstRange = ll[0].split("-");
                try {
                    // The arguments are the low and high of the second range, then the high and
                    // low of the first, each mapped to chart units; "90-140/60-90" gives 20, 30,
                    // 40 and 30. A bad number or a missing part is caught and the limit is kept.
                    trendChart.setBpLimit(toChartValue(secondRange[0]), toChartValue(secondRange[1]), toChartValue(firstRange[1]), toChartValue(firstRange[0]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void showBpInfoList(List<BPInfo> bpInfos) {
        try {
            // The refresh indicator is stopped before the chart is rebuilt, so it stops even if
            // setChartData throws.
            refreshLayout.finishRefresh();
            setChartData(bpInfos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        if (this.mPresenter != null) {
            ((PatientBpTrendPresenter) this.mPresenter).loadBpTrend(((BloodPressureDetialActivity) getActivity()).getPatientId(), startDate, endDate);
        }
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout r) {

    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent component) {
        // Builds the Dagger component with this fragment as the view for the module and injects
        // the presenter into it.
        PatientBpTrendComponent.builder().appComponent(component).patientBpTrendModule(new PatientBpTrendModule(this)).build().inject(this);
    }

    @Override
    protected void d3() {
        if (this.mPresenter != null) {
            ((PatientBpTrendPresenter) this.mPresenter).loadIndicators();
            ((PatientBpTrendPresenter) this.mPresenter).loadBpTrend(((BloodPressureDetialActivity) getActivity()).getPatientId(), startDate, endDate);
        }

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.patient_bptrend_layout, container, false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void showMessage(String message) {
        // A null message or intent throws from checkNotNull before anything is shown or started.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }
}
