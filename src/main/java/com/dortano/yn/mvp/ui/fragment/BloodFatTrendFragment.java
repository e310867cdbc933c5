/*
 * Shows a blood-fat trend as four line series over a date range the user picks. initData sets the
 * range to the past month through today and prepares the refresh layout and chart. onRefresh and
 * d3 ask the presenter for data for the host activity's patient, and showIndicators turns the
 * returned records into chart entries. Picking a new start or end date checks the range, writes it
 * back into the text fields and the startDate/endDate fields, then calls autoRefresh, which runs
 * onRefresh again. After the first load the chart keeps its four data sets, and later loads only
 * swap their values.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.formatter.DateAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.IndicatorInfos;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.R;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.IndicatorView2;
import com.dortano.yn.di.component.DaggerBloodFatTrendComponent;
import com.dortano.yn.mvp.model.entity.IndicatorTypeEnum;
import com.dortano.yn.mvp.presenter.BloodFatTrendPresenter;
import com.dortano.yn.mvp.ui.activity.BloodFatActivity;
import com.dortano.yn.mvp.ui.activity.PatientControlActivity;
import com.dortano.yn.mvp.ui.widget.CustomMarkerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 血脂趋势
 */
public class BloodFatTrendFragment extends BaseFragment<BloodFatTrendPresenter> implements IndicatorView2, OnRefreshLoadMoreListener, OnChartValueSelectedListener {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.trend_chart)
    LineChart trendChart;
    @BindView(R.id.tv_s_time)
    TextView tvSTime;
    @BindView(R.id.tv_e_time)
    TextView tvETime;
    @BindView(R.id.tv_control)
    TextView tvControl;

    /**
     * This is the range sent to the presenter. After every accepted pick it is reread from tvSTime
     * and tvETime, so the fields and the text views stay in step.
     */
    private String startDate, endDate;

    /**
     * This is how many day columns are shown at once. Fewer days still reserve this many columns,
     * and more days are zoomed so that this many fit the width. The field is static, so every
     * instance shares it.
     */
    private static int visibleLabelCount = 7;

    /**
     * A new picker is built on every click of its text field, so each one opens with the range
     * limits that hold at that moment.
     */
    private com.bigkoo.pickerview.view.TimePickerView startPicker;
    private com.bigkoo.pickerview.view.TimePickerView endPicker;

    /**
     * Only pull-to-refresh is active here. Load-more is switched off, which fits the empty
     * onLoadMore.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void showIndicators(List<IndicatorInfos> infos) {
        // The refresh is finished before rendering, so the spinner stops even if rendering throws,
        // for example on a test time shorter than 16 characters. Such an exception is only
        // printed, and the chart keeps what it showed before.
        try {
            refreshLayout.finishRefresh();
            renderTrendChart(infos);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefreshLayout();
        initChart();
        // The default range runs from one month before today to today. The text fields show the
        // same strings that the request uses.
        startDate = DateUtils.addMonthsFormatted(new Date(), -1);
        endDate = DateUtils.getCurrentDate();
        tvSTime.setText(startDate);
        tvETime.setText(endDate);
        tvControl.setVisibility(View.VISIBLE);

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // mPresenter stays null until injection has run. The host activity must be a
        // BloodFatActivity, or the cast throws; the patient id is read from it.
        if (mPresenter != null) {
            mPresenter.loadBloodFatTrend(((BloodFatActivity) getActivity()).getPatientId(), startDate, endDate);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerBloodFatTrendComponent
                .builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Sends the same request as onRefresh with the current range, but calls the presenter directly
     * instead of going through the refresh layout.
     */
    @Override
    protected void d3() {
        if (mPresenter != null) {
            mPresenter.loadBloodFatTrend(((BloodFatActivity) getActivity()).getPatientId(), startDate, endDate);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_trend_chart, container, false);
    }

    @OnClick({R.id.tv_s_time, R.id.tv_e_time, R.id.tv_control})
    public void onClick(View view) {
        // The click is ignored, and the method returns at once, when MethodFlagCache reports true
        // for this view's id.
        if (MethodFlagCache.isEnabled(view.getId())) return;
        // Both pickers start from the dates now shown in the text fields, parsed back into
        // calendars.
        String sTimeStr = tvSTime.getText().toString();
        String eTimeStr = tvETime.getText().toString();
        Calendar sStartCalendar = Calendar.getInstance();
        Calendar sEndCalendar = Calendar.getInstance();
        sStartCalendar.setTime(DateUtils.parseDateDefault(sTimeStr));
        sEndCalendar.setTime(DateUtils.parseDateDefault(eTimeStr));

        // Today is the latest date the end picker allows.
        Calendar eEndCalendar = Calendar.getInstance();
        eEndCalendar.setTime(new Date());
        switch (view.getId()) {
            case R.id.tv_s_time:
                // The start picker has no lower limit, its upper limit is the current end date,
                // and it shows only the year, month and day columns.
                startPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), (date, v) ->
                        onStartDatePicked(date, v)).setRangDate(null, sEndCalendar).setDate(sStartCalendar).setType(new boolean[]{true, true, true, false, false, false}).build();
                startPicker.setDate(sStartCalendar);
                startPicker.show();
                break;
            case R.id.tv_e_time:

                // The end picker is limited to dates between the current start date and today.
                endPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), (date, v) -> onEndDatePicked(date, v)).setRangDate(sStartCalendar, eEndCalendar).setDate(sEndCalendar).setType(new boolean[]{true, true, true, false, false, false}).build();
                endPicker.setDate(sEndCalendar);
                endPicker.show();
                break;
            case R.id.tv_control:
                // Opens the control screen for this patient and passes the BF indicator code as
                // the type.
                Intent intent = new Intent(getActivity(), PatientControlActivity.class);
                intent.putExtra("patientId", ((BloodFatActivity) getActivity()).getPatientId());
                intent.putExtra("type", IndicatorTypeEnum.BF.getCode());
                launchActivity(intent);
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * A start after the current end is rejected, and so is a range the date helper judges longer
     * than one year; each shows a message and leaves both fields unchanged. An accepted date goes
     * into tvSTime, both range fields are reread from the text views, and autoRefresh then fires
     * onRefresh to load the new range.
     */
    private void onStartDatePicked(Date date, View v) {
        if (!DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date), tvETime.getText().toString())) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.isBeforeAfterYears(date, DateUtils.parseDateDefault(tvETime.getText().toString()), 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvSTime.setText(DateUtils.formatDay(date));
        startDate = tvSTime.getText().toString();
        endDate = tvETime.getText().toString();
        refreshLayout.autoRefresh();
    }

    /**
     * Works like onStartDatePicked but for the end field: it runs the same two checks against the
     * current start, then makes the same update and reload.
     */
    private void onEndDatePicked(Date date, View v) {
        if (!DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(), DateUtils.formatDay(date))) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()), date, 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvETime.setText(DateUtils.formatDay(date));
        startDate = tvSTime.getText().toString();
        endDate = tvETime.getText().toString();
        refreshLayout.autoRefresh();
    }


    /**
     * Builds four parallel entry lists in which each record gets one shared x value. It also
     * builds a map from each day index, as a string, to that day's label. Every Entry carries its
     * IndicatorInfos as data, which the marker can read.
     */
    private void renderTrendChart(List<IndicatorInfos> infos) {


        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Entry> values4 = new ArrayList<>();
        List<String> days = new ArrayList<>();
        Map<String, String> xVals = new HashMap<>();
        for (int i = 0; i < infos.size(); i++) {
            // One catch covers all four parses, so a bad value stops the ones after it. If
            // valueExt02 fails to parse, value1 keeps its number and value2 to value4 stay 0. An
            // empty string also counts as 0.
            float value1 = 0;
            float value2 = 0;
            float value3 = 0;
            float value4 = 0;
            try {
                value1 = TextUtils.isEmpty(infos.get(i).getValueExt03()) ? 0 :
                        Float.parseFloat(infos.get(i).getValueExt03());
                value2 = TextUtils.isEmpty(infos.get(i).getValueExt02()) ? 0 :
                        Float.parseFloat(infos.get(i).getValueExt02());
                value3 = TextUtils.isEmpty(infos.get(i).getValue()) ? 0 :
                        Float.parseFloat(infos.get(i).getValue());
                value4 = TextUtils.isEmpty(infos.get(i).getValueExt01()) ? 0 :
                        Float.parseFloat(infos.get(i).getValueExt01());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // x 取日期序号加上当天内的时间比例
            String testDate = infos.get(i).getTestDate();
            // Takes the first 16 characters of the test time. A shorter string throws, which
            // aborts the whole render.
            float m = DateUtils.getDayProgressRatio(infos.get(i).getTestTime().substring(0, 16), testDate);
            float x;
            // A new date opens the next column, at index xVals.size(). A repeated date reuses the
            // last column opened, so records must arrive grouped by date. Example, taking m as the
            // fraction of the day: a day A record with m 0.25 gives x 0.25 and key "0"; another
            // day A record with m 0.75 gives 1 - 1 + 0.75 = 0.75; a day B record with m 0.5 gives
            // 1 + 0.5 = 1.5 and key "1".
            if (!days.contains(testDate)) {
                x = xVals.size() + m;
                days.add(testDate);
                // The label keeps the date text from index 5 onward. For a year-month-day date
                // with a four-digit year, this leaves the month and day.
                xVals.put((xVals.size()) + "", testDate.substring(5));
            } else {
                x = xVals.size() - 1 + m;
            }

            Entry entry = new Entry(x, value1, infos.get(i));
            values1.add(entry);


            Entry entry2 = new Entry(x, value2, infos.get(i));
            values2.add(entry2);

            Entry entry3 = new Entry(x, value3, infos.get(i));
            values3.add(entry3);

            Entry entry4 = new Entry(x, value4, infos.get(i));
            values4.add(entry4);
        }
        int size = xVals.size();
        XAxis xAxis = trendChart.getXAxis();
        // The axis maximum is never less than visibleLabelCount: 3 days still give an axis from 0
        // to 7, while 14 days give one from 0 to 14.
        size = size > visibleLabelCount ? size : visibleLabelCount;
        xAxis.setAxisMaximum(size);
        // Set back to the real day count so it can be used for the zoom factor.
        size = xVals.size();
        // 天数超过可见数量时按比例放大，以便拖动查看
        float scale = size > visibleLabelCount ?
                ((float) size) / ((float) visibleLabelCount) : 1;
        // zoom works relative to the current scale, so the zero factor first drops the scale to
        // the chart's minimum. The next call then sets the scale from that base instead of
        // stacking on an earlier render. With 14 days the factor is 14 / 7 = 2, so half the days
        // are visible and the rest are reached by dragging.
        trendChart.zoom(0, 1, 0, 0);
        trendChart.zoom(scale, 1, 0, 0);

        // The formatter maps each axis position to the label stored under its index key.
        trendChart.getXAxis().setValueFormatter(new DateAxisValueFormatter(xVals));
        trendChart.getXAxis().setCenterAxisLabels(true);
        // The series go in this order: valueExt03, valueExt02, value, valueExt01. That order
        // matches data set indexes 0 to 3.
        updateDataSets(trendChart, values1, values2, values3, values4);

        trendChart.invalidate();
    }

    /**
     * Only styles the two axes. Apart from the zero minimums, the axis ranges are set elsewhere.
     */
    private void styleAxes(@NonNull LineChart trendChart) {
        // 配置坐标轴
        {
            XAxis xAxis = trendChart.getXAxis();
            xAxis.setDrawGridLines(false);
            xAxis.setCenterAxisLabels(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawAxisLine(false);
            xAxis.setTextSize(12f);
            xAxis.setAxisLineWidth(1f);
            xAxis.setTextColor(Color.parseColor("#9FA2AA"));
            xAxis.setAxisLineColor(Color.parseColor("#EBEEF5"));
            // Starting the axis at 0 matches the first day's column, whose x values begin at 0.
            xAxis.setAxisMinimum(0f);
            xAxis.setYOffset(20f);
        }

        {
            YAxis yLAxis = trendChart.getAxisLeft();
            YAxis yRAxis = trendChart.getAxisRight();

            // Only the left axis is drawn; it carries the value scale and the limit lines.
            yRAxis.setEnabled(false);

            yLAxis.setDrawAxisLine(false);
            yLAxis.setAxisMinimum(0f);

            yLAxis.setTextSize(12f);
            yLAxis.setTextColor(Color.parseColor("#787D88"));

            yLAxis.setAxisLineColor(Color.parseColor("#EBEEF5"));

            yLAxis.setAxisLineWidth(1f);
            yLAxis.setGridColor(Color.parseColor("#ffebebeb"));
            yLAxis.setGridLineWidth(1f);
            yLAxis.setDrawGridLines(false);

            yLAxis.setLabelCount(4);
            yLAxis.enableGridDashedLine(3, 3, 0);
        }
    }

    /**
     * Called once from initData, before any data arrives.
     */
    private void initChart() {
        trendChart.setBackgroundColor(Color.WHITE);
        // 禁用描述文本
        trendChart.getDescription().setEnabled(false);
        // 启用点击交互
        trendChart.setTouchEnabled(true);
        trendChart.setOnChartValueSelectedListener(this);
        trendChart.setDrawGridBackground(false);

        // 开始拖动
        trendChart.setDragEnabled(true);
        // 关掉缩放
        trendChart.setScaleXEnabled(false);
        // Pinch and double-tap zoom are off, so only the zoom set in renderTrendChart changes the
        // scale; dragging pans across it.
        trendChart.setScaleYEnabled(false);
        trendChart.setPinchZoom(false);

        // 禁用图例
        trendChart.getLegend().setEnabled(false);

        trendChart.setExtraBottomOffset(5);
        // With an empty no-data text, the chart stays blank until the first load.
        trendChart.setNoDataText("");
        trendChart.setNoDataTextColor(Color.parseColor("#333333"));
        trendChart.setDoubleTapToZoomEnabled(false);
        // The custom marker is drawn for a highlighted entry; onValueSelected itself does nothing.
        MarkerView mv = new CustomMarkerView(getActivity(), R.layout.item_custom_maker_view);
        mv.setChartView(trendChart);
        trendChart.setMarker(mv);

        // 坐标轴
        styleAxes(trendChart);
        // This is set after styleAxes, which sets only the minimum, so the left axis spans 0 to
        // 20.
        trendChart.getAxisLeft().setAxisMaximum(20f);
        addLimitLines(trendChart);
    }

    /**
     * Adds two dashed horizontal lines to the left axis, at values 0 and 70. They are drawn behind
     * the series and have no label text set.
     */
    private void addLimitLines(LineChart trendChart) {
        LimitLine lowerLimitLine = new LimitLine(0);
        lowerLimitLine.setLineWidth(1f);
        lowerLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        lowerLimitLine.setTextSize(10f);
        lowerLimitLine.setLineColor(Color.parseColor("#EBEBF2"));
        lowerLimitLine.enableDashedLine(6f, 6f, 0f);

        LimitLine upperLimitLine = new LimitLine(70);
        upperLimitLine.setLineWidth(1f);
        upperLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        upperLimitLine.setTextSize(10f);
        upperLimitLine.setLineColor(Color.parseColor("#EBEBF2"));
        upperLimitLine.enableDashedLine(6f, 6f, 0f);

        trendChart.getAxisLeft().setDrawLimitLinesBehindData(true);


        trendChart.getAxisLeft().addLimitLine(lowerLimitLine);
        trendChart.getAxisLeft().addLimitLine(upperLimitLine);
    }

    /**
     * 已有数据时替换四个数据集的数值，否则新建四个数据集
     *
     * @param trendChart
     * @param cgmValue
     * @param fingerValue
     * @param aacValue
     * @param total
     */
    private void updateDataSets(LineChart trendChart, ArrayList<Entry> cgmValue,
                                ArrayList<Entry> fingerValue, ArrayList<Entry> aacValue, ArrayList<Entry> total) {

        // 已经有数据就刷新
        if (trendChart.getData() != null &&
                trendChart.getData().getDataSetCount() > 0) {

            // This reuse path relies on the four data sets created below staying at indexes 0 to
            // 3, in the same order. Only the values and mode are replaced, so colors and sizes
            // stay as they were first set.
            LineDataSet dataSet3 = (LineDataSet) trendChart.getData().getDataSetByIndex(0);
            dataSet3.setDrawHorizontalHighlightIndicator(false);
            dataSet3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataSet3.setValues(cgmValue);
            dataSet3.notifyDataSetChanged();

            LineDataSet cgmCalibratedDataSet = (LineDataSet) trendChart.getData().getDataSetByIndex(1);
            cgmCalibratedDataSet.setDrawHorizontalHighlightIndicator(false);
            cgmCalibratedDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            cgmCalibratedDataSet.setValues(fingerValue);
            cgmCalibratedDataSet.notifyDataSetChanged();

            LineDataSet cgmUncalibratedDataSet = (LineDataSet) trendChart.getData().getDataSetByIndex(2);
            cgmUncalibratedDataSet.setDrawHorizontalHighlightIndicator(false);
            cgmUncalibratedDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            cgmUncalibratedDataSet.setValues(aacValue);
            cgmUncalibratedDataSet.notifyDataSetChanged();

            LineDataSet dataSet4 = (LineDataSet) trendChart.getData().getDataSetByIndex(3);
            dataSet4.setDrawHorizontalHighlightIndicator(false);
            dataSet4.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataSet4.setValues(total);
            dataSet4.notifyDataSetChanged();

            // Both notifications are made so the chart recomputes its ranges from the new values
            // before renderTrendChart calls invalidate.
            trendChart.getData().notifyDataChanged();
            trendChart.notifyDataSetChanged();
        } else {
            // First load: the four sets differ only in line color. All of them share one circle
            // color, draw no values, and use a dashed highlight line whose gap length is zero.
            LineDataSet dataSet = new LineDataSet(cgmValue, "DataSet 1");
            dataSet.setDrawHorizontalHighlightIndicator(false);
            dataSet.setDrawIcons(false);
            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataSet.setColor(Color.parseColor("#f58231"));
            dataSet.setCircleColor(Color.parseColor("#21C4BB"));
            dataSet.setLineWidth(2);
            dataSet.setCircleRadius(2f);
            dataSet.setDrawCircleHole(false);
            dataSet.setDrawValues(false);
            dataSet.setValueTextSize(9f);
            dataSet.enableDashedHighlightLine(10, 0, 0);

            ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);

            LineDataSet dataSet2 = new LineDataSet(fingerValue, "DataSet 2");
            dataSet2.setDrawHorizontalHighlightIndicator(false);
            dataSet2.setDrawIcons(false);
            dataSet2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataSet2.setColor(Color.parseColor("#3295F9"));
            dataSet2.setCircleColor(Color.parseColor("#21C4BB"));
            dataSet2.setLineWidth(2);
            dataSet2.setCircleRadius(2f);
            dataSet2.setDrawCircleHole(false);
            dataSet2.setDrawValues(false);
            dataSet2.setValueTextSize(9f);
            dataSet2.enableDashedHighlightLine(10, 0, 0);
            dataSets.add(dataSet2);

            LineDataSet dataSet3 = new LineDataSet(aacValue, "DataSet 3");
            dataSet3.setDrawHorizontalHighlightIndicator(false);
            dataSet3.setDrawIcons(false);
            dataSet3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataSet3.setColor(Color.parseColor("#dcbeff"));
            dataSet3.setCircleColor(Color.parseColor("#21C4BB"));
            dataSet3.setLineWidth(2);
            dataSet3.setCircleRadius(2f);
            dataSet3.setDrawCircleHole(false);
            dataSet3.setDrawValues(false);
            dataSet3.setValueTextSize(9f);
            dataSet3.enableDashedHighlightLine(10, 0, 0);
            dataSets.add(dataSet3);

            LineDataSet dataSet4 = new LineDataSet(total, "DataSet 1");
            dataSet4.setDrawHorizontalHighlightIndicator(false);
            dataSet4.setDrawIcons(false);
            dataSet4.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataSet4.setColor(Color.parseColor("#7D7DFF"));
            dataSet4.setCircleColor(Color.parseColor("#21C4BB"));
            dataSet4.setLineWidth(2);
            dataSet4.setCircleRadius(2f);
            dataSet4.setDrawCircleHole(false);
            dataSet4.setDrawValues(false);
            dataSet4.setValueTextSize(9f);
            dataSet4.enableDashedHighlightLine(10, 0, 0);
            dataSets.add(dataSet4);


            // setData is called only here. Later loads take the reuse branch, because by then the
            // data set count is 4.
            com.github.mikephil.charting.data.LineData data = new com.github.mikephil.charting.data.LineData(dataSets);
            trendChart.setData(data);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void hideLoading() {
    }


    /**
     * Stops any running refresh or load-more animation so that neither keeps going while the
     * fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
