package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import b.e.a.a.c.b_2;
import b.e.a.a.d.d_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.f_2;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.c_2;
import com.github.mikephil.charting.model.BPInfo;
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.g;
import com.jess.arms.d.q;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.e.e_2;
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
 * PatientWeightRecordActivity, since the patient id is read by casting a() to it.
 */
public class PatientWeightTrendFragment extends g<PatientWeightTrendPresenter> implements
    BloodPressureView,
    c_2,
    e_2{

    @BindView(R.id.tabLayout)
    LineChart trendChart;

    @BindView(R.id.smartRefreshLayout)
    i refreshLayout;
    /**
     * Both dates are kept equal to the two date labels; every change updates the label first and
     * then copies both labels into these fields before a refresh is triggered.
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
    private com.bigkoo.pickerview.f.c_2 startPicker; // 开始时间选择器
    private com.bigkoo.pickerview.f.c_2 endPicker; // 结束时间选择器
    /**
     * Number of day slots visible at once; more distinct days than this make the chart scroll
     * sideways instead of squeezing.
     */
    private static int visibleXCount = 7; // 默认显示7个点


    @Override
    public View k1(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_patient_weight_trend, container, false);
    }




    @Override
    public void d1(a_2 appComponent) {
        DaggerPatientWeightTrendComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public void F0(Bundle savedInstanceState) {
        initRefreshLayout();
        initChart();
        // The default range runs from one month back to today, so the first load never breaks the
        // one-year limit checked by the pickers.
        this.startDate = DateUtils.addMonthsFormatted(new Date(), -1);
        this.endDate = DateUtils.getCurrentDate();
        tvSTime.setText(startDate);
        tvETime.setText(endDate);
    }

    private void initRefreshLayout() {
        refreshLayout.g(this);
        refreshLayout.p(false);
        refreshLayout.a(false);
        refreshLayout.e(true);
        refreshLayout.q(false);
    }
    @Override
    protected void d3() {
        // The presenter may not be injected yet; skipping here leaves the chart empty until the
        // next refresh.
        if(e != null) {
            e.loadBmiTrend(((PatientWeightRecordActivity) a()).getPatientId(),
                startDate, endDate);
        }
    }

    /**
     * Runs when the start picker confirms. A rejected date leaves the label and fields untouched
     * and shows a message, so the range stays valid.
     */
    private void onStartTimeSelected(Date date, View v) {
        // 校验：开始时间不能大于结束时间
        if (!DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date),tvETime.getText().toString())) {
            P1("开始时间不能大于结束时间");
            return;
        }
        // 校验：时间区间不能超过1年
        Date endTime = DateUtils.parseDateDefault(tvETime.getText().toString());
        // The end is read back from the label, so the label must always hold text in the format
        // parseDateDefault expects.
        if (DateUtils.isBeforeAfterYears(date, endTime, 1)) {
            P1("选择时间区间不能超过1年");
            return;
        }
        tvSTime.setText(DateUtils.formatDay(date));
        startDate = tvSTime.getText().toString();
        endDate = tvETime.getText().toString();
        // Starting the refresh sends the load through Y2, which reads the fields just set.
        refreshLayout.d();
    }

    /**
     * Mirror of onStartTimeSelected for the end date, with the same two checks in the same order.
     */
    private void onEndTimeSelected(Date date, View v) {
        // 校验：开始时间不能大于结束时间
        if (!DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(),DateUtils.formatDay(date))) {
            P1("开始时间不能大于结束时间");
            return;
        }
        // 校验：时间区间不能超过1年
        Date startTime = DateUtils.parseDateDefault(tvSTime.getText().toString());
        if (DateUtils.isBeforeAfterYears(startTime, date, 1)) {
            P1("选择时间区间不能超过1年");
            return;
        }
        tvETime.setText(DateUtils.formatDay(date));
        startDate = tvSTime.getText().toString();
        endDate = tvETime.getText().toString();
        refreshLayout.d();
    }



    @OnClick({R.id.tv_s_time, R.id.tv_e_time,R.id.tv_control2})
    public void onClick(View view) {
        // Guards against repeated taps on the same view id; a blocked tap opens no picker.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        String format = tvSTime.getText().toString();
        String f = tvETime.getText().toString();

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.setTime(DateUtils.parseDateDefault(format));
        endDate.setTime(DateUtils.parseDateDefault(f));
        //当前时间
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());
        switch (view.getId()) {
            case R.id.tv_s_time:
                // The start picker is capped at the current end date, and the end picker runs from
                // the start date to today, so a picked date is usually in range before the checks
                // run.
                startPicker = new com.bigkoo.pickerview.b.b_2(a(),
                    (d, v) -> onStartTimeSelected(d, v))
                    .d(null, endDate) // 可选时间范围
                    .c(startDate)
                    .e(new boolean[]{true, true, true, false, false, false})
                    .a();
                startPicker.B(startDate);
                startPicker.u();
                break;
            case R.id.tv_e_time:
                endPicker = new com.bigkoo.pickerview.b.b_2(a(),
                    (d, v) -> onEndTimeSelected(d, v))
                    .d(startDate, currentDate) // 动态设置时间范围
                    .c(endDate)
                    .e(new boolean[]{true, true, true, false, false, false})
                    .a();
                endPicker.B(endDate);
                endPicker.u();
                break;
            case R.id.tv_control2:
                Intent intent = new Intent(a(), PatientControlActivity.class);
                intent.putExtra("patientId",((PatientWeightRecordActivity)a()).getPatientId());
                intent.putExtra("type", IndicatorTypeEnum.BMI.getCode());
                X3(intent);
                break;
        }
    }

    @Override
    public void P1(String message) {
        q.a(message);
        com.jess.arms.d.f_2.j(message);
    }

    @Override
    public void X3(Intent intent) {
        q.a(intent);
        com.jess.arms.d.f_2.l(intent);
    }

    @Override
    public void M1(i refreshLayout) {

    }

    @Override
    public void Y2(i refreshLayout) {
        if(e != null) {
            e.loadBmiTrend(((PatientWeightRecordActivity) a()).getPatientId(),
                startDate, endDate);
        }
    }

    @Override
    public void showTrendData(List<BPInfo> boInfos) {
        // Any failure while drawing is printed and swallowed so that a malformed reading cannot
        // crash the screen; the refresh spinner is stopped first either way.
        try {
            refreshLayout.h();
            setChartData(boInfos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each distinct test date gets one integer slot on X, in order of first appearance, and a
     * reading sits at slot plus the fraction of its day that has passed. For example, the second
     * date with a reading at 18:00 gives x ≈ 1.75. Readings for one date must be next to each
     * other, or a later reading is put in the most recent slot.
     */
    private void setChartData(List<BPInfo> boInfos) {
        ArrayList<Entry> values = new ArrayList<>();
        List<String> timeValues = new ArrayList<>();
        Map<String,String> timeVal = new HashMap<>();
        // 记录最大值
        float maxWeight = 0;

        for (int i = 0; i < boInfos.size(); i++) {
            // A weight that will not parse is plotted as 0 rather than dropped, so every reading
            // still gets a point.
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
            // testTime must be at least 16 characters long, or substring throws and the catch in
            // showTrendData drops the whole chart.
            float timeProgress = DateUtils.getDayProgressRatio(boInfos.get(i).getTestTime().substring(0,16), dataTime);

            float x = 0.0f;
            if(!timeValues.contains(dataTime)) {
                x = timeVal.size() + timeProgress;
                timeValues.add(dataTime);
                // The label key is the slot index as a string, and the value drops the first five
                // characters of the date, so the axis formatter can map x back to a short date.
                timeVal.put(String.valueOf(timeVal.size()), dataTime.substring(5));
            }else {
                x = timeVal.size()-1 + timeProgress;
            }
            values.add(new Entry(x, bmi,boInfos.get(i)));
        }


        // 动态调整Y轴
        if (maxWeight >= 80) {
            // 如果最大值 >= 80，取下一个10的整数倍作为最大值
            int roundedMax = ((int) maxWeight / 10 + 1) * 10;
            trendChart.getAxisLeft().J(roundedMax);
            trendChart.getAxisLeft().U(6);

        } else {
            // 如果最大值 < 80，固定最大值为80
            trendChart.getAxisLeft().J(80);
            trendChart.getAxisLeft().V(6, true);

        }

        // 设置默认显示7个点
        trendChart.getXAxis().J(timeVal.size() > visibleXCount ? timeVal.size() : visibleXCount);

        float scaleX = 1.0f;
        if(timeVal.size() > visibleXCount) {
            // Zoom factor that shows seven slots at a time. For example, 14 days gives 2.0.
            scaleX = (float) timeVal.size() / visibleXCount;
        }
        // 初始缩放，显示7个点
        trendChart.e0(0, 1f, 0f, 0f);
        trendChart.e0(scaleX, 1f, 0f, 0f); // 显示7个点

        trendChart.getXAxis().Y(new b_2(timeVal));

        trendChart.getXAxis().L(true);
        updateDataSet(trendChart, values);
        trendChart.invalidate();
    }

    private void initChartAxes(LineChart lineChart) {
        XAxis xAxis = lineChart.getXAxis();
        YAxis yAxis = lineChart.getAxisLeft();
        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.g(false);                     //不显示右侧y轴
        xAxis.N(false);
        xAxis.L(true);
        xAxis.c0(XAxis.XAxisPosition.BOTTOM);  //x轴在底部
        xAxis.M(false);                     //不显示 x轴线
        xAxis.i(12f);                       //横坐标字体大小
        xAxis.I(1f);                        //x轴间距
        xAxis.h(Color.parseColor("#9FA2AA"));
        xAxis.H(Color.parseColor("#EBEEF5"));
        xAxis.K(0f);                        //设置X轴的最小值
        xAxis.j(20f);                       //坐标字体与前是之间的间距
        //y轴
        yAxis.M(false);                    //不显示 y轴线
        yAxis.K(0f);                       //最小值
        yAxis.i(12f);                      //纵坐标字体大小
        yAxis.h(Color.parseColor("#787D88"));
        yAxis.H(Color.parseColor("#EBEEF5"));
        yAxis.I(1f);                      //y轴间距
        yAxis.S(Color.parseColor("#ffebebeb")); // 设置网格线的颜色
        yAxis.T(1f);                     // 设置网格线的宽度
        yAxis.N(false);
        yAxis.U(7);      //显示y轴刻度的个数
        // Draws dashed grid lines: dash 3, gap 3, phase 0.
        yAxis.m(3.0F, 3.0F, 0.0F);
    }


    private void initChart() {
        trendChart.setBackgroundColor(Color.WHITE);// 背景色
        trendChart.getDescription().g(false);   // 不显示图形描述

        trendChart.setTouchEnabled(true);
        trendChart.setOnChartValueSelectedListener(this);
        trendChart.setDrawGridBackground(false);
        trendChart.setDragEnabled(true);           // 启用拖拽
        trendChart.setScaleXEnabled(false);       // 不允许X轴缩放
        trendChart.setScaleYEnabled(false);       // 不允许Y轴缩放
        trendChart.setPinchZoom(false);
        // 图例不显示
        trendChart.getLegend().g(false);
        trendChart.setExtraBottomOffset(5f);
        trendChart.setNoDataText("");   // 没有数据时
        trendChart.setNoDataTextColor(Color.parseColor("#333333"));// 没有数据时数据的颜色
        trendChart.setDoubleTapToZoomEnabled(false); // 禁用双击放大
        // 设置marker视图，让图标点击一个点之后出现一个对话框之类的东西。
        f_2 marker = new WeightBmiMarkerView(a(), R.layout.bp_trend_marker);
        marker.setChartView(trendChart);
        trendChart.setMarker(marker);
        initChartAxes(trendChart);

        // 设置Y轴范围
        trendChart.getAxisLeft().J(80);
        trendChart.getAxisLeft().K(0);
        trendChart.getAxisLeft().V(6, true);
        // 添加限制线
        addLimitLines(trendChart);
    }

    /**
     * Only the zero baseline is added to the chart; upperLimitLine is set up but never attached.
     */
    private void addLimitLines(LineChart chart) {
        // 基线（在0处）
        LimitLine limitValueLine = new LimitLine(0f);
        limitValueLine.u(1f);
        limitValueLine.s(LimitLine.LimitLabelPosition.RIGHT_TOP);
        limitValueLine.i(10f);
        limitValueLine.t(Color.parseColor("#EBEBF2"));

        // 正常值上限线（在70处），不添加到图表
        LimitLine upperLimitLine = new LimitLine(70f);
        upperLimitLine.u(1f);

        upperLimitLine.s(LimitLine.LimitLabelPosition.RIGHT_TOP);
        upperLimitLine.i(10f);
        upperLimitLine.t(Color.parseColor("#EBEBF2"));
        upperLimitLine.k(6f,6f,0f);


        // 显示限制线
        chart.getAxisLeft().Q(true);
        chart.getAxisLeft().k(limitValueLine);
    }

    /**
     * 设置折线数据集
     */
    private void updateDataSet(LineChart chart, ArrayList<Entry> values) {
        LineDataSet set1;

        // Once a data set exists, it is reused and only its values are replaced, which keeps the
        // styling set in the else branch. notifyDataChanged calls must come after the values are
        // swapped.
        if (chart.getData() != null &&
            ((com.github.mikephil.charting.data.k) chart.getData()).g() > 0) {
            set1 = (LineDataSet) ((com.github.mikephil.charting.data.k) chart.getData())
                .f(0);
            set1.a1(false);
            set1.k1(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.W0(values);
            set1.K0();
            ((com.github.mikephil.charting.data.k) chart.getData()).t();
            chart.x();
        } else {
            // 创建一个数据集并给它一个类型
            set1 = new LineDataSet(values, "DataSet 1");
            set1.a1(false);
            set1.Q0(false);
            set1.k1(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.N0(Color.parseColor("#21C4BB"));
            set1.e1(Color.parseColor("#21C4BB"));
            set1.c1(2f);  // 点 半径
            set1.h1(2f);    // 点 内环半径
            set1.i1(false);

            set1.y0(false);

            set1.d0(9f);//折线点上的文字的大小
            set1.Z0(10f, 0f, 0f);//跟基准位置的偏移量

            ArrayList<b.e.a.a.e.b.e_2> dataSets = new ArrayList<>();
            dataSets.add(set1);
            com.github.mikephil.charting.data.k data = new com.github.mikephil.charting.data.k(dataSets);
            chart.setData(data);
        }
    }

    @Override
    public void q1() {

    }

    @Override
    public void w3() {

    }

    @Override
    public void a1(Entry e, d_2 h) {

    }

    @Override
    public void T1() {

    }

}
