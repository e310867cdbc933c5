/*
 * Shows a patient's medication plans in a paged list, filtered by a start date and an end date
 * that the user picks in two text views. A refresh resets pageNum to 1 and asks the presenter for
 * that page; a refresh comes from becoming visible, from d3 or from an accepted date pick.
 * Load-more raises pageNum first and then asks for that page. The presenter answers through
 * showMedicalPlanPage, which reads the same pageNum field to decide whether to clear the list and
 * whether more pages remain. The startDate and endDate fields mirror the two text views and are
 * what each request sends.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.MedicalPlanView2;
import com.dortano.yn.di.component.DaggerPatientMedicalPlanComponent;
import com.dortano.yn.mvp.model.entity.MedicalPlanInfo;
import com.dortano.yn.mvp.model.entity.MedicalPlanPageResponse;
import com.dortano.yn.mvp.presenter.PatientMedicalPlanPresenter;
import com.dortano.yn.mvp.ui.activity.AddMedicalPlanActivity;
import com.dortano.yn.mvp.ui.activity.PatientMedicalRecordActivity;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Patient medication-plan list for the hosting PatientMedicalRecordActivity, paged by a start/end
 * date range; the fragment must be attached to that activity because paging casts getActivity() to it.
 */
public class PatientMedicalPlanFragment extends BaseFragment<PatientMedicalPlanPresenter> implements MedicalPlanView2, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_s_time)
    TextView tvSTime;
    @BindView(R.id.tv_e_time)
    TextView tvETime;
    /**
     * 1-based page index: onRefresh sets it to 1, onLoadMore raises it before the request, and
     * showMedicalPlanPage compares it with the returned page count.
     */
    private int pageNum = 1;
    /**
     * Records requested per page on every fetch.
     */
    private int pageSize = 15;
    /**
     * Both pickers are rebuilt on each click, so their limits and initial date follow the text
     * views currently shown.
     */
    private TimePickerView startDatePicker;
    private TimePickerView endDatePicker;
    /**
     * Date strings sent to the presenter; set together with the text views in initViews and
     * re-read from them after each accepted pick, so requests use the displayed range.
     */
    private String startDate;
    private BaseQuickAdapter adapter;

    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must not be swapped for a new list.
     */
    private List<MedicalPlanInfo> medicalPlans = new ArrayList<>();
    /**
     * Weekday labels at indexes 0 to 6; formatWeekTime subtracts 1 from the day number, so day
     * numbers must be 1 to 7.
     */
    private List<String> weekNames = Arrays.asList("周一", "周二", "周三", "周四", "周五", "周六", "周日");
    private String endDate;

    /**
     * The null check skips the reload when the views are not bound; otherwise autoRefresh reaches
     * onRefresh and reloads page 1.
     */
    @Override
    protected void d3() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yn_fragment_patient_medical_plan, container, false);
    }

    /**
     * Dagger builds the component with this fragment as the view and injects it, which supplies
     * the mPresenter used by onRefresh and onLoadMore.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPatientMedicalPlanComponent
                .builder()
                .appComponent(appComponent)
                .view(PatientMedicalPlanFragment.this)
                .build()
                .inject(PatientMedicalPlanFragment.this);

    }

    @Override
    public void showLoading() {

    }

    /**
     * Reloads from page 1 each time the fragment becomes visible, through autoRefresh and
     * onRefresh.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Closes any running refresh or load-more indicator while paused; the null check covers a
     * pause before the views are bound.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void hideLoading() {

    }

    ////////////////////////监听事件处理开始////////////////////

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request, so showMedicalPlanPage sees the page number that was just
        // asked for.
        pageNum++;
        mPresenter.fetchMedicalPlanPage(((PatientMedicalRecordActivity) getActivity()).getPatientId(), startDate, endDate, pageNum, pageSize);
    }

    @Override
    public void showMessage(String s) {
        // A null message fails checkNotNull instead of reaching the snackbar.
        Preconditions.checkNotNull(s);
        ArmsUtils.snackbarText(s);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes showMedicalPlanPage clear the list before it adds the first page.
        pageNum = 1;
        mPresenter.fetchMedicalPlanPage(((PatientMedicalRecordActivity) getActivity()).getPatientId(), startDate, endDate, pageNum, pageSize);
    }

    @OnClick({R.id.tv_s_time, R.id.tv_e_time})
    public void onClick(View view) {
        // When MethodFlagCache.isEnabled returns true for the clicked id, the click is ignored and
        // no picker opens.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        // Both pickers take their initial and limit dates from the texts currently shown, parsed
        // with DateUtils.parseDateDefault.
        String s_time = tvSTime.getText().toString();
        String e_time = tvETime.getText().toString();
        Calendar calendarS = Calendar.getInstance();
        Calendar calendarE = Calendar.getInstance();
        calendarS.setTime(DateUtils.parseDateDefault(s_time));
        calendarE.setTime(DateUtils.parseDateDefault(e_time));
        // calendarMin holds the current moment and becomes the end picker's upper limit.
        Calendar calendarMin = Calendar.getInstance();
        Date currentDate = new Date();
        calendarMin.setTime(currentDate);
        switch (view.getId()) {
            case R.id.tv_s_time:
                // Start picker: no lower limit, an upper limit at the shown end date, and only the
                // year, month and day columns, since the last three type flags hide hour, minute
                // and second.
                startDatePicker = new TimePickerBuilder(getActivity(), this::onStartDateSelected).setRangDate(null, calendarE)
                        .setDate(calendarS).setType(new boolean[]{true, true, true, false, false, false}).build();
                startDatePicker.setDate(calendarS);
                startDatePicker.show();
                break;
            case R.id.tv_e_time:
                // End picker: limited from the shown start date up to today, so an end date in the
                // future cannot be picked.
                endDatePicker = new TimePickerBuilder(getActivity(), this::onEndDateSelected).setRangDate(calendarS, calendarMin)
                        .setDate(calendarE).setType(new boolean[]{true, true, true, false, false, false}).build();
                endDatePicker.setDate(calendarE);
                endDatePicker.show();
                break;

        }
    }

    @Override
    public void showMedicalPlanPage(MedicalPlanPageResponse response) {
        // Both indicators are closed first, whichever request produced this response.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the list and later pages append to it. Example with getPages() = 3: page
        // 1 enables load-more, page 2 (2 < 3) keeps it enabled, and page 3 (3 >= 3) marks no more
        // data.
        if (pageNum == 1) {
            medicalPlans.clear();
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
        // Records are appended after the page check, so on page 1 the cleared list receives only
        // the new records.
        medicalPlans.addAll(response.getData().getRecords());
        adapter.notifyDataSetChanged();
    }


    //////////////////////监听事件处理结束////////////////////////


    /**
     * 设置日期选择器确认回调
     *
     * @param startDate 选中的开始日期
     * @param v         点击的视图
     */
    private void onStartDateSelected(Date startDate, View v) {
        // 最小值不能大于最大值限制
        if (!DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(startDate), tvETime.getText().toString())) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        // This check rejects a range that DateUtils.isBeforeAfterYears reports as more than one
        // year apart; any rejected pick leaves the text views, the fields and the list unchanged.
        if (DateUtils.isBeforeAfterYears(startDate, DateUtils.parseDateDefault(tvETime.getText().toString()), 1)) { //是否相差1年
            showMessage("选择时间区间不能超过1年");
            return;
        }
        // Only an accepted pick updates the text, and both fields are re-read from the views so
        // the next request matches the display.
        tvSTime.setText(DateUtils.formatDay(startDate));
        this.startDate = tvSTime.getText().toString();
        this.endDate = tvETime.getText().toString();
        // Triggers an automatic refresh, which runs onRefresh and reloads from page 1 with the new range.
        refreshLayout.autoRefresh();
    }

    /**
     * 设置日期选择器确认回调
     *
     * @param endDate 选中的结束日期
     * @param v       点击的视图
     */
    private void onEndDateSelected(Date endDate, View v) {
        // 最大值不能小于最小值限制
        if (!DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(), DateUtils.formatDay(endDate))) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()), endDate, 1)) { //是否相差1年
            showMessage("选择时间区间不能超过1年");
            return;
        }
        // Same rules as onStartDateSelected, checked against the shown start date; autoRefresh
        // then reloads page 1 through onRefresh.
        tvETime.setText(DateUtils.formatDay(endDate));
        this.startDate = tvSTime.getText().toString();
        this.endDate = tvETime.getText().toString();
        refreshLayout.autoRefresh();
    }

    private void initViews() {
        adapter = new BaseQuickAdapter<MedicalPlanInfo, BaseViewHolder>(R.layout.yn_item_medical_plan, medicalPlans) {

            // Turns one "day-time" entry into a weekday label plus the time. For example,
            // "3-08:00" splits into "3" and "08:00", and index 3 - 1 = 2 gives 周三, so the result
            // is "周三 08:00". A missing '-', a non-numeric day or a day outside 1 to 7 throws.
            private String formatWeekTime(String weekTime) {
                String[] split = weekTime.split("-");
                return String.format("%s %s", weekNames.get(Integer.parseInt(split[0]) - 1), split[1]);
            }

            @Override
            protected void convert(BaseViewHolder helper, MedicalPlanInfo item) {
                // The bottom view and the white background are set on every bind, because recycled
                // rows keep whatever a previous bind left.
                helper.getView(R.id.view_bottom).setVisibility(View.VISIBLE);
                MedicalPlanInfo medicalPlan = item;
                helper.getView(R.id.bg_layout).setBackground(mContext.getResources().getDrawable(R.drawable.yn_bg_white_28dp));
                // The spec view is gone when the spec is empty and visible otherwise; both
                // branches are needed because a recycled row keeps its earlier visibility.
                if (TextUtils.isEmpty(medicalPlan.getMedicineSpec())) {
                    helper.setGone(R.id.tv_length, false);
                } else {
                    helper.setVisible(R.id.tv_length, true);
                }
                String medicationTime = medicalPlan.getMedicationTime();
                // Only the weekly frequency gets its comma-separated times rewritten, e.g.
                // "1-08:00,5-20:00" becomes "周一 08:00,周五 20:00"; any exception during the rewrite
                // keeps the raw value.
                if ("每周一次".equals(medicalPlan.getMedicineFrequency())) {
                    try {
                        medicationTime = Arrays.asList(medicalPlan.getMedicationTime().split(","))
                                .stream().map(t -> formatWeekTime(t))
                                .collect(Collectors.joining(","));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The plan line joins frequency, dosage with its unit, usage and time with '/'.
                // The date line keeps the first 11 characters of the begin and end dates, so both
                // must be at least 11 characters long or substring throws.
                helper.setText(R.id.tv_name, medicalPlan.getMedicineName())
                        .setText(R.id.tv_length, TextUtils.isEmpty(medicalPlan.getMedicineSpec()) ? "" : "（" + medicalPlan.getMedicineSpec() + "）")
                        .setText(R.id.tv_medical_plan, medicalPlan.getMedicineFrequency() + "/" + medicalPlan.getMedicineDosage() + medicalPlan.getMedicineDosageUnit() + "/" + medicalPlan.getMedicineMedicineUsage() + "/" + medicationTime)
                        .setText(R.id.tv_time, medicalPlan.getMedicationBeginDate().substring(0, 11) + "至" + medicalPlan.getMedicationEndDate().substring(0, 11));
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The empty view is inflated against the RecyclerView's parent for layout params without
        // being attached; the adapter shows it whenever medicalPlans is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.yn_emptyview, (ViewGroup) recyclerView.getParent(), false);
        ImageView emptyImage = emptyView.findViewById(R.id.iv_empty);
        emptyImage.setImageResource(R.mipmap.yn_icon_no_data);
        TextView emptyText = emptyView.findViewById(R.id.tv_empty);
        emptyText.setText("暂无用药计划数据");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this::onItemClick);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Pull-down refresh is switched off here; refreshes are only triggered from code (d3, onSupportVisible,
        // date changes).
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        // The default range runs from one month before today to today; the fields and the text
        // views get the same strings, so the first refresh matches the display.
        startDate = DateUtils.addMonthsFormatted(new Date(), -1);
        endDate = DateUtils.getCurrentDate();
        tvSTime.setText(startDate);
        tvETime.setText(endDate);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), AddMedicalPlanActivity.class);
        // position indexes medicalPlans, the same list the adapter shows, and the clicked plan is
        // passed as the extra "medicalPlan".
        intent.putExtra("medicalPlan", medicalPlans.get(position));
        startActivity(intent);
    }


}
