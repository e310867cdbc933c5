/*
 * Shows a doctor's statistics dashboard. A pull-to-refresh, started automatically once the views
 * are ready, asks the presenter for the statistics. showDoctorStatistics then turns the response
 * into three outputs: text counters, a grouped seven-day bar chart comparing glucose and pressure
 * tests, and a combined bar/line chart with a table of monthly service-pack order counts and
 * amounts. The colour fields resolved in initCombinedChart are shared by every chart builder, so
 * initData must run initCombinedChart first. The order list is shared with the table adapter and
 * is edited in place. The device counts are cached for the click handler.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.app.utils.AppInitHelper;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.DoctorStatisticsView;
import com.dortano.yn.di.component.DaggerDataStatisticalAnalysisComponent;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DoctorStatisticalInfo;
import com.dortano.yn.mvp.model.entity.OrderStatisticInfo;
import com.dortano.yn.mvp.presenter.DataStatisticalAnalysisPresenter;
import com.dortano.yn.mvp.ui.widget.StatMarkerView;
import com.tencent.qcloud.tim.uikit.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the presenter's view and as the listener for its own RefreshLayout. mPresenter is
 * injected in setupActivityComponent and used by onRefresh, so injection has to happen before the
 * first refresh fires.
 */
public class DataStatisticalAnalysisActivity extends BaseActivity<DataStatisticalAnalysisPresenter> implements DoctorStatisticsView, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    @BindView(R.id.mCombinedChart)
    CombinedChart mCombinedChart;
    @BindView(R.id.barChart)
    BarChart barChart;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.patient_num_tv)
    TextView patientNumTv;
    @BindView(R.id.newpatient_num_tv)
    TextView newpatientNumTv;
    @BindView(R.id.yesterday_patient_num_tv)
    TextView yesterdayPatientNumTv;
    @BindView(R.id.patient_month_num_tv)
    TextView patientMonthNumTv;
    @BindView(R.id.patient_last_month_num_tv)
    TextView patientLastMonthNumTv;
    @BindView(R.id.blood_num_tv)
    TextView bloodNumTv;
    @BindView(R.id.new_blood_num_tv)
    TextView newBloodNumTv;
    @BindView(R.id.yesterday_blood_rate_tv)
    TextView yesterdayBloodRateTv;
    @BindView(R.id.blood_month_num_tv)
    TextView bloodMonthNumTv;
    @BindView(R.id.blood_last_month_rate_tv)
    TextView bloodLastMonthRateTv;
    @BindView(R.id.pressure_num_tv)
    TextView pressureNumTv;
    @BindView(R.id.new_pressure_num_tv)
    TextView newPressureNumTv;
    @BindView(R.id.yesterday_pressure_rate_tv)
    TextView yesterdayPressureRateTv;
    @BindView(R.id.pressure_month_num_tv)
    TextView pressureMonthNumTv;
    @BindView(R.id.pressure_last_month_rate_tv)
    TextView pressureLastMonthRateTv;
    @BindView(R.id.bind_num_tv)
    TextView bindNumTv;
    @BindView(R.id.bind_rate_tv)
    TextView bindRateTv;
    @BindView(R.id.unbind_num_tv)
    TextView unbindNumTv;

    //x轴   y左轴  y右轴
    private XAxis xAxis;
    /**
     * These are the combined chart's axes, cached in initCombinedChart; createBarData changes
     * xAxis's range on every call, so these fields must be set before any data arrives.
     */
    private YAxis leftAxis;
    private YAxis rightAxis;
    /**
     * All colours are resolved once in initCombinedChart and read by initBarChart, createBarData,
     * createLineData and setBarChartData; they are 0 until that method runs.
     */
    private int pressureColor;
    private int glucoseColor;
    private int circleColor;
    private int circleHoleColor;
    private int textColor;
    private int valueTextColor;
    private int noDataColor;

    /**
     * Backing list handed to orderAdapter in initRecyclerView; showDoctorStatistics clears and
     * refills this same instance, so reassigning the field would leave the adapter showing a stale
     * list.
     */
    private List<OrderStatisticInfo> orderStatisticList=new ArrayList<>();
    private BaseQuickAdapter orderAdapter;
    /**
     * Both counts stay 0 until a response carries parsable bind and unbind numbers; onClick reads
     * them to decide whether to navigate and what to pass along.
     */
    private int unbindDeviceNum ;
    private int bindDeviceNum ;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // module(this) hands this activity to the module as the view the presenter will talk to.
        DaggerDataStatisticalAnalysisComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_data_statistical_analysis;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AppInitHelper.init(this);

        // Must come first: it fills the colour fields that initBarChart and the later data methods
        // depend on.
        initCombinedChart();

        initBarChart();

        // Runs last because it calls autoRefresh, which loads data into both charts and the
        // adapter; those must already be configured.
        initRecyclerView();
    }

    /**
     * Loading feedback comes from the refresh layout's own header, which showDoctorStatistics and
     * onPause close, so these callbacks do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    private void initCombinedChart() {
        leftAxis = mCombinedChart.getAxisLeft();
        rightAxis = mCombinedChart.getAxisRight();
        xAxis = mCombinedChart.getXAxis();

        pressureColor = getResources().getColor(R.color.color_FF5957);
        glucoseColor = getResources().getColor(R.color.color_4BC598);
        circleColor = getResources().getColor(R.color.color_FF5957);
        circleHoleColor = getResources().getColor(R.color.color_FF5957);
        textColor = getResources().getColor(R.color.color_A3AEC6);
        valueTextColor = getResources().getColor(R.color.color_A3AEC6);
        noDataColor = getResources().getColor(R.color.color_A3AEC6);

        mCombinedChart.getDescription().setEnabled(false);//true会打印图表描述信息
        // Bars are drawn before the line, so the amount line stays visible on top of the count
        // bars.
        mCombinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });

        mCombinedChart.setDrawGridBackground(false);
        mCombinedChart.setDrawBarShadow(false);
        mCombinedChart.setHighlightFullBarEnabled(false);
        mCombinedChart.setDrawBorders(false);

        // Scaling is off but dragging is on, so dragging is the only way to reach points outside
        // the stretched viewport that setCombinedChartData creates.
        mCombinedChart.setScaleEnabled(false);  // 缩放禁止
        mCombinedChart.setDragDecelerationEnabled(true);
        mCombinedChart.setDragEnabled(true);
        mCombinedChart.setExtraBottomOffset(10);//top/bottom都是设置内部的便宜
        mCombinedChart.setExtraTopOffset(5);
        mCombinedChart.setExtraLeftOffset(8);
        // Tapping an entry shows this marker; setChartView lets it size and place itself against
        // this chart's bounds.
        MarkerView mv = new StatMarkerView(DataStatisticalAnalysisActivity.this, R.layout.custom_marker_view);
        mv.setChartView(mCombinedChart);
        mCombinedChart.setMarker(mv);

        Legend l = mCombinedChart.getLegend();
        l.setWordWrapEnabled(false);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        // A custom legend replaces the generated one; its colours match the series: glucoseColor
        // for the count bars and pressureColor for the amount line.
        List<com.github.mikephil.charting.components.LegendEntry> entries = new ArrayList<>();
        entries.add(new com.github.mikephil.charting.components.LegendEntry("数量", Legend.LegendForm.CIRCLE, 12f, 0f, null, glucoseColor));
        entries.add(new com.github.mikephil.charting.components.LegendEntry("金额", Legend.LegendForm.CIRCLE, 12f, 0f, null, pressureColor));
        l.setCustom(entries);
        l.setDrawInside(false);

        //  绘制右侧Y轴  (设为不显示)
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(true);
        // Both Y axes start at 0, so neither counts nor amounts are plotted below the X axis.
        // Counts scale on the left axis and amounts on the right, so each series gets its own
        // range.
        rightAxis.setAxisMinimum(0f);
        rightAxis.setAxisLineColor(Color.WHITE);
        rightAxis.setTextSize(12f);
        rightAxis.setTextColor(textColor);
        rightAxis.setDrawZeroLine(false);
        //绘制左侧Y轴
        leftAxis.setGridColor(Color.parseColor("#C2C4CB"));
        leftAxis.setDrawAxisLine(true);//网格线
        leftAxis.setTextColor(textColor);
        leftAxis.setTextSize(12f);
        leftAxis.setAxisLineWidth(0.5f);
        leftAxis.setAxisLineColor(Color.parseColor("#C2C4CB"));
        leftAxis.setDrawAxisLine(true);//Y轴网格
        leftAxis.setAxisMinimum(0f);

        //绘制 X 轴
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(textColor);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(12f);
        xAxis.setAxisLineColor(textColor);
        xAxis.setDrawLabels(true);//绘制X轴线

        mCombinedChart.setNoDataText("无数据");
        mCombinedChart.setNoDataTextColor(noDataColor);

    }

    private com.github.mikephil.charting.data.BarData createBarData(List<Float> dataList, String type) {
        //设置X轴的间距，主要是为了柱子
        xAxis.setAxisMinimum(-1f);
        xAxis.setAxisMaximum(dataList.size()-0.5f);
        com.github.mikephil.charting.data.BarData mBarData = null;
        List<BarEntry> entries = new ArrayList<BarEntry>();
        for (int i = 0; i < dataList.size(); i++) {
            // The third BarEntry argument is the entry's data object. The series carry different
            // tags: glucose 1, pressure 2, count bars 3, amount points 4. This lets code reading
            // an entry's data tell them apart.
            entries.add(new BarEntry(i, dataList.get(i), 3));
        }
        mBarData = new com.github.mikephil.charting.data.BarData();
        com.github.mikephil.charting.data.BarDataSet barDataSet = new com.github.mikephil.charting.data.BarDataSet(entries, type);
        barDataSet.setColor(glucoseColor);
        barDataSet.setDrawValues(false);
        barDataSet.setValueTextColor(noDataColor);
        barDataSet.setValueTextSize(10f);
        barDataSet.setValueTextColor(glucoseColor);

        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);// 坐标系
        // Each bar is 0.2 of one x unit wide; fitBars makes the chart widen its X range so the
        // outer bars are not cut off.
        mBarData.setBarWidth(0.2f);
        mBarData.setFitBars(true);
        mBarData.addDataSet(barDataSet);
        return mBarData;
    }

    /**
     * Uses the list index as x, like createBarData, so amount points line up over the count bars
     * only when both lists have the same length.
     */
    private LineData createLineData(List<Float> entriesLine, String type) {
        List<Entry> entries2 = new ArrayList<Entry>();
        for (int index = 0; index < entriesLine.size(); index++) {
            entries2.add(new Entry(index, entriesLine.get(index), 4));
        }
        LineData lineData = new LineData();
        LineDataSet lineDataSet2 = new LineDataSet(entries2, type);
        lineDataSet2.setColor(pressureColor);
        lineDataSet2.setLineWidth(1);
        lineDataSet2.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet2.setDrawValues(false);
        lineDataSet2.setValueTextColor(valueTextColor);
        lineDataSet2.setValueTextSize(9f);
        lineDataSet2.setDrawCircleHole(true);
        lineDataSet2.setCircleColor(circleColor);
        lineDataSet2.setCircleRadius(3);
        lineDataSet2.setCircleHoleColor(circleHoleColor);
        lineDataSet2.setCircleHoleRadius(3);
        // Plotted against the right axis, so large amounts don't flatten the count bars that use
        // the left axis.
        lineDataSet2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineData.addDataSet(lineDataSet2);
        return lineData;
    }

    private void initBarChart() {

        barChart.setNoDataText("无数据");
        barChart.setNoDataTextColor(noDataColor);
        barChart.setDescription(null);//自定义描述（右下角那个）
        barChart.setPinchZoom(false);//是否捏合缩放
        barChart.animateY(2000);
        barChart.setHighlightFullBarEnabled(false);//在拖动或简单击一个条时，使其半透明（获得高亮显示）
        barChart.setDoubleTapToZoomEnabled(false);//设置是否可以通过双击屏幕放大图表
        barChart.setScaleEnabled(false);
        barChart.setExtraBottomOffset(10);
        MarkerView mark = new StatMarkerView(this, R.layout.custom_marker_view);
        mark.setChartView(barChart);
        barChart.setMarker(mark);
        //自定义图例
        Legend mLegend = barChart.getLegend(); //设置比例图标示
        mLegend.setWordWrapEnabled(false);
        //对齐
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//显示的方向
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//竖直方向对齐--不一样的 上下对齐
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);//水平方向对齐--不一样的 左右对齐
        List<com.github.mikephil.charting.components.LegendEntry> entries = new ArrayList<>();
        entries.add(new com.github.mikephil.charting.components.LegendEntry("血糖", Legend.LegendForm.CIRCLE, 12f, 0f, null, glucoseColor));
        entries.add(new com.github.mikephil.charting.components.LegendEntry("血压", Legend.LegendForm.CIRCLE, 12f, 0f, null, pressureColor));
        mLegend.setCustom(entries);

        mLegend.setDrawInside(false);

        YAxis axisRight = barChart.getAxisRight(); //Y轴右侧显示
        axisRight.setDrawGridLines(false);
        axisRight.setEnabled(true);//是否画Y轴上的刻度
        axisRight.setDrawLabels(false);//画不画平行于X轴的横向轴线
        axisRight.setDrawAxisLine(false); //画不画柱子的竖线
        axisRight.setTextColor(textColor);//右侧数值的颜色

        YAxis axisLeft = barChart.getAxisLeft(); //Y轴左侧显示
        axisLeft.setEnabled(true);
        axisLeft.setDrawLabels(true);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//左侧数字开头的位置
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawGridLinesBehindData(true);
        // A granularity of 1 keeps left-axis ticks on whole numbers, since the plotted values are
        // test counts.
        axisLeft.setGranularity(1f);
        // 设置y轴的最小值，其将固定此值  ，零度开始
        axisLeft.setAxisMinimum(0f);
        // With the minimum at 0 and no bottom space, bars rise directly from the X axis.
        axisLeft.setSpaceBottom(0f);
        axisLeft.setTextColor(textColor);
        axisLeft.setAxisLineColor(textColor);
        axisLeft.setTextSize(12f);//设置文字大小
        axisLeft.setZeroLineColor(textColor);//刻度颜色

        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的显示位置
        xAxis.setDrawGridLines(false); //设置先下面的竖轴线
        xAxis.setTextColor(textColor);
        xAxis.setAxisLineColor(textColor);
        xAxis.setTextSize(12f);
    }

    public void setCombinedChartData(List<String> xValunList, List<Float> entries1, List<Float> entriesLine) {
        mCombinedChart.animateXY(500, 1000);//不断地执行x和y轴的从一个值到另一个值的动画
        mCombinedChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xValunList));//添加X轴数据
        // At least 10 intervals are assumed. With 6 labels, listSize is 10 and the scale is 1.0,
        // so everything fits. With 13 labels, listSize is 12 and the scale is 1.2, so about ten
        // intervals show and the rest must be dragged into view.
        int listSize=xValunList.size()-1 >= 10 ?xValunList.size()-1:10;
        Matrix matrix = new Matrix();
        matrix.postScale(listSize/10f, 1f);
        // Applies the horizontal stretch directly to the viewport; with scaling disabled on the
        // chart, this is the only zoom the user gets.
        mCombinedChart.getViewPortHandler().refresh(matrix, mCombinedChart, false);
        CombinedData combinedData = new CombinedData();    //创建综合型图表的Data类
        combinedData.setData(createBarData(entries1, "数量"));
        combinedData.setData(createLineData(entriesLine, "金额"));
        mCombinedChart.setData(combinedData);
        // Scrolls to the right end so the most recent month is what shows first after a stretch.
        mCombinedChart.moveViewToX(mCombinedChart.getXChartMax());
        mCombinedChart.moveViewToAnimated(mCombinedChart.getXChartMax(), 0, YAxis.AxisDependency.LEFT, 0L);
        //绘图
        mCombinedChart.invalidate();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Requests the statistics from the presenter; showDoctorStatistics is where this activity
        // renders the response.
        mPresenter.getDoctorStatisticalInfo();
    }

    /**
     * Load-more is disabled in initRecyclerView, so this callback is not reached.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void showDoctorStatistics(BaseResponse<DoctorStatisticalInfo> doctorStatisticalResponse) {
        // The refresh is closed before the null check, so the indicator stops even when the
        // response carries no data.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if(doctorStatisticalResponse.getData()==null){
            return;
        }
        DoctorStatisticalInfo doctorStatisticalInfo =doctorStatisticalResponse.getData();
        // The third argument is a prefix. The fourth argument, when true, treats the value as a
        // fraction and shows it as a two-decimal percentage.
        setStatisticText(patientNumTv,doctorStatisticalInfo.getPatientNum(),null,false);
        setStatisticText(newpatientNumTv,doctorStatisticalInfo.getTodayPatientNum(),null,false);
        setStatisticText(yesterdayPatientNumTv,doctorStatisticalInfo.getLastDayPatientNum(),"昨日",false);
        setStatisticText(patientMonthNumTv,doctorStatisticalInfo.getMonthPatientNum(),null,false);
        setStatisticText(patientLastMonthNumTv,doctorStatisticalInfo.getLastMonthPatientNum(),"上月",false);
        setStatisticText(bloodNumTv,doctorStatisticalInfo.getGluTestTimes(),null,false);
        setStatisticText(newBloodNumTv,doctorStatisticalInfo.getGluTodayTestTimes(),null,false);
        setStatisticText(yesterdayBloodRateTv,doctorStatisticalInfo.getGluTodayTestNormalRate(),"达标率",true);
        setStatisticText(bloodMonthNumTv,doctorStatisticalInfo.getGluMonthTestTimes(),"",false);
        setStatisticText(bloodLastMonthRateTv,doctorStatisticalInfo.getGluMonthTestNormalRate(),"达标率",true);
        setStatisticText(pressureNumTv,doctorStatisticalInfo.getBpTestTimes(),"",false);
        setStatisticText(newPressureNumTv,doctorStatisticalInfo.getBpTodayTestTimes(),"",false);
        setStatisticText(yesterdayPressureRateTv,doctorStatisticalInfo.getBpTodayTestNormalRate(),"达标率",true);
        setStatisticText(pressureMonthNumTv,doctorStatisticalInfo.getBpMonthTestTimes(),"",false);
        setStatisticText(pressureLastMonthRateTv,doctorStatisticalInfo.getBpMonthTestNormalRate(),"达标率",true);
        setStatisticText(bindNumTv,doctorStatisticalInfo.getBindDeviceNum(),"",false);
        setStatisticText(unbindNumTv,doctorStatisticalInfo.getUnbindDeviceNum(),"",false);
        // If either count is missing, the rate shows as 0.00%, since setStatisticText turns an
        // empty rate into 0. The cached device counts keep their earlier values.
        if (TextUtils.isEmpty(doctorStatisticalInfo.getBindDeviceNum())|| TextUtils.isEmpty(doctorStatisticalInfo.getUnbindDeviceNum())){
            setStatisticText(bindRateTv,"","",true);
        }else {
            bindDeviceNum = Integer.parseInt(doctorStatisticalInfo.getBindDeviceNum());
            unbindDeviceNum = Integer.parseInt(doctorStatisticalInfo.getUnbindDeviceNum());
            String rateStr;
            // Example: 3 bound and 1 unbound gives 3 / 4 = 0.7500, displayed as 75.00%. When both
            // are 0, BigDecimal.divide throws ArithmeticException, and the rate falls back to "0",
            // shown as 0.00%.
            try {
                BigDecimal device1=new BigDecimal(bindDeviceNum);
                BigDecimal device2=new BigDecimal(bindDeviceNum+unbindDeviceNum);
                rateStr = device1.divide(device2, 4, BigDecimal.ROUND_HALF_UP).toString();
            } catch (Exception e) {
                e.printStackTrace();
                rateStr="0";
            }
            setStatisticText(bindRateTv,rateStr,"",true);
        }
        // Both strings hold comma-separated items, each a label and a value joined by '#'; the
        // value is read from the part after the '#'.
        String county_bloodStr = doctorStatisticalInfo.getGluSevenDayTest();
        String country_pressureStr = doctorStatisticalInfo.getBpSevenDayTest();
        ArrayList<BarEntry> entries1 = new ArrayList<>();
        ArrayList<BarEntry> entries2 = new ArrayList<>();
        List<String> bloodDateList = new ArrayList<>();
        // A label for seven days ago always goes first, ahead of the labels that come from the
        // data or the fallback.
        bloodDateList.add(DateUtils.addDaysFormatted(new Date(),-7).substring(5));
        // If either series is missing, both charts get seven zero entries per series. In that case
        // the label list gets the six following days through today, for eight labels in all.
        if (TextUtils.isEmpty(county_bloodStr)||TextUtils.isEmpty(country_pressureStr)) {
            entries1.add(new BarEntry(1, 0));
            entries1.add(new BarEntry(2, 0));
            entries1.add(new BarEntry(3, 0));
            entries1.add(new BarEntry(4, 0));
            entries1.add(new BarEntry(5, 0));
            entries1.add(new BarEntry(6, 0));
            entries1.add(new BarEntry(7, 0));
            entries2.add(new BarEntry(1, 0));
            entries2.add(new BarEntry(2, 0));
            entries2.add(new BarEntry(3, 0));
            entries2.add(new BarEntry(4, 0));
            entries2.add(new BarEntry(5, 0));
            entries2.add(new BarEntry(6, 0));
            entries2.add(new BarEntry(7, 0));
            bloodDateList.add(DateUtils.addDaysFormatted(new Date(),-6).substring(5));
            bloodDateList.add(DateUtils.addDaysFormatted(new Date(),-5).substring(5));
            bloodDateList.add(DateUtils.addDaysFormatted(new Date(),-4).substring(5));
            bloodDateList.add(DateUtils.addDaysFormatted(new Date(),-3).substring(5));
            bloodDateList.add(DateUtils.addDaysFormatted(new Date(),-2).substring(5));
            bloodDateList.add(DateUtils.addDaysFormatted(new Date(),-1).substring(5));
            bloodDateList.add(DateUtils.addDaysFormatted(new Date(),0).substring(5));
        } else {
            // Glucose items set the labels. The label is the part before '#' minus its first five
            // characters, and x is i+1. If a value won't parse, both its entry and its label are
            // skipped, which keeps labels aligned with the glucose bars.
            String[] bloodArray = county_bloodStr.split(",");
            for (int i = 0; i < bloodArray.length; i++) {
                String[] bp = bloodArray[i].split("#");
                try {
                    entries1.add(new BarEntry(i + 1, Float.parseFloat(bp[1]), 1));//i 表示X值，bp[1]表示Y值
                    String dateStr = bp[0].substring(5);
                    bloodDateList.add(dateStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // No labels are read from the pressure items, so the glucose labels are assumed to
            // cover the same days, in the same order, as the pressure series.
            String[] pressureArray = country_pressureStr.split(",");
            for (int i = 0; i < pressureArray.length; i++) {
                String[] bp = pressureArray[i].split("#");
                try {
                    entries2.add(new BarEntry(i + 1, Float.parseFloat(bp[1]), 2));//i 表示X值，bp[1]表示Y值
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // setBarChartData regroups the bars, so the x values given above are replaced there.
        setBarChartData(entries1, entries2,bloodDateList);
        //医生服务包订单统计---支付次数、订单金额
        String pay_month_sale_times = doctorStatisticalInfo.getServicePackOrderMonthNum();
        String pay_month_sale_money = doctorStatisticalInfo.getServicePackOrderMonthAmount();
        List<String> paiyGuidMess = new ArrayList<>();//渲染 X 轴数据
        List<Float> entriesGluListData = new ArrayList<>();//渲染 Y (bar)轴数据
        List<Float> entriesPreListData = new ArrayList<>();//渲染 Y (line)轴数据
        // Cleared on every response so the table never mixes results; in the fallback branch it
        // stays empty while the chart shows zeros.
        orderStatisticList.clear();
        // If either monthly string is missing, six months of zero counts and zero amounts are
        // charted under fixed labels.
        if (TextUtils.isEmpty(pay_month_sale_times)||TextUtils.isEmpty(pay_month_sale_money)){
            paiyGuidMess.add("1月");
            paiyGuidMess.add("2月");
            paiyGuidMess.add("3月");
            paiyGuidMess.add("4月");
            paiyGuidMess.add("5月");
            paiyGuidMess.add("6月");
            entriesGluListData.add(0f);
            entriesGluListData.add(0f);
            entriesGluListData.add(0f);
            entriesGluListData.add(0f);
            entriesGluListData.add(0f);
            entriesGluListData.add(0f);
            entriesPreListData.add(0f);
            entriesPreListData.add(0f);
            entriesPreListData.add(0f);
            entriesPreListData.add(0f);
            entriesPreListData.add(0f);
            entriesPreListData.add(0f);
            orderAdapter.notifyDataSetChanged();
            setCombinedChartData(paiyGuidMess, entriesGluListData, entriesPreListData);
        }else {
            String[] timesArray = pay_month_sale_times.split(",");
            for (String x : timesArray) {
                String[] y = x.split("#");
                try {
                    entriesGluListData.add(Float.parseFloat(y[1]));
                    // The count and its label are added in the same try block, so an unparsable
                    // count drops both, and the two lists stay equal in length.
                    paiyGuidMess.add(y[0].substring(5)+"月");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            String[] moneyArray = pay_month_sale_money.split(",");
            for (String x : moneyArray) {
                String[] y = x.split("#");
                try {
                    float tempFloat=Float.parseFloat(y[1]);
                    // Negative amounts are clamped to 0 so the line never dips below the right
                    // axis's minimum of 0.
                    if(tempFloat<0){
                        tempFloat=0f;
                    }
                    entriesPreListData.add(tempFloat);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // Builds one table row per month label. entriesPreListData.get(i) assumes there are at
            // least as many parsable amounts as labels. Only the final row is flagged as last.
            for (int i=0;i<paiyGuidMess.size();i++){
                OrderStatisticInfo orderStatisticInfo=new OrderStatisticInfo();
                orderStatisticInfo.setDate(paiyGuidMess.get(i));
                orderStatisticInfo.setNum(String.valueOf(entriesGluListData.get(i).intValue()));
                orderStatisticInfo.setAmount(String.valueOf(entriesPreListData.get(i)));
                if(i==paiyGuidMess.size()-1){
                    orderStatisticInfo.setLast(true);
                }
                orderStatisticList.add(orderStatisticInfo);
            }
            orderAdapter.notifyDataSetChanged();
            setCombinedChartData(paiyGuidMess, entriesGluListData, entriesPreListData);
        }

    }

    private void setBarChartData( ArrayList<BarEntry> yVals1, ArrayList<BarEntry> yVals2,List<String> bloodDateList) {
        com.github.mikephil.charting.data.DataSet<BarEntry> set1, set2;
        // Glucose is added first and pressure second; groupBars lays out the data sets in that
        // order, left to right within each day.
        set1 = new com.github.mikephil.charting.data.BarDataSet(yVals1, "血糖");
        set1.setColor(glucoseColor);//颜色
        set2 = new com.github.mikephil.charting.data.BarDataSet(yVals2, "血压");
        set2.setColor(pressureColor);//颜色
        ArrayList dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
        data.setDrawValues(false);
        data.setValueTextSize(10f);
        data.setBarWidth(0.2f);//宽度
        data.setFitBars(true);
        barChart.setData(data);
        // 设置分组  左、右方向的 空间
        barChart.groupBars(0.45f, 0.5f, 0.05f); // 重要！！！！
        XAxis xAxis =  barChart.getXAxis();
        // IndexAxisValueFormatter looks up a label by the rounded x value, so labels come from
        // bloodDateList by position, and positions past the end show no text.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(bloodDateList));
        barChart.invalidate();
    }

    /**
     * 页面数据跳转
     * @param view
     */
    @OnClick({R.id.bind_detal_tv,R.id.tv_go_uncommonDevice,R.id.bug_good_tv,R.id.ll_order_statistic})
    public void onClick(View view) {
        // Any click on a view whose id MethodFlagCache.isEnabled reports as enabled is dropped
        // before the id is examined.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        int i = view.getId();
        // Only these two ids start navigation; the other bound ids reach no branch and do nothing.
        if (i == R.id.bind_detal_tv || i == R.id.tv_go_uncommonDevice) {
            // Both counts are 0 before any data arrives and when the doctor has no devices; in
            // either case there is nothing to list, so no screen opens.
            if(bindDeviceNum ==0&&unbindDeviceNum ==0){
                return;
            }
            Intent intent = new Intent(DataStatisticalAnalysisActivity.this, DeviceSelectPatientActivity.class);
            intent.putExtra("bind_num", bindDeviceNum);
            intent.putExtra("unbind_num", unbindDeviceNum);
            launchActivity(intent);
        }
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull fails on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any refresh still in progress, so the header isn't left spinning when the screen
        // comes back.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Builds a label as prefix plus value. A null or empty prefix becomes "". For example, "12"
     * with prefix "昨日" shows 昨日12. An empty or null count shows the prefix followed by "--".
     */
    private void setStatisticText(TextView targetView, String homecomeStatistic, String text, boolean hasRate) {
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        String resultStr = homecomeStatistic;
        // Rate example: "0.8534" with prefix "达标率" becomes 85.34 and is shown as 达标率85.34%. An
        // empty or unparsable rate counts as 0 and shows as 达标率0.00%.
        if (hasRate) {
            float rateFloat = 0;
            if (!TextUtils.isEmpty(homecomeStatistic)) {
                try {
                    rateFloat = Float.parseFloat(homecomeStatistic);
                    rateFloat *= 100;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            resultStr = String.format("%.2f", rateFloat);
            text = String.format("%s%s%%", text, resultStr);
        }
        // In rate mode, resultStr is never empty here, so the "--" form only applies to plain
        // counts.
        if (!TextUtils.isEmpty(resultStr)) {
            resultStr = hasRate ? text : String.format("%s%s", text, resultStr);
        } else {
            resultStr = String.format("%s--", text);
        }
        targetView.setText(resultStr);
    }

    private void initRecyclerView() {
        // Binds each OrderStatisticInfo to one row, filling in the month, count and amount text.
        // The rows come from the orderStatisticList instance that showDoctorStatistics refills.
        orderAdapter=new BaseQuickAdapter(R.layout.item_data_statistic,orderStatisticList){
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                OrderStatisticInfo orderStatisticInfo=(OrderStatisticInfo)item;
                helper.setText(R.id.txt_date,orderStatisticInfo.getDate());
                helper.setText(R.id.txt_num,orderStatisticInfo.getNum());
                helper.setText(R.id.txt_amount,orderStatisticInfo.getAmount());
                // The last-row flag set in showDoctorStatistics controls line_view's visibility,
                // so only the final row is shown differently from the rest.
                helper.setGone(R.id.line_view,!orderStatisticInfo.isLast());
            }
        };
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(orderAdapter);
        // Registering this activity as the listener must happen before autoRefresh(), because auto-refresh
        // fires onRefresh, which loads the statistics.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);//是否启用纯滚动模式
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableAutoLoadMore(true);//是否启用自动加载功能
        // With load-more off, only pull-to-refresh and autoRefresh can trigger loading, and each
        // of those calls onRefresh.
        refreshLayout.setEnableLoadMore(false);//是否启用越界回弹
        refreshLayout.autoRefresh();//自动刷新
    }
}
