/*
 * Shows one patient's prescriptions in a pull-to-refresh list. initData reads patientId from the
 * Intent and then calls the private initView, which wires the refresh layout, builds the adapter
 * over the shared prescriptions list, adds an empty view and calls autoRefresh. That refresh
 * reaches onRefresh, which asks the presenter for this patient's prescriptions. The presenter
 * answers through showPatientPrescriptions, which refills the same list in place and notifies the
 * adapter. Tapping a row's ll_ui child opens WebActivity for that row's prescription id.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.contract.PatientPrescriptionView2;
import com.dortano.yn.di.component.PatientPrescriptionComponentImpl;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientPrescriptionInfo;
import com.dortano.yn.mvp.presenter.PatientPrescriptionPresenter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class PatientPrescriptionActivity extends BaseActivity<PatientPrescriptionPresenter> implements PatientPrescriptionView2, OnRefreshLoadMoreListener {
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Passed to the adapter when it is built, and refilled in place by showPatientPrescriptions.
     * Row positions from the adapter index into this list when a row is opened.
     */
    private List<PatientPrescriptionInfo> prescriptions = new ArrayList<>();

    private BaseQuickAdapter adapter;
    /**
     * Read from the "patientId" Intent extra, which may be null if the extra is missing; passed
     * unchanged to every refresh request.
     */
    private String patientId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_patient_prescription;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this activity, then injects this
        // activity's dependencies.
        PatientPrescriptionComponentImpl.builder()
                .appComponent(appComponent)
                .activity(this)
                .build().inject(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.requestPrescriptions(patientId);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        patientId = getIntent().getStringExtra("patientId");
        // Runs after patientId is read, because the autoRefresh inside it leads to a request that
        // uses patientId.
        initView();
    }

    private void initView() {
        titleTv.setText("管理处方");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Refresh is enabled and load-more disabled, so the list only ever reloads as a whole.
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
        adapter = new BaseQuickAdapter<PatientPrescriptionInfo, BaseViewHolder>(R.layout.listitem_patient_prescription, prescriptions) {
            @Override
            protected void convert(BaseViewHolder helper, PatientPrescriptionInfo bean) {
                // An empty serial number shows as "--".
                helper.setText(R.id.tv_serial_num, TextUtils.isEmpty(bean.getSerialNo()) ? "--" : bean.getSerialNo());
                // Each time string is cut to its first ten characters. A value of the form
                // yyyy-MM-dd HH:mm:ss keeps only its date part, and an empty value shows as "--".
                helper.setText(R.id.tv_time, String.format("有效期：%s至%s", TextUtils.isEmpty(bean.getEffectTime()) ? "--" : bean.getEffectTime().substring(0, 10),
                        !TextUtils.isEmpty(bean.getFailureTime()) ? bean.getFailureTime().substring(0, 10) : "--"));
                // Registers ll_ui as a clickable child, so the child-click listener set below
                // receives taps on it.
                helper.addOnClickListener(R.id.ll_ui);
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Inflated against the recycler's parent for layout params but not attached (false), so
        // the adapter can show it whenever the list is empty.
        View view = getLayoutInflater().inflate(R.layout.common_empty_view, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(view);
        adapter.setOnItemChildClickListener((adapter, view1, position) -> openWebPrescription(adapter, view1, position));
    }

    /**
     * The position comes from the adapter and is used directly on prescriptions. The id is
     * appended to the query string and a fixed page title is passed as an extra.
     */
    private void openWebPrescription(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", "https://open.vendor.example//myprescription.html?isNeedOpen=false&prescriptionId=" + prescriptions.get(position).getId());
        intent.putExtra("title", "自我管理处方");
        launchActivity(intent);
    }


    @Override
    public void showPatientPrescriptions(BaseResponse<List<PatientPrescriptionInfo>> response) {
        // Ends both indicators, whichever one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Clears and then adds, so each response replaces the list rather than appending to it.
        prescriptions.clear();
        prescriptions.addAll(response.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
