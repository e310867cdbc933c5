/*
 * A fragment that draws one patient's test results over a chosen date range as a scrollable line
 * chart, with one slot on the x axis for each test day. The two date text views hold the range:
 * each picker's callback checks the new date against the other view, copies both texts into
 * startDate and endDate, and starts a refresh. The refresh asks the presenter to load data for the
 * host activity's patient id. The presenter then calls back showIndicatorInfos, which turns the
 * list into chart entries and day labels. initData must run before any refresh, so that the chart
 * is styled and the default one-year range is in place.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.IndicatorInfos;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.R;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.IndicatorView;
import com.dortano.yn.di.component.GlyhemTrendComponent;
import com.dortano.yn.mvp.model.entity.IndicatorTypeEnum;
import com.dortano.yn.mvp.presenter.GlyhemTrendPresenter;
import com.dortano.yn.mvp.ui.activity.GlyhemActivity;
import com.dortano.yn.mvp.ui.activity.PatientControlActivity;
import com.dortano.yn.mvp.ui.widget.PercentMarkerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlyhemTrendFragment extends BaseFragment<GlyhemTrendPresenter> implements IndicatorView, OnRefreshLoadMoreListener, OnChartValueSelectedListener {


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
     * Both pickers are rebuilt on every click, so their allowed ranges follow the current text of
     * the date views.
     */
    private TimePickerView startPicker;
    private TimePickerView endPicker;
    /**
     * The number of day slots visible at once; with more days than this, the chart is zoomed
     * horizontally and the user drags to scroll.
     */
    private static final int labelCount = 7;
    /**
     * The range sent to the presenter on refresh; it is copied from the text views only after a
     * selection passes both checks.
     */
    private String startDate;
    private String endDate;


    /**
     * Pull-to-refresh is enabled and load-more is turned off, so onRefresh is the only path that
     * reloads data.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(this);//刷新监听设置为当前Fragment
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Both checks compare against the end date as currently shown; on either failure a message is
     * shown and nothing changes.
     */
    private void onStartTimeSelected(Date date, View v) {
        if (!com.dortano.yn.app.utils.DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date), tvETime.getText().toString())) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (com.dortano.yn.app.utils.DateUtils.isBeforeAfterYears(date, DateUtils.parseDateDefault(tvETime.getText().toString()), 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvSTime.setText(DateUtils.formatDay(date));
        startDate = tvSTime.getText().toString();
        endDate = tvETime.getText().toString();
        // autoRefresh runs the refresh listener, which is onRefresh here, so the new range is
        // fetched with the fields just set.
        refreshLayout.autoRefresh();
    }

    /**
     * Mirrors onStartTimeSelected, checking the chosen end date against the shown start date.
     */
    private void onEndTimeSelected(Date date, View v) {
        if (!com.dortano.yn.app.utils.DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(), DateUtils.formatDay(date))) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (com.dortano.yn.app.utils.DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()), date, 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvETime.setText(DateUtils.formatDay(date));
        startDate = tvSTime.getText().toString();
        endDate = tvETime.getText().toString();
        refreshLayout.autoRefresh();
    }
    /**
     * Each entry's x is the index of its test day plus a fraction within that day. A same-day
     * entry uses the most recently added day's index, so each day's entries must be contiguous in
     * the list. A value that fails to parse is plotted as 0. A test time shorter than 16
     * characters throws, and showIndicatorInfos catches it.
     */
    private void showTrendData(List<IndicatorInfos> dataBean) {
        ArrayList<Entry> values = new ArrayList<>();
        List<String> listDates = new ArrayList<>();
        Map<String, String> dateMap = new HashMap<>();
        for (int i = 0; i < dataBean.size(); i++) {
            float val = 0f;
            try {
                val = Float.parseFloat(dataBean.get(i).getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            String date = dataBean.get(i).getTestDate();

            String timeS = dataBean.get(i).getTestTime().substring(0, 16);
            float m = DateUtils.getDayProgressRatio(timeS, date);
            // x position: index of the test day plus the offset within that day
            float x;
            if (!listDates.contains(date)) {
                // Example: if two days are already mapped and m is 0.5, a first entry on a new day
                // gets x = 2.5 and its label key is "2".
                x = dateMap.size() + m;
                listDates.add(date);
                // The label key is the day's index as a string, and the label drops the first five
                // characters of the date (the year and separator in a yyyy-MM-dd form). The DateAxisValueFormatter
                // formatter looks labels up by this index.
                dateMap.put(String.valueOf(dateMap.size()), date.substring(5));

            } else {
                x = dateMap.size() - 1 + m;
            }
            dataBean.get(i).setGlem(true);
            values.add(new Entry(x, val, dataBean.get(i)));


        }

        AxisBase xAxis = trendChart.getXAxis();
        // With 14 days the axis maximum is 14 and scaleX is 2, so seven days fit on screen. With 3
        // days the maximum stays at 7 and scaleX is 1, leaving the slots after day 3 empty.
        xAxis.setAxisMaximum(dateMap.size() > labelCount ? dateMap.size() : labelCount);
        float scaleX = dateMap.size() > labelCount ? (float) dateMap.size() / (float) labelCount : 1f;
        // MPAndroidChart's zoom is relative to the current scale, so this call first collapses it;
        // the viewport limits hold it at the minimum, and the next call then applies scaleX from
        // that reset state instead of compounding it over repeated loads.
        trendChart.zoom(0f, 1f, 0f, 0f);
        trendChart.zoom(scaleX, 1f, 0f, 0f);
        trendChart.getXAxis().setValueFormatter(new DateAxisValueFormatter(dateMap));
        trendChart.getXAxis().setCenterAxisLabels(true);
        setChartData(trendChart, values);
        trendChart.invalidate();
    }

    /**
     * The x axis starts at 0 to match the day indexes from showTrendData. The left axis is fixed
     * to 0–25 and the right axis is hidden.
     */
    private void setupAxes(LineChart chart) {

        XAxis x = chart.getXAxis();
        x.setDrawGridLines(false);
        x.setCenterAxisLabels(true);
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawAxisLine(false);
        x.setTextSize(12f);
        x.setAxisLineWidth(1f);
        x.setTextColor(Color.parseColor("#9FA2AA"));
        x.setAxisLineColor(Color.parseColor("#EBEEF5"));
        x.setAxisMinimum(0f);
        x.setYOffset(20f);

        YAxis left = chart.getAxisLeft();
        YAxis right = chart.getAxisRight();
        right.setEnabled(false);
        left.setDrawAxisLine(false);
        left.setAxisMinimum(0f);
        left.setTextSize(12f);
        left.setTextColor(Color.parseColor("#787D88"));
        left.setAxisLineColor(Color.parseColor("#EBEEF5"));
        left.setAxisLineWidth(1f);
        left.setGridColor(Color.parseColor("#ffebebeb"));
        left.setGridLineWidth(1f);
        left.setDrawGridLines(false);
        left.setLabelCount(5);
        left.enableGridDashedLine(3f, 3f, 0f);
        chart.getAxisLeft().setAxisMaximum(25f);


    }


    /**
     * User scaling and double-tap zoom are off and only dragging is on, so horizontal zoom comes
     * only from showTrendData.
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
        MarkerView mv = new PercentMarkerView(getActivity(), R.layout.layout_ref_chart_marker_view);
        mv.setChartView(trendChart);
        trendChart.setMarker(mv);
        setupAxes(trendChart);
        addLimitLines(trendChart);
        trendChart.setmUaLimitRect(true);
        try {
            trendChart.setLimitRectRange(0f, 19.6f);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds two dashed horizontal limit lines on the left axis, drawn behind the data.
     */
    private void addLimitLines(LineChart chart) {

        LimitLine lll1 = new LimitLine(0);
        lll1.setLineWidth(1f);
        lll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        lll1.setTextSize(10f);
        lll1.setLineColor(Color.parseColor("#EBEBF2"));
        lll1.enableDashedLine(6, 6, 0);
        LimitLine lll2 = new LimitLine(70);
        lll2.setLineWidth(1f);
        lll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        lll2.setTextSize(10f);
        lll2.setLineColor(Color.parseColor("#EBEBF2"));
        lll2.enableDashedLine(6, 6, 0);
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawLimitLinesBehindData(true);
        yAxis.addLimitLine(lll1);
        yAxis.addLimitLine(lll2);
    }

    /**
     * When a data set already exists, only its values and mode are replaced and its earlier
     * styling is kept; otherwise a single styled data set is created. The full styling is applied
     * only on the first load.
     */
    private void setChartData(LineChart chart, ArrayList<Entry> values) {
        if (chart.getData() != null &&
                ((LineData) chart.getData()).getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) (
                                    (LineData) chart.getData()).getDataSetByIndex(0);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            ((LineData) chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(values, "DataSet 1");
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
            LineData data = new LineData(dataSets);
            chart.setData(data);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRefreshLayout();
        initChart();
        // The default range spans one year back to today, which passes the one-year check the date
        // pickers enforce.
        startDate = com.dortano.yn.app.utils.DateUtils.addYearsFormatted(new Date(), -1);
        endDate = com.dortano.yn.app.utils.DateUtils.getCurrentDate();
        tvSTime.setText(startDate);
        tvETime.setText(endDate);
        tvControl.setVisibility(View.VISIBLE);
    }

    /**
     * finishRefresh runs before drawing, so the refresh indicator stops even if building the chart
     * throws; any such exception is printed and then dropped.
     */
    @Override
    public void showIndicatorInfos(List<IndicatorInfos> dataBeanList) {
        try {
            refreshLayout.finishRefresh();
            showTrendData(dataBeanList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * The host activity must be a GlyhemActivity, because the cast supplies the patient id; until
     * the presenter is injected, a refresh does nothing.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            mPresenter.loadHbA1cTrend(((GlyhemActivity) getActivity()).getPatientId(), startDate, endDate);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        GlyhemTrendComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    protected void d3() {
        if (mPresenter != null) {
            mPresenter.loadHbA1cTrend(((GlyhemActivity) getActivity()).getPatientId(), startDate, endDate);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.glyhem_fragment_trend, container, false);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }


    /**
     * Clicks whose view id is reported by MethodFlagCache.isEnabled are ignored. Otherwise, the
     * current texts are parsed to seed each picker, which shows year, month and day only.
     */
    @OnClick({R.id.tv_s_time, R.id.tv_e_time, R.id.tv_control})
    public void onClick(View view) {
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        String sTime = tvSTime.getText().toString();
        String eTime = tvETime.getText().toString();
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        startTime.setTime(DateUtils.parseDateDefault(sTime));
        endTime.setTime(DateUtils.parseDateDefault(eTime));
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        switch (view.getId()) {
            case R.id.tv_s_time:
                // The start picker is capped at the shown end date and has no lower bound.
                startPicker = new TimePickerBuilder(getActivity(), this::onStartTimeSelected)
                        .setRangDate(null, endTime)
                        .setDate(startTime)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                startPicker.setDate(startTime);
                startPicker.show();
                break;
            case R.id.tv_e_time:
                // The end picker is bounded by the shown start date and the current moment.
                endPicker = new TimePickerBuilder(getActivity(), this::onEndTimeSelected)
                        .setRangDate(startTime, now)
                        .setDate(endTime)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                endPicker.setDate(endTime);
                endPicker.show();
                break;
            case R.id.tv_control:
                Intent intent = new Intent(getActivity(), PatientControlActivity.class);
                intent.putExtra("patientId", ((GlyhemActivity) getActivity()).getPatientId());
                intent.putExtra("type", IndicatorTypeEnum.HBA1C.getCode());
                launchActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Ends any running refresh or load-more animation so it does not stay visible after the
     * fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
