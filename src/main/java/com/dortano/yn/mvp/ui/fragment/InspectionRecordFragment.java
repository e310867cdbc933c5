/*
 * Shows a paged list of a patient's case records for a chosen date range; the patient id comes
 * from the host activity, cast to PrescriptionRecordsActivity. The range starts as one year back
 * to today. Two date pickers check each new choice and then call refreshLayout.autoRefresh, which
 * reaches onRefresh and loads page 1. showPatientCasesPage clears caseList for page 1, appends
 * otherwise, and sets the load-more state from the page count.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dortano.yn.R;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.di.component.DaggerInspectionRecordComponent;
import com.dortano.yn.di.module.InspectionRecordModule;
import com.dortano.yn.contract.PatientCasesPageView;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;
import com.dortano.yn.mvp.presenter.InspectionRecordPresenter;
import com.dortano.yn.mvp.ui.activity.InspectDetailActivity;
import com.dortano.yn.mvp.ui.activity.PrescriptionRecordsActivity;
import com.dortano.yn.mvp.ui.adapter.PatientCasesRecordsAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InspectionRecordFragment extends BaseFragment<InspectionRecordPresenter>
        implements PatientCasesPageView, OnRefreshLoadMoreListener {
    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_s_time)
    TextView tvSTime;
    @BindView(R.id.tv_e_time)
    TextView tvETime;

    /**
     * Rebuilt on every click, each time with bounds taken from the dates currently shown.
     */
    private TimePickerView endPicker;
    private TimePickerView startPicker;

    /**
     * The range sent with each request; it changes only after a picked date passes both checks, so
     * it matches the two text views.
     */
    private String startTime;
    private String endTime;
    private int pageNum = 1;
    private int pageSize = 7;
    private PatientCasesRecordsAdapter caseAdapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place.
     */
    private List<PatientCaseBean> caseList=new ArrayList<>();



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
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        pageNum++;
        // The host must be PrescriptionRecordsActivity; the cast throws ClassCastException for any
        // other host.
        mPresenter.loadPatientCases(((PrescriptionRecordsActivity)(getActivity())).getPatientId(), startTime, endTime, pageNum, pageSize);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        pageNum = 1;

        mPresenter.loadPatientCases(((PrescriptionRecordsActivity)(getActivity())).getPatientId(), startTime, endTime, pageNum, pageSize);
    }

    /**
     * Paging works as in the inquiry list: with pages = 1 the first response marks no more data at
     * once, and with pages = 2 the second response (2 >= 2) does.
     */
    @Override
    public void showPatientCasesPage(PatientCasesPageResponse response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (pageNum == 1) {
            caseList.clear();
            if (response.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                refreshLayout.setEnableLoadMore(true);
            }
        }else {
            // 加载更多时，检查是否还有更多页
            if (pageNum >= response.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                refreshLayout.setEnableLoadMore(true);
            }
        }

        caseList.addAll((response.getData().getRecords()));
        // Notified directly, since this is called on the thread the presenter delivers the
        // response on.
        caseAdapter.notifyDataSetChanged();
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Unlike the inquiry list, the view is passed in through InspectionRecordModule rather
        // than a builder method.
        DaggerInspectionRecordComponent
                .builder()
                .appComponent(appComponent)
                .inspectionRecordModule(new InspectionRecordModule(this))
                .build()
                .inject(this);
    }

    /**
     * No separate loading indicator; the refresh layout's own header and footer show progress.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Triggers the refresh layout, which calls onRefresh and loads page 1. The null check covers a call
     * before the views are bound.
     */
    @Override
    protected void d3() {
        // The null check covers a call made before the views are bound.
        if (refreshLayout!=null){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493126,container,false);
    }

    @OnClick({R.id.tv_s_time, R.id.tv_e_time})
    public void onClick(View view) {
        if (MethodFlagCache.isEnabled(view.getId())) return;
        // The dates currently shown give each picker its initial value and its bounds.
        String start=tvSTime.getText().toString();
        String end=tvETime.getText().toString();
        Calendar startC= Calendar.getInstance();
        Calendar endC= Calendar.getInstance();
        startC.setTime(DateUtils.parseDateDefault(start));
        endC.setTime(DateUtils.parseDateDefault(end));
        Calendar endNow=Calendar.getInstance();
        endNow.setTime(new Date());
        int id = view.getId();
        if (id == R.id.tv_s_time){
            // The start picker has no lower bound and an upper bound of the current end date; the
            // boolean array keeps only year, month and day.
            startPicker = new TimePickerBuilder(getActivity(), (data, v) -> onStartTimeSelected(data, v))
                    .setRangDate(null,endC)//起始日期 结束日期
                    .setDate(startC)//指定初始时间
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            startPicker.setDate(startC);
            startPicker.show();

        } else if (id == R.id.tv_e_time) {
            // The end picker is bounded by the current start date and today.
            endPicker = new TimePickerBuilder(getActivity(), (date, v) -> onEndTimeSelected(date, v))
                    .setRangDate(startC,endNow)//起始日期 结束日期
                    .setDate(endC)//指定初始时间
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            endPicker.setDate(endC);
            endPicker.show();
        }
    }

    /**
     * Checks run in order: an end before the start is rejected first, then a span that DateUtils
     * reports as longer than one year. Only a date that passes both is written to the view, copied
     * into startTime and endTime, and used to reload from page 1.
     */
    private void onEndTimeSelected(Date date, View v) {
        //判断结束日期超过开始日期
        if (!DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(),DateUtils.formatDay(date))){
            showMessage("开始时间不能大于结束时间");
        }else {
            if (DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()),date,1)){
                showMessage("选择时间区间不能超过1年");
            }else {
                tvETime.setText(DateUtils.formatDay(date));
                startTime = tvSTime.getText().toString();
                endTime =  tvETime.getText().toString();
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Sets up the adapter, empty view and item click before the refresh listener. It then sets the
     * default range in both the fields and the views, so the first request and the first picker
     * agree.
     */
    private void initViews() {
        caseAdapter=new PatientCasesRecordsAdapter(caseList,getActivity());
        LinearLayoutManager manager=new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(caseAdapter);

        // 空布局
        View emptyView=getLayoutInflater().inflate(2131493432,(ViewGroup) recyclerView.getParent(),false);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无检查检验数据");

        caseAdapter.setEmptyView(emptyView);
        caseAdapter.setMode("3");
        caseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            openCaseDetail(adapter, view, position);
        });

        // Registering the same listener a second time only replaces it with itself.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

        Date nowDate=new Date();
        // The default range runs from one year before now to today.
        startTime = DateUtils.addYearsFormatted(nowDate,-1);
        endTime =   DateUtils.getCurrentDate();
        tvSTime.setText(startTime);
        tvETime.setText(endTime);
    }

    /**
     * Opens the detail screen with the tapped case serialized under "caseDetail"; position indexes
     * caseList directly, since the adapter holds that list.
     */
    private void openCaseDetail(BaseQuickAdapter adapter, View view, int position) {
        if (MethodFlagCache.isEnabled(view.getId())) return;
        Intent intent=new Intent(getActivity(),InspectDetailActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("caseDetail",caseList.get(position));
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    /**
     * Mirrors onEndTimeSelected with the roles swapped: the picked date is checked as the new
     * start against the end date currently shown.
     */
    private void onStartTimeSelected(Date date, View v) {
        //判断结束日期超过开始日期
        if (!DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date),tvETime.getText().toString())){
            showMessage("开始时间不能大于结束时间");
        }else {
            if (DateUtils.isBeforeAfterYears(date,DateUtils.parseDateDefault(tvETime.getText().toString()),1)){
                showMessage("选择时间区间不能超过1年");
            }else {
                tvSTime.setText(DateUtils.formatDay(date));
                startTime = tvSTime.getText().toString();
                endTime =  tvETime.getText().toString();
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops both indicators when the screen is left, so none keeps spinning while a request is
        // still open.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
