/*
 * Binds each CGMInfo to a card that shows either an initializing state or a glucose chart with the
 * last reading, trend arrow and device status. convert resets the recycled views and copies the
 * item's thresholds into shared fields. For charted items it then calls updateYAxisMax, setupChart
 * and loadChartData in that order, and loadChartData hands its entries to drawSegments, which
 * splits lines at threshold crossings. lowThreshold, highThreshold and yAxisMax are overwritten
 * for each item, so every chart step must run after they are set for that same item. startRefresh
 * runs a one-second Timer that re-binds initializing items through refreshHandler while refreshing
 * is true.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.formatter.HourAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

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
import com.dortano.yn.R;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.mvp.model.entity.CGMInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class CGMTrendAdapter extends BaseQuickAdapter<CGMInfo, BaseViewHolder> {
    /**
     * Reassigned on every convert, so it points at the countdown view of the row bound most
     * recently.
     */
    private TextView startTimeView;//新用户计算初始化开始时间
    /**
     * Created by startRefresh and cancelled by stopRefresh or by the next startRefresh.
     */
    private Timer timer;//设备血糖计时
    private  TimerTask timerTask;
    /**
     * Taken from the item in convert, with "0" used when the item's value is empty, and passed to
     * DateUtils to count down to two hours after it.
     */
    private String beginTime;//设备绑定成功时间
    private Context context;
    /**
     * Defaults, restored in convert for items without a warning set. drawSegments, setupChart and
     * the last-reading colour read whatever the most recent convert left here.
     */
    private float lowThreshold = 3.9f;
    private float highThreshold = 10;//阈值
    /**
     * Used as the x-axis maximum, so the axis runs from 0 to 5 across the hour slots built in
     * loadChartData.
     */
    private static int labelCount = 5;
    /**
     * Checked by the timer task on each tick, so ticks can be paused without cancelling the timer.
     */
    private boolean refreshing = false;
    /**
     * Written by updateYAxisMax and read by setupChart and by the limit band in convert. It keeps
     * the last computed value when an item has no segments.
     */
    private int yAxisMax = 16;

    public CGMTrendAdapter(List<CGMInfo> data,Context ctx) {
        super(R.layout.view_cgm_trend_item, data);
        this.context = ctx;
    }

    /**
     * Intersects the line through p1,q1 with the line through p2,q2, using getY() as y and getX() as x.
     * Returns null when the lines are near parallel (|det| < 0.0001), and callers add that null to
     * a segment unchanged.
     */
    private Entry intersect(Entry p1, Entry q1, Entry p2, Entry q2) {
        Entry res = new Entry();

        // The three values describe the line through p1 and q1 as line_p*x + line_q*y = line_r,
        // and the next three do the same for p2 and q2. Cramer's rule then solves the pair.
        double line_p = p1.getY() - q1.getY();
        double line_q = q1.getX() - p1.getX();
        double line_r = p1.getX() * line_p + p1.getY() * line_q;

        double line_s = p2.getY() - q2.getY();
        double line_t = q2.getX() - p2.getX();
        double line_u = p2.getX() * line_s + p2.getY() * line_t;

        double det = line_p * line_t - line_s * line_q;

        if (Math.abs(det) < 0.0001) {
            return null;
        }
        // Example: p1=(0,2), q1=(2,6) against the horizontal line y=3.9 gives det = -4*400 =
        // -1600, x = -1 + 1.95 = 0.95 and y = 3.9. That is where the rising line reaches 3.9.
        res.setX((float) (line_t / det * line_r + -line_q / det * line_u));
        res.setY((float) (-line_s / det * line_r + line_p / det * line_u));
        return res;
    }


    /**
     * Finds the highest reading across all segments, with the high threshold as a floor, clamped
     * to 2..25. It then rounds up to the next multiple of 4 with at least 2 units of headroom.
     */
    private void updateYAxisMax(List<List<CGMInfos>> testSegmentList)
    {
        if (testSegmentList.size() == 0)
            return;

        float max = 0;
        for (List<CGMInfos> segment : testSegmentList)
        {
            for (CGMInfos info : segment)
            {
                // LOW counts as 2 and HIGH as 25. A numeric text is clamped to 2..25, and a text
                // that fails to parse counts as 0, which the clamp raises to 2.
                float f = 0;
                if (info.getTestResult().equals("LOW"))
                    f = 2;
                else if (info.getTestResult().equals("HIGH"))
                    f = 25;
                else
                {
                    Float aFloat = 0f;
                    try {
                        aFloat = Float.parseFloat(info.getTestResult());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    f = Math.max(Math.min(aFloat,25),2);
                }
                max = Math.max(max, f);
            }
        }


        // The high threshold is always inside the axis, even when every reading is lower.
        max = Math.max(max, highThreshold);
        Float maxFloat = Float.valueOf(max);
        maxFloat = Math.max(Math.min(maxFloat,25),2);
        max = maxFloat;

        // A multiple of 4 also moves up a full step, for example 12 becomes 16. Values under 4
        // give 4.
        int yAxisMax = (int)Math.round(max);
        if ((yAxisMax/4) == 0)
            this.yAxisMax = 4;
        else
            this.yAxisMax = yAxisMax - (yAxisMax%4) + 4;
        // Example: max 11.2 rounds to 11, steps to 12, leaves only 0.8 of headroom and so becomes
        // 16. Max 10 gives 12 with exactly 2 of headroom and stays 12.
        if (this.yAxisMax - max < 2)
            this.yAxisMax += 4;



    }

    private void styleAxes(LineChart chart)
    {
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(5);
        xAxis.setTextSize(12f);
        xAxis.setAxisLineWidth(1f);
        xAxis.setTextColor(Color.parseColor("#787D88"));
        xAxis.setAxisLineColor(Color.parseColor("#E6E6E6"));
        xAxis.setAxisMinimum(0f);
        xAxis.setYOffset(15f);


        // Only the left axis carries values. It starts at 0, and setupChart sets its maximum
        // afterwards.
        YAxis yAxis = chart.getAxisLeft();

        YAxis rightY = chart.getAxisRight();
        rightY.setEnabled(false);

        yAxis.setDrawAxisLine(true);
        yAxis.setAxisMinimum(0f);
        yAxis.setTextSize(11f);
        yAxis.setTextColor(Color.parseColor("#787D88"));
        yAxis.setAxisLineColor(Color.parseColor("#E6E6E6"));
        yAxis.setAxisLineWidth(1f);
        yAxis.setGridColor(Color.parseColor("#ffebebeb"));
        yAxis.setGridLineWidth(1f);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(true);
        yAxis.setLabelCount(4);
        yAxis.enableGridDashedLine(3f, 3f, 0f);
    }

    private void setupChart(LineChart chart) {
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);

        chart.setTouchEnabled(true);

        // The listener does nothing. Selection has no effect, and highlighting is also disabled on
        // every dataset in drawSegments.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });


        chart.setDrawGridBackground(false);

        // enable scaling and dragging
        chart.setDragEnabled(true);
        // Dragging stays on while zoom is off in both directions, so the axis ranges set here are
        // what the user sees.
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);

        chart.setPinchZoom(false);

        chart.getLegend().setEnabled(false);

        chart.setExtraBottomOffset(5f);

        chart.setNoDataText("");
        chart.setNoDataTextColor(Color.parseColor("#333333"));
        chart.setDoubleTapToZoomEnabled(false);

        styleAxes(chart);


        // Must follow updateYAxisMax for the same item. Otherwise both the axis and the limit band
        // below use the previous item's maximum.
        chart.getAxisLeft().setAxisMaximum(yAxisMax);
        chart.getAxisLeft().setLabelCount(4);

        chart.setmUaLimitRect(true);

        try {
            // The band spans the current thresholds, scaled the same way as in convert.
            chart.setLimitRectRange(lowThreshold * 70f / yAxisMax, highThreshold * 70f / yAxisMax, Color.parseColor("#FAFAFB"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each segment's readings into entries: y is the reading and x is the hours counted by
     * DateUtils from the hour start five hours before the next hour start. The CGMInfos is kept as
     * each entry's data. It then labels the x axis and passes the entry lists to drawSegments.
     */
    private void loadChartData(List<List<CGMInfos>> mValues, LineChart chart) {
        List<ArrayList<Entry>> valuesList = new ArrayList<>();
        Map<String, String> hourStartMap = new HashMap<>();

        for (List<CGMInfos> mValue : mValues) {
            ArrayList<Entry> values = new ArrayList<>();

            //记录有小时段数据的小时个数
            List<String> hourStartList = new ArrayList<>();
            String hoursStart = "";
            for (int i = 0; i < mValue.size(); i++) {
                // LOW is plotted at 2 and HIGH at 25, the same values updateYAxisMax uses. An
                // unparsable reading stays at 0.
                float val = 0;
                String testResult = mValue.get(i).getTestResult();
                if ("LOW".equals(testResult)) {
                    val = 2;
                } else if ("HIGH".equals(testResult)) {
                    val = 25;
                } else {
                    try {
                        val = Float.parseFloat(testResult);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                hoursStart = mValue.get(i).getTestTime().substring(0, 13);
                String testTime = mValue.get(i).getTestTime();
                //测试点所在小时段的起始点距离最新小时段的起始点有几个小时
                float property = DateUtils.getHoursBetween(testTime, DateUtils.getHourStartMinusHours(DateUtils.getNextHourStart(),
                        5));
                if(!hourStartList.contains(hoursStart)){
                    hourStartList.add(hoursStart);
                    hourStartMap.put(String.valueOf(hourStartMap.size()),testTime.substring(5,13));
                }
                values.add(new Entry(property, val, mValue.get(i)));

            }
            valuesList.add(values);
        }

        String nextHourStart = DateUtils.getNextHourStartString().substring(0, 13);
        // The map is rebuilt with fixed keys "0" to "5" covering the integer positions of the
        // 0..labelCount axis. Key i holds the hour start 5 - i hours before the next hour start,
        // and "5" holds the next hour start itself. Each value drops its first five characters.
        hourStartMap.clear();
        hourStartMap.put("5",nextHourStart.substring(5));
        for (int i = 0; i < 5; i++) {
            hourStartMap.put(String.valueOf(i), DateUtils.getHourStartStringMinusHours(nextHourStart, 5 - i).substring(5));
        }
        chart.getXAxis().setAxisMinimum(0f);
        chart.getXAxis().setAxisMaximum(labelCount);
        chart.getXAxis().setValueFormatter(new HourAxisValueFormatter(hourStartMap));

        chart.getXAxis().setCenterAxisLabels(false);

        drawSegments(chart, valuesList);

        chart.invalidate();
    }

    /**
     * Each band becomes its own dataset so it can get its own colour. Status 0 is below
     * lowThreshold, 1 is in range and 2 is above highThreshold. Each segment must hold at least
     * one entry, because its first entry is read before the loop.
     */
    private void drawSegments(LineChart chart, List<ArrayList<Entry>> valuesList) {
        List<ArrayList<Entry>> lineList = new ArrayList<>();
        List<Integer> lineTypeList = new ArrayList<>();
        for (ArrayList<Entry> values : valuesList) {
            // On the first pass v is this same entry, so status equals prevStatus and it is simply
            // added.
            Entry prevVal = values.get(0);
            int prevStatus = (values.get(0).getY() < lowThreshold)
                    ? 0
                    : ((values.get(0).getY() > highThreshold) ? 2 : 1);
            ArrayList<Entry> line = new ArrayList<>();

            for (Entry v : values) {
                int status = (v.getY() < lowThreshold)
                        ? 0
                        : ((v.getY() > highThreshold) ? 2 : 1);

                // The crossed threshold is the one on the side being left or entered. Example: 1
                // to 2 gives high, 0 to 1 gives low, and 2 to 0 keeps high because neither low
                // test matches.
                float threshold = 0;
                if (prevStatus == 2 || (prevStatus == 1 && status == 2)) {
                    threshold = highThreshold;
                }
                if (prevStatus == 0 || (prevStatus == 1 && status == 0)) {
                    threshold = lowThreshold;
                }

                // The current line is closed at the crossing and stored with the status it was
                // drawn in. lineTypeList and lineList must grow together, since index i of one
                // colours index i of the other.
                if (status != prevStatus) {
                    Entry intersec = intersect(
                            prevVal,
                            v,
                            new Entry(0f, threshold),
                            new Entry(400f, threshold)
                    );
                    line.add(intersec);

                    lineList.add(line);
                    lineTypeList.add(prevStatus);

                    // A jump straight across the range needs a second crossing. The in-range piece
                    // between the two crossings is added as its own status 1 line.
                    if ((prevStatus == 2 && status == 0) ||
                            (prevStatus == 0 && status == 2)) {
                        float newThreshold = (prevStatus == 2) ? lowThreshold : highThreshold;
                        ArrayList<Entry> newLine = new ArrayList<>();
                        newLine.add(intersec);
                        Entry intersec2 = intersect(
                                prevVal,
                                v,
                                new Entry(0f, newThreshold),
                                new Entry(400f, newThreshold)
                        );
                        newLine.add(intersec2);

                        lineList.add(newLine);
                        lineTypeList.add(1);

                        ArrayList<Entry> newLine2 = new ArrayList<>();
                        newLine2.add(intersec2);
                        line = newLine2;
                    } else {
                        ArrayList<Entry> newLine = new ArrayList<>();
                        newLine.add(intersec);
                        line = newLine;
                    }


                }
                line.add(v);
                prevVal = v;
                prevStatus = status;
            }
            // Closes the last open line of the segment, so every segment adds at least one
            // dataset.
            lineTypeList.add(prevStatus);
            lineList.add(line);
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        for (int i = 0; i < lineList.size(); i++) {
            LineDataSet set = new LineDataSet(lineList.get(i), String.valueOf(i));
            int lineStatus = lineTypeList.get(i);
            int circleColor = Color.parseColor("#56606B");
            // Status 0 uses the colour of LOW readings in convert and status 2 the colour of HIGH
            // readings.
            switch (lineStatus) {
                case 0:
                    circleColor = Color.parseColor("#E54141");
                    break;
                case 1:
                    circleColor = Color.parseColor("#56606B");
                    break;
                case 2:
                    circleColor = Color.parseColor("#FAA55D");
                    break;
            }

            set.setDrawHorizontalHighlightIndicator(false);
            set.setDrawIcons(false);
            // Each dataset draws only its line. Circles, values and highlights are all turned off.
            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            set.setLineWidth(1.5f);
            set.setColor(circleColor);
            set.setDrawCircles(false);
            set.setCircleRadius(0f);
            set.setHighlightEnabled(false);
            set.setDrawCircleHole(false);
            set.setDrawValues(false);
            set.setValueTextSize(9f);

            set.enableDashedHighlightLine(10f, 0f, 0f);

            dataSets.add(set);
        }

        LineData data = new LineData(dataSets);

        chart.setData(data);
        chart.invalidate();
    }

    public void setRefreshing(boolean refreshing)
    {
        this.refreshing = refreshing;
    }

    /**
     * Any running timer is cancelled first, so repeated calls leave only one schedule. The first
     * tick comes after one second.
     */
    public void startRefresh() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer thread and only posts a message, so the adapter is
                // touched on the handler's thread.
                if (refreshing)
                    refreshHandler.sendEmptyMessage(0);
            }
        };
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Re-binds every item whose status is "1" (initializing). convert then recomputes that item's
     * countdown from its beginTime and redraws its chart.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            for (int i = 0; i < mData.size(); i++) {
                if ("1".equals(mData.get(i).getCgmShowStatus())) {
                    notifyItemChanged(i);
                }
            }


        }
    };

    /**
     * Does nothing when no timer exists. The task is cancelled as well as the timer.
     */
    public void stopRefresh()
    {
        if (timer!=null)
        {
            if (timerTask !=null)
            {
                timerTask.cancel();
                timerTask = null;
            }
            timer.cancel();
            timer = null;
        }
    }



    @Override
    protected void convert(BaseViewHolder helper, CGMInfo item) {
        RelativeLayout cgmInfoLayout = helper.getView(R.id.rl_cgm_info);
        RelativeLayout initLayout = helper.getView(R.id.rl_init_cgm);
        RelativeLayout warnLayout = helper.getView(R.id.rl_warn_info);
        RelativeLayout unBindLayout = helper.getView(R.id.rl_exit);
        LineChart lineChart = helper.getView(R.id.line_chart);
        TextView deviceCodeTextView = helper.getView(R.id.tv_device);
        TextView unBindCgmTextView = helper.getView(R.id.tv_unbind_cgm);
        startTimeView = helper.getView(R.id.tv_start_time);
        TextView initShowThreeTextView = helper.getView(R.id.tv_init_show_three);
        TextView initTipTextView = helper.getView(R.id.tv_init_tip);
        TextView lastTimeDynamicTextView = helper.getView(R.id.tv_last_time_dynamic);
        TextView lastTimeTextView = helper.getView(R.id.tv_last_time);
        TextView warnRemainTimeDynamicTextView = helper.getView(R.id.tv_warn_remain_time_dynamic);
        TextView lastBloodTextView = helper.getView(R.id.tv_last_blood);
        TextView remainTimeTextView = helper.getView(R.id.tv_remain_time);
        ImageView addCgmImageView = helper.getView(R.id.iv_add_cgm);
        ImageView changeDeviceImageView = helper.getView(R.id.iv_change_device);
        ImageView isTrendImageView = helper.getView(R.id.iv_istrend);
        View hideView = helper.getView(R.id.view_hide);
        // Views are recycled between items, so every toggled view is reset before the item's state
        // decides what shows.
        initLayout.setVisibility(View.GONE);
        cgmInfoLayout.setVisibility(View.GONE);
        warnLayout.setVisibility(View.GONE);
        lineChart.setVisibility(View.GONE);
        deviceCodeTextView.setVisibility(View.VISIBLE);
        unBindCgmTextView.setVisibility(View.GONE);
        initTipTextView.setVisibility(View.GONE);
        hideView.setVisibility(View.GONE);

        // The limit band below is set with the yAxisMax of the previously bound item. For items
        // that reach setupChart, the band is set again there after yAxisMax is updated for this
        // item.
        if(item.getWarnSet()!=null){
            // Item thresholds replace the shared fields; items with no warning set use the default
            // thresholds. A value that is not numeric throws here, since this parse is
            // outside the try block.
            lowThreshold = Float.parseFloat(item.getWarnSet().getCommonMinValue());
            highThreshold = Float.parseFloat(item.getWarnSet().getCommonMaxValue());
            try {
                lineChart.setLimitRectRange(lowThreshold*70f/yAxisMax,highThreshold*70f/yAxisMax, Color.parseColor("#FAFAFB"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            lowThreshold = 3.9f;
            highThreshold = 10;
        }
        // Shows position/total only when there is more than one item. indexOf returns the first
        // equal item, so a duplicate shows its first position.
        if(mData.size()>1){
            helper.setVisible(R.id.page_num, true);
            helper.setText(R.id.page_num, String.format("%d/%d", mData.indexOf(item)+1, mData.size()));
        }else {
            helper.setGone(R.id.page_num,false);
        }



        String deviceVersion = item.getDeviceVersion();
        // Any version other than "0", null included, gets the second label.
        deviceCodeTextView.setText(String.format("设备编号：%s %s",item.getDeviceSn(),"0".equals(deviceVersion) ? "I3版" : "H3版"));
        // Status "0" shows only the initialization tip, with no chart. Status "1" is the
        // initializing state, the one refreshHandler re-binds each second.
        if ("0".equals(item.getCgmShowStatus()) || "1".equals(item.getCgmShowStatus())) {
            initLayout.setVisibility(View.VISIBLE);
            if("0".equals(item.getCgmShowStatus())) {
                initLayout.setVisibility(View.GONE);
                startTimeView.setVisibility(View.INVISIBLE);
                initShowThreeTextView.setVisibility(View.INVISIBLE);
                initTipTextView.setVisibility(View.VISIBLE);
                lastTimeDynamicTextView.setVisibility(View.INVISIBLE);
                unBindLayout.setVisibility(View.INVISIBLE);
                addCgmImageView.setVisibility(View.GONE);
                hideView.setVisibility(View.GONE);

            }else {//初始化中
                hideView.setVisibility(View.VISIBLE);
                startTimeView.setVisibility(View.VISIBLE);
                initShowThreeTextView.setVisibility(View.VISIBLE);
                initTipTextView.setVisibility(View.GONE);
                initShowThreeTextView.setText("设备初始化中");
                updateYAxisMax(item.getTestSegmentList());//设置最高值
                setupChart(lineChart);
                lineChart.setVisibility(View.VISIBLE);
                loadChartData(item.getTestSegmentList(), lineChart);
                // The countdown only advances through re-binds driven by startRefresh, because it
                // is computed once per convert.
                beginTime = TextUtils.isEmpty(item.getBeginTime()) ? "0" : item.getBeginTime();
                long twoHourTime = DateUtils.getSecondsUntilTwoHoursLater(beginTime);
                startTimeView.setText(DateUtils.formatSecondsAsClock(twoHourTime));
                lastTimeDynamicTextView.setVisibility(View.VISIBLE);
                unBindLayout.setVisibility(View.VISIBLE);
                lastTimeDynamicTextView.setText(String.format("%s", item.getRemainderTimeDesc()));
                addCgmImageView.setVisibility(View.GONE);
            }
        }else {
            // Every other status draws the chart. Status "4" then shows the unbind option and the
            // monitoring-ended text in place of readings.
            updateYAxisMax(item.getTestSegmentList());
            setupChart(lineChart);
            lineChart.setVisibility(View.VISIBLE);
            changeDeviceImageView.setVisibility(View.GONE);
            unBindCgmTextView.setVisibility(View.GONE);
            loadChartData(item.getTestSegmentList(), lineChart);
            if(!"4".equals(item.getCgmShowStatus())){
                // The icon is picked by Bluetooth status, "0" against anything else, although the
                // view stays hidden in this branch.
                if ("0".equals(item.getBluetoothStatus())) {
                    changeDeviceImageView.setImageResource(R.mipmap.connet_bluetooth_fail);
                } else {
                    changeDeviceImageView.setImageResource(R.mipmap.no_data_bluetooth);
                }
                warnLayout.setVisibility(View.VISIBLE);
                // lastTimeTextView shows the last reading itself, and the other view shows its
                // time. Both fall back to "--" when empty.
                lastTimeTextView.setText(TextUtils.isEmpty(item.getLastTestResult()) ? "--" : item.getLastTestResult());
                warnRemainTimeDynamicTextView.setText(TextUtils.isEmpty(item.getLastTestTime()) ? "--" : item.getLastTestTime());
                lastBloodTextView.setText(String.format("%s", item.getRemainderTimeDesc()));
                //设置血糖值颜色 根据设备设置的阈值 取值
                int lastBloodColor = Color.parseColor("#333333") ;
                // A null last result keeps the default colour, matching the "--" text above.
                if ("LOW".equals(item.getLastTestResult())) {
                    lastBloodColor = Color.parseColor("#E54141");
                } else if("HIGH".equals(item.getLastTestResult())){
                    lastBloodColor = Color.parseColor("#FAA55D");
                }else if (item.getLastTestResult() != null) {
                    try {
                        Float floatLastTest = Float.parseFloat(item.getLastTestResult());
                        // Compared with the thresholds set at the top of this convert for this
                        // item. A reading equal to a threshold counts as in range.
                        if (floatLastTest > highThreshold ) {
                            lastBloodColor = Color.parseColor("#FAA55D");
                        } else if (floatLastTest < lowThreshold ) {
                            lastBloodColor = Color.parseColor("#E54141");
                        }else {
                            lastBloodColor = Color.parseColor("#333333");
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }
                lastTimeTextView.setTextColor(lastBloodColor);
                int imgId = R.mipmap.up1;
                switch (item.getTestTrend()) {
                    case 1:
                        imgId = R.mipmap.up1;
                        break;
                    case 2:
                        imgId = R.mipmap.up_45;
                        break;
                    case 3:
                        imgId = R.mipmap.middle;
                        break;
                    case 4:
                        imgId = R.mipmap.down_45;
                        break;
                    case 5:
                        imgId = R.mipmap.down1;
                        break;
                    case 6:
                        imgId = R.mipmap.down2;
                        break;
                    case 7:
                        imgId = R.mipmap.up2;
                        break;
                    default:
                        break;
                }
                // Trend 0 hides the arrow but still sets the default image. Values outside 0..7
                // show that default arrow.
                if (item.getTestTrend() == 0) {
                    isTrendImageView.setVisibility(View.INVISIBLE);
                } else {
                    isTrendImageView.setVisibility(View.VISIBLE);

                }
                isTrendImageView.setImageResource(imgId);
            }else {
                unBindCgmTextView.setVisibility(View.VISIBLE);
                cgmInfoLayout.setVisibility(View.VISIBLE);
                remainTimeTextView.setText("已结束监测 请更换设备");
            }

            // Child clicks are registered only for charted items, so status "0" and "1" rows get
            // none here.
            helper.addOnClickListener(R.id.line_chart, R.id.tv_unbind_cgm, R.id.device_status);

        }







    }

}
