/*
 * Shows one status tab of continuous glucose monitor device records as a paged, pull-to-refresh
 * list, and rows for devices that are initialising or in use carry a small line chart of recent
 * readings. Refresh, load-more and reloadFirstPage each build a CGMRecordReq from the host
 * CGMHistoryRecordActivity's filter and this tab's status; the presenter answers through
 * showCgmRecords, which fills cgmInfos, and the adapter binds that list row by row. For chart
 * rows, bindCgmItem sets the shared limit fields, then runs computeYAxisMax, setupChart and
 * fillChartData in that order, and drawLineSegments splits each line into coloured runs at the
 * limits. A one-second Timer, started when any row is initialising, re-binds those rows so their
 * countdown text updates. Tapping a row opens a web detail or report page, or shows a message when
 * the device has no data yet.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.highlight.Highlight;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.CGMInfos;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.contract.CgmRecordsView;
import com.dortano.yn.di.component.DaggerCgmRecordComponent;
import com.dortano.yn.mvp.model.entity.CGMRecordReq;
import com.dortano.yn.mvp.model.entity.CGMRecordsResponse;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.presenter.CGMRecordPresenter;
import com.dortano.yn.mvp.ui.activity.CGMHistoryRecordActivity;
import com.dortano.yn.mvp.ui.activity.CGMReportWebActivity;
import com.dortano.yn.mvp.ui.activity.CGMWebActivity;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Must be hosted by CGMHistoryRecordActivity, since the adapter and every request builder cast
 * getActivity() to it; any other host fails with ClassCastException.
 */
public class CGMRecordFragment extends BaseFragment<CGMRecordPresenter>
        implements CgmRecordsView, OnRefreshLoadMoreListener {

    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * 1-based page of the last request; showCgmRecords reads it to choose between replacing and
     * appending rows, so it must be set before each loadRecords call.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Device status sent with each request; -1 sends null, which applies no status filter.
     */
    private int cgmStatusFilter;

    private BaseQuickAdapter adapter;
    /**
     * Backing list of the adapter, changed in place by showCgmRecords; rows are flattened from the
     * date groups of each response.
     */
    private List<CGMRecordsResponse.CGMInfo> cgmInfos = new ArrayList<>();

    /**
     * Low and high limits are shared by all rows: bindCgmItem overwrites them for each row before
     * building its chart, so the axis, shading, line colours and result colour of a row all use
     * that row's limits.
     */
    private float lowLimit = 3.9f; // 默认低血糖值
    private float highLimit = 10.0f;
    /**
     * Becomes true in d3; until then reloadFirstPage does nothing.
     */
    private boolean isLoaded;

    /**
     * Recreated by startRefreshTimer, with refreshTask as the task it schedules; both are null
     * after stopRefreshTimer.
     */
    private Timer refreshTimer;
    private TimerTask refreshTask;
    /**
     * Set in onResume; the timer task posts ticks only while it is true.
     */
    private boolean isPolling = false;
    private String lastBeginTime;
    /**
     * Upper bound of the x axis; with a minimum of 0 and hourly labels keyed "0" to "5", this
     * gives six hour marks.
     */
    private static int labelCount = 5;
    /**
     * Y axis maximum, rewritten by computeYAxisMax for each chart row and read by setupChart.
     */
    private int axisMax = 16;


    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the fragment, and ticks from the Timer thread reach the adapter on that thread. Each
     * tick re-binds every row whose show status is 1, which recomputes its countdown text and
     * rebuilds its chart.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            for (int i = 0;i < cgmInfos.size();i++){
                if (cgmInfos.get(i).getCgmShowStatus()== 1&&adapter!=null){
                    adapter.notifyItemChanged(i);
                }
            }

        }
    };

    /**
     * Status 0 and status 1 only show a message; any other status opens a page for the row and
     * passes a PatientInfo, copied from the row's fields, under the key "PatientInfo". Status 4
     * opens the report page by device serial; other statuses open the monitoring page with the
     * record id, serial, patient id, the current user token and the current time in milliseconds.
     */
    private void openRecordDetail(int position){
        if (cgmInfos.get(position).getCgmStatus() == 0) {
            showMessage("设备待植入，暂无数据！");
        } else if (cgmInfos.get(position).getCgmStatus() == 1) {
            showMessage("设备初始化中");
        } else {
            PatientInfo patientInfo = new PatientInfo();
            patientInfo.setPatientId(cgmInfos.get(position).getPatientId());
            patientInfo.setPatientName(cgmInfos.get(position).getPatientName());
            patientInfo.setPatientPhone(cgmInfos.get(position).getPhone());
            patientInfo.setAccountId(cgmInfos.get(position).getPatAccountId());
            patientInfo.setImAccount(cgmInfos.get(position).getImAccount());
            patientInfo.setPatientAvatar(cgmInfos.get(position).getAvatar());
            patientInfo.setGroupId(cgmInfos.get(position).getGroupId());

            if(cgmInfos.get(position).getCgmStatus() == 4){
                Intent intent = new Intent(getActivity(), CGMReportWebActivity.class);
                intent.putExtra("title", "血糖报告");
                Bundle bundle = new Bundle();
                bundle.putSerializable("PatientInfo", patientInfo);
                intent.putExtras(bundle);
                String urlFormat = "%scgmDetail.html#/report?deviceSn=%s&isAPP=true";
                String url = String.format(urlFormat,  "https://platform.example/",
                        cgmInfos.get(position).getDeviceSn());
                intent.putExtra("url", url);
                // This branch starts the activity directly, while the other branch goes through
                // launchActivity, which first checks the intent for null.
                startActivity(intent);
            }else {
                Intent intent = new Intent(getActivity(), CGMWebActivity.class);
                intent.putExtra("title", "动态血糖监测");
                Bundle bundle = new Bundle();
                bundle.putSerializable("PatientInfo", patientInfo);
                intent.putExtras(bundle);
                String urlFormat = "%scgmDetail.html#/index?id=%s&deviceSn=%s&patientId=%s&token=%s&t=%s";
                String url = String.format(urlFormat,  "https://platform.example/",
                        cgmInfos.get(position).getId(), cgmInfos.get(position).getDeviceSn(),
                        cgmInfos.get(position).getPatientId(), UserManager.getInstance().getToken(), System.currentTimeMillis());
                intent.putExtra("url", url);
                launchActivity(intent);
            }

        }
    }
    /**
     * Item clicks and child clicks both open the same detail; bindCgmItem registers child click
     * ids only for chart rows that are not initialising.
     */
    private void onRecordClick(BaseQuickAdapter adapter, View view, int position) {
        openRecordDetail(position);
    }

    private void onRecordChildClick(BaseQuickAdapter adapter, View view, int position) {
        openRecordDetail(position);
    }

    /**
     * Pass -1 to load every status; any other value is sent as the status filter string.
     */
    public static CGMRecordFragment newInstance(int status) {
        CGMRecordFragment fragment = new CGMRecordFragment();
        fragment.cgmStatusFilter = status;
        // Also kept in the arguments Bundle, so a fragment the system recreates keeps its filter.
        Bundle args = new Bundle();
        args.putInt("cgmStatusFilter", status);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * 生成绘图数据
     * @param chartList    用于实现分段
     * @param lineChart    展示图表
     */
    private void fillChartData(List<List<CGMInfos>> chartList, LineChart lineChart) {
        // Each inner list becomes its own set of entries, so separate segments are never joined,
        // and each entry keeps its CGMInfos record as data. The x value is
        // DateUtils.getHoursBetween for the reading against the hour start five hours before the
        // next hour start, which matches the fixed axis of 0 to labelCount.
        List<ArrayList<Entry>> chartLineList = new ArrayList<>();
        Map<String, String> labelMap = new HashMap<>();
        for (List<CGMInfos> lineList : chartList) {
            //生成折线，最多取最后80个数据
            ArrayList<Entry> lineData = new ArrayList<>();
            List<String> fillTimes = new ArrayList<>();
            // Keeps only the last 80 readings; for 100 readings, subList(20, 100) is used. Only
            // the local reference is replaced, not the caller's list.
            if (lineList.size() > 80) {
                lineList = lineList.subList(Math.max(lineList.size() - 80, 0), lineList.size());
            }
            for (int i = 0; i < lineList.size(); i++) {
                // LOW and HIGH are plotted at 2 and 25; any other reading that is not a number at 0.
                float yvalue = 0;   //y轴value
                if ("LOW".equals(lineList.get(i).getTestResult())) {
                    yvalue = 2;
                } else if ("HIGH".equals(lineList.get(i).getTestResult())) {
                    yvalue = 25;
                } else {
                    // A value that fails to parse is logged and left at 0.
                    try {
                        yvalue = Float.parseFloat(lineList.get(i).getTestResult());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The first 13 characters of the test time are the key that removes duplicate
                // hours from fillTimes.
                String dateToHour = lineList.get(i).getTestTime().substring(0, 13);
                String date = lineList.get(i).getTestTime();
                float xvalue = DateUtils.getHoursBetween(date, DateUtils.getHourStartMinusHours(DateUtils.getNextHourStart(), 5));//x轴value
                if (!fillTimes.contains(dateToHour)){//去掉重复的x轴坐标
                    fillTimes.add(dateToHour);
                    // Keys are the current map size, so labels are numbered in the order of first
                    // appearance across all segments.
                    labelMap.put(String.valueOf(labelMap.size()), date.substring(5, 13));//x轴对应显示的时间
                }
                //添加entity
                lineData.add(new Entry(xvalue, yvalue, lineList.get(i)));
            }
            chartLineList.add(lineData);
        }

        // The labels collected above are discarded here. The axis always gets six keys: "5" for
        // the next hour start and "0" to "4" for five down to one hours earlier, each with its
        // first five characters dropped. If the next hour start is 15:00, keys 0 to 5 label 10:00
        // through 15:00.
        String now = DateUtils.getNextHourStartString().substring(0, 13);
        labelMap.clear();
        labelMap.put("5", now.substring(5)); //始终只有6个坐标
        for (int i = 0; i < 5; i++) {
            labelMap.put(String.valueOf(i), DateUtils.getHourStartStringMinusHours(now, 5-i).substring(5));
        }
        lineChart.getXAxis().setAxisMinimum(0);
        lineChart.getXAxis().setAxisMaximum(labelCount);
        lineChart.getXAxis().setValueFormatter(new com.github.mikephil.charting.formatter.HourAxisValueFormatter(labelMap));
        lineChart.getXAxis().setCenterAxisLabels(false);
        // drawLineSegments replaces the chart's data, and the axis bounds and formatter set above
        // stay in place.
        drawLineSegments(lineChart, chartLineList);

        lineChart.invalidate();
    }

    /**
     * 重新计算画线
     */
    private void drawLineSegments(LineChart lineChart, List<ArrayList<Entry>> chartLineList) {
        // lineData and lineTypes are parallel lists: entry i of lineTypes is the colour class of
        // run i, so every add to one needs a matching add to the other. Type 0 is below lowLimit,
        // type 2 is above highLimit, and type 1 is from low to high inclusive.
        List<ArrayList<Entry>> lineData = new ArrayList<>();    //折线数据列表
        List<Integer> lineTypes = new ArrayList<>();  //折线类型：低血糖(0)、正常血糖(1)、高血糖(2) 3种不同颜色
        float lineType1;   //分隔线的y值
        for (ArrayList<Entry> lineValue : chartLineList) {
            // Each segment must hold at least one entry, since get(0) throws on an empty list.
            Entry lastEntry = lineValue.get(0);  //折线起始点,上一个点
            int interType = lineValue.get(0).getY() < lowLimit ? 0 : (lineValue.get(0).getY() > highLimit ? 2 : 1); //相交线的颜色
            ArrayList<Entry> segLineValue = new ArrayList<>();
            // The first entry is compared with itself, so it never splits the run; a split happens
            // only when an entry's type differs from the previous entry's type.
            for (Entry entry : lineValue) {
                //设定点颜色，低血糖红色
                int newInterType = entry.getY() < lowLimit ? 0 : (entry.getY() > highLimit ? 2 : 1);
                // The crossing height is the limit between the old and new types; for a jump from
                // high to low it is highLimit here, and lowLimit is added below.
                lineType1 = 0;
                if (interType == 2 || (interType == 1 && (newInterType == 2))) {//原来是高血糖，或者是原来是正常血糖下一个是高血糖
                    lineType1 = highLimit;
                }
                if (interType == 0 || (interType == 1 && (newInterType == 0))) {//原来是低血糖，或者原来是正常血糖下一个是低血糖
                    lineType1 = lowLimit;
                }
                // With limits 3.9 and 10, readings 5 then 12 change type 1 to type 2: the crossing
                // at y 10 closes the normal run, and a new high run starts at that crossing,
                // followed by the 12 point.
                if (newInterType != interType) {
                    //产生交点 //X是传过来的一个从0到400的数
                    Entry crossPoint = computeIntersection(lastEntry, entry, new Entry(0, lineType1), new Entry(400, lineType1));
                    // 存入旧点和交点
                    segLineValue.add(crossPoint);
                    lineData.add(segLineValue);
                    lineTypes.add(interType);

                    // 判断线类型（是否跳变）
                    if ((interType == 2 && newInterType == 0) || (interType == 0 && newInterType == 2)) {
                        // A jump across the normal band, such as 12 then 3, adds a second crossing
                        // at the other limit and a type 1 run between the two crossings, so the
                        // part inside the band is drawn in the normal colour; the next run starts
                        // at the second crossing.
                        lineType1 = interType == 2 ? lowLimit : highLimit;
                        ArrayList<Entry> transPoint = new ArrayList<>();//穿过正常区间的线段
                        transPoint.add(crossPoint);
                        Entry crossPoint1 = computeIntersection(lastEntry, entry, new Entry(0, lineType1), new Entry(400, lineType1));
                        transPoint.add(crossPoint1);
                        lineData.add(transPoint);
                        lineTypes.add(1);

                        segLineValue = new ArrayList<>();//新的线段
                        segLineValue.add(crossPoint1);
                    } else {
                        segLineValue = new ArrayList<>();
                        segLineValue.add(crossPoint);
                    }
                }
                segLineValue.add(entry);
                lastEntry = entry;
                interType = newInterType;
            }
            // The run still open after the last entry is closed here with that entry's type.
            lineTypes.add(interType);
            lineData.add(segLineValue);
        }

        // One data set per run, with circles, values and highlighting turned off so only the
        // coloured line shows.
        ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < lineData.size(); i++) {
            LineDataSet lineDataSet = new LineDataSet(lineData.get(i), String.valueOf(i));
            int color;
            // Type 0 takes the low colour and type 2 the high colour; type 1, and any other value
            // through default, takes the normal colour.
            switch (lineTypes.get(i)) {
                case 0: //低血糖
                    color = Color.parseColor("#E54141");
                    break;
                case 1: //正常血糖
                default:
                    color = Color.parseColor("#56606B");
                    break;
                case 2: //高血糖
                    color = Color.parseColor("#FAA55D");
                    break;
            }
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setDrawIcons(false);
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineDataSet.setLineWidth(1.5f);
            lineDataSet.setColor(color);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setCircleRadius(0f);
            lineDataSet.setHighlightEnabled(false);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setDrawValues(false);
            lineDataSet.setValueTextSize(9f);
            lineDataSet.enableDashedHighlightLine(10f, 0f, 0f);
            dataSets.add(lineDataSet);
        }
        LineData data = new LineData(dataSets);
        lineChart.setData(data);
        lineChart.invalidate();
    }

    /**
     * 计算直线交点
     */
    private Entry computeIntersection(Entry l1x, Entry l1y, Entry l2x, Entry l2y) {
        // Returns the crossing of the line through the first two entries with the line through the
        // last two entries, whatever the parameter names suggest.
        Entry crossPoint = new Entry();
        // Each line is written as a*x + b*y + c = 0 using the x value getX() and y value getY() of its
        // two points; the pair is solved by Cramer's rule.
        double a1 = l1x.getY() - l1y.getY();
        double a2 = l2x.getY() - l2y.getY();
        double b1 = l1y.getX() - l1x.getX();
        double b2 = l2y.getX() - l2x.getX();
        double c1 = l1x.getX() * l1y.getY() - l1x.getY() * l1y.getX();
        double c2 = l2x.getX() * l2y.getY() - l2x.getY() * l2y.getX();

        double x = 0f;
        double y = 0f;
        //计算交点
        double dY = a1 * b2 - a2 * b1;
        // A determinant below 0.0001 in magnitude counts as parallel and returns null. From
        // drawLineSegments the second line is horizontal from x 0 to 400, so the determinant is
        // 400 times the y difference of the two points, which is nonzero whenever those y values
        // differ.
        if (Math.abs(dY) < 0.0001)
            return null; // 平行线

        // Points (1, 5) and (2, 12) against y 10 give a1 -7, b1 1, c1 2, a2 0, b2 400, c2 -4000
        // and dY -2800, so x is 4800 / 2800, about 1.714, and y is 10.
        x = (b1 * c2 - b2 * c1) / dY;
        y = (a2 * c1 - a1 * c2) / dY;
        crossPoint.setX((float) x);
        crossPoint.setY((float) y);
        return crossPoint;
    }

    /**
     * 计算左侧Y轴最大值
     */
    private void computeYAxisMax(List<List<CGMInfos>> chartList) {
        // Returns early when there are no segments, which leaves axisMax at its last value,
        // possibly from the previous row bound.
        if(chartList.size()==0)
        {
            return;
        }
        float max = 0;   //y轴value
        for (List<CGMInfos> chartData : chartList) {
            for (int i = 0; i < chartData.size(); i++) {
                float yvalue = 0;   //y轴value
                // Each test result must be non-null, since equals is called on it.
                if (chartData.get(i).getTestResult().equals("LOW")) {
                    yvalue = 2;
                } else if (chartData.get(i).getTestResult().equals("HIGH")) {
                    yvalue = 25;
                } else {
                    try {
                        yvalue = Float.parseFloat(chartData.get(i).getTestResult());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        yvalue = 0;
                    }
                    // Numeric readings are clamped to 2 through 25, the same band where LOW and
                    // HIGH are drawn; an unparsable value becomes 0 and is then raised to 2.
                    yvalue = Math.max(Math.min(yvalue, 25), 2);
                }
                max = Math.max(max, yvalue);
            }
        }
        // The axis always reaches at least highLimit, so the shaded normal band fits under it.
        max = Math.max(max, highLimit);
        max = Math.max(Math.min(max, 25), 2);
        // Rounds to the next multiple of 4 strictly above the rounded maximum, then adds 4 more if
        // less than 2 units of headroom remain. A maximum of 12.3 rounds to 12 and gives 16, with
        // headroom 3.7. A maximum of 14.5 rounds to 15 and gives 16, but headroom is only 1.5, so
        // the result is 20. The default limit 10 alone gives 12, with headroom exactly 2, so 12
        // stays. intMax / 4 is 0 only for a rounded maximum under 4, which gives 4.
        int intMax = Math.round(max);
        if (intMax / 4 == 0){
            axisMax = 4;
        }else{
            axisMax = intMax - intMax % 4 + 4;
        }
        if (axisMax - max < 2){
            axisMax += 4;
        }
    }

    /**
     * 设置折线图坐标轴样式
     */
    private void styleAxes(LineChart lineChart) {
        // Puts the x axis at the bottom without grid lines and hides the right axis; the x minimum
        // of 0 pairs with the range that fillChartData sets.
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(5);
        xAxis.setTextSize(12);
        xAxis.setAxisLineWidth(1f);
        xAxis.setTextColor(Color.parseColor("#787D88"));
        xAxis.setAxisLineColor(Color.parseColor("#E6E6E6"));
        xAxis.setAxisMinimum(0f);
        xAxis.setYOffset(15f);
        YAxis leftAxis = lineChart.getAxisLeft();
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(11);
        leftAxis.setTextColor(Color.parseColor("#787D88"));
        leftAxis.setAxisLineColor(Color.parseColor("#E6E6E6"));
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setGridColor(Color.parseColor("#ffebebeb"));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(true);
        // The left maximum is not set here; setupChart sets it from axisMax after calling this
        // method.
        leftAxis.setLabelCount(4);
        leftAxis.enableGridDashedLine(3, 3, 0);
    }

    /**
     * 设置折线图样式
     */
    private void setupChart(LineChart lineChart) {
        // Uses axisMax as already computed for the row, so computeYAxisMax must run first. Touch
        // and drag stay on while all scaling and zoom are off, and the selection listener does
        // nothing.
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        lineChart.setDrawGridBackground(false);
        lineChart.setDragEnabled(true);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setPinchZoom(false);

        lineChart.getLegend().setEnabled(false);
        lineChart.setExtraBottomOffset(5);
        lineChart.setNoDataText("");
        lineChart.setNoDataTextColor(Color.parseColor("#333333"));
        lineChart.setDoubleTapToZoomEnabled(false); //双击不缩放

        // Axis styling runs before the maximum is set, and the label count of 4 is applied again
        // afterwards.
        styleAxes(lineChart);
        lineChart.getAxisLeft().setAxisMaximum(axisMax);
        lineChart.getAxisLeft().setLabelCount(4);

        // Shade bounds are each limit times 70 over axisMax; for example, limits 3.9 and 10 with
        // axisMax 16 give about 17.06 and 43.75.
        lineChart.setmUaLimitRect(true); //正常血糖阴影
        try {
            lineChart.setLimitRectRange(lowLimit * 70f / axisMax, highLimit * 70f / axisMax, Color.parseColor("#FAFAFB"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the adapter over cgmInfos, so changes to that list show after a notify call. convert
     * sets the visibility and text of each view on every bind because row views are recycled.
     */
    private void initViews() {
        adapter = new BaseQuickAdapter(R.layout.item_cgm_record, cgmInfos) {

            @Override
            protected void convert(BaseViewHolder holder, Object item) {

                CGMRecordsResponse.CGMInfo cgmInfo = (CGMRecordsResponse.CGMInfo)item;
                holder.getView(R.id.swipe_content).setVisibility(View.GONE);
                // showCgmRecords sets showTestDate only on the first row of each date group, so a
                // date header appears once per group and other rows show a gap instead.
                if (cgmInfo.isShowTestDate()) {
                    holder.getView(R.id.rl_date).setVisibility(View.VISIBLE);
                    holder.getView(R.id.gap).setVisibility(View.GONE);
                    holder.setText(R.id.tv_date, cgmInfo.getDate());
                } else {
                    holder.getView(R.id.rl_date).setVisibility(View.GONE);
                    holder.getView(R.id.gap).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_user_name, TextUtils.isEmpty(cgmInfo.getPatientName()) ? "-" : cgmInfo.getPatientName());

                String cgmStatus = "";// 状态 0待植入 1初始化 2使用中 4已完成
                String cgmStatusExt = "已授权";
                int textColor = Color.parseColor("#0073CF");
                // The authorisation suffix appears only with status 0. Status 4 switches to the
                // grey colour, and a status outside 0, 1, 2 and 4 leaves the text empty in the
                // default blue.
                if (cgmInfo.getAuthorizeStatus() != null && cgmInfo.getAuthorizeStatus().equals("1")) {
                    cgmStatusExt = "/已授权";
                } else {
                    cgmStatusExt = "/未授权";
                }
                switch (cgmInfo.getCgmStatus()) {
                    case 0:// 待植入
                        cgmStatus = "待植入" + cgmStatusExt;
                        break;
                    case 1:// 初始化
                        cgmStatus = "初始化";
                        break;
                    case 2://使用中
                        cgmStatus = "使用中";
                        break;
                    case 4://报告完成
                        cgmStatus = "已完成";
                        textColor = Color.parseColor("#888B99");
                        break;
                }
                holder.setText(R.id.tv_user_status, cgmStatus);
                holder.setTextColor(R.id.tv_user_status, textColor);

                // Rows with status 1 or 2 get the chart layout, filled by bindCgmItem; other rows
                // show the device fields instead.
                if (cgmInfo.getCgmStatus() == 1 || cgmInfo.getCgmStatus() == 2) {
                    holder.getView(R.id.ll_device_info).setVisibility(View.GONE);
                    holder.getView(R.id.rl_content).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_doctor_end).setVisibility(View.VISIBLE);
                    holder.getView(R.id.v_divider).setVisibility(View.GONE);
                    bindCgmItem(holder,cgmInfo);
                } else {

                    holder.getView(R.id.ll_device_info).setVisibility(View.VISIBLE);
                    holder.getView(R.id.rl_content).setVisibility(View.GONE);
                    holder.getView(R.id.tv_doctor_end).setVisibility(View.GONE);
                    holder.getView(R.id.v_divider).setVisibility(View.VISIBLE);
                }

                holder.setText(R.id.tv_user_version,"版本："+((cgmInfo.getDeviceVersion() == 0)?"I3版":" H3版"));
                holder.setText(R.id.tv_user_device_id,"设备编号："+ (TextUtils.isEmpty(cgmInfo.getDeviceSn()) ? "-": cgmInfo.getDeviceSn()));
                holder.setText(R.id.tv_bind_time,"绑定时间："+ (TextUtils.isEmpty(cgmInfo.getBindTime()) ? "-": cgmInfo.getBindTime()));
                holder.setText(R.id.tv_valid_time,"结束时间："+ (TextUtils.isEmpty(cgmInfo.getCompleteTime()) ? "-": cgmInfo.getCompleteTime()));

                // Doctor labels are hidden first, so a recycled row does not keep a label from an
                // earlier patient type. Type 3 shows getDoctorName and type 7 shows
                // getHospitalDoctorName, each as "-" when empty.
                String patientType = ((CGMHistoryRecordActivity)CGMRecordFragment.this.getActivity()).getFilter().getPatientType();
                holder.setGone(R.id.tv_doctor, false);
                holder.setGone(R.id.tv_doctor_end, false);
                if ("3".equals(patientType)) {
                    String doctorName = TextUtils.isEmpty(cgmInfo.getDoctorName()) ? "-" : cgmInfo.getDoctorName();
                    holder.setText(R.id.tv_doctor, "所属医生：" + doctorName);
                    holder.setText(R.id.tv_doctor_end, "所属医生：" + doctorName);
                    holder.setVisible(R.id.tv_doctor, true);
                    holder.setVisible(R.id.tv_doctor_end, true);

                }else if ("7".equals(patientType)) {
                    String doctorName = TextUtils.isEmpty(cgmInfo.getHospitalDoctorName()) ? "-" : cgmInfo.getHospitalDoctorName();
                    holder.setText(R.id.tv_doctor, "所属医生：" + doctorName);
                    holder.setText(R.id.tv_doctor_end, "所属医生：" + doctorName);
                    holder.setVisible(R.id.tv_doctor, true);
                    holder.setVisible(R.id.tv_doctor_end, true);
                }
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // 添加空View
        View emptyView = getLayoutInflater().inflate(R.layout.cgm_common_empty_view, (ViewGroup) recyclerView.getParent(), false);
        // Shown by the adapter while cgmInfos is empty.
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        imageView.setImageResource(R.mipmap.img_empty_doctor);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无CGM设备记录");
        adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener((adapter1, view, position) ->
                CGMRecordFragment.this.onRecordClick(adapter1,view,position));
        adapter.setOnItemChildClickListener((adapter1, view, position) ->
                CGMRecordFragment.this.onRecordChildClick(adapter1,view,position));

        // This fragment handles both the refresh and the load-more callbacks, and auto load more
        // requests the next page when the list is scrolled to its end.
        refreshLayout.setOnRefreshLoadMoreListener(this);//刷新回调
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Visibilities are reset first because binding runs on recycled views and each branch below
     * turns on only its own parts. Show status 0 shows an empty tip, status 1 shows the
     * initialising chart with a countdown, and any other value shows the full chart with the
     * latest reading.
     */
    private void bindCgmItem(BaseViewHolder holder,CGMRecordsResponse.CGMInfo cgmInfo){
        RelativeLayout rlCgmInit = holder.getView(R.id.rl_cgm_init);
        RelativeLayout rlCgm = holder.getView(R.id.rl_cgm);
        RelativeLayout rlCgmFooter = holder.getView(R.id.rl_cgm_footer);
        LineChart chart = holder.getView(R.id.chart);
        TextView tvSN = holder.getView(R.id.tv_sn);
        TextView tvDesc = holder.getView(R.id.tv_desc);
        TextView tvTimer = holder.getView(R.id.tv_init_timer);
        TextView tvRestTip = holder.getView(R.id.tv_rest_valid_tip);
        TextView tvRestTipEmpty = holder.getView(R.id.tv_rest_valid_tip_empty);
        TextView tvRestValidity = holder.getView(R.id.tv_rest_validity);
        TextView tvLastAvgGlu = holder.getView(R.id.tv_last_avg_glu);
        TextView tvUpTime = holder.getView(R.id.tv_up_load_time);
        TextView tvRestValid = holder.getView(R.id.tv_rest_valid);
        ImageView ivEmpty = holder.getView(R.id.iv_chart_empty);
        ImageView ivTips = holder.getView(R.id.iv_tips);
        ImageView ivTrends = holder.getView(R.id.iv_trends);

        rlCgmInit.setVisibility(View.GONE);
        rlCgm.setVisibility(View.GONE);
        chart.setVisibility(View.GONE);
        tvSN.setVisibility(View.GONE);
        tvDesc.setVisibility(View.GONE);
        tvRestTipEmpty.setVisibility(View.GONE);
        // The warning range of the row replaces the shared lowLimit and highLimit, and rows without
        // a warning set use the default limits. Parsing is not guarded, so
        // a non-numeric limit throws.
        if (cgmInfo.getWarnSet() != null){
            lowLimit = Float.parseFloat(cgmInfo.getWarnSet().getCommonMinValue());
            highLimit = Float.parseFloat(cgmInfo.getWarnSet().getCommonMaxValue());
            try {
                // The shade uses a factor of 70 per axis unit; setupChart runs later for the same
                // chart and sets the shade again with the axis it computes.
                chart.setLimitRectRange((float)(lowLimit * 70 / axisMax), (float)(highLimit * 70 / axisMax), Color.parseColor("#FAFAFB"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            lowLimit = 3.9f;
            highLimit = 10.0f;
        }
        holder.setGone(R.id.tv_last_testResult_desc, false);
        tvSN.setText(String.format("设备编号：%s %s", cgmInfo.getDeviceSn(),"0".equals(String.valueOf(cgmInfo.getDeviceVersion()))?"I3版":"H3版"));

        // Status 0 shows only the empty tip and makes the footer invisible. Status 1 shows the
        // chart and a countdown from DateUtils for the two hours after beginTime, with an empty
        // begin time passed as "0"; the refresh timer re-binds these rows each second to update
        // that text.
        if (cgmInfo.getCgmShowStatus() == 0
                || cgmInfo.getCgmShowStatus() == 1) {
            //显示初始化折线
            rlCgmInit.setVisibility(View.VISIBLE);
            if (cgmInfo.getCgmShowStatus() != 0) {
                tvTimer.setVisibility(View.VISIBLE);
                tvRestValidity.setVisibility(View.VISIBLE);
                tvRestTipEmpty.setVisibility(View.GONE);

                tvRestValidity.setText("设备初始化中");
                // These three chart calls must stay in this order: computeYAxisMax sets axisMax,
                // setupChart reads it for the y maximum and shade, and fillChartData sets the x
                // axis and the data.
                computeYAxisMax(cgmInfo.getTestSegmentList());
                setupChart(chart);
                chart.setVisibility(View.VISIBLE);
                fillChartData(cgmInfo.getTestSegmentList(), chart);
                String beginTime = TextUtils.isEmpty(cgmInfo.getBeginTime()) ? "0" : cgmInfo.getBeginTime();
                lastBeginTime = beginTime;
                tvTimer.setText(DateUtils.formatSecondsAsClock(DateUtils.getSecondsUntilTwoHoursLater(beginTime)));
                tvRestValid.setVisibility(View.VISIBLE);
                rlCgmFooter.setVisibility(View.VISIBLE);
                tvRestValid.setText(String.format("%s", cgmInfo.getRemainderTimeDesc()));
                ivEmpty.setVisibility(View.GONE);
            } else {
                rlCgmFooter.setVisibility(View.INVISIBLE);
                rlCgmInit.setVisibility(View.GONE);
                tvTimer.setVisibility(View.INVISIBLE);
                tvRestValidity.setVisibility(View.INVISIBLE);
                tvRestTipEmpty.setVisibility(View.VISIBLE);
                tvRestValid.setVisibility(View.INVISIBLE);
                ivEmpty.setVisibility(View.GONE);
            }
        } else {
            computeYAxisMax(cgmInfo.getTestSegmentList());
            setupChart(chart);
            chart.setVisibility(View.VISIBLE);
            ivTips.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
            fillChartData(cgmInfo.getTestSegmentList(), chart);

            // Show status 4 shows only the description. Other statuses show the latest reading,
            // its upload time, the remaining time, a colour from the row's limits and a trend
            // icon.
            if (cgmInfo.getCgmShowStatus() != 4) {
                if (cgmInfo.getCgmShowStatus() == 0) {
                    ivTips.setImageResource(R.mipmap.icon_exclamation);
                } else {
                    ivTips.setImageResource(R.mipmap.icon_tip);
                }
                rlCgm.setVisibility(View.VISIBLE);
                tvLastAvgGlu.setText(TextUtils.isEmpty(cgmInfo.getLastTestResult())?"--":cgmInfo.getLastTestResult());
                tvUpTime.setText(TextUtils.isEmpty(cgmInfo.getLastTestTime())?"--":cgmInfo.getLastTestTime());
                tvRestTip.setText(String.format("%s", cgmInfo.getRemainderTimeDesc()));
                //根据血糖值修改颜色
                int resultTextColor = Color.parseColor("#333333");
                // A missing last result keeps the default colour, as its "--" above; getTestTrend
                // below is parsed without a guard, so it must be present for rows in this branch.
                if ("LOW".equals(cgmInfo.getLastTestResult())){
                    resultTextColor = Color.parseColor("#E54141");
                }else if ("HIGH".equals(cgmInfo.getLastTestResult())){
                    resultTextColor = Color.parseColor("#FAA55D");
                }else if (cgmInfo.getLastTestResult() != null) {
                    try {
                        Float fGlu = Float.parseFloat(cgmInfo.getLastTestResult());
                        // Readings are compared with this row's limits; with the defaults, 12.0 is
                        // high and 3.5 is low, and an unparsable value keeps the default colour.
                        if (fGlu > highLimit){
                            resultTextColor = Color.parseColor("#FAA55D");
                        }else if (fGlu < lowLimit){
                            resultTextColor = Color.parseColor("#E54141");
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                tvLastAvgGlu.setTextColor(resultTextColor);

                int testTrendSrc = R.mipmap.list_equal;
                // Trend codes 2 to 7 each pick their own icon; 1 and other codes keep list_equal,
                // and 0 hides the icon with INVISIBLE so its space stays.
                int trend = Integer.parseInt(cgmInfo.getTestTrend());
                switch (trend) {
                    case 2: testTrendSrc = R.mipmap.list_up;
                        break;
                    case 3: testTrendSrc = R.mipmap.list_down;
                        break;
                    case 4: testTrendSrc = R.mipmap.list_double_up;
                        break;
                    case 5: testTrendSrc = R.mipmap.list_double_down;
                        break;
                    case 6: testTrendSrc = R.mipmap.list_unequal_up;
                        break;
                    case 7: testTrendSrc = R.mipmap.list_unequal_down;
                        break;
                    default: break;
                }
                ivTrends.setVisibility(trend==0 ? View.INVISIBLE : View.VISIBLE);
                ivTrends.setImageResource(testTrendSrc);
            }else {
                tvDesc.setVisibility(View.VISIBLE);
            }
            // These child views reach openRecordDetail through the child click listener set in
            // initViews.
            holder.addOnClickListener(R.id.chart,R.id.tv_desc,R.id.tv_go_home);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // getInt yields 0 when the key is absent; newInstance always stores it, so this
            // restores the filter of a recreated fragment.
            cgmStatusFilter = getArguments().getInt("cgmStatusFilter");
        }
        // initViews needs the bound refreshLayout and recyclerView.
        initViews();
    }
    /**
     * Reloads page 1 with the host's current filter, and is ignored before the first d3. The
     * indicators are finished and the no-more-data state is cleared first, so load more works
     * again.
     */
    public void reloadFirstPage(){
        if (!isLoaded){
            return;
        }
        if (this.mPresenter != null) {
            if (this.refreshLayout != null) {
                this.refreshLayout.resetNoMoreData();
                this.refreshLayout.finishRefresh();
                this.refreshLayout.finishLoadMore();
            }
            page=1;
            CGMRecordReq req = new CGMRecordReq();
            req.setCurrent(page);
            req.setSize(pageSize);
            req.setTestHour(((CGMHistoryRecordActivity)getActivity()).getFilter().getTestHour());
            req.setPatientId(((CGMHistoryRecordActivity)getActivity()).getPatientId());
            req.setKeyword(((CGMHistoryRecordActivity)getActivity()).getKeyword());
            // -1 sends a null status, so all statuses are loaded.
            req.setCgmStatus(cgmStatusFilter==-1?null:String.valueOf(cgmStatusFilter));
            req.setPatientType(((CGMHistoryRecordActivity)getActivity()).getFilter().getPatientType());
            req.setSceneType(((CGMHistoryRecordActivity)getActivity()).getFilter().getSceneType());
            req.setAuthorizeStatus(((CGMHistoryRecordActivity)getActivity()).getFilter().getAuthorizeStatus());
            this.mPresenter.loadRecords(req);
        }
    }

    /**
     * Cancels any earlier timer before creating a new one, so repeated responses do not stack
     * timers. The task runs on the Timer thread every 1000 ms after a 1000 ms delay and only posts
     * a message, leaving view work to refreshHandler.
     */
    public void startRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        refreshTask = new TimerTask() {
            @Override public void run() {
                if (isPolling) {
                    refreshHandler.sendEmptyMessage(0);
                }
            }
        };
        refreshTimer.schedule(refreshTask, 1000, 1000);
    }
    /**
     * Cancels the task and the timer and clears both references, so startRefreshTimer can create
     * them again.
     */
    public void stopRefreshTimer(){
        if (refreshTimer!=null){
            if (refreshTask!=null){
                refreshTask.cancel();
                refreshTask = null;
            }
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so showCgmRecords treats the response as an
        // appended page.
        page++;
        CGMRecordReq req = new CGMRecordReq();
        req.setCurrent(page);
        req.setSize(pageSize);
        req.setTestHour(((CGMHistoryRecordActivity)getActivity()).getFilter().getTestHour());
        req.setPatientId(((CGMHistoryRecordActivity)getActivity()).getPatientId());
        req.setKeyword(((CGMHistoryRecordActivity)getActivity()).getKeyword());
        req.setCgmStatus(cgmStatusFilter==-1?null:String.valueOf(cgmStatusFilter));
        req.setPatientType(((CGMHistoryRecordActivity)getActivity()).getFilter().getPatientType());
        req.setSceneType(((CGMHistoryRecordActivity)getActivity()).getFilter().getSceneType());
        req.setAuthorizeStatus(((CGMHistoryRecordActivity)getActivity()).getFilter().getAuthorizeStatus());
        this.mPresenter.loadRecords(req);
    }

    @Override
    public void showCgmRecords(CGMRecordsResponse response) {
        // Both indicators stop on every response. On page 1 the list is cleared, and load more
        // ends when the total page count is 1 or less; on later pages it ends once page reaches
        // the total, for example page 3 of 3.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1) {
            cgmInfos.clear();
            if (response.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (page >= response.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }

        if (response.getData().getRecords().size() > 0) {
            // Each record groups patient rows under a date. The first row of a group is marked to
            // show that date header, and empty groups are skipped.
            for (CGMRecordsResponse.RecordsInfo recordsInfo: response.getData().getRecords()) {
                if (recordsInfo.getCgmPatients().size() > 0) {
                    recordsInfo.getCgmPatients().get(0).setShowTestDate(true);
                    recordsInfo.getCgmPatients().get(0).setDate(recordsInfo.getDate());

                    cgmInfos.addAll(recordsInfo.getCgmPatients());
                }
            }
        }
        // The timer starts only when some row is initialising (show status 1); once started here,
        // it runs until stopRefreshTimer.
        if (cgmInfos.stream().anyMatch(cgmInfo -> cgmInfo.getCgmShowStatus() == 1)){
            startRefreshTimer();
        }
        // A full rebind, since page 1 replaces the rows and later pages append to them.
        adapter.notifyDataSetChanged();
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cgm_fragment_record, container, false);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerCgmRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void d3() {
        // autoRefresh fires the refresh callback, which sends the page 1 request; isLoaded then
        // lets reloadFirstPage run.
        if (refreshLayout != null){
            refreshLayout.autoRefresh();
        }
        isLoaded = true;
    }

    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).D4();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).z4();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Sends the same request as reloadFirstPage, without resetting the indicators, because the
        // refresh layout itself invoked this callback.
        page = 1;
        CGMRecordReq req = new CGMRecordReq();
        req.setCurrent(page);
        req.setSize(pageSize);
        req.setTestHour(((CGMHistoryRecordActivity)getActivity()).getFilter().getTestHour());
        req.setPatientId(((CGMHistoryRecordActivity)getActivity()).getPatientId());
        req.setKeyword(((CGMHistoryRecordActivity)getActivity()).getKeyword());
        req.setPatientType(((CGMHistoryRecordActivity)getActivity()).getFilter().getPatientType());
        req.setSceneType(((CGMHistoryRecordActivity)getActivity()).getFilter().getSceneType());
        req.setAuthorizeStatus(((CGMHistoryRecordActivity)getActivity()).getFilter().getAuthorizeStatus());
        req.setCgmStatus(cgmStatusFilter==-1?null:String.valueOf(cgmStatusFilter));
        this.mPresenter.loadRecords(req);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Polling is enabled only once initData has created the adapter.
        if(adapter != null){
            this.isPolling = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any running refresh or load animation when the fragment leaves the foreground; the
        // timer keeps running.
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A timer exists only after a response, and showing a response needs the adapter, so this
        // check covers every case in which a timer was started.
        if(adapter != null){
            stopRefreshTimer();
        }
    }

}
