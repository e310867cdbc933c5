/*
 * Shows a patient's monthly health reports as a paged list and opens a tapped report in a web
 * page. Pull-to-refresh and load-more fetch pages of 10 from the presenter. onRefresh resets to
 * page 1 and onLoadMore moves to the next page. The presenter answers through showHealthReport or
 * onReportEmpty, which stop both spinners; showHealthReport also replaces or extends the reports
 * list that the adapter is built over. Refresh, load-more and opening a report read the patient id
 * from the host, so the host must be a HealthReportActivity.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.R;
import com.dortano.yn.contract.HealthReportView;
import com.dortano.yn.di.component.DaggerPatientReportComponent;
import com.dortano.yn.mvp.model.entity.HealthReportInfo;
import com.dortano.yn.mvp.model.entity.HealthReportResponse;
import com.dortano.yn.mvp.presenter.PatientReportPresenter;
import com.dortano.yn.mvp.ui.activity.HealthReportActivity;
import com.dortano.yn.mvp.ui.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class PatientReportFragment extends BaseFragment<PatientReportPresenter> implements HealthReportView, OnRefreshLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;


    /**
     * Created in initData; every method that touches it must run after that.
     */
    private BaseQuickAdapter adapter;

    /**
     * 1-based page sent to the presenter. showHealthReport reads it to choose between replacing
     * and appending the list.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String patientId;

    /**
     * The adapter holds this same list, so it must be changed in place and not reassigned, or the
     * adapter keeps showing the old list.
     */
    private List<HealthReportInfo> reports = new ArrayList<>();

    public static PatientReportFragment newInstance(String patientId) {
        PatientReportFragment reportFragment = new PatientReportFragment();
        reportFragment.patientId = patientId;
        return reportFragment;
    }


    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_patient_report, viewGroup, false);
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPatientReportComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void d3() {
        // Triggers the refresh layout's refresh, which calls onRefresh to load page 1; the null check
        // covers a call before views are bound.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Public entry for the host to reload from page 1 through d3.
     */
    public void refreshReport() {
        d3();
    }

    @Override
    public void initData(Bundle bundle) {
        initAdapter();
    }

    private void initAdapter() {
        // Row titles combine year and month, with "--" when either is empty. Only the ll_view
        // child is registered for clicks, so only taps on it reach openHealthReport.
        adapter = new BaseQuickAdapter<HealthReportInfo, BaseViewHolder>(R.layout.item_healthy_report, reports) {
            @Override
            protected void convert(BaseViewHolder helper, HealthReportInfo item) {
                if (TextUtils.isEmpty(item.getYear()) || TextUtils.isEmpty(item.getMonth())) {
                    helper.setText(R.id.tv_healthy_report_title, "--");
                } else {
                    helper.setText(R.id.tv_healthy_report_title, String.format("%s年%s月健康月报", item.getYear(), item.getMonth()));
                }
                helper.addOnClickListener(R.id.ll_view);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The empty view is inflated against the RecyclerView's parent for its layout params but
        // not attached there; the adapter shows it while reports is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.common_empty, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener((adapter, view, position) -> openHealthReport(adapter, view, position));

        //刷新
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Refresh and load-more settings must follow registering this fragment as the listener so
        // both callbacks reach onRefresh and onLoadMore.
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
    }

    private void openHealthReport(BaseQuickAdapter adapter, View view, int position) {
        // No header is added to the adapter, so the adapter position is also the index into
        // reports. The date is the stored year and month joined by "-".
        String patientId = ((HealthReportActivity) getActivity()).getPatientId();
        String date = reports.get(position).getYear() + "-" + reports.get(position).getMonth();

        Intent intent = new Intent(getActivity(), WebActivity.class);
        // The patient id, isShare=1 and that date are passed as query parameters of the web page
        // opened in WebActivity.
        intent.putExtra("url", "https://health.example//healthmonthly.html?patientId=" + patientId + "&isShare=1&date=" + date);
        intent.putExtra("title", "健康报告");
        launchActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 before the request, so showHealthReport clears the old rows when the
        // answer arrives.
        pageIndex = 1;
        mPresenter.getHealthReport(((HealthReportActivity) getActivity()).getPatientId(), pageIndex, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page before requesting; showHealthReport compares it with the page
        // count.
        pageIndex += 1;
        mPresenter.getHealthReport(((HealthReportActivity) getActivity()).getPatientId(), pageIndex, pageSize);
    }

    @Override
    public void showHealthReport(HealthReportResponse reports) {
        // Both spinners are stopped first, whichever action started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // With pages = 3: page 1 clears the list and keeps load-more on, page 2 keeps it on, and
        // page 3 gives 3 >= 3 and marks no more data. A result of one page or less (pages <= 1)
        // marks no more data at once.
        if (pageIndex == 1) {
            this.reports.clear();
            if (reports.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageIndex >= reports.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        // Records are appended in both branches; on page 1 the list was cleared above, so the
        // effect is a replacement.
        this.reports.addAll(reports.getData().getRecords());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReportEmpty() {
        // An empty answer only stops the spinners; the rows and pageIndex are left as they are.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any running refresh or load-more indicator when the fragment is paused.
        refreshLayout.finishRefresh();//结束刷新
        refreshLayout.finishLoadMore();//结束加载更多
    }
}
