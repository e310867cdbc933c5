/*
 * Shows a patient's blood glucose readings as a scrollable line chart over a chosen date range,
 * with filters for time slot or agency. Loading starts in d3, which asks the presenter for the
 * filter options and an unfiltered trend. Afterwards, date picks, agency picks and pull-to-refresh
 * all reload through onRefresh using the shared fields startDate, endDate, selectedTimeCodeId and
 * agencyId. A time-slot click calls the presenter directly. The presenter answers through
 * showBloodTrend, showTimeCodes and showAgencies. initChart must run before any trend is drawn,
 * because it fills limits, which toChartValue uses to turn readings into chart heights.
 */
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

import com.github.mikephil.charting.formatter.DateAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.BloodTrendInfo;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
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
public class PatientBloodTrendFragment extends BaseFragment<PatientBloodTrendPresenter> implements BloodTrendView, OnChartValueSelectedListener, OnRefreshLoadMoreListener {


    /**
     * Both autoRefresh() and the pull gesture fire onRefresh, which reloads the trend.
     * showBloodTrend and onPause stop the spinner again.
     */
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    private TimeCodesAdapter timeCodesAdapter;
    /**
     * The same list instance is handed to timeCodesAdapter, so it is only ever changed in place
     * and then followed by notifyDataSetChanged.
     */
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


    private com.bigkoo.pickerview.view.TimePickerView startTimePicker, endTimePicker;
    private String startDate, endDate;
    @BindView(R.id.tv_agency_name)
    TextView agencyNameTv;

    /**
     * An empty id means no time-slot filter. The appended "全部" entry carries "", and d3 passes ""
     * for the first load.
     */
    private String selectedTimeCodeId = "";

    /**
     * Glucose thresholds, filled once by initChart. toChartValue reads indices 1 to 4 and would
     * throw if called before they exist.
     */
    private List<Float> limits = new ArrayList<Float>();

    private String patientId = "";

    private String queryType = "";

    private String agencyId = "";

    /**
     * True shows the agency selector and hides the time-slot grid; false does the reverse.
     */
    private boolean agencyMode;

    @BindView(R.id.tv_control)
    TextView tvControl;
    /**
     * Starts true so onResume does not refresh before d3 has run. After d3 sets it false, every
     * resume refreshes.
     */
    private boolean loaded = true;



    /**
     * Sets up the chart once. queryType must already be read from the arguments, because it
     * decides the initial shaded band.
     */
    private void initChart() {
        // no description text
        trendChart.setBackgroundColor(Color.WHITE);
        trendChart.getDescription().setEnabled(false);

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
        trendChart.getLegend().setEnabled(false);

        trendChart.setExtraBottomOffset(5);
        trendChart.setNoDataText("");
        trendChart.setNoDataTextColor(Color.parseColor("#333333"));
        trendChart.setDoubleTapToZoomEnabled(false);

        BloodTrendMarkerView mv = new BloodTrendMarkerView(getActivity(), R.layout.custom_marker_view);

        // Set the marker to the chart
        mv.setChartView(trendChart);
        trendChart.setMarker(mv);

        /* 设置X轴，左右Y轴 */
        configureAxes(trendChart);
        // 60 is the top of the last band that toChartValue produces (25 to 35 maps to 50 to 60).
        trendChart.getAxisLeft().setAxisMaximum(60f);

        // Band edges used by toChartValue: each gap between neighbours becomes 10 chart units,
        // except the last, which keeps its raw scale.
        limits.add(0f);
        limits.add((float) 3.6);
        limits.add((float) 5.0);
        limits.add((float) 10.0);
        limits.add((float) 14.0);
        limits.add((float) 25.0);
        limits.add((float) 35.0);

        trendChart.getAxisLeft().setValueFormatter(new com.github.mikephil.charting.formatter.ThresholdAxisValueFormatter(limits));

        /* 设置限制线 */
        addLimitLines(trendChart);
        trendChart.setLimitRect(true);
        try {
            if ("3".equals(queryType)) {
                // Chart heights 10 and 30 are what toChartValue gives for 3.6 and 10.0, so the
                // shaded band covers 3.6 to 10.0. These match the defaults of the "全部" time-slot
                // entry.
                trendChart.setLimitRectRange(10f, 30f);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void onStartTimeSelected(Date date, View view) {

        // Rejects a start after the current end, or a span longer than one year. Both text fields
        // stay unchanged in that case.
        boolean rightTime = DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date), tvETime.getText().toString());
        if (!rightTime) {
            showMessage("开始时间不能大于结束时间");
            return;
        } else {
            if (DateUtils.isBeforeAfterYears(date, DateUtils.parseDateDefault(tvETime.getText().toString()), 1)) {
                showMessage("选择时间区间不能超过1年");
                return;
            }
            // Both fields are copied from the text views, so the pair sent to the presenter always
            // matches what is displayed.
            tvSTime.setText(DateUtils.formatDay(date));
            startDate = tvSTime.getText().toString();
            endDate = tvETime.getText().toString();
            // Starting a refresh triggers onRefresh, which reloads with the updated dates.
            refreshLayout.autoRefresh();

        }

    }

    /**
     * Mirror of onStartTimeSelected: it checks the picked end against the displayed start and
     * refreshes on success.
     */
    private void onEndTimeSelected(Date date, View view) {
        boolean rightTime = DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(), DateUtils.formatDay(date));
        if (!rightTime) {
            showMessage("开始时间不能大于结束时间");
            return;
        } else {
            if (DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()), date, 1)) {
                showMessage("选择时间区间不能超过1年");
                return;
            }
            tvETime.setText(DateUtils.formatDay(date));
            startDate = tvSTime.getText().toString();
            endDate = tvETime.getText().toString();
            refreshLayout.autoRefresh();
        }

    }

    /**
     * The new agency id is stored before autoRefresh, so onRefresh's reload uses it. An empty id
     * comes from the "全部" entry.
     */
    private void onAgencySelected(String agencyId, String agencyName, String contact) {
        this.agencyId = agencyId;
        agencyNameTv.setText(agencyName);
        refreshLayout.autoRefresh();

    }


    /**
     * Builds a fragment without agency mode, so it shows the time-slot grid.
     */
    public static PatientBloodTrendFragment newInstance(String patientId, String queryType) {
        return newInstance(patientId, false, queryType);

    }


    /**
     * Also stored in the arguments, so these values are restored when the system recreates the
     * fragment.
     */
    public static PatientBloodTrendFragment newInstance(String patientId, boolean agencyMode, String queryType) {
        PatientBloodTrendFragment fragment = new PatientBloodTrendFragment();
        fragment.patientId = patientId;
        fragment.agencyMode = agencyMode;
        fragment.queryType = queryType;
        Bundle args = new Bundle();
        args.putString("patientId", patientId);
        args.putBoolean("agencyMode", agencyMode);
        args.putString("queryType", queryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rereads what newInstance stored, so a recreated fragment gets the same patient, mode and
        // query type.
        Bundle args = getArguments();
        if (args != null) {
            patientId = args.getString("patientId");
            agencyMode = args.getBoolean("agencyMode");
            queryType = args.getString("queryType");
        }
    }

    /**
     * @Description:展示血糖变化趋势
     *
     */
    private void showTrendChart(List<BloodTrendInfo> bloodTrendInfos) {
        ArrayList<Entry> values = new ArrayList<>();

        List<String> contains = new ArrayList<>();
        Map<String, String> xPoint = new HashMap<>();
        // Builds one chart entry per reading and keeps the reading object as the entry's data, for
        // the marker view.
        for (int i = 0; i < bloodTrendInfos.size(); i++) {
            float yValue = 0;
            // toChartValue throws on non-numeric text. This catch turns "HI" and "LO" (any case)
            // into 33.3 and 1.1; any other text stays at height 0.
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

            // The x value is the day's slot index plus DateUtils.getDayProgressRatio for the first
            // 16 characters of the test time.
            float rate = DateUtils.getDayProgressRatio(bloodTrendInfos.get(i).getTestTime().substring(0, 16), day);
            float xResult = (float) 0.0;

            // The first reading of a new date opens the next integer slot. Example: dates A, A, B
            // give slots 0, 0, 1. The label keeps the date without its first five characters.
            if (!contains.contains(day)) {
                xResult = xPoint.size() + rate;
                contains.add(day);
                xPoint.put(String.valueOf((xPoint.size())), day.substring(5));
            } else {
                // A repeated date is put in the newest slot. This assumes readings of the same day
                // arrive next to each other.
                xResult = xPoint.size() - 1 + rate;
            }

            values.add(new Entry(xResult, yValue, bloodTrendInfos.get(i)));

        }


        // At least 7 day slots are always laid out. With 14 days the axis runs to 14 and scaleX is
        // 2, so 7 days fit on screen and the rest is reached by dragging.
        trendChart.getXAxis().setAxisMaximum(xPoint.size() > maxLabelCount ? xPoint.size() : maxLabelCount);
        float scaleX = xPoint.size() > maxLabelCount ? (float) xPoint.size() / maxLabelCount : 1;
        // Zooming by 0 collapses any earlier zoom to the minimum scale. The second call then sets
        // the zoom for this data instead of adding to the old one.
        trendChart.zoom(0f, 1f, 0f, 0f);
        trendChart.zoom(scaleX, 1f, 0f, 0f);

        // Labels come from xPoint, keyed by slot index as text and centred between grid positions.
        trendChart.getXAxis().setValueFormatter(new DateAxisValueFormatter(xPoint));
        trendChart.getXAxis().setCenterAxisLabels(true);


        setChartData(trendChart, values);
        trendChart.invalidate();

    }

    private static int maxLabelCount = 7;

    //创建chart数据
    private void setChartData(LineChart mChart, ArrayList<Entry> values2) {
        LineDataSet set1;

        // Reuses the existing data set so its styling stays, swapping only the values and
        // notifying every layer.
        if (mChart.getData() != null &&
                ((com.github.mikephil.charting.data.LineData) mChart.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) ((com.github.mikephil.charting.data.LineData) mChart.getData()).getDataSetByIndex(0);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setValues(values2);
            set1.notifyDataSetChanged();
            ((com.github.mikephil.charting.data.LineData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else { //创建一个数据集,并给它一个类型
            // First draw: creates the single styled data set the chart ever holds.
            set1 = new LineDataSet(values2, "DataSet 1");
            // 折线曲线
            //CUBIC_BEZIER 贝塞尔三次  正常
            //HORIZONTAL_BEZIER 水平  太宽
            //STEPPED  直线挨着的
            //LINEAR 三角形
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
            set1.enableDashedHighlightLine(10, 0, 0);


            ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            // create a data object with the data sets
            com.github.mikephil.charting.data.LineData data = new com.github.mikephil.charting.data.LineData(dataSets);
            // 设置数据
            mChart.setData(data);
        }
    }

    private void initViews() {
        // Children of each grid item report clicks. A click selects that slot and reloads.
        timeCodesAdapter = new TimeCodesAdapter(timeCodes);
        timeCodesAdapter.setOnItemChildClickListener((adapter, view, position) -> onTimeCodeClick(adapter, view, position));
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(timeCodesAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is used; load-more is switched off.
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(false);
    }

    private void onTimeCodeClick(BaseQuickAdapter adapter, View view, int position) {
        selectTimeCode(position);


    }

    /**
     * Maps a reading to chart height piecewise: 0 to 3.6 becomes 0 to 10, 3.6 to 5 becomes 10 to
     * 20, 5 to 10 becomes 20 to 30, 10 to 14 becomes 30 to 40, 14 to 25 becomes 40 to 50, and 25
     * to 35 becomes 50 to 60. "L"/"l" counts as 1.1 and "H"/"h" as 33.3. Any other non-numeric
     * text throws NumberFormatException.
     */
    private float toChartValue(String localValue) {
        float localVal;
        if ("L".equals(localValue) || "l".equals(localValue)) {
            localVal = (float) 1.1;
        } else if ("H".equals(localValue) || "h".equals(localValue)) {
            localVal = (float) 33.3;
        } else {
            localVal = Float.parseFloat(localValue);
        }
        float xReference = limits.get(1);
        float xLRef = limits.get(2);
        float xHRef = limits.get(3);

        float xHHRef = limits.get(4);

        float yResult = 0f;
        // Example: 7.5 falls in the 5 to 10 band, so (7.5 − 5) × 10 / 5 + 20 = 25. A reading of
        // 1.1 gives 1.1 × 10 / 3.6 ≈ 3.06.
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
            // Above 25 the value is only shifted by 25, keeping one unit per mmol step. For
            // example, 33.3 gives 58.3.
            yResult = (float) (localVal + 50.0 - 25.0);
        }
        // Readings below 0 or above 35 fall through every branch and plot at 0.
        return yResult;
    }


    /***
     * @Description:选择不同时段展示相应的血糖趋势
     *
     */
    private void selectTimeCode(int position) {
        // For query type "3", the shaded band follows the chosen slot's low and high values. If
        // either value is not numeric, the band keeps its previous range.
        trendChart.setLimitRect(true);

        try {
            if ("3".equals(queryType)) {
                trendChart.setLimitRectRange(toChartValue(timeCodes.get(position).getLowValue()), toChartValue(timeCodes.get(position).getHighValue())
                );
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Exactly one slot is left checked, so the grid shows a single selection.
        for (int i = 0; i < timeCodes.size(); i++) {
            timeCodes.get(i).setCheck(i == position);
        }

        selectedTimeCodeId = timeCodes.get(position).getId();
        // Reloads straight through the presenter, not through refreshLayout, using the current
        // dates and agency.
        mPresenter.loadBloodTrend(patientId, startDate, endDate, selectedTimeCodeId, queryType, agencyId);
        timeCodesAdapter.notifyDataSetChanged();
    }

    /**
     * 设置X轴和左右Y轴
     */
    private void configureAxes(LineChart chart) {
        // Only the left y axis is shown. Its 0 minimum, together with the 60 maximum set in
        // initChart, covers the full output range of toChartValue.
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setAxisLineWidth(1);
        xAxis.setTextColor(Color.parseColor("#9FA2AA"));
        xAxis.setAxisLineColor(Color.parseColor("#EBEEF5"));
        // Starts the x axis at 0, the index of the first day slot.
        xAxis.setAxisMinimum(0f);
        xAxis.setYOffset(20f);


        YAxis yAxisLeft = chart.getAxisLeft();
        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setEnabled(false);

        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setAxisMinimum(0.0f);
        yAxisLeft.setTextSize(12f);
        yAxisLeft.setTextColor(Color.parseColor("#787D88"));
        yAxisLeft.setAxisLineColor(Color.parseColor("#EBEEF5"));
        yAxisLeft.setAxisLineWidth(1);
        yAxisLeft.setGridColor(Color.parseColor("#ffebebeb"));
        yAxisLeft.setGridLineWidth(1f);
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setLabelCount(6);
        yAxisLeft.enableGridDashedLine(3f, 3f, 0f);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        initChart();
        // The default range runs from one month ago to today. Both the text views and the fields
        // hold the same strings.
        startDate = DateUtils.addMonthsFormatted(new Date(), -1);
        endDate = DateUtils.getCurrentDate();
        tvSTime.setText(startDate);
        tvETime.setText(endDate);
        // Agency mode shows the agency selector and hides the time-slot grid; patient mode does
        // the opposite.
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
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.patient_blood_trend_fragment, container, false);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void onNothingSelected() {

    }

    @OnClick({R.id.tv_s_time, R.id.tv_e_time, R.id.ll_agency_select, R.id.tv_control})
    public void onClick(View view) {
        // When MethodFlagCache.isEnabled reports true for this view id, the click is ignored.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        String sTime = tvSTime.getText().toString();
        String eTime = tvETime.getText().toString();
        // Both pickers take their current values and bounds from the displayed dates, not from the
        // fields.
        Calendar sStart = Calendar.getInstance();
        Calendar sEnd = Calendar.getInstance();
        sStart.setTime(DateUtils.parseDateDefault(sTime));
        sEnd.setTime(DateUtils.parseDateDefault(eTime));

        // This local holds the current time and hides the field of the same name. It is used only
        // as the end picker's upper bound.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());


        switch (view.getId()) {
            case R.id.tv_s_time: {
                // The start picker can go back without limit but no later than the displayed end.
                // Only year, month and day columns are shown.
                startTimePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), (Date date, View v) -> {
                            onStartTimeSelected(date, v);
                        })
                        .setRangDate(null, sEnd)
                        .setDate(sStart)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                startTimePicker.setDate(sStart);
                startTimePicker.show();
                break;
            }
            case R.id.tv_e_time: {
                // The end picker is limited to between the displayed start and now.
                endTimePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), (Date date, View v) -> {
                            onEndTimeSelected(date, v);
                        })
                        .setRangDate(sStart, startDate)
                        .setDate(sEnd)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                endTimePicker.setDate(sEnd);
                endTimePicker.show();
                break;
            }
            case R.id.ll_agency_select:
                // Until showAgencies has delivered data the list is empty, so the selector does
                // nothing.
                if (agencies.size() == 0) {
                    break;
                }
                new SelectAgencyDialog(getContext(), agencyId, agencies, (agencyId, agencyName, contact) -> {
                    onAgencySelected(agencyId, agencyName, contact);
                }).show();
                break;
            case R.id.tv_control: {
                // Opens the control screen for this patient with the glucose indicator code.
                Intent intent = new Intent(getActivity(), PatientControlActivity.class);
                intent.putExtra("patientId", patientId);
                intent.putExtra("type", IndicatorTypeEnum.GLU.getCode());
                launchActivity(intent);
                break;
            }

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any running refresh or load-more animation so it is not left spinning while the
        // fragment is hidden.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume after d3 has run. The null check covers a resume before views
        // are bound.
        if (!loaded && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }

    }




    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    /**
     * Filled by showAgencies. It is handed to SelectAgencyDialog together with the current
     * agencyId.
     */
    private List<AgencyInfo> agencies = new ArrayList<AgencyInfo>();

    @Override
    public void showAgencies(List<AgencyInfo> agencyInfo) {
        // A null list leaves the old entries. Otherwise "全部" with an empty id comes first and the
        // last entry is flagged; with no agencies, "全部" itself is last.
        if (agencyInfo != null) {
            this.agencies.clear();
            this.agencies.add(new AgencyInfo("", "全部", false));
            this.agencies.addAll(agencyInfo);
            this.agencies.get(this.agencies.size() - 1).setLast(true);

        }

    }

    @Override
    public void showTimeCodes(List<TimeCodeInfo> timeCodeInfo) {
        // Replaces the slots and appends a checked "全部" entry with an empty id and default limits
        // 3.6 to 10. A null list throws at addAll; the adapter must already exist.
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


    /**
     * Dashed lines at 0 and 60 mark the bottom and top of the mapped chart range, drawn behind the
     * data line.
     */
    private void addLimitLines(LineChart mChart) {
        /* 设置左Y轴的限制线 */
        LimitLine ll1 = new LimitLine(0f);

        ll1.setLineWidth(1f);
        ll1.enableDashedLine(6, 6, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll1.setTextSize(10f);
        ll1.setLineColor(Color.parseColor("#EBEBF2"));


        LimitLine ll2 = new LimitLine(60f);
        ll2.setLineWidth(1f);
        ll2.enableDashedLine(6, 6, 0f);
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll2.setTextSize(10f);
        ll2.setLineColor(Color.parseColor("#EBEBF2"));


        mChart.getAxisLeft().setDrawLimitLinesBehindData(true);
        mChart.getAxisLeft().addLimitLine(ll1);
        mChart.getAxisLeft().addLimitLine(ll2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads with whatever the date, slot and agency fields hold now.
        if (mPresenter != null) {
            mPresenter.loadBloodTrend(patientId, startDate, endDate, selectedTimeCodeId, queryType, agencyId);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    protected void d3() {
        // Turning loaded off lets later resumes refresh. Patient mode loads time slots and agency
        // mode loads agencies, then the trend is fetched without a slot filter.
        loaded = false;
        if (mPresenter != null) {
            if (!agencyMode) {
                mPresenter.loadTimeCodes(patientId);
            } else {
                mPresenter.loadAgencyInfo(patientId, queryType);
            }
            mPresenter.loadBloodTrend(patientId, startDate, endDate, "", queryType, agencyId);
        }
    }

    @Override
    public void showBloodTrend(final List<BloodTrendInfo> bloodTrendInfos) {
        try {
            // Stops the spinner first, so an exception while drawing, which is only printed, does
            // not leave it running.
            refreshLayout.finishRefresh();
            showTrendChart(bloodTrendInfos);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the injector with this fragment as the view, which supplies mPresenter.
        DaggerPatientBloodTrendComponent.builder()
                .appComponent(appComponent)
                .patientBloodTrendModule(new PatientBloodTrendModule(this))
                .build()
                .inject(this);
    }
}
