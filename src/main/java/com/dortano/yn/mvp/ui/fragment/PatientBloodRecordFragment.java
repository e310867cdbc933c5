/*
 * Shows one patient's blood-glucose records as a paged pull-to-refresh list, filtered by a date
 * range and, when enabled, by an agency. Refresh and load-more send patientId, the date range,
 * page and agencyId to the presenter, using the by-date call when recordType is "4".
 * showBloodRecords then merges each returned page into the records list that the adapter draws.
 * The date pickers, the agency dialog and the lifecycle hooks change the filter fields and then
 * call autoRefresh, so a change of filter reloads from page 1.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.model.BloodTrendInfo;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.R;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.BloodView;
import com.dortano.yn.di.component.PatientBloodRecordComponent;
import com.dortano.yn.di.module.PatientBloodRecordModule;
import com.dortano.yn.mvp.model.entity.AgencyInfo;
import com.dortano.yn.mvp.model.entity.BloodRecordsResponse;
import com.dortano.yn.mvp.model.entity.IndicatorTypeEnum;
import com.dortano.yn.mvp.presenter.PatientBloodRecordPresenter;
import com.dortano.yn.mvp.ui.activity.PatientControlActivity;
import com.dortano.yn.mvp.ui.activity.WebActivity;
import com.dortano.yn.mvp.ui.adapter.PatientBloodRecordsAdapter;
import com.dortano.yn.mvp.ui.widget.SelectAgencyDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 患者管理-血糖管理页面
 */
public class PatientBloodRecordFragment extends BaseFragment<PatientBloodRecordPresenter> implements BloodView, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//记录列
    @BindView(R.id.tvSTime)
    TextView tvSTime; //记录选择开始时间
    @BindView(R.id.tvETime)
    TextView tvETime; //记录选择结束时间
    /**
     * One-based page counter: onRefresh resets it to 1 and onLoadMore raises it before asking for
     * a page, so showBloodRecords can tell a first page (clear the list) from a later one
     * (append).
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * The same list object is handed to the adapter, so it is changed in place and the adapter is
     * told with notifyDataSetChanged, never replaced.
     */
    private List<BloodTrendInfo> records = new ArrayList<>();
    /**
     * Query dates as shown in tvSTime/tvETime; they are only updated after a picked date passes
     * the checks in applyStartTime or applyEndTime.
     */
    private String startTime;
    private String endTime;
    private String patientId = "";
    private String recordType = "";
    /**
     * Starts empty and is replaced by the id chosen in the agency dialog, then sent with every
     * record request.
     */
    private String agencyId = "";
    /**
     * Filled by showAgencies; while it is empty the agency dialog is not opened.
     */
    private List<AgencyInfo> agencyList = new ArrayList<>();
    private PatientBloodRecordsAdapter recordsAdapter;
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    /**
     * Stays true until d3 runs, which keeps onResume from starting a refresh before then.
     */
    private boolean firstLoad = true;
    @BindView(R.id.agencyLL)
    LinearLayout agencyLL;
    private boolean showAgency;
    @BindView(R.id.lineView)
    View lineView;
    @BindView(R.id.agencyNameTv)
    TextView agencyNameTv;
    @BindView(R.id.tvControl)
    TextView tvControl; //血糖管控

    public PatientBloodRecordFragment() {
    }

    /**
     * 【必须】依赖注入
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Must run before any mPresenter call, since the load methods below go through the
        // presenter this injection provides.
        PatientBloodRecordComponent.builder()
                .appComponent(appComponent)
                .patientBloodRecordModule(new PatientBloodRecordModule(this))
                .build()
                .inject(this);
    }

    /**
     * 【必须】初始化页面布局
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.patient_fragment_blood_record, container, false);
    }

    /**
     * Always builds the fragment with the agency filter hidden.
     */
    public static PatientBloodRecordFragment newInstance(String patientId, String recordType) {
        return PatientBloodRecordFragment.create(patientId, false, recordType);
    }

    /**
     * Arguments are also kept in a Bundle, so they survive the system recreating the fragment.
     */
    public static PatientBloodRecordFragment create(String patientId, boolean showAgency, String recordType) {
        // The fields are set directly and also copied to the Bundle; initData later reads them
        // back from the Bundle, which is what survives recreation.
        PatientBloodRecordFragment fragment = new PatientBloodRecordFragment();
        fragment.patientId = patientId;
        fragment.showAgency = showAgency;
        fragment.recordType = recordType;
        Bundle args = new Bundle();
        args.putString("patientId", patientId);
        args.putBoolean("showAgency", showAgency);
        args.putString("recordType", recordType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void d3() {
        // From here on every onResume triggers a refresh.
        firstLoad = false;
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
        if (showAgency) {
            // Agencies are only requested when the agency row is shown.
            mPresenter.loadAgencyInfo(patientId, recordType);
        }
    }

    @Override
    public void showAgencies(List<AgencyInfo> data) {
        // A null list leaves the previous agencies untouched. Otherwise an entry labelled "全部" is
        // put first and the final entry is flagged last, so with an empty response the "全部" entry
        // itself gets the flag.
        if (data != null) {
            agencyList.clear();
            agencyList.add(new AgencyInfo("", "全部", false));
            agencyList.addAll(data);
            agencyList.get(agencyList.size() - 1).setLast(true);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments override whatever create() set on the fields, including null strings if a key
        // is absent.
        Bundle args = getArguments();
        if (args != null) {
            patientId = args.getString("patientId");
            showAgency = args.getBoolean("showAgency");
            recordType = args.getString("recordType");
        }
        initViews();
    }

    private void initViews() {
        recordsAdapter = new PatientBloodRecordsAdapter(records, getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(recordsAdapter);
        recordsAdapter.setType(recordType);
        // Inflated against the list's parent only for layout params and not attached; the adapter
        // shows it while records is empty.
        View empty = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        recordsAdapter.setEmptyView(empty);
        recordsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Pull-down refresh and scroll-triggered load-more are both on; showBloodRecords later
        // switches load-more to "no more data" when the last page arrives.
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

        // Default range is one month back to today, e.g. a today of 2 July gives 2 June to 2 July.
        startTime = DateUtils.addMonthsFormatted(new Date(), -1);
        endTime = DateUtils.getCurrentDate();
        tvSTime.setText(startTime); //记录选择开始时间
        tvETime.setText(endTime); //记录选择结束时间
        // The agency row and its divider are shown or hidden together.
        if (showAgency) {
            agencyLL.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        } else {
            agencyLL.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
        tvControl.setVisibility(View.VISIBLE);
    }


    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 平台 "9" 且带报告地址的记录打开报告页面
        if ("9".equals(records.get(position).getPlatform())) {
            // Records on that platform without a report address do nothing when clicked.
            if (!TextUtils.isEmpty(records.get(position).getSuggestUrl())) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", records.get(position).getSuggestUrl());
                intent.putExtra("title", "AGEScan报告");
                startActivity(intent);
            }
        }
    }


    /**
     * 【必须】固定用法
     */
    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 【必须】固定用法
     */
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

    // 加载下一页
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so showBloodRecords sees the number of the page being
        // loaded.
        pageNum++;
        if ("4".equals(recordType)) {
            mPresenter.loadBloodRecordsByDate(patientId, startTime, endTime, pageNum, pageSize, agencyId);
        } else {
            mPresenter.loadBloodRecords(patientId, startTime, endTime, pageNum, pageSize, recordType, agencyId);
        }
    }

    // 从第一页重新加载
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page 1 so showBloodRecords clears the old records.
        pageNum = 1;
        if ("4".equals(recordType)) {
            mPresenter.loadBloodRecordsByDate(patientId, startTime, endTime, pageNum, pageSize, agencyId);
        } else {
            mPresenter.loadBloodRecords(patientId, startTime, endTime, pageNum, pageSize, recordType, agencyId);
        }
    }

    @OnClick({R.id.tvSTime, R.id.tvETime, R.id.agencySelectLL, R.id.tvControl})
    public void onClick(View view) {
        // Clicks are dropped whenever MethodFlagCache.isEnabled returns true for the view's id.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        // Bounds for both pickers come from the labels: the start picker ends at the current end
        // date, and the end picker runs from the current start date to now.
        String sTime = tvSTime.getText().toString();
        String eTime = tvETime.getText().toString();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.setTime(DateUtils.parseDateDefault(sTime));
        endCalendar.setTime(DateUtils.parseDateDefault(eTime));
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        switch (view.getId()) {
            case R.id.tvSTime:
                // The type flags enable year, month and day only; hour, minute and second are
                // hidden.
                startTimePicker = new TimePickerBuilder(getActivity(), (date, v) -> {
                    applyStartTime(date, v);
                })
                        .setRangDate(null, endCalendar)
                        .setDate(startCalendar)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                startTimePicker.setDate(startCalendar);
                startTimePicker.show();
                break;
            case R.id.tvETime:
                endTimePicker = new TimePickerBuilder(getActivity(), (date, v) -> {
                    applyEndTime(date, v);
                })
                        .setRangDate(startCalendar, now)
                        .setDate(endCalendar)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                endTimePicker.setDate(endCalendar);
                endTimePicker.show();
                break;
            case R.id.agencySelectLL:
                // The dialog is skipped until showAgencies has filled the list.
                if (agencyList.size() == 0) {
                    return;
                }
                // The current agencyId is passed in so the dialog can mark the active choice.
                SelectAgencyDialog dialog = new SelectAgencyDialog(getContext(), agencyId, agencyList, (id, name, code) -> {
                    onAgencySelected(id, name, code);
                });
                dialog.show();
                break;
            case R.id.tvControl:
                Intent i = new Intent(getActivity(), PatientControlActivity.class);
                i.putExtra("patientId", patientId);
                // The control screen is opened for the glucose indicator type of this patient.
                i.putExtra("type", IndicatorTypeEnum.GLU.getCode());
                launchActivity(i);
                break;
        }
    }

    private void onAgencySelected(String id, String name, String code) {
        agencyId = id;
        agencyNameTv.setText(name);
        // Resets to page 1 through onRefresh with the new agencyId.
        refreshLayout.autoRefresh();
    }

    private void applyStartTime(Date date, View v) {
        // A start after the end is rejected before the one-year check runs; on either rejection
        // nothing changes and no reload happens.
        if (!DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date), tvETime.getText().toString())) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        // For example, a start of 1 Jan 2022 with an end of 1 Mar 2023 spans over a year and is
        // refused.
        if (DateUtils.isBeforeAfterYears(date, DateUtils.parseDateDefault(tvETime.getText().toString()), 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }

        tvSTime.setText(DateUtils.formatDay(date)); //记录选择开始时间
        // Both fields are read back from the labels so the query always matches the displayed
        // range.
        startTime = tvSTime.getText().toString();
        endTime = tvETime.getText().toString();
        refreshLayout.autoRefresh();
    }

    private void applyEndTime(Date date, View v) {
        // Same checks as applyStartTime, with the picked date as the end and tvSTime as the start.
        if (!DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(), DateUtils.formatDay(date))) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()), date, 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }

        tvETime.setText(DateUtils.formatDay(date)); //记录选择结束时间
        startTime = tvSTime.getText().toString();
        endTime = tvETime.getText().toString();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any refresh or load-more still running so the indicator does not stay stuck while
        // the page is away.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until d3 has run; after that, returning to the page reloads page 1.
        if (!firstLoad && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showBloodRecords(BloodRecordsResponse response) {
        // Both indicators are closed first, whichever request this response answers.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNum == 1) {
            records.clear();
            // On page 1, a total of one page or less means load-more is marked finished right
            // away.
            if (response.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            // Later pages stop once the current page reaches the total, e.g. pageNum 3 with 3
            // pages shows "no more data".
            if (pageNum >= response.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        // Seeding with the last record already shown lets a page that continues the same day skip
        // repeating that day's header.
        String lastRecordDate = "";
        BloodTrendInfo lastRecord = null;
        if (records.size() > 0) {
            lastRecordDate = records.get(records.size() - 1).getTestDate();
            lastRecord = records.get(records.size() - 1);
        }
        if (response.getData().getRecords().size() > 0) {
            // 日期变化时显示日期，并把上一条标记为该日期的最后一条
            for (BloodTrendInfo record : response.getData().getRecords()) {
                // Dates A, A, B give headers on the first A (if it differs from the previous
                // record) and on B, and the second A is flagged as the last of its day.
                if (!lastRecordDate.equals(record.getTestDate())) {
                    record.setShowTestDate(true);
                    if (lastRecord != null) {
                        lastRecord.setLast(true);
                    }
                }
                lastRecordDate = record.getTestDate();
                lastRecord = record;
            }
        }
        records.addAll(response.getData().getRecords());
        if (records.size() > 0) {
            // The final record always ends its day's group, since no later record exists yet to
            // close it.
            records.get(records.size() - 1).setLast(true);
        }
        recordsAdapter.notifyDataSetChanged();
    }
}
