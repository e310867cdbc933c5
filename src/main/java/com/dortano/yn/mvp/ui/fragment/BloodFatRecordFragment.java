/*
 * Shows a patient's blood-fat indicator records as a paged timeline grouped by test date, within a
 * chosen date range. initViews builds the list adapter, the empty view, the refresh settings and a
 * default one-month range. Pull-to-refresh, load-more, picking a new start or end date, and d3 all
 * end in a presenter request for the host activity's patient. The presenter answers through
 * showIndicatorRecordsPage, which merges the page into the shared records list, marks where each
 * test date starts and ends, and updates the no-more-data state. pageNum, startDate and endDate
 * are the shared state that every request reads.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.model.IndicatorInfos;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.di.component.DaggerBloodFatRecordComponent;
import com.dortano.yn.contract.IndicatorRecordsView2;
import com.dortano.yn.mvp.model.entity.IndicatorRecordsPageResponse;
import com.dortano.yn.mvp.model.entity.IndicatorTypeEnum;
import com.dortano.yn.mvp.presenter.BloodFatRecordPresenter;
import com.dortano.yn.mvp.ui.activity.BloodFatActivity;
import com.dortano.yn.mvp.ui.activity.PatientControlActivity;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * <p>Description  : 血脂.<p>
 */
public class BloodFatRecordFragment extends BaseFragment<BloodFatRecordPresenter> implements IndicatorRecordsView2, OnRefreshLoadMoreListener {
    /**
     * Renders records in place: showIndicatorRecordsPage changes records and then calls
     * notifyDataSetChanged, so the adapter must stay backed by that same list.
     */
    private BaseQuickAdapter adapter;
    /**
     * Range sent with every request, in the same day format as the two time labels; it changes
     * only after a picked date passes validation.
     */
    private String startDate;
    private String endDate;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sTime)
    TextView tvSTime;
    @BindView(R.id.tv_eTime)
    TextView tvETime;
    @BindView(R.id.tv_control)
    TextView tvControl;

    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;

    /**
     * 1-based page index: onRefresh resets it to 1, onLoadMore increments it before requesting,
     * and showIndicatorRecordsPage compares it with the reply's page count.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Backing list shared with the adapter; it is cleared only when a first-page reply arrives.
     */
    private List<IndicatorInfos> records = new ArrayList<>();

    private void initViews() {
        adapter=new BaseQuickAdapter<IndicatorInfos, BaseViewHolder>(R.layout.item_indicator_record,records) {

            @Override
            protected void convert(BaseViewHolder decorator, IndicatorInfos indicatorInfos) {
                decorator.getView(R.id.line_view1).setVisibility(View.GONE);
                // The four drawables cover the combinations: header and last gives line_bg, header
                // only gives line_bg2, last only gives line_bg3, and neither gives line_bg4.
                if (indicatorInfos.isShowTestDate()) {
                    decorator.setVisible(R.id.tv_report_time, true)
                            .setText(2131297684, indicatorInfos.getTestDate().replaceAll("-", "."));

                    if (indicatorInfos.isLast()) {
                        decorator.getView(R.id.line_view1).setVisibility(View.VISIBLE);
                        decorator.getView(R.id.img_line).setBackground(mContext.getResources().getDrawable(R.drawable.line_bg));

                    } else {
                        decorator.getView(R.id.img_line).setBackground(mContext.getResources().getDrawable(R.drawable.line_bg2));
                    }

                } else {
                    if (indicatorInfos.isLast()) {
                        decorator.getView(R.id.line_view1).setVisibility(View.VISIBLE);
                        decorator.getView(R.id.img_line).setBackground(mContext.getResources().getDrawable(R.drawable.line_bg3));
                    } else {
                        decorator.getView(R.id.img_line).setBackground(mContext.getResources().getDrawable(R.drawable.line_bg4));
                    }
                    decorator.getView(R.id.tv_report_time).setVisibility(View.GONE);
                }
                if (indicatorInfos.isLast()) {
                    decorator.setGone(R.id.line_view, false);
                } else {
                    decorator.setVisible(R.id.line_view, true);
                }

                // The value is parsed as a float and shown with two decimals, so "5.1" becomes
                // 5.10; a non-numeric string throws NumberFormatException. Status "3" gets
                // color_17222D, "1" or "2" gets color_5BE8CC, and anything else, including null,
                // gets color_FF282C. The "3" test must come first because abnormal is also true
                // for "3".
                if(!TextUtils.isEmpty(indicatorInfos.getValueExt03())) {
                    decorator.setVisible(R.id.layout_bh, true);
                    boolean abnormal = !"1".equals(indicatorInfos.getStatusExt03()) && !"2".equals(indicatorInfos.getStatusExt03());
                    boolean empty = "3".equals(indicatorInfos.getStatusExt03());

                    decorator.setText(R.id.tv_text_bh, String.format("%.2f", Float.parseFloat(indicatorInfos.getValueExt03())));
                    if (empty) {
                        decorator.setTextColor(R.id.tv_text_bh, mContext.getResources().getColor(R.color.color_17222D));
                    } else if (abnormal) {
                        decorator.setTextColor(R.id.tv_text_bh, mContext.getResources().getColor(R.color.color_FF282C));
                    } else {
                        decorator.setTextColor(R.id.tv_text_bh, mContext.getResources().getColor(R.color.color_5BE8CC));
                    }
                }else{
                    decorator.setGone(R.id.layout_bh, false);
                }

                // The length check guards substring(10, 16), which takes the six characters at
                // indexes 10 to 15 of the test time.
                if(!TextUtils.isEmpty(indicatorInfos.getTestTime())&&indicatorInfos.getTestTime().length()>=16) {
                    decorator.setText(R.id.tv_item_sub_title, indicatorInfos.getTestTime().substring(10, 16));
                }

                // Same parse, two-decimal format and status coloring as the layout_bh block, using
                // valueExt02 and statusExt02.
                if(!TextUtils.isEmpty(indicatorInfos.getValueExt02())) {
                    decorator.setVisible(R.id.layout_gy, true);
                    boolean abnormal = !"1".equals(indicatorInfos.getStatusExt02()) && !"2".equals(indicatorInfos.getStatusExt02());
                    boolean empty = "3".equals(indicatorInfos.getStatusExt02());
                    decorator.setText(R.id.tv_text_gy, String.format("%.2f", Float.parseFloat(indicatorInfos.getValueExt02())));
                    if (empty) {
                        decorator.setTextColor(R.id.tv_text_gy, mContext.getResources().getColor(R.color.color_17222D));
                    } else if (abnormal) {
                        decorator.setTextColor(R.id.tv_text_gy, mContext.getResources().getColor(R.color.color_FF282C));
                    } else {
                        decorator.setTextColor(R.id.tv_text_gy, mContext.getResources().getColor(R.color.color_5BE8CC));
                    }
                }else{decorator.setGone(R.id.layout_gy, false);
                }
                // Same rules again, for the main value and status.
                if(!TextUtils.isEmpty(indicatorInfos.getValue())) {
                    decorator.setVisible(R.id.layout_zdgc, true);
                    boolean abnormal = !"1".equals(indicatorInfos.getStatus()) && !"2".equals(indicatorInfos.getStatus());
                    boolean empty = "3".equals(indicatorInfos.getStatus());
                    decorator.setText(R.id.tv_text_zdgc, String.format("%.2f", Float.parseFloat(indicatorInfos.getValue())));
                    if (empty) {
                        decorator.setTextColor(R.id.tv_text_zdgc, mContext.getResources().getColor(R.color.color_17222D));
                    } else if (abnormal) {
                        decorator.setTextColor(R.id.tv_text_zdgc, mContext.getResources().getColor(R.color.color_FF282C));
                    } else {
                        decorator.setTextColor(R.id.tv_text_zdgc, mContext.getResources().getColor(R.color.color_5BE8CC));
                    }
                }else{
                    decorator.setGone(R.id.layout_zdgc, false);
                }
                // Same rules again, for valueExt01 and statusExt01.
                if(!TextUtils.isEmpty(indicatorInfos.getValueExt01())) {
                    decorator.setVisible(R.id.layout_ddgc, true);
                    boolean abnormal = !"1".equals(indicatorInfos.getStatusExt01()) && !"2".equals(indicatorInfos.getStatusExt01());
                    boolean empty = "3".equals(indicatorInfos.getStatusExt01());
                    decorator.setText(R.id.tv_text_ddgc, String.format("%.2f", Float.parseFloat(indicatorInfos.getValueExt01())));
                    if (empty) {
                        decorator.setTextColor(R.id.tv_text_ddgc, mContext.getResources().getColor(R.color.color_17222D));
                    } else if (abnormal) {
                        decorator.setTextColor(R.id.tv_text_ddgc, mContext.getResources().getColor(R.color.color_FF282C));
                    } else {
                        decorator.setTextColor(R.id.tv_text_ddgc, mContext.getResources().getColor(R.color.color_5BE8CC));
                    }
                }else{
                    decorator.setGone(R.id.layout_ddgc, false);
                }
                // Adds a prefix to the content text; an empty or null content hides the view.
                if(!TextUtils.isEmpty(indicatorInfos.getContent())) {
                    decorator.setVisible(R.id.tv_item_content, true);
                    decorator.setText(R.id.tv_item_content, String.format("内容：%s", indicatorInfos.getContent()));
                }else{
                    decorator.setGone(R.id.tv_item_content, false);
                }

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Inflated against the RecyclerView's parent without attaching, so its layout params come
        // from that parent; the adapter shows it only while records is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) recyclerView.getParent(), false);
        ImageView emptyIcon = emptyView.findViewById(R.id.iv_empty);
        emptyIcon.setImageResource(2131624039);
        TextView empty = emptyView.findViewById(R.id.tv_empty);
        empty.setText("暂无血脂数据");
        adapter.setEmptyView(emptyView);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        refreshLayout.setEnablePureScrollMode(false);

        refreshLayout.setEnableRefresh(true);

        // With auto load-more on, scrolling to the end requests the next page through onLoadMore.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

        /**
         * 默认为1个月中的数据
         */
        startDate= DateUtils.addMonthsFormatted(new Date(),-1);
        // The range defaults to one month back through today. The labels show these same strings,
        // so later reads of the labels match what was requested.
        endDate=DateUtils.getCurrentDate();

        tvSTime.setText(startDate);
        tvETime.setText(endDate);

        tvControl.setVisibility(View.VISIBLE);


    }

    /**
     * Called by the start picker. It rejects a date after the current end label, or one more than
     * 1 year before it, by showing a message and leaving the labels and range unchanged. On
     * success both fields are re-read from the labels, and autoRefresh leads to onRefresh with
     * pageNum reset to 1.
     */
    private void pickStartTime(Date date, View v) {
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
     * Mirror of pickStartTime for the end date, validated against the current start label.
     */
    private void pickEndTime(Date date, View v) {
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

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        mPresenter.loadBloodFatRecords(((BloodFatActivity)getActivity()).getPatientId(), startDate, endDate, pageNum, pageSize);
    }


    @Override
    public void showMessage( String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        mPresenter.loadBloodFatRecords(((BloodFatActivity)getActivity()).getPatientId(), startDate, endDate, pageNum, pageSize);

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBloodFatRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void d3() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_warn, container, false);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showIndicatorRecordsPage(IndicatorRecordsPageResponse indicatorRecordsResponse) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNum == 1) {
            records.clear();
            if (indicatorRecordsResponse.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);

            }
        } else if (pageNum >= indicatorRecordsResponse.getData().getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

        // Seeding date and lastItem from the current tail lets grouping carry across pages: if a
        // new page's first record has the tail's test date, it gets no repeated header.
        String date = "";
        IndicatorInfos lastItem = null;
        if (records.size() > 0) {
            date = records.get(records.size() - 1).getTestDate();
            lastItem = records.get(records.size() - 1);
        }

        if (indicatorRecordsResponse.getData().getRecords().size() > 0) {
            for (IndicatorInfos item : indicatorRecordsResponse.getData().getRecords()) {
                // A new test date gives this item a header and closes the previous group by
                // marking its last item.
                if (!date.equals(item.getTestDate())) {
                    item.setShowTestDate(true);
                    if (lastItem != null) {
                        lastItem.setLast(true);
                    }
                }
                date = item.getTestDate();
                lastItem = item;
            }
        }

        records.addAll(indicatorRecordsResponse.getData().getRecords());
        // The final record is marked last here, because no later item in this page can mark it.
        if (records.size() > 0) {
            records.get(records.size() - 1).setLast(true);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_control,R.id.tv_sTime, R.id.tv_eTime})
    public void onClick(View view) {

        // When MethodFlagCache.isEnabled returns true for this view id, the click is dropped.
        if(MethodFlagCache.isEnabled(view.getId())){
            return ;
        }
        String startDateStr=tvSTime.getText().toString();

        String endDateStr=tvETime.getText().toString();


        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // The labels are parsed on every click, including tv_control, so they must hold the day
        // format written by initViews and the pick methods.
        startCalendar.setTime(DateUtils.parseDateDefault(startDateStr));
        endCalendar.setTime(DateUtils.parseDateDefault(endDateStr));

        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(new Date());

        switch (view.getId()) {
            case R.id.tv_control:
                // Opens PatientControlActivity with the patient id and the BF type code as extras.
                Intent intent=new Intent(getActivity(), PatientControlActivity.class);
                intent.putExtra("patientId",((BloodFatActivity)getActivity()).getPatientId());
                intent.putExtra("type", IndicatorTypeEnum.BF.getCode());
                launchActivity(intent);
                break;
            case R.id.tv_sTime:
                startTimePicker = new TimePickerBuilder(getActivity(), (date, v) -> pickStartTime(date, v))
                        .setRangDate(null, endCalendar)
                        .setDate(startCalendar)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                startTimePicker.setDate(startCalendar);
                startTimePicker.show();
                break;
            case R.id.tv_eTime:
                endTimePicker = new TimePickerBuilder(getActivity(), (date, v) -> pickEndTime(date, v))
                        .setRangDate(startCalendar, nowCalendar)
                        .setDate(endCalendar)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                endTimePicker.setDate(endCalendar);
                endTimePicker.show();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
