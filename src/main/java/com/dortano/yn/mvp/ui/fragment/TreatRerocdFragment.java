/*
 * Shows a patient's treatment records as a paged list that reloads when the record type, start
 * date or end date changes. Each of these changes ends in refreshLayout.autoRefresh, which calls
 * onRefresh to request page 1 through the presenter. Scrolling to the end calls onLoadMore for the
 * page after loadedPage. Results arrive in showPatientCasesPage, which fills caseList, the list
 * the adapter displays, and decides whether more pages remain. Tapping a row opens a detail or
 * edit screen chosen by recordType and the row's fields.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.dortano.yn.contract.PatientCasesView;
import com.dortano.yn.di.component.TreatRecordComponentImpl;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;
import com.dortano.yn.mvp.presenter.TreatRerocdPresenter;
import com.dortano.yn.mvp.ui.activity.AddPatientCaseActivity;
import com.dortano.yn.mvp.ui.activity.InspectDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientCaseDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientPrescriptionDetailActivity;
import com.dortano.yn.mvp.ui.adapter.PatientCasesRecordsAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Fragment that lists a patient's treatment records in pages, filtered by record type and by a
 * start and end date. Its record must be set through newInstance, or initData returns before any views
 * are set up.
 */
public class TreatRerocdFragment extends BaseFragment<TreatRerocdPresenter>
    implements PatientCasesView, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_sTime)
    TextView tvSTime;

    @BindView(R.id.tv_eTime)
    TextView tvETime;

    @BindView(R.id.spinner)
    Spinner spinner;

    /**
     * pageNum is 1-based and is reset to 1 by onRefresh. Each onLoadMore call sets it to the page after
     * the last one that loaded before the request is made.
     */
    private int pageNum = 1;
    /**
     * Number of the last page that showPatientCasesPage added; 0 means none yet, so the first
     * onLoadMore asks for page 1.
     */
    private int loadedPage = 0;
    /**
     * Rows requested per page by both onRefresh and onLoadMore.
     */
    private int pageSize = 7;
    /**
     * Set only by newInstance; initData takes the patient id from it and does nothing when it is
     * null.
     */
    private InquiryResponse.RecordsBean record;
    private String patientId;
    /**
     * Holds "1", "2" or "3", one more than the selected spinner position in tabTitles; it is null
     * until a selection event fires, and then no branch of onRecordItemClick matches.
     */
    private String recordType;
    /**
     * startTime and endTime are the dates sent to the presenter; they are copied from the two date
     * TextViews only after a picked date passes validation.
     */
    private String startTime;
    private String endTime;

    private PatientCasesRecordsAdapter recordsAdapter;

    /**
     * Backing list shared with recordsAdapter, so clearing or appending here and then notifying
     * the adapter changes what is displayed.
     */
    private List<PatientCaseBean> caseList = new ArrayList<>();
    /**
     * While true, a spinner selection only updates the type and mode without loading; d3 sets it
     * to false before its refresh.
     */
    private boolean firstLoad = true;
    /**
     * Order fixes the record type codes: index 0 is type "1", 1 is "2" and 2 is "3".
     */
    private String[] tabTitles = new String[]{"病历", "处方", "检查检验"};

    public static TreatRerocdFragment newInstance(InquiryResponse.RecordsBean record) {
        TreatRerocdFragment fragment = new TreatRerocdFragment();
        fragment.record = record;
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection component with this fragment as its module and injects the
        // fragment, which supplies the presenter used for loading.
        TreatRecordComponentImpl
            .builder()
            .appComponent(appComponent)
            .module(this)
            .build()
            .inject(this);
    }

    class TypeSpinnerListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

            // Retitles the empty view for the chosen type, for example position 1 gives 暂无处方数据,
            // and drops the rows of the previous type so they are not shown under the new mode.
            TextView emptyText = recordsAdapter.getEmptyView().findViewById(R.id.tv_empty);
            emptyText.setText("暂无" + tabTitles[position] + "数据");
            recordType = (position + 1) + "";
            caseList.clear();
            recordsAdapter.setMode(recordType);
            // Until d3 has run, a selection only changes the type and mode; after that it reloads
            // the list from page 1 through onRefresh.
            if (!firstLoad) {
                refreshLayout.autoRefresh();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Fills the spinner with tabTitles and selects index 0; the listener set afterwards is what
     * assigns recordType.
     */
    private void setupTypeSpinner() {
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.item_dropdown, tabTitles);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setPrompt("请选择类型");
        spinner.setSelection(0);
        spinner.setOnItemSelectedListener(new TypeSpinnerListener());
    }

    /**
     * Click handler for child views of a row; returns early when MethodFlagCache.isEnabled is true
     * for the clicked view id.
     */
    private void onRecordItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }

        if ("1".equals(recordType)) {
            // 病历
            if ("1".equals(caseList.get(position).getDataSource())) {
                // 跳转到病历查看界面
                Intent intent = new Intent(getActivity(), PatientCaseDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("caseDetail", caseList.get(position));
                intent.putExtras(bundle);
                launchActivity(intent);
            } else {
                // 跳转到病历编辑界面
                Intent intent = new Intent(getActivity(), AddPatientCaseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("caseDetail", caseList.get(position));
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        } else if ("2".equals(recordType)) {
            // 处方
            Intent intent = new Intent(getActivity(), PatientPrescriptionDetailActivity.class);
            intent.putExtra("recordId", caseList.get(position).getId());
            // Passes dataSource "3" only when the row's type is "1", otherwise null; this branch
            // starts the activity directly instead of through launchActivity.
            intent.putExtra("dataSource", "1".equals(caseList.get(position).getType()) ? "3" : null);
            startActivity(intent);
        } else if ("3".equals(recordType)) {
            // 检查检验
            Intent intent = new Intent(getActivity(), InspectDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("caseDetail", caseList.get(position));
            intent.putExtras(bundle);
            launchActivity(intent);
        }
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The page number follows the last page that loaded, so a request that failed asks for the
        // same page again.
        pageNum = loadedPage + 1;
        mPresenter.loadTreatRecords(patientId, startTime, endTime,
            pageNum, pageSize, recordType);
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, which makes showPatientCasesPage replace caseList
        // rather than append to it.
        pageNum = 1;
        mPresenter.loadTreatRecords(patientId, startTime, endTime,
            pageNum, pageSize, recordType);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (record == null) {
            return;
        }
        patientId = record.getPatientId();
        // The adapter is built over caseList, which the later updates modify in place.
        recordsAdapter = new PatientCasesRecordsAdapter(caseList, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recordsAdapter);
        // The empty view is inflated with the RecyclerView's parent for layout params but not
        // attached; its text starts with the first type's title and TypeSpinnerListener changes
        // it.
        final View view = getLayoutInflater().inflate(R.layout.view_expand_recycler_empty_view,
            (ViewGroup) recyclerView.getParent(), false);
        TextView textView = view.findViewById(R.id.tv_empty);
        textView.setText("暂无病历数据");
        recordsAdapter.setEmptyView(view);

        recordsAdapter.setOnItemChildClickListener((adapter, view1, position)
            -> onRecordItemClick(adapter, view1, position));

        // Registers this fragment as the refresh and load-more listener; OnRefreshLoadMoreListener supplies both onLoadMore and
        // onRefresh.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Refresh and load-more both start enabled; showPatientCasesPage switches load-more to
        // no-more-data when the last page arrives.
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

        // The default window runs from one year before today up to today, the widest span the date
        // pickers accept.
        startTime = DateUtils.addYearsFormatted(new Date(), -1);
        endTime = DateUtils.getCurrentDate();
        tvSTime.setText(startTime);
        tvETime.setText(endTime);

        // Spinner setup comes last, after recordsAdapter and its empty view exist, because the
        // selection listener uses both.
        setupTypeSpinner();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_treat_rerocd, container,
            false);
    }

    @Override
    public void showPatientCasesPage(PatientCasesPageResponse response) {
        // Both indicators are stopped because a result may answer either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the list and later pages append. With 3 pages: page 1 keeps load-more
        // on, page 2 keeps it on (2 < 3), and page 3 calls finishLoadMoreWithNoMoreData (3 >= 3).
        if (pageNum == 1) {
            caseList.clear();
            if (response.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageNum >= response.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        caseList.addAll(response.getData().getRecords());
        // loadedPage advances only here, when a page has been delivered.
        loadedPage = pageNum;
        recordsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing it.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Marks the first load as done and triggers a refresh; the null check skips this when the
     * views are not bound.
     */
    @Override
    protected void d3() {
        // 刷新数据
        if (refreshLayout != null) {
            firstLoad = false;
            refreshLayout.autoRefresh();
        }
    }

    @OnClick({R.id.tv_sTime, R.id.tv_eTime})
    public void onClick(View view) {
        // Shared handler for both date fields; returns early when MethodFlagCache.isEnabled is
        // true for the view id.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }

        // The current start and end dates are read back from the TextViews, so each picker opens
        // on the dates shown.
        String startStr = tvSTime.getText().toString();
        String endStr = tvETime.getText().toString();
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(DateUtils.parseDateDefault(startStr));
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(DateUtils.parseDateDefault(endStr));

        Calendar curDate = Calendar.getInstance();
        curDate.setTime(new Date());

        switch (view.getId()){
            case R.id.tv_sTime:
                // The start picker allows any date up to the current end date and shows only year,
                // month and day.
                startPicker = new TimePickerBuilder(getActivity(), (date, v1) ->
                    onStartTimePicked(date,v1))
                    .setRangDate(null, endDate).setDate(startDate)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
                startPicker.setDate(startDate);
                startPicker.show();
                break;
            case R.id.tv_eTime:
                // The end picker is limited to dates from the current start date up to today.
                endPicker = new TimePickerBuilder(getActivity(), (date, v1)->
                    onEndTimePicked(date,v1))
                    .setRangDate(startDate, curDate).setDate(endDate)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
                endPicker.setDate(endDate);
                endPicker.show();
                break;
            default:
                break;
        }
    }

    private TimePickerView startPicker;
    private TimePickerView endPicker;

    private void onStartTimePicked(Date date, View v) {
        // The limits are checked again here: a start after the end, or more than one year before
        // the end, shows a message and keeps the old date.
        if (!DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date), tvETime.getText().toString())) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.isBeforeAfterYears(date,DateUtils.parseDateDefault(tvETime.getText().toString()),1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        // Both fields are copied into startTime and endTime before the refresh, so the request
        // uses the new window.
        tvSTime.setText(DateUtils.formatDay(date));
        startTime = tvSTime.getText().toString();
        endTime = tvETime.getText().toString();
        refreshLayout.autoRefresh();
    }

    private void onEndTimePicked(Date date, View v) {
        // Same two checks as onStartTimePicked, applied to the picked end date against the shown
        // start date.
        if (!DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(), DateUtils.formatDay(date))) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()),date,1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvETime.setText(DateUtils.formatDay(date));
        startTime = tvSTime.getText().toString();
        endTime = tvETime.getText().toString();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any running refresh or load-more indicator when the fragment pauses.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
