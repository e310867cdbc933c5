/*
 * Shows one patient's prescription records as a paged list, filtered by a start and end date the
 * user picks. initData reads the patient id, sets up the list and the refresh layout, fills the
 * range from DateUtils.addMonthsFormatted(now, -1) up to the current date, and triggers a refresh.
 * Refresh resets pageNum to 1 and load-more advances it. Both ask the presenter for pageSize rows
 * with the current startTime and endTime. showPatientPrescriptions then replaces or extends the
 * shared records list and decides whether more pages remain. A date pick that passes both range
 * checks copies both labels into startTime and endTime and refreshes again from page 1.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.PatientPrescriptionView;
import com.dortano.yn.di.component.DaggerPatientPrescriptionRecordComponent;
import com.dortano.yn.di.module.PatientPrescriptionRecordModule;
import com.dortano.yn.mvp.model.entity.PatienPrescriptionInfo;
import com.dortano.yn.mvp.model.entity.PatientPrescriptionPageResponse;
import com.dortano.yn.mvp.presenter.PatientPrescriptionRecordPresenter;
import com.dortano.yn.mvp.ui.adapter.PatientPrescriotionRecordsAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PatientPrescriptionRecordActivity extends BaseActivity<PatientPrescriptionRecordPresenter> implements PatientPrescriptionView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_s_time)
    TextView tvSTime;
    @BindView(R.id.tv_e_time)
    TextView tvETime;
    /**
     * Read once from the intent extra "patientId" and passed unchanged with every page request; it
     * stays null if the extra is absent.
     */
    private String patientId;
    /**
     * A 1-based page index. showPatientPrescriptions reads it to choose between replacing and
     * appending, so it must still hold the requested page when the response arrives.
     */
    private int pageNum = 1;
    private int pageSize = 7;
    /**
     * The adapter holds this same list instance, so it is only mutated in place (clear and addAll)
     * and never reassigned.
     */
    private List<PatienPrescriptionInfo> records = new ArrayList<>();
    private PatientPrescriotionRecordsAdapter recordsAdapter;
    /**
     * Both pickers are rebuilt on every tap in onClick rather than reused.
     */
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    /**
     * The range sent to the presenter. It changes only after a pick passes both checks, and is
     * then copied from the label text.
     */
    private String startTime;
    private String endTime;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492988;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        patientId = getIntent().getStringExtra("patientId");
        initViews();
        titleTv.setText("处方记录");
    }

    private void initViews() {
        // The adapter is given the records list itself, so later changes show after
        // notifyDataSetChanged.
        recordsAdapter = new PatientPrescriotionRecordsAdapter(records, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recordsAdapter);
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it while records is empty.
        View emptyView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无处方数据");
        recordsAdapter.setEmptyView(emptyView);

        recordsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            openDetail(adapter, view, position);
        });

        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Pull-to-refresh and load-more are both on, and auto load-more fires onLoadMore when the
        // list is scrolled to its end.
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

        startTime = DateUtils.addMonthsFormatted(new Date(),-1);
        endTime = DateUtils.getCurrentDate();

        // The labels mirror the fields. The pick handlers and onClick read the range back from the
        // labels, so the two must stay in step.
        tvSTime.setText(startTime);
        tvETime.setText(endTime);
        // Starts the first load by triggering a refresh, which lands in onRefresh with pageNum 1.
        refreshLayout.autoRefresh();

    }

    /**
     * Opens the detail screen for the tapped row and passes that record's id as "recordId". It
     * returns without navigating when MethodFlagCache.isEnabled is true for the clicked view id.
     * The position indexes records directly, which works because the adapter displays the same
     * list.
     */
    private void openDetail(BaseQuickAdapter adapter, View view, int position){
        if(MethodFlagCache.isEnabled(view.getId())){
            return;
        }

        Intent intent = new Intent(this,PatientPrescriptionDetailActivity.class);
        intent.putExtra("recordId",records.get(position).getId());
        startActivity(intent);

    }

    /**
     * Builds the generated Dagger component with this activity as the view in the module, and
     * injects mPresenter.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPatientPrescriptionRecordComponent
                .builder()
                .appComponent(appComponent)
                .patientPrescriptionRecordModule(new PatientPrescriptionRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        mPresenter.getPrescriptionRecords(patientId,startTime,endTime, pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced before the request, so the response handler sees the page it
        // asked for.
        pageNum += 1;
        mPresenter.getPrescriptionRecords(patientId,startTime,endTime, pageNum, pageSize);
    }

    /**
     * Both spinners are stopped whichever one started the request. Then the page is compared with
     * the server's page count. For example, with pages = 3, page 1 clears the list and keeps
     * load-more on, page 2 (2 < 3) keeps it on, and page 3 (3 >= 3) marks no more data. A refresh
     * that reports 0 or 1 pages marks no more data at once.
     */
    @Override
    public void showPatientPrescriptions(PatientPrescriptionPageResponse response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNum == 1) {
            records.clear();
            if (response.getData().getPages() <= 1L) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else if (pageNum >= response.getData().getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // Runs for every page. On page 1 it follows the clear above, so a refresh replaces the
        // list; later pages append.
        records.addAll(response.getData().getRecords());
        recordsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any refresh or load-more animation still running when the screen leaves the
        // foreground.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Opens a year-month-day picker for the tapped label. Both labels are parsed first, so each
     * picker can be bounded by the other date. The start picker has no lower bound and stops at
     * the end date. The end picker runs from the start date to today.
     */
    @OnClick({R.id.tv_s_time,R.id.tv_e_time})
    public void onClick(View view){
        if (MethodFlagCache.isEnabled(view.getId()))
            return;

        String startTime = tvSTime.getText().toString();
        String endTime = tvETime.getText().toString();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.setTime(DateUtils.parseDateDefault(startTime));
        endCalendar.setTime(DateUtils.parseDateDefault(endTime));

        // The current moment, used as the end picker's upper bound.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        switch (view.getId()){
            case R.id.tv_s_time:
                startTimePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v) -> {
                    onStartTimePicked(date,v);
                }).setRangDate(null, endCalendar)
                        .setDate(startCalendar)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                startTimePicker.setDate(startCalendar);
                startTimePicker.show();

                break;
            case R.id.tv_e_time:

                endTimePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v) -> {
                    onEndTimePicked(date,v);
                }).setRangDate(startCalendar, calendar)
                        .setDate(endCalendar)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();

                endTimePicker.setDate(endCalendar);
                endTimePicker.show();
                break;

        }
    }
    /**
     * Rejects a start date that would fall after the shown end date, then rejects a range that
     * DateUtils.isBeforeAfterYears reports as beyond 1 year. Only then is the label set.
     * autoRefresh goes through onRefresh, so the new range is loaded from page 1.
     */
    private void onStartTimePicked(Date date, View v) {
        if(!DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date),tvETime.getText().toString())){
            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.isBeforeAfterYears(date,DateUtils.parseDateDefault(tvETime.getText().toString()),1)){
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvSTime.setText(DateUtils.formatDay(date));
        startTime = tvSTime.getText().toString();
        endTime = tvETime.getText().toString();
        refreshLayout.autoRefresh();

    }

    /**
     * Mirrors onStartTimePicked for the end date. The order check and the 1-year check use the
     * current start label, and the new range is reloaded from page 1 only if both pass.
     */
    private void onEndTimePicked(Date date, View v) {
        if(!DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(),DateUtils.formatDay(date))){
            showMessage("开始时间不能大于结束时间");
            return;
        }

        if (DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()),date,1)){
            showMessage("选择时间区间不能超过1年");
            return;
        }

        tvETime.setText(DateUtils.formatDay(date));
        startTime = tvSTime.getText().toString();
        endTime = tvETime.getText().toString();
        refreshLayout.autoRefresh();
    }
}
