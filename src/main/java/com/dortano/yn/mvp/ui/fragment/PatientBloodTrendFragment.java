package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.e.a.a.c.b_2;
import b.e.a.a.d.d_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.c_2;
import com.github.mikephil.charting.model.BloodTrendInfo;
import com.jess.arms.base.g;
import com.jess.arms.d.f_2;
import com.jess.arms.d.q;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.e.e_2;
import com.dortano.yn.R;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.BloodTrendView;
import com.dortano.yn.di.component.DaggerPatientBloodTrendComponent;
import com.dortano.yn.di.module.PatientBloodTrendModule;
import com.dortano.yn.mvp.model.entity.AgencyInfo;
import com.dortano.yn.mvp.model.entity.IndicatorTypeEnum;
import com.dortano.yn.mvp.model.entity.TimeCodeInfo;
import com.dortano.yn.mvp.presenter.PatientBloodTrendPresenter;
import com.dortano.yn.mvp.ui.activity.PatientControlActivity;
import com.dortano.yn.mvp.ui.adapter.TimeCodesAdapter;
import com.dortano.yn.mvp.ui.widget.BloodTrendMarkerView;
import com.dortano.yn.mvp.ui.widget.SelectAgencyDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * @Description:血糖趋势图
 *
 */
public class PatientBloodTrendFragment extends g<PatientBloodTrendPresenter> implements BloodTrendView, c_2, e_2 {


    @BindView(R.id.refreshLayout)
    i refreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    private TimeCodesAdapter timeCodesAdapter;
    private List<TimeCodeInfo> timeCodes = new ArrayList<TimeCodeInfo>();

    @BindView(R.id.trendChart)
    LineChart trendChart;


    @BindView(R.id.tv_s_time)
    TextView tvSTime;
    @BindView(R.id.tv_e_time)
    TextView tvETime;

    @BindView(R.id.ll_agency)
    LinearLayout agencyLL;
    @BindView(R.id.line)
    View lineView;
    @BindView(R.id.msgnView)
    View maginView;


    private com.bigkoo.pickerview.f.c_2 startTimePicker, endTimePicker;
    private String startDate, endDate;
    @BindView(R.id.tv_agency_name)
    TextView agencyNameTv;

    private String selectedTimeCodeId = "";

    private List<Float> limits = new ArrayList<Float>();

    private String patientId = "";

    private String queryType = "";

    private String agencyId = "";

    private boolean agencyMode;

    @BindView(R.id.tv_control)
    TextView tvControl;
    private boolean loaded = true;



    private void initChart() {
        // no description text
        trendChart.setBackgroundColor(Color.WHITE);
        trendChart.getDescription().g(false);

        trendChart.setTouchEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        trendChart.setPinchZoom(false);
        trendChart.setOnChartValueSelectedListener(this);
        trendChart.setDrawGridBackground(false);




        trendChart.setDragEnabled(true);

        // 设置X,Y轴的缩放
        trendChart.setScaleXEnabled(false);
        trendChart.setScaleYEnabled(false);
        //隐藏顶部图例
        trendChart.getLegend().g(false);

        trendChart.setExtraBottomOffset(5);
        trendChart.setNoDataText("");
        trendChart.setNoDataTextColor(Color.parseColor("#333333"));
        trendChart.setDoubleTapToZoomEnabled(false);

        BloodTrendMarkerView mv = new BloodTrendMarkerView(a(), R.layout.custom_marker_view);

        // Set the marker to the chart
        mv.setChartView(trendChart);
        trendChart.setMarker(mv);

        /* 设置X轴，左右Y轴 */
        configureAxes(trendChart);
        // Axis maximum 60 matches the top of the piecewise scale and the upper limit line.
        trendChart.getAxisLeft().J(60f);

        // Band boundaries used by toChartValue and as left-axis labels: seven values for the seven
        // grid ticks from 0 to 60, one every 10 units.
        limits.add(0f);
        limits.add((float) 3.6);
        limits.add((float) 5.0);
        limits.add((float) 10.0);
        limits.add((float) 14.0);
        limits.add((float) 25.0);
        limits.add((float) 35.0);

        trendChart.getAxisLeft().Y(new b.e.a.a.c.i(limits));

        /* 设置限制线 */
        addLimitLines(trendChart);
        trendChart.setLimitRect(true);
        try {
            // Query type "3" shows a highlighted range from chart y 10 to 30, which is the 3.6 to
            // 10 band on the mapped scale.
            if ("3".equals(queryType)) {
                trendChart.c0(10f, 30f);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void onStartTimeSelected(Date date, View view) {

        // The new start must not be after the current end, and the span may be at most one year.
        // On rejection a message is shown and both dates stay unchanged.
        boolean rightTime = DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date), tvETime.getText().toString());
        if (!rightTime) {
            P1("开始时间不能大于结束时间");
            return;
        } else {
            if (DateUtils.isBeforeAfterYears(date, DateUtils.parseDateDefault(tvETime.getText().toString()), 1)) {
                P1("选择时间区间不能超过1年");
                return;
            }
            tvSTime.setText(DateUtils.formatDay(date));
            startDate = tvSTime.getText().toString();
            endDate = tvETime.getText().toString();
            // Starting a refresh triggers Y2, which reloads with the updated dates.
            refreshLayout.d();

        }

    }

    private void onEndTimeSelected(Date date, View view) {
        boolean rightTime = DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(), DateUtils.formatDay(date));
        if (!rightTime) {
            P1("开始时间不能大于结束时间");
            return;
        } else {
            if (DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()), date, 1)) {
                P1("选择时间区间不能超过1年");
                return;
            }
            tvETime.setText(DateUtils.formatDay(date));
            startDate = tvSTime.getText().toString();
            endDate = tvETime.getText().toString();
            refreshLayout.d();
        }

    }

    private void onAgencySelected(String agencyId, String agencyName, String contact) {
        this.agencyId = agencyId;
        agencyNameTv.setText(agencyName);
        refreshLayout.d();

    }


    public static PatientBloodTrendFragment newInstance(String patientId, String queryType) {
        return newInstance(patientId, false, queryType);

    }


    /**
     * Set directly on the new instance rather than through arguments, so these values are not
     * restored when the system recreates the fragment.
     */
    public static PatientBloodTrendFragment newInstance(String patientId, boolean agencyMode, String queryType) {
        PatientBloodTrendFragment fragment = new PatientBloodTrendFragment();
        fragment.patientId = patientId;
        fragment.agencyMode = agencyMode;
        fragment.queryType = queryType;
        return fragment;
    }

    /**
     * @Description:展示血糖变化趋势
     *
     */
    private void showTrendChart(List<BloodTrendInfo> bloodTrendInfos) {
        ArrayList<Entry> values = new ArrayList<>();

        List<String> contains = new ArrayList<>();
        Map<String, String> xPoint = new HashMap<>();
        for (int i = 0; i < bloodTrendInfos.size(); i++) {
            float yValue = 0;
            try {
                yValue = toChartValue(bloodTrendInfos.get(i).getResult());
            } catch (Exception e) {
                if (bloodTrendInfos.get(i).getResult() != null && "H".equals(bloodTrendInfos.get(i).getResult().toUpperCase())) {
                    yValue = toChartValue(String.valueOf(33.3f));
                }
                if (bloodTrendInfos.get(i).getResult() != null && "L".equals(bloodTrendInfos.get(i).getResult().toUpperCase())) {
                    yValue = toChartValue(String.valueOf(1.1f));
                }

                if (bloodTrendInfos.get(i).getResult() != null && "HI".equals(bloodTrendInfos.get(i).getResult().toUpperCase())) {
                    yValue = toChartValue(String.valueOf(33.3f));
                }
                if (bloodTrendInfos.get(i).getResult() != null && "LO".equals(bloodTrendInfos.get(i).getResult().toUpperCase())) {
                    yValue = toChartValue(String.valueOf(1.1f));
                }

                e.printStackTrace();
            }
            String day = bloodTrendInfos.get(i).getTestDate();

            // The time of day, as a fraction of the day, offsets the point within its day's slot,
            // so x = day index + fraction. The first 16 characters of testTime are used, so it
            // must be at least that long.
            float rate = DateUtils.getDayProgressRatio(bloodTrendInfos.get(i).getTestTime().substring(0, 16), day);
            float xResult = (float) 0.0;

            // Each new testDate gets the next integer slot, and its label drops the first five
            // characters of the date. This assumes the input is grouped by day: a day that
            // reappears after another day is placed in the latest slot, not its own.
            if (!contains.contains(day)) {
                xResult = xPoint.size() + rate;
                contains.add(day);
                xPoint.put(String.valueOf((xPoint.size())), day.substring(5));
            } else {
                xResult = xPoint.size() - 1 + rate;
            }

            values.add(new Entry(xResult, yValue, bloodTrendInfos.get(i)));

        }


        // At most maxLabelCount days fit in view. With more days, the x scale is zoomed so seven
        // slots stay visible and the rest is reached by dragging, e.g. 14 days gives scaleX 2.
        trendChart.getXAxis().J(xPoint.size() > maxLabelCount ? xPoint.size() : maxLabelCount);
        float scaleX = xPoint.size() > maxLabelCount ? (float) xPoint.size() / maxLabelCount : 1;
        // The first call resets the zoom before the new scale is applied, so repeated loads do not
        // compound their zoom factors.
        trendChart.e0(0f, 1f, 0f, 0f);
        trendChart.e0(scaleX, 1f, 0f, 0f);

        trendChart.getXAxis().Y(new b_2(xPoint));
        trendChart.getXAxis().L(true);


        setChartData(trendChart, values);
        trendChart.invalidate();

    }

    private static int maxLabelCount = 7;

    //创建chart数据
    private void setChartData(LineChart mChart, ArrayList<Entry> values2) {
        LineDataSet set1;

        // An existing data set is reused and only its entries are replaced, then the data and
        // chart are told to recompute. A new data set is built only on the first load.
        if (mChart.getData() != null &&
                ((com.github.mikephil.charting.data.k) mChart.getData()).g() > 0) {
            set1 = (LineDataSet) ((com.github.mikephil.charting.data.k) mChart.getData()).f(0);
            set1.a1(false);
            set1.k1(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.W0(values2);
            set1.K0();
            ((com.github.mikephil.charting.data.k) mChart.getData()).t();
            mChart.x();
        } else { //创建一个数据集,并给它一个类型
            set1 = new LineDataSet(values2, "DataSet 1");
            // 折线曲线
            //CUBIC_BEZIER 贝塞尔三次  正常
            //HORIZONTAL_BEZIER 水平  太宽
            //STEPPED  直线挨着的
            //LINEAR 三角形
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
            set1.Z0(10, 0, 0);


            ArrayList<b.e.a.a.e.b.e_2> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            // create a data object with the data sets
            com.github.mikephil.charting.data.k data = new com.github.mikephil.charting.data.k(dataSets);
            // 设置数据
            mChart.setData(data);
        }
    }

    private void initViews() {
        timeCodesAdapter = new TimeCodesAdapter(timeCodes);
        timeCodesAdapter.setOnItemChildClickListener((adapter, view, position) -> onTimeCodeClick(adapter, view, position));
        GridLayoutManager manager = new GridLayoutManager(a(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(timeCodesAdapter);

        refreshLayout.g(this);
        refreshLayout.p(false);
        refreshLayout.a(false);
        refreshLayout.e(true);
        refreshLayout.q(false);
    }

    private void onTimeCodeClick(BaseQuickAdapter adapter, View view, int position) {
        selectTimeCode(position);


    }

    /**
     * Maps a glucose reading onto the chart's piecewise y scale, where each band between limits
     * takes 10 units: 0..3.6 -> 0..10, 3.6..5 -> 10..20, 5..10 -> 20..30, 10..14 -> 30..40, 14..25
     * -> 40..50. For example 7.5 gives (7.5-5)*10/5+20 = 25.
     */
    private float toChartValue(String localValue) {
        float localVal;
        if ("L".equals(localValue) || "l".equals(localValue)) {
            localVal = (float) 1.1;
        } else if ("H".equals(localValue) || "h".equals(localValue)) {
            localVal = (float) 33.3;
        } else {
            // Any other non-numeric text throws NumberFormatException, which callers catch.
            localVal = Float.parseFloat(localValue);
        }
        // limits must already hold the seven bands from initChart, since indices 1 to 4 are read
        // here; before initChart runs this throws IndexOutOfBoundsException.
        float xReference = limits.get(1);
        float xLRef = limits.get(2);
        float xHRef = limits.get(3);

        float xHHRef = limits.get(4);

        float yResult = 0f;
        if (localVal <= xReference && localVal >= 0) {
            yResult = localVal * 10f / xReference;
        } else if (localVal > xReference && localVal <= xLRef) {
            yResult = ((localVal - xReference) * 10f / (xLRef - xReference)) + 10f;
        } else if (localVal > xLRef && localVal <= xHRef) {
            yResult = ((localVal - xLRef) * 10f / (xHRef - xLRef)) + 20f;
        } else if (localVal > xHRef && localVal <= xHHRef) {
            yResult = ((localVal - xHRef) * 10f / (xHHRef - xHRef)) + 30f;
        } else if (localVal > xHHRef && localVal <= 25) {
            yResult = (float) (((localVal - xHHRef) * 10f / (25.0 - xHHRef)) + 40.0);
        } else if (localVal > 25 && localVal <= 35) {
            yResult = (float) (localVal + 50.0 - 25.0);
        }
        return yResult;
    }


    /***
     * @Description:选择不同时段展示相应的血糖趋势
     *
     */
    private void selectTimeCode(int position) {
        trendChart.setLimitRect(true);

        // Only query type "3" moves the highlighted range, to the selected time code's low and
        // high values. Unparsable bounds leave the previous range in place.
        try {
            if ("3".equals(queryType)) {
                trendChart.c0(toChartValue(timeCodes.get(position).getLowValue()), toChartValue(timeCodes.get(position).getHighValue())
                );
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < timeCodes.size(); i++) {
            timeCodes.get(i).setCheck(i == position);
        }

        // The "全部" entry has an empty id, so selecting it asks for all time codes.
        selectedTimeCodeId = timeCodes.get(position).getId();
        e.loadBloodTrend(patientId, startDate, endDate, selectedTimeCodeId, queryType, agencyId);
        timeCodesAdapter.notifyDataSetChanged();
    }

    /**
     * 设置X轴和左右Y轴
     */
    private void configureAxes(LineChart chart) {
        XAxis xAxis = chart.getXAxis();
        xAxis.N(false);
        xAxis.L(true);
        xAxis.c0(XAxis.XAxisPosition.BOTTOM);
        xAxis.M(false);
        xAxis.i(12f);
        xAxis.I(1);
        xAxis.h(Color.parseColor("#9FA2AA"));
        xAxis.H(Color.parseColor("#EBEEF5"));
        xAxis.K(0f);
        xAxis.j(20f);


        YAxis yAxisLeft = chart.getAxisLeft();
        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.g(false);

        yAxisLeft.M(false);
        yAxisLeft.K(0.0f);
        yAxisLeft.i(12f);
        yAxisLeft.h(Color.parseColor("#787D88"));
        yAxisLeft.H(Color.parseColor("#EBEEF5"));
        yAxisLeft.I(1);
        yAxisLeft.S(Color.parseColor("#ffebebeb"));
        yAxisLeft.T(1f);
        yAxisLeft.N(false);
        yAxisLeft.U(6);
        yAxisLeft.m(3f, 3f, 0f);
    }

    @Override
    public void F0(Bundle savedInstanceState) {
        initViews();
        initChart();
        startDate = DateUtils.addMonthsFormatted(new Date(), -1);
        endDate = DateUtils.getCurrentDate();
        tvSTime.setText(startDate);
        tvETime.setText(endDate);
        if (agencyMode) {
            agencyLL.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            maginView.setVisibility(View.VISIBLE);
        } else {
            agencyLL.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            maginView.setVisibility(View.GONE);
        }
        tvControl.setVisibility(View.VISIBLE);
    }


    @Override
    public View k1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.patient_blood_trend_fragment, container, false);
    }


    @Override
    public void T1() {

    }

    @Override
    public void q1() {

    }

    @Override
    public void P1(String message) {
        q.a(message);
        f_2.j(message);
    }

    @Override
    public void X3(Intent intent) {
        q.a(intent);
        f_2.l(intent);
    }

    @Override
    public void w3() {

    }

    @OnClick({R.id.tv_s_time, R.id.tv_e_time, R.id.ll_agency_select, R.id.tv_control})
    public void onClick(View view) {
        // Clicks are ignored while MethodFlagCache reports this view id as enabled.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        String sTime = tvSTime.getText().toString();
        String eTime = tvETime.getText().toString();
        Calendar sStart = Calendar.getInstance();
        Calendar sEnd = Calendar.getInstance();
        sStart.setTime(DateUtils.parseDateDefault(sTime));
        sEnd.setTime(DateUtils.parseDateDefault(eTime));

        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());


        switch (view.getId()) {
            case R.id.tv_s_time: {
                // The start date may be chosen only up to the current end, with no lower bound.
                startTimePicker = new com.bigkoo.pickerview.b.b_2(a(), (Date date, View v) -> {
                            onStartTimeSelected(date, v);
                        })
                        .d(null, sEnd)
                        .c(sStart)
                        .e(new boolean[]{true, true, true, false, false, false})
                        .a();
                startTimePicker.B(sStart);
                startTimePicker.u();
                break;
            }
            case R.id.tv_e_time: {
                // The end date may range from the current start to today.
                endTimePicker = new com.bigkoo.pickerview.b.b_2(a(), (Date date, View v) -> {
                            onEndTimeSelected(date, v);
                        })
                        .d(sStart, startDate)
                        .c(sEnd)
                        .e(new boolean[]{true, true, true, false, false, false})
                        .a();
                endTimePicker.B(sEnd);
                endTimePicker.u();
                break;
            }
            case R.id.ll_agency_select:
                // Before showAgencies has delivered anything, the selector does nothing.
                if (agencies.size() == 0) {
                    break;
                }
                new SelectAgencyDialog(getContext(), agencyId, agencies, (agencyId, agencyName, contact) -> {
                    onAgencySelected(agencyId, agencyName, contact);
                }).show();
                break;
            case R.id.tv_control: {
                Intent intent = new Intent(a(), PatientControlActivity.class);
                intent.putExtra("patientId", patientId);
                intent.putExtra("type", IndicatorTypeEnum.GLU.getCode());
                X3(intent);
                break;
            }

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending refresh and load animations are closed when the fragment leaves the foreground.
        refreshLayout.h();
        refreshLayout.b();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume before the views are bound.
        if (!loaded && refreshLayout != null) {
            refreshLayout.d();
        }

    }




    @Override
    public void a1(Entry e, d_2 h) {
    }

    private List<AgencyInfo> agencies = new ArrayList<AgencyInfo>();

    /**
     * A null list keeps the previous agencies. Otherwise a "全部" entry with an empty id is placed
     * first and the last entry is flagged as last; with an empty input that is "全部" itself.
     */
    @Override
    public void showAgencies(List<AgencyInfo> agencyInfo) {
        if (agencyInfo != null) {
            this.agencies.clear();
            this.agencies.add(new AgencyInfo("", "全部", false));
            this.agencies.addAll(agencyInfo);
            this.agencies.get(this.agencies.size() - 1).setLast(true);

        }

    }

    /**
     * A "全部" item is appended after the server codes and starts checked. Its 3.6 to 10 range
     * matches the default highlight set in initChart.
     */
    @Override
    public void showTimeCodes(List<TimeCodeInfo> timeCodeInfo) {
        this.timeCodes.clear();
        this.timeCodes.addAll(timeCodeInfo);
        TimeCodeInfo infoItem = new TimeCodeInfo();
        infoItem.setTimeCodeName("全部");
        infoItem.setLowValue("3.6");
        infoItem.setHighValue("10");
        infoItem.setId("");
        infoItem.setCheck(true);
        this.timeCodes.add(infoItem);

        timeCodesAdapter.notifyDataSetChanged();

    }


    private void addLimitLines(LineChart mChart) {
        /* 设置左Y轴的限制线 */
        LimitLine ll1 = new LimitLine(0f);

        ll1.u(1f);
        ll1.k(6, 6, 0f);
        ll1.s(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll1.i(10f);
        ll1.t(Color.parseColor("#EBEBF2"));


        LimitLine ll2 = new LimitLine(60f);
        ll2.u(1f);
        ll2.k(6, 6, 0f);
        ll2.s(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll2.i(10f);
        ll2.t(Color.parseColor("#EBEBF2"));


        mChart.getAxisLeft().Q(true);
        mChart.getAxisLeft().k(ll1);
        mChart.getAxisLeft().k(ll2);
    }

    @Override
    public void Y2(i refreshLayout) {
        // The presenter may not be injected yet, in which case no load is made.
        if (e != null) {
            e.loadBloodTrend(patientId, startDate, endDate, selectedTimeCodeId, queryType, agencyId);
        }
    }

    @Override
    public void M1(i refreshLayout) {
    }

    /**
     * Runs the first load. It clears loaded, so later resumes trigger a refresh. Agency mode loads
     * agencies instead of time codes, and the first trend request uses an empty time-code id.
     */
    @Override
    protected void d3() {
        loaded = false;
        if (e != null) {
            if (!agencyMode) {
                e.loadTimeCodes(patientId);
            } else {
                e.loadAgencyInfo(patientId, queryType);
            }
            e.loadBloodTrend(patientId, startDate, endDate, "", queryType, agencyId);
        }
    }

    @Override
    public void showBloodTrend(final List<BloodTrendInfo> bloodTrendInfos) {
        try {
            // Refresh is finished before drawing, so a chart failure still stops the spinner.
            // Exceptions from drawing are only logged.
            refreshLayout.h();
            showTrendChart(bloodTrendInfos);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void d1(com.jess.arms.a.a.a_2 appComponent) {
        DaggerPatientBloodTrendComponent.builder()
                .appComponent(appComponent)
                .patientBloodTrendModule(new PatientBloodTrendModule(this))
                .build()
                .inject(this);
    }
}
