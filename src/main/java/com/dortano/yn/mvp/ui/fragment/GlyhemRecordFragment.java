/*
 * Lists a patient's HbA1c test records for a chosen date range, grouped by test date and paged
 * through a refresh layout. The range starts as the last month up to today. Tapping the start or
 * end text opens a day picker, and an accepted choice updates both the text and the
 * startDate/endDate fields, then starts a refresh. onRefresh and onLoadMore send the host
 * GlyhemActivity's patient id, the range and pageNum to the presenter. showIndicatorRecords merges
 * each page into records and marks where each date group begins and ends for the row layout. The
 * control text opens PatientControlActivity for this patient.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.dortano.yn.R;
import com.dortano.yn.di.component.DaggerGlyhemRecordComponent;
import com.dortano.yn.contract.IndicatorRecordsView;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.mvp.model.entity.IndicatorRecordsPageResponse;
import com.dortano.yn.mvp.model.entity.IndicatorTypeEnum;
import com.dortano.yn.mvp.presenter.GlyhemRecordPresenter;
import com.dortano.yn.mvp.ui.activity.GlyhemActivity;
import com.dortano.yn.mvp.ui.activity.PatientControlActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GlyhemRecordFragment extends BaseFragment<GlyhemRecordPresenter> implements IndicatorRecordsView, OnRefreshLoadMoreListener {
    private BaseQuickAdapter adapter;
    /**
     * A 1-based page counter that showIndicatorRecords reads to decide between replacing and
     * extending records.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * The adapter's backing list is only changed in place. Each item's showTestDate and last flags
     * are set in showIndicatorRecords and read when rows are drawn.
     */
    private List<IndicatorInfos> records = new ArrayList<>();

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_s_time)
    TextView tvSTime;
    @BindView(R.id.tv_e_time)
    TextView tvETime;
    @BindView(R.id.tv_control)
    TextView tvControl;
    private TimePickerView startPicker;
    private TimePickerView endPicker;
    /**
     * The range sent with every request is kept apart from the text views and changes only at
     * setup or when a picked date passes both checks.
     */
    private String startDate;
    private String endDate;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerGlyhemRecordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493118, container, false);
        return view;
    }

    @OnClick({R.id.tv_s_time, R.id.tv_e_time, R.id.tv_control})
    public void onClick(View v) {
        // Returns without doing anything when MethodFlagCache.isEnabled is true for the clicked
        // view's id.
        if (MethodFlagCache.isEnabled(v.getId())) return;
        // Both pickers start from the dates currently shown, so these texts must be readable by
        // parseDateDefault.
        String startTime = tvSTime.getText().toString();
        String endTime=tvETime.getText().toString();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.setTime(DateUtils.parseDateDefault(startTime));
        endCalendar.setTime(DateUtils.parseDateDefault(endTime));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        //时间选择器
        switch (v.getId()) {
            // The start picker allows any date up to the current end date, and only its year,
            // month and day columns are shown.
            case R.id.tv_s_time:
                //时间选择后回调
                startPicker = new TimePickerBuilder(getActivity(), (date, v1) -> onStartDateSelected(date, v1)).setRangDate(null, endCalendar)
                        .setDate(startCalendar).setType(new boolean[]{true, true, true, false, false, false}).build();
                //设置startCalendar选中
                startPicker.setDate(startCalendar);
                startPicker.show();
                break;
            // The end picker is limited to dates from the current start up to now.
            case R.id.tv_e_time:
                endPicker = new TimePickerBuilder(getActivity(), (date, v1) -> onEndDateSelected(date, v1)).setRangDate(startCalendar, calendar)
                        .setDate(endCalendar).setType(new boolean[]{true, true, true, false, false, false}).build();
                //设置endCalendar选中
                endPicker.setDate(endCalendar);
                endPicker.show();
                break;
            case R.id.tv_control:
                // Casting getActivity() requires the host to be a GlyhemActivity. The new screen
                // receives the patient id and the HbA1c type code.
                Intent intent = new Intent(getActivity(), PatientControlActivity.class);
                intent.putExtra("patientId", ((GlyhemActivity) getActivity()).getPatientId());
                intent.putExtra("type", IndicatorTypeEnum.HBA1C.getCode());
                launchActivity(intent);
                break;
        }
    }

    /**
     * Rejects a start date after the shown end date, then rejects it if isBeforeAfterYears reports
     * more than one year. Only then is the text set and both range fields copied from the texts.
     * autoRefresh then reloads from page 1 through onRefresh.
     */
    private void onStartDateSelected(Date date, View v) {
        boolean bool = DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date), tvETime.getText().toString());
        if (!bool) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        boolean isCheck = DateUtils.isBeforeAfterYears(date, DateUtils.parseDateDefault(tvETime.getText().toString()), 1);
        if (isCheck) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvSTime.setText(DateUtils.formatDay(date));
        startDate = tvSTime.getText().toString();
        endDate = tvETime.getText().toString();
        refreshLayout.autoRefresh();
    }

    /**
     * Mirrors onStartDateSelected for the end date, checked against the shown start date.
     */
    private void onEndDateSelected(Date date, View v) {
        boolean bool = DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(), DateUtils.formatDay(date));
        if (!bool) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        boolean isCheck = DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()), date, 1);
        if (isCheck) {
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

    private void initViews() {
        // Each row draws one IndicatorInfos. The marker icon is chosen from four drawables by two
        // flags: whether the row opens a date group and whether it is the last of its group.
        // line_view2 is hidden first, so a reused row does not keep it.
        adapter = new BaseQuickAdapter(2131493266, records) {
            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                IndicatorInfos item = (IndicatorInfos) o;
                holder.getView(R.id.line_view2).setVisibility(View.GONE);
                if (item.isShowTestDate()) {
                    // A group's first row shows its date header with every '-' replaced by '.'.
                    holder.setVisible(R.id.ll_date, true).setText(R.id.tv_date, item.getTestDate().replaceAll("-", "."));
                    if (item.isLast()) {
                        holder.getView(R.id.line_view2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.img_time).setBackground(mContext.getResources().getDrawable(2131231213));
                    } else {
                        holder.getView(R.id.img_time).setBackground(mContext.getResources().getDrawable(2131231218));
                    }

                } else {
                    if (item.isLast()) {
                        holder.getView(R.id.line_view2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.img_time).setBackground(mContext.getResources().getDrawable(2131231214));
                    } else {
                        holder.getView(R.id.img_time).setBackground(mContext.getResources().getDrawable(2131231215));
                    }
                    holder.getView(R.id.ll_date).setVisibility(View.GONE);
                }

                // line_view is gone in the last row of a group and visible otherwise.
                if (item.isLast()) {
                    holder.setGone(com.tencent.qcloud.tim.uikit.R.id.line_view, false);
                } else {
                    holder.setVisible(com.tencent.qcloud.tim.uikit.R.id.line_view, true);
                }

                // Status "3" gets one text color, "1" or "2" another, and any other status, null
                // included, a third.
                boolean isNormal = "1".equals(item.getStatus()) || "2".equals(item.getStatus());
                boolean isStrict = "3".equals(item.getStatus());
                // substring(11, 16) takes the hour and minute of a "yyyy-MM-dd HH:mm:ss" style
                // testTime, and a value shorter than 16 characters throws.
                holder.setText(R.id.tv_time, item.getTestTime().substring(11, 16))
                        .setText(R.id.tv_status, item.getValue());
                if (isStrict) {
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.color_17222D));
                } else {
                    if (!isNormal) {
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(2131099703));
                    } else {
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(2131099705));
                    }
                }
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter shows this empty view, with its own image and text, while records is empty.
        View emptyView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        ImageView imgEmpty = emptyView.findViewById(R.id.img_empty);
        imgEmpty.setImageResource(2131624039);
        TextView tvEmpty = emptyView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_empty);
        tvEmpty.setText("暂无糖化血红蛋白数据");
        adapter.setEmptyView(emptyView);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        // The default range runs from one month back to today and is written to both the fields
        // and the texts the pickers read.
        startDate = DateUtils.addMonthsFormatted(new Date(), -1);
        endDate = DateUtils.getCurrentDate();
        tvSTime.setText(startDate);
        tvETime.setText(endDate);
        tvControl.setVisibility(View.VISIBLE);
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
    public void showIndicatorRecords(IndicatorRecordsPageResponse data) {
        // Page 1 replaces the list. Load more switches to no-more-data once pageNum reaches the
        // page count, for example at pageNum 2 of 2.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNum == 1) {
            records.clear();
            if (data.getData().getPages() > 1) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (pageNum >= data.getData().getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // Seeding testDate and preData from the current tail means a new page that continues the
        // same date adds no extra header.
        String testDate = "";
        IndicatorInfos preData = null;
        if (records.size() > 0) {
            testDate = records.get(records.size() - 1).getTestDate();
            preData = records.get(records.size() - 1);
        }

        if (data.getData().getRecords().size() > 0) {
            // For example, take A and B on one date followed by C on the next, on a page whose
            // first date differs from the loaded tail. A and C get showTestDate, and B is marked
            // last when C opens a new group. C, as the final tail, is marked last below.
            for (IndicatorInfos info : data.getData().getRecords()) {
                if (!testDate.equals(info.getTestDate())) {
                    info.setShowTestDate(true);
                    if (preData != null) {
                        preData.setLast(true);
                    }
                }
                testDate = info.getTestDate();
                preData = info;
            }
        }
        records.addAll(data.getData().getRecords());
        if (records.size() > 0) {
            records.get(records.size() - 1).setLast(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        // Every request takes the patient id from the host GlyhemActivity and the range from
        // startDate/endDate, not from the texts.
        mPresenter.loadHbA1cRecords(((GlyhemActivity) getActivity()).getPatientId(), startDate, endDate, pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum advances before the request, so showIndicatorRecords treats the result as the
        // next page.
        pageNum++;
        mPresenter.loadHbA1cRecords(((GlyhemActivity) getActivity()).getPatientId(), startDate, endDate, pageNum, pageSize);
    }

    @Override
    protected void d3() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onPause() {
        // Stops any running refresh or load-more animation on pause.
        super.onPause();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
