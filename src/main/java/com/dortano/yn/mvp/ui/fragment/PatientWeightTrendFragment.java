/*
 * Shows one patient's weight readings over a chosen date range as a line chart that scrolls
 * sideways, with start and end date pickers and a button that opens PatientControlActivity for the
 * BMI indicator. initData configures the chart and refresh layout and seeds the range, without
 * loading anything itself. d3 and onRefresh ask the presenter for readings using the startDate and
 * endDate fields, and the date-pick handlers update those fields only after their checks pass.
 * Readings handed to showBloodPressureList go to setChartData, which places each one in a date
 * slot, rescales both axes and then hands the entries to updateDataSet, which either fills the
 * existing data set or creates a styled one.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.BPInfo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.R;
import com.dortano.yn.di.component.DaggerPatientWeightTrendComponent;
import com.dortano.yn.contract.BloodPressureView;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.mvp.model.entity.IndicatorTypeEnum;
import com.dortano.yn.mvp.presenter.PatientWeightTrendPresenter;
import com.dortano.yn.mvp.ui.activity.PatientControlActivity;
import com.dortano.yn.mvp.ui.activity.PatientWeightRecordActivity;
import com.dortano.yn.mvp.ui.widget.WeightBmiMarkerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Trend chart of weight readings for one patient; the host activity must be a
 * PatientWeightRecordActivity, since the patient id is read by casting getActivity() to it.
 */
public class PatientWeightTrendFragment extends BaseFragment<PatientWeightTrendPresenter> implements
    BloodPressureView,
    OnChartValueSelectedListener,
    OnRefreshLoadMoreListener{

    /**
     * Chart bound from the view whose id is tabLayout; initChart sets it up once, and setChartData
     * adjusts its axes and zoom on every load.
     */
    @BindView(R.id.tabLayout)
    LineChart trendChart;

    @BindView(R.id.smartRefreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Range sent with every load; both are copied from the date text views after a pick passes
     * validation, so they match what the user sees.
     */
    private String startDate;
    private String endDate;
    @BindView(R.id.tv_s_time)
    TextView tvSTime;
    @BindView(R.id.tv_e_time)
    TextView tvETime;
    @BindView(R.id.tv_control2)
    TextView tvControl;
    private List<Float> weightValues = new ArrayList<>();
    private com.bigkoo.pickerview.view.TimePickerView startPicker; // 开始时间选择器
    private com.bigkoo.pickerview.view.TimePickerView endPicker; // 结束时间选择器
    /**
     * Static, so every instance shares it; setChartData uses it as the minimum X-axis width and as
     * the divisor for the zoom factor.
     */
    private static int visibleXCount = 7; // 默认显示7个点


    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_patient_weight_trend, container, false);
    }




    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPatientWeightTrendComponent.builder()
            .appComponent(appComponent)
            .module(this)
            .build()
            .inject(this);
    }

    /**
     * The chart and refresh layout are configured before any data can arrive; the range ends today
     * and starts one month earlier, and both ends are shown in the text views.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initRefreshLayout();
        initChart();
        this.startDate = DateUtils.addMonthsFormatted(new Date(), -1);
        this.endDate = DateUtils.getCurrentDate();
        tvSTime.setText(startDate);
        tvETime.setText(endDate);
    }

    /**
     * Only pull-to-refresh is enabled; load-more is switched off, so onLoadMore is never needed.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(false);
    }
    /**
     * Requests readings for the current range, and skips the request when no presenter was
     * injected.
     */
    @Override
    protected void d3() {
        if(mPresenter != null) {
            mPresenter.loadBmiTrend(((PatientWeightRecordActivity) getActivity()).getPatientId(),
                startDate, endDate);
        }
    }

    /**
     * Both checks compare the picked start with the end label's text, not the endDate field; on
     * failure a snackbar is shown and nothing changes, so the old range and chart stay.
     */
    private void onStartTimeSelected(Date date, View v) {
        // 校验：开始时间不能大于结束时间
        if (!DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date),tvETime.getText().toString())) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        // 校验：时间区间不能超过1年
        Date endTime = DateUtils.parseDateDefault(tvETime.getText().toString());
        if (DateUtils.isBeforeAfterYears(date, endTime, 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvSTime.setText(DateUtils.formatDay(date));
        // The fields are read back from the labels, so they stay in step with the displayed range.
        startDate = tvSTime.getText().toString();
        endDate = tvETime.getText().toString();
        // Starting the refresh sends the load through onRefresh, which reads the fields just set.
        refreshLayout.autoRefresh();
    }

    /**
     * Mirrors onStartTimeSelected for the end date: it checks against the start label, then
     * updates the end label, copies both fields and starts a refresh.
     */
    private void onEndTimeSelected(Date date, View v) {
        // 校验：开始时间不能大于结束时间
        if (!DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(),DateUtils.formatDay(date))) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        // 校验：时间区间不能超过1年
        Date startTime = DateUtils.parseDateDefault(tvSTime.getText().toString());
        if (DateUtils.isBeforeAfterYears(startTime, date, 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvETime.setText(DateUtils.formatDay(date));
        startDate = tvSTime.getText().toString();
        endDate = tvETime.getText().toString();
        refreshLayout.autoRefresh();
    }



    /**
     * One handler serves both date labels and the control button; it returns at once when
     * MethodFlagCache.isEnabled reports true for the clicked id.
     */
    @OnClick({R.id.tv_s_time, R.id.tv_e_time,R.id.tv_control2})
    public void onClick(View view) {
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        String format = tvSTime.getText().toString();
        String f = tvETime.getText().toString();

        // These Calendar locals shadow the String fields of the same names; the fields are left
        // untouched, and both calendars are parsed from the current label text.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.setTime(DateUtils.parseDateDefault(format));
        endDate.setTime(DateUtils.parseDateDefault(f));
        //当前时间
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());
        switch (view.getId()) {
            // The start picker allows any date up to the current end date and opens on the current
            // start; only the year, month and day columns are shown.
            case R.id.tv_s_time:
                startPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(),
                    (d, v) -> onStartTimeSelected(d, v))
                    .setRangDate(null, endDate) // 可选时间范围
                    .setDate(startDate)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
                startPicker.setDate(startDate);
                startPicker.show();
                break;
            // The end picker is bounded by the current start date and today, so no later end can
            // be picked; the one-year span is still checked in onEndTimeSelected.
            case R.id.tv_e_time:
                endPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(),
                    (d, v) -> onEndTimeSelected(d, v))
                    .setRangDate(startDate, currentDate) // 动态设置时间范围
                    .setDate(endDate)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
                endPicker.setDate(endDate);
                endPicker.show();
                break;
            // Opens PatientControlActivity for this patient, with the BMI indicator code as its
            // type.
            case R.id.tv_control2:
                Intent intent = new Intent(getActivity(), PatientControlActivity.class);
                intent.putExtra("patientId",((PatientWeightRecordActivity)getActivity()).getPatientId());
                intent.putExtra("type", IndicatorTypeEnum.BMI.getCode());
                launchActivity(intent);
                break;
        }
    }

    /**
     * Preconditions.checkNotNull throws on a null message before any snackbar is shown.
     */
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

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * Pull-to-refresh and autoRefresh both end here, and the load uses the startDate and endDate
     * fields as they stand at this moment.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if(mPresenter != null) {
            mPresenter.loadBmiTrend(((PatientWeightRecordActivity) getActivity()).getPatientId(),
                startDate, endDate);
        }
    }

    /**
     * The refresh indicator is stopped before the chart is built, so it ends even if setChartData
     * throws; such an exception is printed and the rest of that update is skipped.
     */
    @Override
    public void showBloodPressureList(List<BPInfo> boInfos) {
        try {
            refreshLayout.finishRefresh();
            setChartData(boInfos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each distinct test date gets an integer slot in order of first appearance, and a reading's x
     * is that slot plus what DateUtils.getDayProgressRatio returns for its test time within that
     * date. A reading whose date was seen before goes into the most recently added slot, so
     * readings of one date must be adjacent in the list.
     */
    private void setChartData(List<BPInfo> boInfos) {
        ArrayList<Entry> values = new ArrayList<>();
        List<String> timeValues = new ArrayList<>();
        Map<String,String> timeVal = new HashMap<>();
        // 记录最大值
        float maxWeight = 0;

        for (int i = 0; i < boInfos.size(); i++) {
            // A weight that fails to parse leaves y at 0 and leaves maxWeight unchanged; the
            // exception is printed and the reading is still plotted.
            float bmi = 0f;
            try {
                bmi = Float.parseFloat(boInfos.get(i).getWeight());

                // 记录最大值
                float weight = Float.parseFloat(boInfos.get(i).getWeight());
                maxWeight = Math.max(maxWeight, weight);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String dataTime = boInfos.get(i).getTestDate();
            // getTestTime is cut to its first 16 characters; a shorter or null value throws here
            // and aborts the whole update through the catch in showBloodPressureList.
            float timeProgress = DateUtils.getDayProgressRatio(boInfos.get(i).getTestTime().substring(0,16), dataTime);

            float x = 0.0f;
            // Example: dates A, A, B give x = 0+p, 0+p, 1+p and timeVal {"0": A, "1": B}, each
            // date stored without its first five characters, where p is each reading's own offset.
            if(!timeValues.contains(dataTime)) {
                x = timeVal.size() + timeProgress;
                timeValues.add(dataTime);
                timeVal.put(String.valueOf(timeVal.size()), dataTime.substring(5));
            }else {
                x = timeVal.size()-1 + timeProgress;
            }
            // The reading itself is attached to the entry as its data object.
            values.add(new Entry(x, bmi,boInfos.get(i)));
        }


        // 动态调整Y轴
        if (maxWeight >= 80) {
            // 如果最大值 >= 80，取下一个10的整数倍作为最大值
            int roundedMax = ((int) maxWeight / 10 + 1) * 10;
            // Example: a maximum of 83.5 gives (83 / 10 + 1) * 10 = 90, and exactly 80 also gives
            // 90; six labels are requested without forcing, so the chart may pick other steps.
            trendChart.getAxisLeft().setAxisMaximum(roundedMax);
            trendChart.getAxisLeft().setLabelCount(6);

        } else {
            // 如果最大值 < 80，固定最大值为80
            trendChart.getAxisLeft().setAxisMaximum(80);
            // Forced labels on 0 to 80 fall at 0, 16, 32, 48, 64 and 80.
            trendChart.getAxisLeft().setLabelCount(6, true);

        }

        // 设置默认显示7个点
        trendChart.getXAxis().setAxisMaximum(timeVal.size() > visibleXCount ? timeVal.size() : visibleXCount);

        // scaleX stretches the axis so that about visibleXCount slots fit on screen: 14 dates give
        // 14 / 7 = 2.0, while 7 or fewer keep 1.0 with the axis padded to 7.
        float scaleX = 1.0f;
        if(timeVal.size() > visibleXCount) {
            scaleX = (float) timeVal.size() / visibleXCount;
        }
        // 初始缩放，显示7个点
        trendChart.zoom(0, 1f, 0f, 0f);
        // The zoom by 0 first collapses any scale left from an earlier load down to the chart's
        // minimum, so this zoom applies scaleX from the unzoomed view instead of multiplying onto
        // the old scale.
        trendChart.zoom(scaleX, 1f, 0f, 0f); // 显示7个点

        // timeVal maps slot indexes, as strings, to the shortened date text, and the formatter
        // uses it to label the X axis.
        trendChart.getXAxis().setValueFormatter(new DateAxisValueFormatter(timeVal));

        trendChart.getXAxis().setCenterAxisLabels(true);
        // Axis and zoom settings are applied before the data is swapped in, and invalidate redraws
        // with both.
        updateDataSet(trendChart, values);
        trendChart.invalidate();
    }

    /**
     * Hides the right axis, puts X labels below the chart starting at 0, and draws Y from 0
     * without its axis line or grid lines. The label count of 7 set here is overridden by
     * initChart, which calls this method first.
     */
    private void initChartAxes(LineChart lineChart) {
        XAxis xAxis = lineChart.getXAxis();
        YAxis yAxis = lineChart.getAxisLeft();
        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setEnabled(false);                     //不显示右侧y轴
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //x轴在底部
        xAxis.setDrawAxisLine(false);                     //不显示 x轴线
        xAxis.setTextSize(12f);                       //横坐标字体大小
        xAxis.setAxisLineWidth(1f);                        //x轴间距
        xAxis.setTextColor(Color.parseColor("#9FA2AA"));
        xAxis.setAxisLineColor(Color.parseColor("#EBEEF5"));
        xAxis.setAxisMinimum(0f);                        //设置X轴的最小值
        xAxis.setYOffset(20f);                       //坐标字体与前是之间的间距
        //y轴
        yAxis.setDrawAxisLine(false);                    //不显示 y轴线
        yAxis.setAxisMinimum(0f);                       //最小值
        yAxis.setTextSize(12f);                      //纵坐标字体大小
        yAxis.setTextColor(Color.parseColor("#787D88"));
        yAxis.setAxisLineColor(Color.parseColor("#EBEEF5"));
        yAxis.setAxisLineWidth(1f);                      //y轴间距
        yAxis.setGridColor(Color.parseColor("#ffebebeb")); // 设置网格线的颜色
        yAxis.setGridLineWidth(1f);                     // 设置网格线的宽度
        yAxis.setDrawGridLines(false);
        yAxis.setLabelCount(7);      //显示y轴刻度的个数
        yAxis.enableGridDashedLine(3.0F, 3.0F, 0.0F);
    }


    /**
     * Dragging stays on while every scaling gesture is off, so only the zoom in setChartData
     * changes the scale, and the user scrolls sideways through dates beyond the visible window.
     */
    private void initChart() {
        trendChart.setBackgroundColor(Color.WHITE);// 背景色
        trendChart.getDescription().setEnabled(false);   // 不显示图形描述

        trendChart.setTouchEnabled(true);
        trendChart.setOnChartValueSelectedListener(this);
        trendChart.setDrawGridBackground(false);
        trendChart.setDragEnabled(true);           // 启用拖拽
        trendChart.setScaleXEnabled(false);       // 不允许X轴缩放
        trendChart.setScaleYEnabled(false);       // 不允许Y轴缩放
        trendChart.setPinchZoom(false);
        // 图例不显示
        trendChart.getLegend().setEnabled(false);
        trendChart.setExtraBottomOffset(5f);
        trendChart.setNoDataText("");   // 没有数据时
        trendChart.setNoDataTextColor(Color.parseColor("#333333"));// 没有数据时数据的颜色
        trendChart.setDoubleTapToZoomEnabled(false); // 禁用双击放大
        // 设置marker视图，让图标点击一个点之后出现一个对话框之类的东西。
        MarkerView marker = new WeightBmiMarkerView(getActivity(), R.layout.bp_trend_marker);
        // The marker is tied to this chart so it can be drawn over a selected point.
        marker.setChartView(trendChart);
        trendChart.setMarker(marker);
        initChartAxes(trendChart);

        // 设置Y轴范围
        trendChart.getAxisLeft().setAxisMaximum(80);
        // The initial Y range of 0 to 80 is set after initChartAxes, so it overrides that method's
        // label count; setChartData may raise the maximum later.
        trendChart.getAxisLeft().setAxisMinimum(0);
        trendChart.getAxisLeft().setLabelCount(6, true);
        // 添加限制线
        addLimitLines(trendChart);
    }

    /**
     * Only the zero baseline is added to the left axis, and it is drawn behind the line.
     */
    private void addLimitLines(LineChart chart) {
        // 基线（在0处）
        LimitLine limitValueLine = new LimitLine(0f);
        limitValueLine.setLineWidth(1f);
        limitValueLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        limitValueLine.setTextSize(10f);
        limitValueLine.setLineColor(Color.parseColor("#EBEBF2"));

        // 正常值上限线（在70处），不添加到图表
        LimitLine upperLimitLine = new LimitLine(70f);
        upperLimitLine.setLineWidth(1f);

        upperLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        upperLimitLine.setTextSize(10f);
        upperLimitLine.setLineColor(Color.parseColor("#EBEBF2"));
        upperLimitLine.enableDashedLine(6f,6f,0f);


        // 显示限制线
        chart.getAxisLeft().setDrawLimitLinesBehindData(true);
        chart.getAxisLeft().addLimitLine(limitValueLine);
    }

    /**
     * 设置折线数据集
     */
    private void updateDataSet(LineChart chart, ArrayList<Entry> values) {
        LineDataSet set1;

        // When the chart already holds a data set, only its values are replaced, and the styling
        // set at creation carries over; otherwise a new styled set is created and installed.
        if (chart.getData() != null &&
            ((com.github.mikephil.charting.data.LineData) chart.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) ((com.github.mikephil.charting.data.LineData) chart.getData())
                .getDataSetByIndex(0);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setValues(values);
            // The data set, LineData and chart are each notified, so their cached bounds are
            // recomputed for the new values.
            set1.notifyDataSetChanged();
            ((com.github.mikephil.charting.data.LineData) chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // 创建一个数据集并给它一个类型
            set1 = new LineDataSet(values, "DataSet 1");
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawIcons(false);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setColor(Color.parseColor("#21C4BB"));
            set1.setCircleColor(Color.parseColor("#21C4BB"));
            set1.setLineWidth(2f);  // 点 半径
            set1.setCircleRadius(2f);    // 点 内环半径
            set1.setDrawCircleHole(false);

            set1.setDrawValues(false);

            set1.setValueTextSize(9f);//折线点上的文字的大小
            set1.enableDashedHighlightLine(10f, 0f, 0f);//跟基准位置的偏移量

            ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            com.github.mikephil.charting.data.LineData data = new com.github.mikephil.charting.data.LineData(dataSets);
            chart.setData(data);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void showLoading() {

    }

}
