/*
 * Shows a patient's uric acid records for a chosen date range as a paged list of 15, grouped by
 * test date. The range starts as the last month up to today. Each date label opens a picker, and a
 * pick that passes the order and one-year checks updates startDate and endDate and starts a
 * refresh. onRefresh and onLoadMore ask the presenter for a page. showBpRecords then stops the
 * spinners, replaces or extends the records, and sets each record's date-header and last-of-day
 * flags before redrawing. The patient id comes from the host, which must be a
 * PatientUaDetailActivity.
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
import com.github.mikephil.charting.model.BPInfo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.R;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.BpRecordsView2;
import com.dortano.yn.di.component.PatientUaComponent;
import com.dortano.yn.di.module.PatientUaModule;
import com.dortano.yn.mvp.model.entity.IndicatorTypeEnum;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;
import com.dortano.yn.mvp.presenter.PatientUaPresenter;
import com.dortano.yn.mvp.ui.activity.PatientControlActivity;
import com.dortano.yn.mvp.ui.activity.PatientUaDetailActivity;
import com.dortano.yn.mvp.ui.adapter.PatientUaRecordsAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PatientUaFragment extends BaseFragment<PatientUaPresenter> implements BpRecordsView2, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_s_time)
    TextView tvSTime;
    @BindView(R.id.tv_e_time)
    TextView tvETime;

    @BindView(R.id.tv_control)
    TextView tvControl;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    private PatientUaRecordsAdapter recordsAdapter;

    private int pageIndex = 1;
    private int pageSize = 15;
    /**
     * Shared with recordsAdapter and changed in place.
     */
    private List<BPInfo> records = new ArrayList<>();

    /**
     * The range sent with each request. It is set from the labels in initViews and after each
     * accepted pick, so it matches what the labels show.
     */
    private String startDate;
    private String endDate;

    private TimePickerView startPicker;
    private TimePickerView endPicker;

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_patient_ua, viewGroup, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        PatientUaComponent.builder()
                .appComponent(appComponent)
                .patientUaModule(new PatientUaModule(this))
                .build()
                .inject(this);
    }

    /**
     * Starts a refresh, which loads page 1 through onRefresh; it is skipped if the views are not
     * yet bound.
     */
    @Override
    protected void d3() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initData(Bundle bundle) {
        initViews();
    }

    private void initViews() {
        recordsAdapter = new PatientUaRecordsAdapter(records, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recordsAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.common_empty, (ViewGroup) recyclerView.getParent(), false);
        ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.empty_ua);
        ((TextView) emptyView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_empty)).setText("暂无尿酸数据");
        recordsAdapter.setEmptyView(emptyView);

        //刷新
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

        //获取当前日期一个月前的日期
        startDate = DateUtils.addMonthsFormatted(new Date(), -1);
        endDate = DateUtils.getCurrentDate();
        tvSTime.setText(startDate);
        tvETime.setText(endDate);

        // Makes the control entry visible; onClick handles it under tv_control.
        tvControl.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_s_time, R.id.tv_e_time, R.id.tv_control})
    public void onClick(View v) {
        //防止快速多次点击
        if (MethodFlagCache.isEnabled(v.getId())) {
            return;
        }
        // Both pickers start from the dates currently shown, which are parsed back from the label
        // text.
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        String startStr = tvSTime.getText().toString();
        String endStr = tvETime.getText().toString();
        startCal.setTime(DateUtils.parseDateDefault(startStr));
        endCal.setTime(DateUtils.parseDateDefault(endStr));
        Calendar currentCal = Calendar.getInstance();
        currentCal.setTime(new Date());
        switch (v.getId()) {
            // The start may be no later than the shown end, with no lower bound. setType shows
            // only year, month and day.
            case R.id.tv_s_time:
                startPicker = new TimePickerBuilder(getActivity(), this::onStartDatePicked)
                        .setRangDate(null, endCal)
                        .setDate(startCal)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                startPicker.setDate(startCal);
                startPicker.show();
                break;
            // The end may range from the shown start up to today.
            case R.id.tv_e_time:
                endPicker =
                        new TimePickerBuilder(getActivity(), this::onEndDatePicked)
                                .setRangDate(startCal, currentCal)
                                .setDate(endCal)
                                .setType(new boolean[]{true, true, true, false, false, false})
                                .build();
                endPicker.setDate(endCal);
                endPicker.show();
                break;
            // Opens the control screen for this patient with the uric acid indicator code.
            case R.id.tv_control: {
                Intent intent = new Intent(getActivity(), PatientControlActivity.class);
                intent.putExtra("patientId", ((PatientUaDetailActivity) getActivity()).getPatientId());
                intent.putExtra("type", IndicatorTypeEnum.UA.getCode());
                launchActivity(intent);
            }
        }
    }

    private void onStartDatePicked(Date date, View v) {
        // A start after the end, or a span over one year, is refused with a message and leaves
        // both labels and the range unchanged. On success the refresh reloads from page 1 with the
        // new range.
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

    private void onEndDatePicked(Date date, View v) {
        // Same checks as for the start, applied to the new end against the shown start.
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
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 makes showBpRecords clear the old rows before adding the new ones.
        pageIndex = 1;
        mPresenter.loadUaPage(((PatientUaDetailActivity) getActivity()).getPatientId(), startDate, endDate, pageIndex, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page before requesting; showBpRecords compares it with the page count.
        pageIndex += 1;
        mPresenter.loadUaPage(((PatientUaDetailActivity) getActivity()).getPatientId(), startDate, endDate, pageIndex, pageSize);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String s) {
        Preconditions.checkNotNull(s);
        ArmsUtils.snackbarText(s);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    //查询到尿酸数据
    @Override
    public void showBpRecords(RecordsPageResponse response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // With pages = 2: page 1 clears the list and keeps load-more on, and page 2 gives 2 >= 2
        // and marks no more data.
        if (pageIndex == 1) {
            records.clear();
            if (response.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageIndex >= response.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }

        // Grouping continues from the last record already shown. On page 1 the list was just
        // cleared, so there is no previous record. Example: rows [A(d1)] plus page [B(d1), C(d2)]
        // clears A's last flag, gives C a header, marks B last, and finally marks C last.
        String tempTestDate = "";
        BPInfo lastTempBPInfo = null;
        if (records.size() > 0) {
            tempTestDate = records.get(records.size() - 1).getTestDate();
            lastTempBPInfo = records.get(records.size() - 1);
        }
        if (response.getData().getRecords().size() > 0) {
            // If the new page continues the day that ended the previous page, that earlier record
            // is no longer the last of its day.
            if (tempTestDate.equals(response.getData().getRecords().get(0).getTestDate())) {
                if (lastTempBPInfo != null) {
                    records.get(records.size() - 1).setLast(false);
                }
            }
        }
        for (BPInfo info : response.getData().getRecords()) {
            // A change of date starts a new day: this record shows the date header, and the record
            // before it closes the previous day.
            if (!tempTestDate.equals(info.getTestDate())) {
                info.setShowTestDate(true);
                if (lastTempBPInfo != null) {
                    lastTempBPInfo.setLast(true);
                }
            }
            tempTestDate = info.getTestDate();
            lastTempBPInfo = info;
        }
        records.addAll(response.getData().getRecords());
        if (records.size() > 0) {
            // The final loaded record always ends its day, since no later record has been loaded
            // yet.
            records.get(records.size() - 1).setLast(true);
        }
        recordsAdapter.notifyDataSetChanged();
    }

}
