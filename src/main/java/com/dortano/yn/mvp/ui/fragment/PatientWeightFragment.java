/*
 * Shows one patient's weight records as a paged, date-grouped timeline between a start and an end
 * date, and lets the user change that range or open a control screen. Data enters through the
 * presenter's loadBmiPage calls, made from onRefresh and onLoadMore, and comes back through
 * showRecords. showRecords fills the shared records list, marks date headers and group ends, and
 * then refreshes the adapter. The date pickers validate a new range, store it in startTime and
 * endTime, and call autoRefresh, which restarts paging at page 1. The host activity must be a
 * PatientWeightRecordActivity, because the patient id is read by casting getActivity().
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
import com.github.mikephil.charting.model.BPInfo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.RecordsView;
import com.dortano.yn.di.component.DaggerPatientWeightComponent;
import com.dortano.yn.mvp.model.entity.IndicatorTypeEnum;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;
import com.dortano.yn.mvp.presenter.PatientWeightPresenter;
import com.dortano.yn.mvp.ui.activity.PatientControlActivity;
import com.dortano.yn.mvp.ui.activity.PatientWeightRecordActivity;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Refresh and load-more events from the refresh layout arrive here as the
 * OnRefreshLoadMoreListener, and the RecordsView callbacks receive the presenter's results.
 */
public class PatientWeightFragment extends BaseFragment<PatientWeightPresenter> implements RecordsView, OnRefreshLoadMoreListener {
    @BindView(2131297266)
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;
    @BindView(2131297258)
    RecyclerView recyclerView;
    @BindView(R.id.tv_s_time)
    TextView tvSTime;
    @BindView(R.id.tv_e_time)
    TextView tvETime;
    @BindView(R.id.tv_control)
    TextView tvControl;

    /**
     * Bound to the records list, so every change to that list shows only after
     * notifyDataSetChanged.
     */
    private BaseQuickAdapter adapter;

    /**
     * The page being requested: onRefresh sets it to 1 and onLoadMore increments it, and
     * showRecords reads it to decide between replacing and appending.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * One list serves as both the adapter's data and the state that showRecords builds on, so the
     * date-grouping flags set on its items survive across pages.
     */
    private List<BPInfo> records = new ArrayList<>();

    /**
     * The query range sent with every page request. It changes only after a picked date passes
     * validation.
     */
    private String startTime, endTime;
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;


    /**
     * Dagger builds the component with this fragment as the view and injects mPresenter, which the
     * refresh and load-more handlers use.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPatientWeightComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_patient_weight, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        tvControl.setVisibility(View.VISIBLE);
        // Each row draws a timeline node. The showTestDate flag decides whether a date header
        // appears, and the last flag marks the final row of a date group; showRecords sets both
        // flags.
        adapter = new BaseQuickAdapter<BPInfo, BaseViewHolder>(R.layout.mp_list_item, records) {
            @Override
            protected void convert(BaseViewHolder helper, BPInfo item) {
                // Rows are recycled, so timeLine2 is hidden first and shown again only for a row
                // that ends a group.
                helper.getView(R.id.timeLine2).setVisibility(View.GONE);
                // The node drawable follows the two flags: header and last gives shape_mp, header
                // only gives shape_mp2, last only gives shape_mp3, and neither gives shape_mp1.
                if (item.isShowTestDate()) {
                    helper.setVisible(2131297308, true)
                            .setText(2131297684, item.getTestDate().replaceAll("-", "."));
                    if (item.isLast()) {
                        helper.getView(R.id.timeLine2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.point).setBackground(mContext.getResources().getDrawable(R.drawable.shape_mp));
                    } else {
                        helper.getView(R.id.point).setBackground(mContext.getResources().getDrawable(R.drawable.shape_mp2));
                    }
                } else {
                    if (item.isLast()) {
                        helper.getView(R.id.timeLine2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.point).setBackground(mContext.getResources().getDrawable(R.drawable.shape_mp3));
                    } else {
                        helper.getView(R.id.point).setBackground(mContext.getResources().getDrawable(R.drawable.shape_mp1));
                    }
                    helper.getView(2131297308).setVisibility(View.GONE);
                }
                // The connecting line is removed under the last row of a group, so groups appear
                // visually separated.
                if (item.isLast()) {
                    helper.setGone(R.id.line_view, false);
                } else {
                    helper.setVisible(R.id.line_view, true);
                }
                boolean isML = "1".equals(item.getStatusExt01());
                boolean isRF = "2".equals(item.getStatusExt01());
                boolean messUP = "1".equals(item.getStatus()) || "2".equals(item.getStatus());
                boolean is1 = "3".equals(item.getStatusExt01());
                boolean isLJ = "3".equals(item.getStatus());
                // Characters 11 to 15 of the test time are shown, which is HH:mm when the value
                // has the shape yyyy-MM-dd HH:mm:ss. A value shorter than 16 characters would
                // throw here.
                helper.setText(R.id.tv_test_time, item.getTestTime().substring(11, 16))
                        .setText(R.id.tv_bp, item.getWeight())
                        .setText(R.id.tv_pluse, item.getValue());
                helper.setTextColor(R.id.tv_bp, mContext.getResources().getColor(R.color.color_17222D));
                // The value colour follows status: "3" gives the dark default, "1" or "2" gives
                // 6699ff, and any other status, including null, gives e85e5e.
                if (isLJ) {
                    helper.setTextColor(R.id.tv_pluse, mContext.getResources().getColor(R.color.color_17222D));
                } else {
                    if (!messUP) {
                        helper.setTextColor(R.id.tv_pluse, mContext.getResources().getColor(R.color.e85e5e));
                    } else {
                        helper.setTextColor(R.id.tv_pluse, mContext.getResources().getColor(R.color.example_6699ff));
                    }
                }
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The adapter shows this placeholder while records is empty.
        View view = this.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        ((ImageView) view.findViewById(R.id.iv_img)).setImageResource(R.mipmap.icon_emiputy_img5);
        ((TextView) view.findViewById(R.id.tv_empty)).setText("暂无体重数据");
        adapter.setEmptyView(view);
        // The same listener is registered twice. The fragment handles both refresh and load-more
        // through onRefresh and onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        // The default range runs from one month before today up to today, and the labels are set
        // to the same strings used in the query.
        startTime =  DateUtils.addMonthsFormatted(new Date(),-1);
        endTime = DateUtils.getCurrentDate();
        tvSTime.setText(startTime);
        tvETime.setText(endTime);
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
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        pageNum = 1;

        // getPatientId comes from the host activity, so this cast fails if the fragment is
        // attached anywhere else.
        mPresenter.loadBmiPage(((PatientWeightRecordActivity) getActivity()).getPatientId(), startTime, endTime, pageNum, pageSize);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // pageNum advances before the request is made, and showRecords relies on the new value to
        // append the results rather than replace them.
        pageNum++;
        mPresenter.loadBmiPage(((PatientWeightRecordActivity) getActivity()).getPatientId(), startTime, endTime, pageNum, pageSize);
    }

    @Override
    protected void d3() {
        if (refreshLayout != null)
            refreshLayout.autoRefresh();
    }

    @Override
    public void showRecords(RecordsPageResponse response) {
        // Both indicators are stopped because the same callback answers either kind of request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On page 1 the list is replaced, and a total of 0 or 1 pages ends loading. On a later
        // page, loading ends when pageNum reaches the total; for example, with 3 pages, loading
        // stops after page 3 arrives.
        if (pageNum == 1) {
            records.clear();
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

        // Grouping walks the new records from the tail of what is already shown. A change of date
        // gives the new record a header and marks the previous record as last in its group.
        BPInfo lastInfo = null;
        String lastTestDate = "";
        if (records.size() > 0) {
            //当前页最后一条数据时间
            lastTestDate = records.get(records.size() - 1).getTestDate();
            //上一页最后一条数据
            lastInfo = records.get(records.size() - 1);
        }
        if (response.getData().getRecords().size() > 0) {
            //判断上一页最后一条数据日期和下一页第一条数据日期是否相同
            if (lastTestDate.equals(response.getData().getRecords().get(0).getTestDate()) && lastInfo != null) {
                records.get(records.size() - 1).setLast(false);
            }
            for (BPInfo record : response.getData().getRecords()) {
                //日期和上一条数据不同，就需要展示日期
                if (!lastTestDate.equals(record.getTestDate())) {
                    record.setShowTestDate(true);
                    if (lastInfo != null) {
                        lastInfo.setLast(true);
                    }
                }
                lastTestDate = record.getTestDate();
                lastInfo = record;
            }
        }

        // The new records go in only after their flags are set, and lastInfo may point into the
        // existing list, which is why earlier rows can change too.
        records.addAll(response.getData().getRecords());

        if (records.size() > 0) {
            // The final row always closes its group, because the loop marks a record as last only
            // when a later record with a new date follows it.
            records.get(records.size() - 1).setLast(true);
        }

        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_s_time, R.id.tv_e_time,R.id.tv_control})
    public void onClick(View view) {
        // The click is ignored whenever MethodFlagCache.isEnabled reports true for the clicked
        // view's id.
        if (MethodFlagCache.isEnabled(view.getId()))
            return;
        String sTimeStr = tvSTime.getText().toString();
        String eTimeStr = tvETime.getText().toString();
        // Both pickers open at the dates currently shown in the labels, parsed by
        // DateUtils.parseDateDefault.
        Calendar sDate = Calendar.getInstance();
        Calendar eDate = Calendar.getInstance();
        sDate.setTime(DateUtils.parseDateDefault(sTimeStr));
        eDate.setTime(DateUtils.parseDateDefault(eTimeStr));
        // The latest selectable end date is the present moment.
        Calendar edate_min = Calendar.getInstance();
        edate_min.setTime(new Date());
        switch (view.getId()) {
            case R.id.tv_control:
                Intent intent = new Intent(getActivity(), PatientControlActivity.class);
                intent.putExtra("patientId",((PatientWeightRecordActivity) getActivity()).getPatientId());
                // The control screen receives the patient id and the BMI indicator code.
                intent.putExtra("type", IndicatorTypeEnum.BMI.getCode());
                launchActivity(intent);
                break;
            case R.id.tv_s_time:
                // A start date can be any day up to the current end date. Only year, month and day
                // are shown.
                startTimePicker = new TimePickerBuilder(getActivity(), (date, v) -> {
                    onStartTimeSelected(date, v);
                }).setRangDate(null, eDate).setDate(sDate)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                startTimePicker.setDate(sDate);
                startTimePicker.show();
                break;
            case R.id.tv_e_time:
                // An end date must fall between the current start date and today.
                endTimePicker = new TimePickerBuilder(getActivity(), (date, v) -> {
                    onEndTimeSelected(date, v);
                }).setRangDate(sDate, edate_min).setDate(eDate)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                endTimePicker.setDate(eDate);
                endTimePicker.show();
                break;
        }
    }

    private void onStartTimeSelected(Date date, View v) {
        // A new start date is rejected with a message if it falls after the shown end date, or if
        // the span from it to the end date exceeds one year; in both cases the label and the query
        // range stay unchanged.
        if (!DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date), tvETime.getText().toString())) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.isBeforeAfterYears(date, DateUtils.parseDateDefault(tvETime.getText().toString()), 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvSTime.setText(DateUtils.formatDay(date));

        // Both fields are copied from the labels, so startTime and endTime always match what is
        // displayed.
        startTime = tvSTime.getText().toString();
        endTime = tvETime.getText().toString();

        // This triggers a refresh, which calls onRefresh, resets to page 1 and reloads with the new
        // range.
        refreshLayout.autoRefresh();

    }

    /**
     * This applies the same two checks as onStartTimeSelected, this time to the picked end date
     * against the shown start date.
     */
    private void onEndTimeSelected(Date date, View v) {
        if (!DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(), DateUtils.formatDay(date))) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()), date, 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }

        tvETime.setText(DateUtils.formatDay(date));

        startTime = tvSTime.getText().toString();
        endTime = tvETime.getText().toString();

        // The refresh goes through onRefresh, which resets pageNum to 1, so the list is replaced
        // instead of appended.
        refreshLayout.autoRefresh();

    }
}
