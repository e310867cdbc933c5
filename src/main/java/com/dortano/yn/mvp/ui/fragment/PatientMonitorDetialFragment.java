/*
 * Lists abnormal monitoring records of one monitorType, paged through the presenter together with
 * a filter state. onRefresh and reloadData request page 1, and onLoadMore requests the next page.
 * The presenter answers through showAbnormalIndicator, which adopts the returned filter, merges
 * the records and marks date headers and group ends across page boundaries. Row callbacks from
 * PatientMonitorAdapter dial the patient, open a blood or blood-pressure detail screen, or open
 * follow-up management or follow-up creation.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.contract.AbnormalIndicatorView3;
import com.dortano.yn.di.component.PatientMonitorDetialComponent;
import com.dortano.yn.di.module.PatientMonitorDetailModule;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.presenter.PatientMonitorDetialPresenter;
import com.dortano.yn.mvp.ui.activity.AddPatientFollowUpActivity;
import com.dortano.yn.mvp.ui.activity.BloodPressureDetialActivity;
import com.dortano.yn.mvp.ui.activity.FollowUpManagementActivity;
import com.dortano.yn.mvp.ui.activity.PatientBloodDetailActivity;
import com.dortano.yn.mvp.ui.adapter.PatientMonitorAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class PatientMonitorDetialFragment extends BaseFragment<PatientMonitorDetialPresenter> implements AbnormalIndicatorView3, PatientMonitorAdapter.FollowUpListener, PatientMonitorAdapter.DetailClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PatientMonitorAdapter adapter;

    /**
     * 1-based page index shared by onRefresh, onLoadMore, reloadData and the page check in
     * showAbnormalIndicator.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Read back from the arguments in initData; the value "1" selects PatientBloodDetailActivity
     * in onDetailClick.
     */
    private String monitorType;
    /**
     * Backing list handed to the adapter; it is changed in place, so it must not be replaced.
     */
    private List<AbnormalBlood> records = new ArrayList<>();
    /**
     * Filter sent with each request: it starts at 1, is set by reloadData and is overwritten by
     * the filter the presenter returns.
     */
    private Integer filterState = 1;
    RxPermissions rxPermissions;

    public static PatientMonitorDetialFragment newInstance(String monitorType) {
        PatientMonitorDetialFragment fragment = new PatientMonitorDetialFragment();
        // monitorType is also kept in the arguments Bundle so it survives recreation by the system.
        fragment.monitorType = monitorType;
        Bundle args = new Bundle();
        args.putString("monitorType", monitorType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When arguments are present, they overwrite the field set in newInstance.
        if (getArguments() != null) {
            monitorType = getArguments().getString("monitorType");
        }
        initViews();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger builds the component with a module wrapping this fragment and injects it, which
        // supplies mPresenter.
        PatientMonitorDetialComponent
                .builder()
                .appComponent(appComponent)
                .patientMonitorDetailModule(new PatientMonitorDetailModule(PatientMonitorDetialFragment.this))
                .build()
                .inject(PatientMonitorDetialFragment.this);
    }

    @Override
    public void showAbnormalIndicator(AbnormalIndecatorResponse response, Integer filter) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The returned filter becomes filterState for later load-more requests and sets the
        // adapter's display mode.
        filterState = filter;
        adapter.setMode(filter);
        // Page 1 replaces the list and later pages append. Example with getPages() = 2: page 1
        // enables load-more, and page 2 (2 >= 2) marks no more data.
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

        // lastTime and lastItem start from the current last record, or "" and null on page 1
        // because the list was just cleared, so grouping continues across pages.
        String lastTime = "";
        AbnormalBlood lastItem = null;
        if (records.size() > 0) {
            lastTime = records.get(records.size() - 1).getTestDate();
            lastItem = records.get(records.size() - 1);
        }
        if (response.getData().getRecords().size() > 0) {
            // If the new page starts on the same date as the current last record, that record no
            // longer ends its group, which undoes the setLast(true) from the previous page.
            if (TextUtils.equals(lastTime, response.getData().getRecords().get(0).getTestDate())) {
                if (lastItem != null)
                    records.get(records.size() - 1).setLast(false);
            }

            // Each record whose date differs from the one before it starts a group: it shows its
            // date, and the record before it is marked last. Example: existing last A on 05-01,
            // new B on 05-01 and C on 05-02. A.last becomes false, B shows no date, C shows its
            // date, and B becomes last.
            for (AbnormalBlood bloodInfo : response.getData().getRecords()) {
                if (!TextUtils.equals(lastTime, bloodInfo.getTestDate())) {
                    bloodInfo.setShowTestDate(true);
                    if (lastItem != null)
                        lastItem.setLast(true);
                }
                lastTime = bloodInfo.getTestDate();
                lastItem = bloodInfo;
            }
        }
        records.addAll(response.getData().getRecords());
        //最后item
        if (records.size() > 0)
            records.get(records.size() - 1).setLast(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yn_fragment_patient_monitor_detial, container, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The pre-increment sends the next page and leaves pageNum at it for the check in
        // showAbnormalIndicator.
        mPresenter.fetchAbnormalIndicators(++pageNum, pageSize, monitorType, filterState);
    }

    public void reloadData(Integer state) {
        // pageNum and filterState are set before either path, so onRefresh, reached through
        // autoRefresh, also sends the new state.
        pageNum = 1;
        filterState = state;
        // When idle, calls autoRefresh(), which triggers a refresh and reloads page 1 through onRefresh. While a
        // refresh or load is running, page 1 is requested directly so the new state is not
        // dropped.
        if (refreshLayout.getState() == RefreshState.None) {
            refreshLayout.autoRefresh();
        } else {
            mPresenter.fetchAbnormalIndicators(pageNum, pageSize, monitorType, state);
        }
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
    protected void d3() {
        // The null check skips the reload when the views are not bound.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        // Always requests page 1 with the current filterState; pageNum is reset so the response
        // clears the list.
        mPresenter.fetchAbnormalIndicators(1, pageSize, monitorType, filterState);
    }

    private void initViews() {
        // The adapter gets the records list, the host cast to BaseActivity, and this fragment as
        // both its follow-up listener and its detail listener, so the host must be a BaseActivity.
        adapter = new PatientMonitorAdapter(records, (BaseActivity) getActivity(), this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The empty view is inflated against the RecyclerView's parent without being attached, and
        // the adapter shows it while records is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.yn_emptyview, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * 打电话
     */
    private void callPhone(String phoneNum) {
        // With CALL_PHONE granted, ACTION_CALL places the call to the tel: number at once;
        // otherwise only a dialog with the permission message and a settings button is shown.
        if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            //直接拨出电话
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            startActivity(intent);
        } else {
            new MaterialDialog.Builder(getActivity())
                    .content(getActivity().getResources().getString(R.string.common_phone_permission_fail_msg))
                    .contentGravity(GravityEnum.CENTER)
                    .positiveText(getActivity().getResources().getString(R.string.go_settings))
                    .contentColor(getResources().getColor(R.color.common_dialog_cancel))
                    .onPositive((dialog, which) -> {
                    })
                    .show();
        }
    }

    @Override
    public void onDelete(AbnormalBlood abnormalBlood) {
        // Passes a usage text and CALL_PHONE to the host BaseActivity's C4. In its callback, true
        // dials the record's patient phone, or shows a message when the phone is empty, and false
        // shows a denial toast.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CALL_PHONE);
        ((BaseActivity) getActivity()).C4("电话权限使用说明：用于拨打电话场景", permissions, (aBoolean, permissions1, grantedPermissions) -> {
            if (aBoolean) {
                if (TextUtils.isEmpty(abnormalBlood.getPatientPhone())) {
                    showMessage("输入号码无效，拨号失败");
                } else {
                    callPhone(abnormalBlood.getPatientPhone());
                }
            } else {
                Toast.makeText(getActivity(), "您拒绝了权限", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDetailClick(AbnormalBlood blood) {
        // monitorType "1" opens PatientBloodDetailActivity and any other value opens
        // BloodPressureDetialActivity; the record goes as "abnormalBlood" with "hindSend" set to
        // true.
        Intent intent = new Intent(getActivity(), "1".equals(monitorType) ? PatientBloodDetailActivity.class : BloodPressureDetialActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("abnormalBlood", blood);
        bundle.putBoolean("hindSend", true);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    @Override
    public void onFollowUp(AbnormalBlood abnormalBlood) {
        // Records with the follow-up flag open follow-up management with the patient id and name.
        // Other records open the add screen with a new PatientFollowUpDetail holding the patient
        // id, name and account id.
        if (abnormalBlood.isFollowupFlag()) {
            Intent intent = new Intent(getActivity(), FollowUpManagementActivity.class);
            intent.putExtra("patientId", abnormalBlood.getPatientId());
            intent.putExtra("patientName", abnormalBlood.getPatientName());
            launchActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), AddPatientFollowUpActivity.class);
            PatientFollowUpDetail patientFollowUpDetail = new PatientFollowUpDetail();
            patientFollowUpDetail.setPatientId(abnormalBlood.getPatientId());
            patientFollowUpDetail.setPatientName(abnormalBlood.getPatientName());
            patientFollowUpDetail.setPatientAccountId(abnormalBlood.getAccountId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("patientFollowUpInfo", patientFollowUpDetail);
            intent.putExtras(bundle);
            launchActivity(intent);
        }
    }

    /**
     * 更新回调
     */
    @Subscriber
    public void onRefresh(PatientFollowUpDetail patientFollowUp) {
        // A delivered PatientFollowUpDetail event reloads the list through autoRefresh; null
        // events and unbound views are skipped.
        if (patientFollowUp != null) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
