/*
 * Shows a pull-to-refresh list of case records for the prescription ids carried by the
 * "caseDetail" extra. initData calls initViews, which reads that extra, wires the adapter to
 * caseList and sets up the refresh layout. Each refresh or load-more asks the presenter for the
 * records. showPatientCases then ends the refresh animation and replaces the list contents.
 * Tapping an item child opens PatientPrescriptionDetailActivity with that record's id and data
 * source.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.PatientCaseListView2;
import com.dortano.yn.di.component.PrescriptionListComponent;
import com.dortano.yn.di.module.PrescriptionListModule;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.presenter.PrescriptionListPresenter;
import com.dortano.yn.mvp.ui.adapter.PatientPrescriptionListAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionListActivity  extends BaseActivity<PrescriptionListPresenter> implements PatientCaseListView2, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar_title)
    TextView titleTv;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private PatientPrescriptionListAdapter prescriptionAdapter;

    /**
     * The adapter is built over this same list instance, so showPatientCases must clear and refill
     * it in place rather than assign a new list, or the adapter would keep showing the old rows.
     */
    private List<PatientCaseBean> caseList=new ArrayList<>();
    /**
     * Starts empty and is replaced by the case's own list only when both the case and its list are
     * non-null; it is then sent unchanged with every request.
     */
    private List<String> prescriptionList=new ArrayList<>();
    private PatientCaseBean patientCase;
    private String dataSource;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493002;
    }

    private void initViews() {
        if (getIntent()!=null){
            patientCase= (PatientCaseBean) getIntent().getExtras().getSerializable("caseDetail");
            titleTv.setText("处方列表");
           // When the extra has no case or no prescription list, no automatic refresh is started
           // and the list stays empty until the user pulls down.
           if(patientCase!=null&&patientCase.getPresList()!=null){
               prescriptionList=patientCase.getPresList();
               dataSource=patientCase.getDataSource();
               refreshLayout.autoRefresh();
           }
        }
        prescriptionAdapter=new PatientPrescriptionListAdapter(caseList,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(prescriptionAdapter);
        // The lambda forwards to onItemChildClick, so clicks on child views (not whole rows) open
        // the detail screen.
        prescriptionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter,view,position);
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Refresh is on and load-more is off after these calls, so the request is normally started
        // by a pull-down or the autoRefresh above.
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(false);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A click is dropped whenever MethodFlagCache.isEnabled returns true for the tapped view's
        // id.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        Intent intent=new Intent(this, PatientPrescriptionDetailActivity.class);
        // position indexes caseList, the same list the adapter renders, so the row and the record
        // line up.
        intent.putExtra("recordId",caseList.get(position).getId());
        // The data source is read from patientCase here, not from the dataSource field.
        intent.putExtra("dataSource",patientCase.getDataSource());
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Issues the same request as onRefresh with no paging argument, and showPatientCases
        // replaces rather than appends, so a load-more reloads the whole list.
        mPresenter.getPatientCases(prescriptionList,dataSource);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getPatientCases(prescriptionList,dataSource);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component with this activity as the module's view, which supplies
        // mPresenter.
        PrescriptionListComponent.builder().appComponent(appComponent).prescriptionListModule(new PrescriptionListModule(this)).build().inject(this);
    }

    @Override
    public void showPatientCases(BaseResponse<List<PatientCaseBean>> patientList) {
        // Both finish calls run on every result, so whichever animation (refresh or load-more)
        // started the request is stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        caseList.clear();
        caseList.addAll(patientList.getData());
        prescriptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }
}
