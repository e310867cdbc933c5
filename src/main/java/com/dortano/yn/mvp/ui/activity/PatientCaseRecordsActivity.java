/*
 * Pages a patient's case records into a refreshable list, ten per request. initData reads the
 * patient id, wires the adapter and the refresh layout, then asks for page 1. Refresh resets
 * pageNum, and load-more pre-increments it. showPatientCasesPage clears the list when pageNum is
 * 1, appends what arrived, and stops load-more on the last page. This screen passes null for both
 * middle arguments of every loadCaseRecords call.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.R;
import com.dortano.yn.contract.PatientCasesPageViewAlt;
import com.dortano.yn.di.component.DaggerPatientCaseRecordsComponent;
import com.dortano.yn.di.module.PatientCaseRecordsModule;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;
import com.dortano.yn.mvp.presenter.PatientCaseRecordsPresenter;
import com.dortano.yn.mvp.ui.adapter.PatientCasesRecordsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史病历：一个患者的病历，分页加载（新建病历页的"历史病历"打开）。点一条病历打开其详情。
 */
public class PatientCaseRecordsActivity extends BaseActivity<PatientCaseRecordsPresenter>
        implements PatientCasesPageViewAlt, OnRefreshLoadMoreListener {
    private static final int PAGE_SIZE = 10;

    /**
     * Shared with the adapter and edited in place; the click handler also reads from it by
     * position.
     */
    private final List<PatientCaseBean> records = new ArrayList<>();
    private PatientCasesRecordsAdapter adapter;
    private RefreshLayout refreshLayout;
    private String patientId;
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPatientCaseRecordsComponent.builder()
                .appComponent(appComponent)
                .patientCaseRecordsModule(new PatientCaseRecordsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_patient_case_records;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("历史病历");
        patientId = getIntent().getStringExtra("patientId");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new PatientCasesRecordsAdapter(records, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // A child-click listener, so only the child views the adapter registers respond, not the
        // whole row. The whole record goes to the detail screen as the Serializable "caseDetail"
        // extra.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            Intent intent = new Intent(this, PatientCaseDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("caseDetail", records.get(position));
            intent.putExtras(bundle);
            launchActivity(intent);
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mPresenter.loadCaseRecords(patientId, null, null, pageNum, PAGE_SIZE);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        pageNum = 1;
        mPresenter.loadCaseRecords(patientId, null, null, pageNum, PAGE_SIZE);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // pageNum already holds the requested page number when its response arrives.
        mPresenter.loadCaseRecords(patientId, null, null, ++pageNum, PAGE_SIZE);
    }

    @Override
    public void showPatientCasesPage(PatientCasesPageResponse response) {
        // Spinners stop first, so even an empty response ends the refresh or load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 clears the old list even when the response carries no records, leaving it empty.
        if (pageNum == 1) {
            records.clear();
        }
        if (response.getData() != null && response.getData().getRecords() != null) {
            records.addAll(response.getData().getRecords());
            // Example: pages 2 with pageNum 2 ends loading; a response without data or records
            // never sets the no-more-data state.
            if (pageNum >= response.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void hideLoading() {
        z4();
    }
}
