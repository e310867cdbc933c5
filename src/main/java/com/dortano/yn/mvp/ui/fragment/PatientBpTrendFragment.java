package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.github.mikephil.charting.data.k;
import com.github.mikephil.charting.listener.c_2;
import com.github.mikephil.charting.model.BPInfo;
import com.jess.arms.base.g;
import com.jess.arms.d.q;
import com.scwang.smartrefresh.layout.e.e_2;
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
 * Fragment that plots a patient's systolic and diastolic readings over a date range. Readings are
 * mapped onto a banded scale, 10 units per band, so the chart's left axis runs from 0 to 70.
 */
public class PatientBpTrendFragment extends g<PatientBpTrendPresenter> implements BpIndicatorView, c_2, e_2 {

    @BindView(R.id.refresh_layout)
    com.scwang.smartrefresh.layout.a.i refreshLayout;
    @BindView(R.id.trend_chart)
    LineChart trendChart;
    @BindView(R.id.tv_sTime)
    TextView tvSTime;
    @BindView(R.id.tv_eTime)
    TextView tvETime;
    @BindView(R.id.tv_control)
    TextView tvControl;
    private String startDate;

    private static int visibleLabelCount = 7;

    private void addLimitLines(LineChart mChart) {
        LimitLine llBottomLimit = new LimitLine(0f);
        llBottomLimit.u(1f);
        llBottomLimit.s(LimitLine.LimitLabelPosition.RIGHT_TOP);
        llBottomLimit.i(10f);
        llBottomLimit.t(Color.parseColor("#EBEBF2"));
        llBottomLimit.k(6f, 6f, 0f);

        LimitLine llTopLimit = new LimitLine(70f);
        llTopLimit.u(1f);
        llTopLimit.s(LimitLine.LimitLabelPosition.RIGHT_TOP);
        llTopLimit.i(10f);
        llTopLimit.t(Color.parseColor("#EBEBF2"));
        llTopLimit.k(6f, 6f, 0f);

        mChart.getAxisLeft().Q(true);
        mChart.getAxisLeft().k(llBottomLimit);
        mChart.getAxisLeft().k(llTopLimit);
    }

    private void updateChartData(LineChart mChart, ArrayList<Entry> sysEntryList, ArrayList<Entry> diaEntryList) {
        // On a reload, the existing data sets are reused: set index 0 is systolic and index 1 is
        // diastolic. The chart is then notified so it recalculates its bounds.
        if (mChart.getData() != null && mChart.getData().g() > 0) {

            LineDataSet set1 = (LineDataSet) mChart.getData().f(0);
            set1.a1(false);
            set1.k1(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.W0(sysEntryList);
            set1.K0();

            LineDataSet set2 = (LineDataSet) mChart.getData().f(1);
            set2.a1(false);
            set2.k1(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set2.W0(diaEntryList);
            set2.K0();
            ((k) mChart.getData()).t();
            mChart.x();
        } else {
            LineDataSet set1;

            set1 = new LineDataSet(sysEntryList, "DataSet 1");
            set1.a1(false);
            set1.Q0(false);
            set1.k1(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.N0(Color.parseColor("#21C4BB"));
            set1.e1(Color.parseColor("#21C4BB"));

            set1.c1(2f);
            set1.h1(2f);

            set1.i1(false);

            set1.y0(false);

            set1.d0(9f);
            set1.Z0(10f, 0f, 0f);
            ArrayList<b.e.a.a.e.b.e_2> dataSets = new ArrayList<>();
            dataSets.add(set1);

            set1 = new LineDataSet(diaEntryList, "DataSet 2");
            set1.a1(false);
            set1.Q0(false);
            set1.k1(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.N0(Color.parseColor("#3295F9"));
            set1.e1(Color.parseColor("#3295F9"));

            set1.c1(2f);
            set1.h1(2f);

            set1.i1(false);

            set1.y0(false);

            set1.d0(9f);
            set1.Z0(10f, 0f, 0f);
            dataSets.add(set1);

            k data = new k(dataSets);
            mChart.setData(data);

        }
    }

    private void initRefreshLayout() {
        refreshLayout.g(this);
        refreshLayout.p(false);
        refreshLayout.a(false);
        refreshLayout.e(true);
        refreshLayout.q(false);
    }




    @Override
    public void F0(Bundle savedInstanceState) {
        initRefreshLayout();
        initChart();
        // The initial range is from yesterday to today.
        startDate = DateUtils.addDaysFormatted(new Date(), -1);
        endDate = DateUtils.getCurrentDate();
        tvSTime.setText(startDate);
        tvETime.setText(endDate);
        tvControl.setVisibility(View.VISIBLE);
    }

    private void initChart() {
        trendChart.setBackgroundColor(Color.WHITE);
        trendChart.getDescription().g(false);
        trendChart.setTouchEnabled(true);
        trendChart.setOnChartValueSelectedListener(this);
        trendChart.setDrawGridBackground(false);
        trendChart.setDragEnabled(true);
        trendChart.setScaleXEnabled(false);
        trendChart.setScaleYEnabled(false);
        trendChart.setPinchZoom(false);
        trendChart.getLegend().g(false);
        trendChart.setExtraBottomOffset(5);
        trendChart.setNoDataText("");
        trendChart.setNoDataTextColor(Color.parseColor("#333333"));
        trendChart.setDoubleTapToZoomEnabled(false);
        f_2 mv = new BpMarkerView(a(), R.layout.bp_marker_layout);
        mv.setChartView(trendChart);
        trendChart.setMarker(mv); // Set the marker to the chart
        styleAxes(trendChart);
        // The axis maximum of 70 matches the top limit line and the largest value toChartValue can
        // return (250 maps to 70).
        trendChart.getAxisLeft().J(70f);


        // Blood pressure thresholds, each band is drawn 10 units high on the chart
        bpThresholds.add(0f);
        bpThresholds.add(30f);
        bpThresholds.add(60f);
        bpThresholds.add(90f);
        bpThresholds.add(140f);
        bpThresholds.add(180f);
        bpThresholds.add(220f);
        bpThresholds.add(250f);
        b.e.a.a.c.i labelFormatter = new b.e.a.a.c.i(bpThresholds);

        trendChart.getAxisLeft().Y(labelFormatter);

        addLimitLines(trendChart);
        trendChart.setShowBpLimit(true);

        try {
            trendChart.b0(20f, 30f, 40f, 30f);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void styleAxes(LineChart mChart) {
        XAxis xAxis = mChart.getXAxis();
        xAxis.N(false);
        xAxis.L(true);
        xAxis.c0(XAxis.XAxisPosition.BOTTOM);//轴的数字在底部
        xAxis.M(false);
        xAxis.i(12f);
        xAxis.I(1f);
        xAxis.h(Color.parseColor("#9FA2AA"));
        xAxis.H(Color.parseColor("#EBEEF5"));
        xAxis.K(0f);
        xAxis.j(20f);

        YAxis yAxisLeft = mChart.getAxisLeft();
        YAxis yAxisRight = mChart.getAxisRight();
        yAxisRight.g(false);
        yAxisLeft.M(false);
        yAxisLeft.K(0f);
        yAxisLeft.i(12f);
        yAxisLeft.h(Color.parseColor("#787D88"));
        yAxisLeft.H(Color.parseColor("#EBEEF5"));
        yAxisLeft.I(1f);
        yAxisLeft.S(Color.parseColor("#ffebebeb"));
        yAxisLeft.T(1f);
        yAxisLeft.N(false);
        yAxisLeft.U(7);
        yAxisLeft.m(3f, 3f, 0f);

    }

    private void setChartData(List<BPInfo> bpInfos) {
        ArrayList<Entry> sysEntryList = new ArrayList<Entry>();
        ArrayList<Entry> diaEntryList = new ArrayList<Entry>();
        List<String> dateKeyList = new ArrayList<String>();
        Map<String, String> dateMap = new HashMap<String, String>();
        for (int i = 0; i < bpInfos.size(); i++) {
            float sysval = 0;
            float diaval = 0;

            // If a value fails to parse, the reading is still plotted at 0 for both lines, because
            // the assignments stop at the first failure.
            try {
                sysval = toChartValue(bpInfos.get(i).getValueExt01());
                diaval = toChartValue(bpInfos.get(i).getValueExt02());
            } catch (Exception e) {
                e.printStackTrace();
            }
            String dateStr = bpInfos.get(i).getTestDate();
            // substring(0, 16) needs a test time string of at least 16 characters. A shorter one
            // throws, and showBpInfoList then swallows the exception, so nothing is drawn.
            String time = bpInfos.get(i).getTestTime().substring(0, 16);
            float hourTime = DateUtils.getDayProgressRatio(time, dateStr);
            float xVal = 0;
            // Each new date gets the next whole-number slot on the x axis, and the fraction of the
            // day is added to it. This assumes readings arrive grouped by date. If a date comes
            // back after another date, it is placed at the latest slot.
            if (!dateKeyList.contains(dateStr)) {
                xVal = dateMap.size() + hourTime;
                dateKeyList.add(dateStr);
                //只显示月日
                dateMap.put(String.valueOf(dateMap.size()), dateStr.substring(5));
            } else {
                // A repeated date reuses the most recently added slot, which is dateMap.size() -
                // 1.
                xVal = dateMap.size() - 1 + hourTime;
            }
            sysEntryList.add(new Entry(xVal, sysval, bpInfos.get(i)));
            diaEntryList.add(new Entry(xVal, diaval, bpInfos.get(i)));
        }
        XAxis xAxis = trendChart.getXAxis();
        // At least 7 day slots are always shown. With more days, the zoom is set so that 7 slots
        // fit on screen. For example, 14 days gives scaleX 2.
        xAxis.J(dateMap.size() > visibleLabelCount ? dateMap.size() : visibleLabelCount);
        float scaleX = dateMap.size() > visibleLabelCount ? dateMap.size() / (float) visibleLabelCount : 1f;
        // The zoom is first reset to 0 and then set to scaleX. Both calls are kept so that the new
        // scale replaces the one from the previous data load instead of being combined with it.
        trendChart.e0(0f, 1f, 0f, 0f);
        trendChart.e0(scaleX, 1f, 0f, 0f);
        b_2 formatter = new b_2(dateMap);
        trendChart.getXAxis().Y(formatter);
        trendChart.getXAxis().L(true);
        updateChartData(trendChart, sysEntryList, diaEntryList);
        trendChart.invalidate();
    }

    /**
     * Maps a reading onto the banded axis. It is clamped to 0..250 first, then placed linearly
     * inside its band. For example, 120 lies in 90..140, giving 30 + (120-90)*10/50 = 36. A value
     * that is not a number throws NumberFormatException to the caller.
     */
    private float toChartValue(String originB) {
        float bloodVal = Float.parseFloat(originB);
        if (bloodVal < 0) {
            bloodVal = 0;
        }
        if (bloodVal > 250) {
            bloodVal = 250;
        }

        // These reads depend on bpThresholds already being filled by initChart. Called before
        // that, get(1) throws IndexOutOfBoundsException.
        float bloodmin = bpThresholds.get(1);
        float bloodLow = bpThresholds.get(2);
        float bloodNormal = bpThresholds.get(3);
        float bloodHeight = bpThresholds.get(4);
        float bloodSuperHeight = bpThresholds.get(5);
        // Index 0 of bpThresholds is never read here. The lowest band always starts at 0.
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

    private void onStartTimeSelected(Date date, View v) {

        // A start date after the current end date is rejected with a message. So is a range longer
        // than one year. Otherwise, triggering the refresh reloads the data through Y2.
        if (!DateUtils.isEndOnOrAfterStart(DateUtils.formatDay(date), tvETime.getText().toString())) {
            P1("开始时间不能大于结束时间");
        } else {
            if (DateUtils.isBeforeAfterYears(date, DateUtils.parseDateDefault(tvETime.getText().toString()), 1)) {
                P1("选择时间区间不能超过1年");
            } else {
                tvSTime.setText(DateUtils.formatDay(date));
                startDate = tvSTime.getText().toString();
                endDate = tvETime.getText().toString();
                refreshLayout.d();
            }
        }
    }

    private void onEndTimeSelected(Date date, View v) {
        // Mirrors onStartTimeSelected, but validates the new end date against the shown start
        // date.
        if (!DateUtils.isEndOnOrAfterStart(tvSTime.getText().toString(), DateUtils.formatDay(date))) {
            P1("开始时间不能大于结束时间");
        } else {
            if (DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()), date, 1)) {
                P1("选择时间区间不能超过1年");
            } else {
                tvETime.setText(DateUtils.formatDay(date));
                startDate = tvSTime.getText().toString();
                endDate = tvETime.getText().toString();
                refreshLayout.d();
            }
        }
    }

    private com.bigkoo.pickerview.f.c_2 startTimePicker, endTimePicker;
    private String endDate;

    @OnClick({R.id.tv_sTime, R.id.tv_eTime, R.id.tv_control})
    public void onClick(View view) {

        // Repeated taps on the same view in quick succession are ignored.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        String sDateStr = tvSTime.getText().toString();  //时间段搜索
        String eDateStr = tvETime.getText().toString();

        Calendar startDate = Calendar.getInstance();//上一次搜索开始日期
        Calendar endDate = Calendar.getInstance();//上一次搜索结束日期
        startDate.setTime(DateUtils.parseDateDefault(sDateStr));
        endDate.setTime(DateUtils.parseDateDefault(eDateStr));

        Calendar selectedDate = Calendar.getInstance();//当前日期
        selectedDate.setTime(new Date());
        switch (view.getId()) {
            case R.id.tv_sTime:
                // The start picker is capped at the current end date. The end picker below is
                // bounded by the start date and today, so the picker itself restricts choices
                // before the checks in the selection handlers.
                startTimePicker = new com.bigkoo.pickerview.b.b_2(a(), (date, v) -> onStartTimeSelected(date, v))
                        .d(null, endDate).c(startDate).e(new boolean[]{true, true, true, false, false, false}).a();
                startTimePicker.B(startDate);
                startTimePicker.u();
                break;
            case R.id.tv_eTime:
                endTimePicker = new com.bigkoo.pickerview.b.b_2(a(), (date, v) -> onEndTimeSelected(date, v))
                        .d(startDate, selectedDate).c(endDate).e(new boolean[]{true, true, true, false, false, false}).a();
                endTimePicker.B(endDate);
                endTimePicker.u();
                break;
            case R.id.tv_control:
                Intent i = new Intent(a(), PatientControlActivity.class);
                // This cast assumes the fragment is hosted by BloodPressureDetialActivity. Any
                // other host throws ClassCastException. The same applies in Y2 and d3.
                i.putExtra("patientId", ((BloodPressureDetialActivity) a()).getPatientId());
                i.putExtra("type", IndicatorTypeEnum.BP.getCode());
                X3(i);
                break;
        }
    }

    @Override
    public void a1(Entry e, d_2 h) {

    }

    @Override
    public void q1() {

    }

    private List<Float> bpThresholds = new ArrayList<>();

    @Override
    public void showIndicatorList(List<IndicatorInfo> indicatorInfos) {
        // The reference string is expected in the form "a-b/c-d". When it has fewer than two
        // slash-separated parts, the default band limits set in initChart stay in place. Parse or
        // index errors are caught and logged.
        if (indicatorInfos.size() > 0) {
            String inds = indicatorInfos.get(0).getIndicatorReference();
            String[] ll = inds.split("/");
            if (ll.length > 1) {
                trendChart.setShowBpLimit(true);
                String[] secondRange = ll[1].split("-");
                String[] firstRange = ll[0].split("-");
                try {
                    trendChart.b0(toChartValue(secondRange[0]), toChartValue(secondRange[1]), toChartValue(firstRange[1]), toChartValue(firstRange[0]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void showBpInfoList(List<BPInfo> bpInfos) {
        // The refresh is finished before plotting, so the spinner stops even if building the chart
        // throws.
        try {
            refreshLayout.h();
            setChartData(bpInfos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Y2(com.scwang.smartrefresh.layout.a.i refreshLayout) {
        // The presenter may not be injected yet. In that case, the request is skipped.
        if (this.e != null) {
            ((PatientBpTrendPresenter) this.e).requestBpInfoList(((BloodPressureDetialActivity) a()).getPatientId(), startDate, endDate);
        }
    }

    @Override
    public void M1(com.scwang.smartrefresh.layout.a.i r) {

    }

    @Override
    public void d1(com.jess.arms.a.a.a_2 component) {
        PatientBpTrendComponent.builder().appComponent(component).patientBpTrendModule(new PatientBpTrendModule(this)).build().inject(this);
    }

    @Override
    protected void d3() {
        // Loads the reference limits and the readings for the current range. The two responses may
        // arrive in either order.
        if (this.e != null) {
            ((PatientBpTrendPresenter) this.e).requestIndicatorList();
            ((PatientBpTrendPresenter) this.e).requestBpInfoList(((BloodPressureDetialActivity) a()).getPatientId(), startDate, endDate);
        }

    }

    @Override
    public View k1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.patient_bptrend_layout, container, false);
    }

    @Override
    public void T1() {

    }

    @Override
    public void w3() {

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
}
