/*
 * Shows a paged, date-filtered list of a patient's blood-pressure readings. initData builds the
 * list, its empty view, the refresh behaviour and a default range from one month ago to today. The
 * refresh and load-more callbacks ask the presenter for page pageNo of that range, and the
 * presenter answers through showBpRecords, which merges the page into the list shared with the
 * adapter and marks day groups. Tapping either date label opens a day picker whose callback checks
 * order and a one-year span before storing the range and refreshing. The host activity must supply
 * the patient id.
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
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.di.component.DaggerPatientBpRecordComponent;
import com.dortano.yn.di.module.PatientBpRecordModule;
import com.dortano.yn.contract.BpRecordsView;
import com.dortano.yn.mvp.model.entity.IndicatorTypeEnum;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;
import com.dortano.yn.mvp.presenter.PatientBpRecordPresenter;
import com.dortano.yn.mvp.ui.activity.BloodPressureDetialActivity;
import com.dortano.yn.mvp.ui.activity.PatientControlActivity;
import com.dortano.yn.mvp.ui.adapter.PatientBPRecordsAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 患者血压记录
 */
public class PatientBpRecordFragment extends BaseFragment<PatientBpRecordPresenter>
        implements BpRecordsView, OnRefreshLoadMoreListener {

    /**
     * Page requested next; onRefresh resets it to 1 and onLoadMore increments it, and
     * showBpRecords reads it to decide whether to clear the list and whether more pages remain.
     */
    private int pageNo = 1;
    private int pageSize = 15;
    /**
     * Backing list handed to the adapter in initViews; it is only mutated in place, so assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<BPInfo> records = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PatientBPRecordsAdapter adapter;

    @BindView(R.id.tvSTime)
    TextView tvSTime;

    @BindView(R.id.tvETime)
    TextView tvETime;

    @BindView(R.id.tvControl)
    TextView tvControl;

    /**
     * Range sent with every request; it holds the formatted text of the two date labels and
     * changes only after a picked date passes both checks.
     */
    private String startDate; //开始时间
    private String endDate;  //结束时间

    private void initViews() {
        adapter = new PatientBPRecordsAdapter(records, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The empty view is inflated against the list's parent so its layout params fit, without
        // being attached; the adapter shows it while records is empty.
        View rootView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
        ivIcon.setImageResource(R.mipmap.ic_default_blood_pressure);
        TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无血压数据");
        adapter.setEmptyView(rootView);

        // Both calls register this fragment; it handles refresh and load-more through onRefresh and onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

        // Default range runs from one month back up to today, and both labels show it before any
        // request is made.
        startDate = DateUtils.addMonthsFormatted(new Date(), -1);
        endDate = DateUtils.getCurrentDate();
        tvSTime.setText(startDate);
        tvETime.setText(endDate);

        tvControl.setVisibility(View.VISIBLE);
    }

    /**
     * Each picker is rebuilt on every tap of its label, so its allowed range reflects the current
     * value of the other bound.
     */
    private TimePickerView startPicker;  //开始时间选择器
    private TimePickerView endPicker; //结束时间选择器

    //选择完开始时间回调
    private void onStartDateSelected(Date date, View v) {

        // The picked start is compared with the current end label's text; if the check fails, only
        // the message is shown and neither the label nor the stored range changes.
        boolean onOrAfterStartCheck = DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date), tvETime.getText().toString());
        if (!onOrAfterStartCheck) {
            showMessage("开始时间不能大于结束时间");
            return;
        }

        // Rejects a start for which DateUtils.isBeforeAfterYears reports the end as more than one
        // year later.
        boolean afterYears = DateUtils.isBeforeAfterYears(date, DateUtils.parseDateDefault(tvETime.getText().toString()), 1);
        if (afterYears) {
            showMessage("选择时间区间不能超过1年");
            return;
        }

        tvSTime.setText(DateUtils.formatDay(date));
        // Both bounds are re-read from the labels so the stored range matches what is displayed;
        // autoRefresh then goes through onRefresh and restarts at page 1.
        startDate = tvSTime.getText().toString();
        endDate = tvETime.getText().toString();
        refreshLayout.autoRefresh();
    }

    //选择完结束时间回调
    private void onEndDateSelected(Date date, View v) {

        // Mirrors the start callback: the picked end is checked against the start label for order
        // and for the one-year span.
        boolean onOrAfterStartCheck = DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(), DateUtils.formatDay(date));
        if (!onOrAfterStartCheck) {
            showMessage("开始时间不能大于结束时间");
            return;
        }

        boolean afterYears = DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()), date, 1);
        if (afterYears) {
            showMessage("选择时间区间不能超过1年");
            return;
        }

        tvETime.setText(DateUtils.formatDay(date));
        startDate = tvSTime.getText().toString();
        endDate = tvETime.getText().toString();
        refreshLayout.autoRefresh();
    }

    @Override
    public void showBpRecords(RecordsPageResponse pageResponse) {

        // Both spinners are stopped, whichever callback started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Example with pages = 3: page 1 clears the list and keeps load-more on, page 2 keeps it
        // on, and page 3 meets pageNo >= pages and shows no more data. With pages 0 or 1, the
        // first page ends loading at once.
        if (pageNo == 1) {
            records.clear();
            if (pageResponse.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else if (pageNo >= pageResponse.getData().getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

        // Grouping carries on from the last row already shown, so if a new page starts with that
        // row's testDate, it gets no new header. Starting from an empty string means the first row
        // of a cleared list always gets one.
        String lastTestDate = "";
        BPInfo lastInfo = null;
        if (records.size() > 0) {
            lastTestDate = records.get(records.size() - 1).getTestDate();
            lastInfo = records.get(records.size() - 1);
        }

        if (pageResponse.getData().getRecords().size() > 0) {

            for (BPInfo info : pageResponse.getData().getRecords()) {

                // A date change starts a new group: the new row shows its date, and the previous
                // row is flagged as the end of its group. Example: dates A, A, B give a header on
                // the first A, a last flag on the second A and a header on B.
                if (!lastTestDate.equals(info.getTestDate())) {
                    //不是同一天  抬头展示
                    info.setShowTestDate(true);
                    if (lastInfo != null) {
                        lastInfo.setLast(true);
                    }
                }

                lastTestDate = info.getTestDate();
                lastInfo = info;
            }
        }

        records.addAll(pageResponse.getData().getRecords());
        if (records.size() > 0) {
            // The final row is always flagged last, because no later row exists yet to close its
            // group.
            records.get(records.size() - 1).setLast(true);
        }
        // A full notify is used because rows already shown may have had their last flag set, not
        // only the appended ones.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger builds the component with this fragment passed to the module as the view and
        // injects mPresenter, which the refresh callbacks use.
        DaggerPatientBpRecordComponent.builder()
                .appComponent(appComponent)
                .patientBpRecordModule(new PatientBpRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //如果你需要使用 ButterKnife, 请如下使用
        return inflater.inflate(R.layout.fragment_patient_bp_records, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initViews reads the bound view fields, so it runs from here rather than from initView,
        // which only inflates the layout.
        initViews();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails fast through Preconditions before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    // 刷新：从第一页重新加载
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes showBpRecords clear the list when the answer arrives.
        pageNo = 1;
        // Casting getActivity() assumes the host is always BloodPressureDetialActivity; any other host
        // throws ClassCastException.
        mPresenter.loadBpRecords(((BloodPressureDetialActivity) getActivity()).getPatientId(), startDate, endDate, pageNo, pageSize);
    }

    // 加载更多：请求下一页
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter advances before the request, and the range stays as stored.
        pageNo++;
        mPresenter.loadBpRecords(((BloodPressureDetialActivity) getActivity()).getPatientId(), startDate, endDate, pageNo, pageSize);
    }

    @Override
    protected void d3() {
        // The null check covers the time before the layout is bound and after unbind; otherwise it
        // starts a refresh, which requests page 1.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @OnClick({R.id.tvSTime, R.id.tvETime, R.id.tvControl})
    public void onClick(View view) {
        // The click is dropped when MethodFlagCache.isEnabled returns true for this view id.
        if (MethodFlagCache.isEnabled(view.getId())) return;
        String sTime = tvSTime.getText().toString();
        String eTime = tvETime.getText().toString();

        // Both labels are parsed on every tap, even for the control label, to seed the pickers:
        // the start picker allows dates up to the current end, and the end picker allows dates
        // from the current start up to today.
        Calendar sSelected = Calendar.getInstance();
        Calendar eSelected = Calendar.getInstance();
        Calendar eCalendar = Calendar.getInstance();
        sSelected.setTime(DateUtils.parseDateDefault(sTime));
        eSelected.setTime(DateUtils.parseDateDefault(eTime));
        eCalendar.setTime(new Date());
        switch (view.getId()) {
            case R.id.tvControl:
                Intent intent = new Intent(getActivity(), PatientControlActivity.class);
                // The control screen receives the patient id from the host activity and the code
                // of the blood-pressure indicator.
                intent.putExtra("patientId", ((BloodPressureDetialActivity) getActivity()).getPatientId());
                intent.putExtra("type", IndicatorTypeEnum.BP.getCode());
                launchActivity(intent);
                break;
            case R.id.tvSTime:
                startPicker = new TimePickerBuilder(getActivity(), (date, v) -> onStartDateSelected(date, v))
                        .setRangDate(null, eSelected)
                        .setDate(sSelected)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                startPicker.setDate(sSelected);
                startPicker.show();
                break;
            case R.id.tvETime:
                endPicker = new TimePickerBuilder(getActivity(), (date, v) -> onEndDateSelected(date, v))
                        .setRangDate(sSelected, eCalendar)
                        .setDate(eSelected)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                endPicker.setDate(eSelected);
                endPicker.show();
                break;
        }
    }
}
