/*
 * Lists hospital health service packages page by page, lets the doctor pick one and sends it to
 * one or more patients. onRefresh and onLoadMore set pageNum and ask the presenter, which replies
 * through showHealthPackages to fill the list shared with the adapter. The HealthPackageInfo from
 * the "health_data" extra is carried throughout and filled with the chosen package. The next
 * button then forwards it to patient selection, or builds a send request, optionally after a
 * confirmation dialog.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.HealthPackageView;
import com.dortano.yn.di.component.HealthServicePackageComponent;
import com.dortano.yn.di.module.HealthServicePackageModule;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.dortano.yn.mvp.model.entity.HealthPackageResponse;
import com.dortano.yn.mvp.model.entity.HealthServicePackageInfo;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.SendHealthPackageReg;
import com.dortano.yn.mvp.presenter.HealthServicePackagePresenter;
import com.dortano.yn.mvp.ui.adapter.HealthPackageAdapter;
import com.dortano.yn.mvp.ui.widget.SendHealthPackageDialog;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class HealthServicePackageActivity extends BaseActivity<HealthServicePackagePresenter> implements HealthPackageView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;


    /**
     * Backing list handed to the adapter by reference, so each change here needs
     * notifyDataSetChanged to show.
     */
    private List<HealthServicePackageInfo> packages = new ArrayList<>();
    private HealthPackageAdapter adapter;
    /**
     * Context from the caller: its doctor id scopes the package query, and its patient fields
     * decide between choosing patients and sending directly. Its package fields are overwritten
     * each time a package is opened or chosen.
     */
    private HealthPackageInfo packageInfo;
    /**
     * Package picked in the list; set together with the adapter's selected id and read by the next
     * button.
     */
    private HealthServicePackageInfo selectedInfo;
    /**
     * One-based page index; onLoadMore advances it before requesting, and showHealthPackages
     * compares it with the page count.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        HealthServicePackageComponent.builder()
                .appComponent(appComponent)
                .healthServicePackageModule(new HealthServicePackageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_health_service_package;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            packageInfo = (HealthPackageInfo) getIntent().getExtras().getSerializable("health_data");
        } else {
            packageInfo = new HealthPackageInfo();
        }
        initView();
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showLoading() {
        D4();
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

    private void initView() {
        titleTv.setText("健康服务包");
        tvRight.setText(getResources().getString(R.string.package_set));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.pink));
        tvRight.setOnClickListener(this::openSettings);
        adapter = new HealthPackageAdapter(packages, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Inflated against the list's parent for layout params but not attached, since the adapter
        // places the empty view itself.
        View emptyView = getLayoutInflater().inflate(R.layout.view_no_data, (ViewGroup) recyclerView.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无健康服务包");
        ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(R.drawable.bg_null_health_package);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        // Triggers the first refresh, which loads page 1 through onRefresh.
        refreshLayout.autoRefresh();
    }

    private void openSettings(View view) {
        Intent intent = new Intent(this, HealthPackageSettingActivity.class);
        launchActivity(intent);
    }

    /**
     * Taps on the selection controls only record the choice and redraw the list. Any other child
     * view opens the detail screen, after the tapped package's fields are copied into the shared
     * packageInfo.
     */
    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.rl_select || view.getId() == R.id.item_health_package_check) {
            selectedInfo = packages.get(i);
            adapter.setSelectedId(packages.get(i).getHosServiceId());
            adapter.notifyDataSetChanged();
        } else {
            Intent intent = new Intent(this, HealthPackageDetailActivity.class);
            Bundle bundle = new Bundle();
            packageInfo.setHosServiceId(packages.get(i).getHosServiceId());
            packageInfo.setServiceId(packages.get(i).getServiceId());
            packageInfo.setServicePrice(packages.get(i).getServicePrice());
            packageInfo.setServiceName(packages.get(i).getServiceName());
            packageInfo.setGoodsInfo(packages.get(i).getDescription());
            packageInfo.setServiceIcon(packages.get(i).getServiceIcon());
            bundle.putSerializable("health_data", packageInfo);
            intent.putExtras(bundle);
            launchActivity(intent);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Because pageNum is no longer 1, showHealthPackages appends this page instead of clearing
        // the list.
        pageNum = pageNum + 1;
        mPresenter.loadHealthPackages(pageNum, pageSize, packageInfo.getDoctorId());
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to page 1 makes showHealthPackages clear the list before adding the results.
        pageNum = 1;
        mPresenter.loadHealthPackages(pageNum, pageSize, packageInfo.getDoctorId());
    }

    @Override
    public void showHealthPackages(HealthPackageResponse healthPackageResponse) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNum == 1) {
            packages.clear();
            if (healthPackageResponse.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else if (pageNum >= healthPackageResponse.getData().getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // Records are added after any clear, so a refresh replaces the list and a load-more
        // extends it.
        packages.addAll(healthPackageResponse.getData().getRecords());
        // The send bar shows only while there is something to choose, and the current final item
        // is flagged as last.
        if (packages.size() > 0) {
            rlSend.setVisibility(View.VISIBLE);
            packages.get(packages.size() - 1).setLast(true);
        } else {
            rlSend.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearHealthPackages() {
        showMessage("发送成功");
        finish();
    }

    @OnClick({R.id.tv_next})
    public void onClick(View view) {
        // ignore repeated clicks on the same view
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        if (view.getId() == R.id.tv_next) {
            // The adapter's selected id decides whether a package was chosen; selectedInfo, set
            // alongside it in onItemChildClick, supplies the remaining fields.
            if (TextUtils.isEmpty(adapter.getSelectedId())) {
                showMessage("医院服务包不能为空");
                return;
            }
            packageInfo.setHosServiceId(adapter.getSelectedId());
            packageInfo.setServiceId(selectedInfo.getServiceId());
            // No single patient id and no patient list means the recipients are not known yet, so
            // the filled info goes to the patient selection screen instead of being sent.
            if (TextUtils.isEmpty(packageInfo.getPatientId()) && (packageInfo.getPatientInfos() == null || packageInfo.getPatientInfos().size() == 0)) {
                packageInfo.setServicePrice(selectedInfo.getServicePrice());
                packageInfo.setServiceName(selectedInfo.getServiceName());
                packageInfo.setGoodsInfo(selectedInfo.getDescription());
                packageInfo.setServiceIcon(selectedInfo.getServiceIcon());
                Intent intent = new Intent(this, HealthSelectPatientActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("health_data", packageInfo);
                intent.putExtras(bundle);
                launchActivity(intent);
            } else {
                // The dialog gets a separate info object holding only the display fields;
                // confirming it sends the shared packageInfo through confirmSend.
                if (packageInfo.isNeedDialog()) {
                    HealthPackageInfo healthPackageInfo = new HealthPackageInfo();
                    healthPackageInfo.setServicePrice(selectedInfo.getServicePrice());
                    healthPackageInfo.setServiceName(selectedInfo.getServiceName());
                    healthPackageInfo.setGoodsInfo(selectedInfo.getDescription());
                    healthPackageInfo.setServiceIcon(selectedInfo.getServiceIcon());
                    SendHealthPackageDialog dialog = new SendHealthPackageDialog(this, healthPackageInfo, this::confirmSend);
                    dialog.show();
                } else {
                    sendPackage();

                }
            }
        }
    }

    private void confirmSend() {
        sendPackage();
    }

    /**
     * Builds one recipient per entry in the patient list, or a single recipient from packageInfo's
     * own patient fields when the list is null or empty. Every recipient gets the same reflect id;
     * for example, two PatientInfo entries give a two-element list.
     */
    private void sendPackage() {
        List<EduRequest.ToUsersListBean> list = new ArrayList<>();
        if (packageInfo.getPatientInfos() != null && packageInfo.getPatientInfos().size() > 0) {
            for (PatientInfo info : packageInfo.getPatientInfos()) {
                EduRequest.ToUsersListBean infoBean = new EduRequest.ToUsersListBean();
                infoBean.setPatAccountId(info.getAccountId());
                infoBean.setPatientId(info.getPatientId());
                infoBean.setReflectId(packageInfo.getReflectId());
                list.add(infoBean);
            }
        } else {
            EduRequest.ToUsersListBean bean = new EduRequest.ToUsersListBean();
            bean.setPatAccountId(packageInfo.getPatAccountId());
            bean.setPatientId(packageInfo.getPatientId());
            bean.setReflectId(packageInfo.getReflectId());
            list.add(bean);
        }
        // Package ids, doctor, source and group all come from packageInfo, which the next button
        // has already filled with the chosen package's ids.
        SendHealthPackageReg reg = new SendHealthPackageReg();
        reg.setDoctorId(packageInfo.getDoctorId());
        reg.setHosServiceId(packageInfo.getHosServiceId());
        reg.setSource(packageInfo.getSource());
        reg.setServiceId(packageInfo.getServiceId());
        reg.setGroupId(packageInfo.getGroupId());
        reg.setPatients(list);
        mPresenter.submitHealthPackage(reg);
    }
}
