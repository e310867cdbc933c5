/*
 * Shows a patient's case records as a paged list, filtered by a date range and a case type. The
 * two date labels and the spinner set startTime, endTime and caseType, and then call
 * refreshLayout.autoRefresh. That leads to onRefresh, which resets pageNum to 1 and asks the
 * presenter for records for the host activity's patient id. The presenter answers through
 * showPatientCasesPage, which replaces or appends to the records list shared with the adapter.
 * initViews must run before the first refresh because it sets the default range, and the host must
 * be a PrescriptionRecordsActivity because both load callbacks cast getActivity() to it.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.PatientCaseListView;
import com.dortano.yn.di.component.MedicalRecordComponent;
import com.dortano.yn.di.module.MedicalRecordModule;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;
import com.dortano.yn.mvp.presenter.MedicalRecordPresenter;
import com.dortano.yn.mvp.ui.activity.AddPatientCaseActivity;
import com.dortano.yn.mvp.ui.activity.PatientCaseDetailActivity;
import com.dortano.yn.mvp.ui.activity.PrescriptionRecordsActivity;
import com.dortano.yn.mvp.ui.adapter.PatientCasesRecordsAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MedicalRecordFragment extends BaseFragment<MedicalRecordPresenter> implements PatientCaseListView, OnRefreshLoadMoreListener {

    @BindView(com.dortano.yn.R.id.refreshLayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;
    @BindView(com.dortano.yn.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.dortano.yn.R.id.tv_s_time)
    TextView tvSTime;
    @BindView(com.dortano.yn.R.id.tv_e_time)
    TextView tvETime;
    @BindView(com.dortano.yn.R.id.spinner)
    Spinner spinner;

    /**
     * 1-based page cursor. onRefresh resets it to 1 and onLoadMore advances it. showPatientCasesPage reads it to
     * decide whether to replace or append records.
     */
    private int pageNum = 1;
    /**
     * Number of records asked for per request; onRefresh and onLoadMore both pass it.
     */
    private int pageSize = 7;
    private PatientCasesRecordsAdapter adapter;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private List<PatientCaseBean> records = new ArrayList<>();
    private String startTime;
    private String endTime;
    /**
     * Stays null until the spinner listener first fires, and is then the selected position minus
     * one as a string.
     */
    private String caseType;
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    /**
     * Stays true until d3 runs, and while it is true a spinner selection only stores caseType
     * without starting a load.
     */
    private boolean initialLoad = true;
    /**
     * Array order sets the request value, because index i becomes caseType i-1, so the first entry
     * sends "-1".
     */
    private String[] caseTypeNames = {"全部","线上","门诊","住院","体检","急诊"};


    /**
     * Press the operation of details
     */
    private void openCaseDetail(BaseQuickAdapter adapter, View view, int position) {
        if (MethodFlagCache.isEnabled(view.getId())) return;
        // Records whose data source is "1" open PatientCaseDetailActivity; any other value,
        // including null, opens AddPatientCaseActivity.
        if ("1".equals(records.get(position).getDataSource())) {
            Intent intent = new Intent(getActivity(), PatientCaseDetailActivity.class);
            Bundle bundle = new Bundle();
            // Both branches pass the record under the same "caseDetail" key, so PatientCaseBean
            // must be Serializable.
            bundle.putSerializable("caseDetail", records.get(position));
            intent.putExtras(bundle);
            launchActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), AddPatientCaseActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("caseDetail", records.get(position));
            intent.putExtras(bundle);
            launchActivity(intent);
        }
    }

    @OnClick({com.dortano.yn.R.id.tv_s_time, com.dortano.yn.R.id.tv_e_time})
    public void onClick(View view) {
        if (MethodFlagCache.isEnabled(view.getId())) return;
        // The label texts are parsed back into dates, both to preselect each picker and to bound
        // its range against the other label.
        String sTime = tvSTime.getText().toString();
        String eTime = tvETime.getText().toString();
        Calendar selectedStartDate = Calendar.getInstance();
        Calendar selectedEndDate = Calendar.getInstance();
        selectedStartDate.setTime(DateUtils.parseDateDefault(sTime));
        selectedEndDate.setTime(DateUtils.parseDateDefault(eTime));

        Calendar nowDate = Calendar.getInstance();
        nowDate.setTime(new Date());

        switch (view.getId()) {
            case com.dortano.yn.R.id.tv_s_time:
                // The start picker has no lower bound and is capped at the current end date; the
                // type flags enable only year, month and day.
                startTimePicker = new TimePickerBuilder(getActivity(), (date, v) -> onStartTimePicked(date, v))
                        .setRangDate(null, selectedEndDate)
                        .setDate(selectedStartDate)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                startTimePicker.setDate(selectedStartDate);
                startTimePicker.show();
                break;
            case com.dortano.yn.R.id.tv_e_time:
                // The end picker is limited to the span from the current start date up to today.
                endTimePicker = new TimePickerBuilder(getActivity(), (date, v) -> onEndTimePicked(date, v))
                        .setRangDate(selectedStartDate, nowDate)
                        .setDate(selectedEndDate)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                endTimePicker.setDate(selectedEndDate);
                endTimePicker.show();
                break;
        }
    }

    /*
     * After the start date is selected, judge the date validity.
     */
    private void onStartTimePicked(Date date, View v) {
        // The order is: first reject a start after the end, then reject a span longer than one
        // year; only a date passing both updates the label.
        if (!DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date), tvETime.getText().toString())) {
            showMessage("开始时间不能大于结束时间");
        } else {
            if (DateUtils.isBeforeAfterYears(date, DateUtils.parseDateDefault(tvETime.getText()
                    .toString()), 1)) {
                showMessage("选择时间区间不能超过1年");
            } else {
                tvSTime.setText(DateUtils.formatDay(date));
                // Both fields are reread from the labels so the request uses exactly the displayed
                // dates.
                startTime = tvSTime.getText().toString();
                endTime = tvETime.getText().toString();
                // Triggers a pull-to-refresh, which calls onRefresh and loads page 1 with the new range.
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Mirrors onStartTimePicked, with the picked date taken as the new end and the start label
     * kept.
     */
    private void onEndTimePicked(Date date, View v) {
        if (!DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(),DateUtils.formatDay(date))) {
            showMessage("开始时间不能大于结束时间");
        } else {
            if (DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()), date, 1)) {
                showMessage("选择时间区间不能超过1年");
            } else {
                tvETime.setText(DateUtils.formatDay(date));
                startTime = tvSTime.getText().toString();
                endTime = tvETime.getText().toString();
                // Same as in onStartTimePicked: this leads to onRefresh, which loads page 1 with
                // the new range.
                refreshLayout.autoRefresh();
            }
        }
    }



    private void initViews() {
        adapter = new PatientCasesRecordsAdapter(records, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        View emptyView = getLayoutInflater().inflate(com.dortano.yn
                .R.layout.layout_empty, (ViewGroup) recyclerView.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无病历数据");
        adapter.setEmptyView(emptyView);
        // Only clicks on item child views reach openCaseDetail, which looks up records at the
        // clicked position.
        adapter.setOnItemChildClickListener((adapter, view, position) -> openCaseDetail(adapter, view, position));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);


        // The default range runs from one year back to today, and these strings seed the labels
        // that onClick later parses.
        startTime = DateUtils.addYearsFormatted(new Date(), -1);
        endTime = DateUtils.getCurrentDate();
        tvSTime.setText(startTime);
        tvETime.setText(endTime);

        initSpinner();

    }

    private void initSpinner(){
        // Initialize ArrayAdapter and set data
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_dropdown,
                caseTypeNames);

        // Set the dropdown layout style
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Set the ArrayAdapter to the Spinner
        spinner.setAdapter(spinnerAdapter);
        spinner.setPrompt("请选择类型");

        // Set the default selected item
        spinner.setSelection(0);// Select the first item

        // Set listening for Spinner selections
        spinner.setOnItemSelectedListener(new SpinnerSelectedListener());
    }

    @Override
    protected void d3() {
        // initialLoad is cleared before refreshing, so later spinner changes trigger autoRefresh;
        // the null check skips the refresh when no layout is bound.
        initialLoad = false;
        if(refreshLayout != null){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops both the refresh and load-more indicators when the fragment pauses.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.dortano.yn.R.layout.fragment_medical_record, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }


    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // pageNum is advanced before the request, and showPatientCasesPage reads it to choose
        // between appending and replacing.
        pageNum++;
        // Throws ClassCastException if the hosting activity is not a PrescriptionRecordsActivity.
        mPresenter.loadMedicalRecords(((PrescriptionRecordsActivity)getActivity()).getPatientId(),
                startTime, endTime, pageNum, pageSize, caseType);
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
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        pageNum = 1;
        mPresenter.loadMedicalRecords(((PrescriptionRecordsActivity)getActivity()).getPatientId(), startTime, endTime, pageNum, pageSize, caseType);
    }

    /**
     * Paging information
     */
    @Override
    public void showPatientCasesPage(PatientCasesPageResponse pageBean) {
        // Both indicators are finished whichever one started this request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // With 3 pages, page 1 keeps load-more enabled and page 2 does too, but page 3 satisfies 3
        // >= 3 and ends with no more data.
        if (pageNum == 1) {
            records.clear();
            if (pageBean.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                refreshLayout.setEnableLoadMore(true);
            }
        }else{
            if(pageNum >= pageBean.getData().getPages()){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                refreshLayout.setEnableLoadMore(true);
            }
        }
        // Runs after the clear for page 1, so a refresh replaces the list; a null data object or
        // record list here would throw.
        records.addAll(pageBean.getData().getRecords());
        adapter.notifyDataSetChanged();
    }
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        MedicalRecordComponent.builder()
                .appComponent(appComponent)
                .medicalRecordModule(new MedicalRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {

    }
    /**
     * Turns the spinner position into caseType and reloads once initialLoad has been cleared.
     */
    class SpinnerSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
            // Position 0 gives "-1" and position 2 gives "1".
            MedicalRecordFragment.this.caseType = ""+(position-1);
            if(!MedicalRecordFragment.this.initialLoad){
                MedicalRecordFragment.this.refreshLayout.autoRefresh();
            }
        }

        @Override
        public void onNothingSelected(android.widget.AdapterView<?> parent) {

        }
    }
}
