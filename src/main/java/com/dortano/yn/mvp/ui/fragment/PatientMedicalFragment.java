/*
 * Shows a patient's medication records for a chosen date range as a paged, pull-to-refresh list.
 * The range starts as the last month up to today, and the two date pickers update it only after
 * checking it. A pull-to-refresh or autoRefresh calls onRefresh, which resets to page 1; load-more
 * asks for the next page. Both send the patient id from the host PatientMedicalRecordActivity to
 * the presenter. showMedicalPlanPage adds each page to planInfos, the list the adapter reads, and
 * marks the first record of each test date to show a date header and the last record of each date
 * as the end of that date's group.
 */
package com.dortano.yn.mvp.ui.fragment;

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
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.MedicalPlanView;
import com.dortano.yn.di.component.DaggerPatientMedicalComponent;
import com.dortano.yn.mvp.model.entity.MedicalPlanInfo;
import com.dortano.yn.mvp.model.entity.MedicalPlanPageResponse;
import com.dortano.yn.mvp.presenter.PatientMedicalPresenter;
import com.dortano.yn.mvp.ui.activity.PatientMedicalRecordActivity;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 患者用药记录界面
 */
public class PatientMedicalFragment extends BaseFragment<PatientMedicalPresenter> implements MedicalPlanView, OnRefreshLoadMoreListener {
    @BindView(2131297266)
    RefreshLayout refreshLayout;
    @BindView(2131297258)
    RecyclerView recyclerView;
    @BindView(2131297969)
    TextView tvSTime;
    @BindView(2131297729)
    TextView tvETime;
    /**
     * A raw BaseQuickAdapter built in initViews; convert reads the isShowTestDate and isLast flags
     * that showMedicalPlanPage sets.
     */
    private BaseQuickAdapter adapter;
    /**
     * Strings sent to the presenter; they change only after a picked date passes both checks.
     */
    private String startDate;
    private String endDate;
    private TimePickerView startPicker;
    private TimePickerView endPicker;
    /**
     * Page numbers start at 1; onRefresh resets this and onLoadMore raises it before each request.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Shared with the adapter, so it is only changed in place.
     */
    private List<MedicalPlanInfo> planInfos = new ArrayList<>();


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493144, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPatientMedicalComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        adapter = new BaseQuickAdapter<MedicalPlanInfo, BaseViewHolder>(2131493270, planInfos) {

            @Override
            protected void convert(BaseViewHolder helper, MedicalPlanInfo item) {
                // Hidden first because view holders are recycled, and a holder that last showed an
                // end-of-group record would otherwise keep this view visible.
                helper.getView(2131298191).setVisibility(View.GONE);
                MedicalPlanInfo data = item;
                // A record that opens a date shows the header with dashes turned into dots. The
                // background depends on both flags: header and last, header only, last only, or
                // neither, giving four drawables.
                if (data.isShowTestDate()) {
                    helper.setVisible(2131297308, true)
                            .setText(2131297684, data.getTestDate().replaceAll("-", "."));
                    if (data.isLast()) {
                        helper.getView(2131298191).setVisibility(View.VISIBLE);
                        helper.getView(2131296912).setBackground(mContext.getResources().getDrawable(2131231213));
                    } else {
                        helper.getView(2131296912).setBackground(mContext.getResources().getDrawable(2131231218));
                    }
                } else {
                    if (data.isLast()) {
                        helper.getView(2131298191).setVisibility(View.VISIBLE);
                        helper.getView(2131296912).setBackground(mContext.getResources().getDrawable(2131231214));
                    } else {
                        helper.getView(2131296912).setBackground(mContext.getResources().getDrawable(2131231215));
                    }
                    helper.getView(2131297308).setVisibility(View.GONE);
                }

                // The last record of a date hides line_view; all other records show it.
                if (data.isLast()) {
                    helper.setGone(R.id.line_view, false);
                } else {
                    helper.setVisible(R.id.line_view, true);
                }
                // substring(11, 16) needs at least 16 characters and throws otherwise; for a
                // string shaped like yyyy-MM-dd HH:mm:ss it yields HH:mm.
                helper.setText(2131298065, data.getMedicationTime().substring(11, 16))
                        .setText(2131298121, data.getMedicineDosage() + data.getMedicineUnit())
                        .setText(2131298120, data.getMedicineName())
                        .setText(2131298103, TextUtils.isEmpty(data.getMedicineSpec()) ? "" : data.getMedicineSpec())
                        .setTextColor(2131298121, mContext.getResources().getColor(R.color.color_17222D));
            }
        };
        // Vertical, not reversed, so records appear in the order the server returns them.
        LinearLayoutManager mCombinLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mCombinLayoutManager);
        recyclerView.setAdapter(adapter);

        // 无数据时的空视图
        View emptyView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        ((ImageView) emptyView.findViewById(2131296741)).setImageResource(2131624039);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无用药数据");
        // The adapter shows this view in place of rows while planInfos is empty.
        adapter.setEmptyView(emptyView);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        // No request is sent here; the first load comes from autoRefresh, for example in d3.
        startDate = DateUtils.addMonthsFormatted(new Date(), -1);
        endDate = DateUtils.getCurrentDate();
        tvSTime.setText(startDate);
        tvETime.setText(endDate);
    }

    /**
     * Checks the picked start against the end currently shown: the start may not be after the end,
     * and the range may not exceed one year. A rejected pick shows a message and changes nothing.
     */
    private void onStartTimeSelected(Date date, View v) {
        String s_time = DateUtils.formatDay(date);
        if (!DateUtils.isEndOnOrAfterStartCheck(s_time, tvETime.getText().toString())) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.isBeforeAfterYears(date, DateUtils.parseDateDefault(tvETime.getText().toString()), 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvSTime.setText(DateUtils.formatDay(date));
        // Both fields are read back from the text views, so the range sent equals what is
        // displayed.
        startDate = tvSTime.getText().toString();
        endDate = tvETime.getText().toString();
        // autoRefresh leads to onRefresh, so the new range is loaded starting from page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * The same two checks as onStartTimeSelected, applied with the picked date as the end.
     */
    private void onEndTimeSelected(Date date, View v) {
        String e_time = DateUtils.formatDay(date);
        if (!DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(), e_time)) {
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
    public void showMedicalPlanPage(MedicalPlanPageResponse data) {
        // Both indicators are stopped, because this response may answer either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On page 1 the old rows are dropped, and load-more stays on only if the server reports
        // more than one page. On a later page, for example pageNum 3 of 3, no more data is
        // signalled.
        if (pageNum == 1) {
            planInfos.clear();
            if (data.getData().getPages() > 1) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (pageNum >= data.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        // Seeded from the current tail so date groups continue across pages; on page 1 the list is
        // empty, so the first record always gets a header unless its date equals the empty string.
        MedicalPlanInfo lastData = null;
        String lastDate = "";
        //获取上一条数据的日期
        if (planInfos.size() > 0) {
            lastDate = planInfos.get(planInfos.size() - 1).getTestDate();
            lastData = planInfos.get(planInfos.size() - 1);
        }
        if (data.getData().getRecords().size() > 0) {
            //比对第一条数据的日期是否与上一条一致
            if (lastDate.equals(data.getData().getRecords().get(0).getTestDate())) {
                //日期相同，取消上一条的最后标识
                if (lastData != null) {
                    planInfos.get(planInfos.size() - 1).setLast(false);
                }
            }
            for (MedicalPlanInfo planInfo : data.getData().getRecords()) {
                // On each date change the new record opens a header and the previous record closes
                // its group. Example: tail D1 (last), new page D1, D1, D2: the tail loses last,
                // the second D1 becomes last, and D2 gets a header.
                if (!lastDate.equals(planInfo.getTestDate())) {
                    planInfo.setShowTestDate(true);
                    if (lastData != null) {
                        lastData.setLast(true);
                    }
                }
                lastDate = planInfo.getTestDate();
                lastData = planInfo;
            }
        }
        // Added after marking, so the flags set on these records are already in place when the
        // adapter binds them.
        planInfos.addAll(data.getData().getRecords());
        //返回列表，每页都是从当前页的最后一条数据设置最后标识
        if (planInfos.size() > 0) {
            // The final record is always marked last; the next page clears it if that page starts
            // with the same date.
            planInfos.get(planInfos.size() - 1).setLast(true);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        pageNum = 1;
        // The cast needs the host to be a PatientMedicalRecordActivity.
        mPresenter.fetchMedicalPage(((PatientMedicalRecordActivity) getActivity()).getPatientId(), startDate, endDate, pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // Incremented before the request, so the presenter receives the next page number.
        pageNum++;
        mPresenter.fetchMedicalPage(((PatientMedicalRecordActivity) getActivity()).getPatientId(), startDate, endDate, pageNum, pageSize);
    }

    @OnClick({2131297969, 2131297729})
    public void onClick(View view) {
        // The pickers open only when MethodFlagCache.isEnabled returns false for this view id.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        String s_time = tvSTime.getText().toString();
        String e_time = tvETime.getText().toString();
        Calendar startDateL = Calendar.getInstance();
        // This local Calendar shadows the endDate String field; the field is not changed here.
        Calendar endDate = Calendar.getInstance();
        startDateL.setTime(DateUtils.parseDateDefault(s_time));
        endDate.setTime(DateUtils.parseDateDefault(e_time));
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());

        switch (view.getId()) {
            case 2131297969:
                // The start picker has no lower bound and cannot go past the current end; only
                // year, month and day are shown.
                startPicker = new TimePickerBuilder(getActivity(), (date, v) -> onStartTimeSelected(date, v))
                        .setRangDate(null, endDate)
                        .setDate(startDateL)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                // The initial date is set again on the built picker before it is shown.
                startPicker.setDate(startDateL);
                startPicker.show();
                break;
            case 2131297729:
                // The end picker is limited to the range from the current start to today.
                endPicker = new TimePickerBuilder(getActivity(), (date, v) -> onEndTimeSelected(date, v))
                        .setRangDate(startDateL, now)
                        .setDate(endDate)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                endPicker.setDate(endDate);
                endPicker.show();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any running refresh or load-more indicator when the fragment pauses; the null
        // check covers a call made before views are bound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 自动刷新
     * **/
    @Override
    protected void d3() {
        // The null check covers a call made before the binding has assigned refreshLayout.
        if (refreshLayout != null){
            refreshLayout.autoRefresh();
        }
    }
}
