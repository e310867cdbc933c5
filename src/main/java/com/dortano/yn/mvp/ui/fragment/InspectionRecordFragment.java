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

import com.bigkoo.pickerview.b.b_2;
import com.bigkoo.pickerview.f.c_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.g;
import com.jess.arms.d.f_2;
import com.jess.arms.d.q;
import com.scwang.smartrefresh.layout.e.e_2;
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

/**
 * Inspection records for the patient of the host PrescriptionRecordsActivity, paged seven at a
 * time, filtered by a start and end date range of at most one year.
 */
public class InspectionRecordFragment extends g<InspectionRecordPresenter>
        implements PatientCasesPageView, e_2 {
    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.a.i refreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_s_time)
    TextView tvSTime;
    @BindView(R.id.tv_e_time)
    TextView tvETime;

    private c_2 endPicker;
    private c_2 startPicker;

    /**
     * These are the values actually sent in queries; they change only after a picked date passes
     * validation.
     */
    private String startTime;
    private String endTime;
    private int pageNum = 1;
    private int pageSize = 7;
    private PatientCasesRecordsAdapter caseAdapter;
    private List<PatientCaseBean> caseList=new ArrayList<>();



    @Override
    public void P1(String message) {
        q.a(message);
        f_2.j(message);
    }

    @Override
    public void X3(Intent intent) {
        q.a(intent);
        f_2.l(intent);
    }

    /**
     * Casts the host to PrescriptionRecordsActivity, so this fragment works only inside that
     * activity.
     */
    @Override
    public void M1(com.scwang.smartrefresh.layout.a.i refreshLayout) {
        pageNum++;
        e.loadPatientCases(((PrescriptionRecordsActivity)(a())).getPatientId(), startTime, endTime, pageNum, pageSize);
    }

    @Override
    public void F0(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void Y2(com.scwang.smartrefresh.layout.a.i refreshLayout) {
        pageNum = 1;

        e.loadPatientCases(((PrescriptionRecordsActivity)(a())).getPatientId(), startTime, endTime, pageNum, pageSize);
    }

    /**
     * Same paging rule as the list above. Page 1 replaces the list, and load-more stops once
     * pageNum reaches the total pages. For example, with 2 pages, the second load disables it.
     */
    @Override
    public void showPatientCasesPage(PatientCasesPageResponse response) {
        refreshLayout.h();
        refreshLayout.b();

        if (pageNum == 1) {
            caseList.clear();
            if (response.getData().getPages() <= 1) {
                refreshLayout.c();
            }else {
                refreshLayout.q(true);
            }
        }else {
            // 加载更多时，检查是否还有更多页
            if (pageNum >= response.getData().getPages()) {
                refreshLayout.c();
            }else {
                refreshLayout.q(true);
            }
        }

        // getData() and the record list are not null-checked here.
        caseList.addAll((response.getData().getRecords()));
        caseAdapter.notifyDataSetChanged();
    }


    @Override
    public void d1(a_2 appComponent) {
        DaggerInspectionRecordComponent
                .builder()
                .appComponent(appComponent)
                .inspectionRecordModule(new InspectionRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void T1() {

    }

    @Override
    public void q1() {

    }

    /**
     * Triggers the refresh layout, which calls Y2 and loads page 1. The null check covers a call
     * before the views are bound.
     */
    @Override
    protected void d3() {
        if (refreshLayout!=null){
            refreshLayout.d();
        }
    }

    @Override
    public View k1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493126,container,false);
    }

    /**
     * The pickers start from the dates currently shown. The start picker is capped at the end
     * date, and the end picker runs from the start date to now. Only the year, month and day
     * columns are shown.
     */
    @OnClick({R.id.tv_s_time, R.id.tv_e_time})
    public void onClick(View view) {
        // Skips when MethodFlagCache.isEnabled returns true for this view id.
        if (MethodFlagCache.isEnabled(view.getId())) return;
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
            startPicker = new b_2(a(), (data, v) -> onStartTimeSelected(data, v))
                    .d(null,endC)//起始日期 结束日期
                    .c(startC)//指定初始时间
                    .e(new boolean[]{true, true, true, false, false, false})
                    .a();
            startPicker.B(startC);
            startPicker.u();

        } else if (id == R.id.tv_e_time) {
            endPicker = new b_2(a(), (date, v) -> onEndTimeSelected(date, v))
                    .d(startC,endNow)//起始日期 结束日期
                    .c(endC)//指定初始时间
                    .e(new boolean[]{true, true, true, false, false, false})
                    .a();
            endPicker.B(endC);
            endPicker.u();
        }
    }

    /**
     * Rejects an end date before the start date or a span over one year. Only a valid end date is
     * shown and starts a reload.
     */
    private void onEndTimeSelected(Date date, View v) {
        //判断结束日期超过开始日期
        if (!DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(),DateUtils.formatDay(date))){
            P1("开始时间不能大于结束时间");
        }else {
            if (DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()),date,1)){
                P1("选择时间区间不能超过1年");
            }else {
                tvETime.setText(DateUtils.formatDay(date));
                startTime = tvSTime.getText().toString();
                endTime =  tvETime.getText().toString();
                refreshLayout.d();
            }
        }
    }

    /**
     * The default range runs from one year ago to today, so the first query covers the maximum
     * allowed span.
     */
    private void initViews() {
        caseAdapter=new PatientCasesRecordsAdapter(caseList,a());
        LinearLayoutManager manager=new LinearLayoutManager(a(), RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(caseAdapter);

        // 空布局
        View emptyView=getLayoutInflater().inflate(2131493432,(ViewGroup) recyclerView.getParent(),false);
        TextView tvEmpty = (TextView)emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无检查检验数据");

        caseAdapter.setEmptyView(emptyView);
        caseAdapter.setMode("3");
        caseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            openCaseDetail(adapter, view, position);
        });

        refreshLayout.g(this);
        refreshLayout.g(this);
        refreshLayout.p(false);
        refreshLayout.a(true);
        refreshLayout.e(true);
        refreshLayout.q(true);

        Date nowDate=new Date();
        startTime = DateUtils.addYearsFormatted(nowDate,-1);
        endTime =   DateUtils.getCurrentDate();
        tvSTime.setText(startTime);
        tvETime.setText(endTime);
    }

    private void openCaseDetail(BaseQuickAdapter adapter, View view, int position) {
        if (MethodFlagCache.isEnabled(view.getId())) return;
        Intent intent=new Intent(a(),InspectDetailActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("caseDetail",caseList.get(position));
        intent.putExtras(bundle);
        X3(intent);
    }

    /**
     * Applies the same checks as onEndTimeSelected, with the new start date against the end date
     * shown.
     */
    private void onStartTimeSelected(Date date, View v) {
        //判断结束日期超过开始日期
        if (!DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date),tvETime.getText().toString())){
            P1("开始时间不能大于结束时间");
        }else {
            if (DateUtils.isBeforeAfterYears(date,DateUtils.parseDateDefault(tvETime.getText().toString()),1)){
                P1("选择时间区间不能超过1年");
            }else {
                tvSTime.setText(DateUtils.formatDay(date));
                startTime = tvSTime.getText().toString();
                endTime =  tvETime.getText().toString();
                refreshLayout.d();
            }
        }
    }

    /**
     * Stops the refresh and load-more animations so they do not keep running while the fragment is
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        refreshLayout.h();
        refreshLayout.b();
    }
}
