/*
 * Shows a paged list of abnormal blood-pressure records with pull-to-refresh, and lets the user
 * call a patient, open a record's detail, or open or add a follow-up from a row. Refresh and
 * load-more callbacks ask the presenter for a page using pageNum, pageSize, searchKey and
 * indicatorType. showAbnormalRecord, the view callback for a loaded page, merges that page into
 * bloodList and marks where each date group starts and ends for the adapter. bloodList is handed
 * to the adapter once and then changed in place, so every change is followed by
 * notifyDataSetChanged. setFilter and follow-up events both restart the list at page 1.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.contract.AbnormalRecordView;
import com.dortano.yn.di.component.AbnormalBloodPressureComponentImpl;
import com.dortano.yn.di.module.AbnormalBloodPressureModule;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.presenter.AbnormalBloodPressurePresenter;
import com.dortano.yn.mvp.ui.activity.AddPatientFollowUpActivity;
import com.dortano.yn.mvp.ui.activity.BloodPressureDetialActivity;
import com.dortano.yn.mvp.ui.activity.FollowUpManagementActivity;
import com.dortano.yn.mvp.ui.adapter.AbnomalClucoseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 血压异常看板
 */
public class AbnormalBloodPressureFragment extends BaseFragment<AbnormalBloodPressurePresenter> implements AbnormalRecordView, AbnomalClucoseAdapter.FollowUpListener, AbnomalClucoseAdapter.SwipeActionListener, OnRefreshLoadMoreListener {
    @BindView(2131297258)
    RecyclerView recyclerView;
    @BindView(2131297266)
    SmartRefreshLayout refreshLayout;

    private AbnomalClucoseAdapter adapter;
    /**
     * 1-based page of the latest request: onRefresh and setFilter reset it to 1, onLoadMore
     * increments it before requesting, and showAbnormalRecord reads it to tell a first page from a
     * later one.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private String searchKey;
    private List<AbnormalBlood> bloodList = new ArrayList<>();
    /**
     * Filter sent with every request and passed to the adapter's setMode; it starts at 1 and only
     * setFilter replaces it.
     */
    private Integer indicatorType = 1;


    /**
     * The key is set on the instance and also stored in the arguments; initData reads it back from
     * the arguments, so the Bundle copy is the one used.
     */
    public static AbnormalBloodPressureFragment newInstance(String searchKey) {
        AbnormalBloodPressureFragment fragment = new AbnormalBloodPressureFragment();
        fragment.searchKey = searchKey;
        // Also kept in the arguments Bundle, so a fragment the system recreates keeps its level.
        Bundle args = new Bundle();
        args.putString("searchKey", searchKey);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        AbnormalBloodPressureComponentImpl
                .newBuilder()
                .appComponent(appComponent)
                .module(new AbnormalBloodPressureModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void d3() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        return inflater.inflate(2131493104, container, false);
    }

    private void initViews() {

        // The fragment is passed as both listener arguments, so row callbacks come back to its
        // onFollowUp, onCancel and onDelete; the cast throws ClassCastException if the host
        // activity is not a BaseActivity.
        adapter = new AbnomalClucoseAdapter(bloodList, (BaseActivity) getActivity(), this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The RecyclerView's parent is passed only to resolve layout params; attachToRoot is
        // false, so the view is shown only through the adapter's empty view.
        View emptyNoDataView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(emptyNoDataView);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Refresh and auto load-more are enabled, so scrolling to the bottom fires onLoadMore
        // until showAbnormalRecord calls finishLoadMoreWithNoMoreData.
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onCancel(AbnormalBlood abnormalBlood) {

        // A null or empty number ends here with a message, before any permission request is made.
        if (TextUtils.isEmpty(abnormalBlood.getPatientPhone())) {
            showMessage("输入号码无效，拨号失败");
        } else {

            dialPhone(abnormalBlood.getPatientPhone());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Reads the key back from the arguments, which also covers a fragment the system has
            // recreated without going through newInstance.
            searchKey = getArguments().getString("searchKey");
        }
        initViews();
    }

    private void requestDialPermission(String phone) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);
        ((BaseActivity) getActivity()).C4("电话权限使用说明：用于拨打电话场景",
                permissionList,
                (permissions, granted, denied) -> {
                    // The callback's first argument is the grant flag; it is forwarded together
                    // with the phone number this lambda captured.
                    onDialPermissionResult(phone, permissions, granted, denied);
                });
    }

    private void onDialPermissionResult(String phone, boolean granted, List<String> permissions, List<String> denied) {
        if (granted) {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "您拒绝了电话权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void dialPhone(String phone) {
        requestDialPermission(phone);
    }


    @Override
    public void onFollowUp(AbnormalBlood abnormalBlood) {
        Intent intent = new Intent(getActivity(), BloodPressureDetialActivity.class);
        Bundle bundle = new Bundle();
        // The whole record travels as a Serializable extra under the key "abnormalBlood".
        bundle.putSerializable("abnormalBlood", abnormalBlood);
        intent.putExtras(bundle);
        this.launchActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any refresh or load-more animation still running when the fragment pauses.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        pageNum++;
        mPresenter.loadAbnormalList(pageNum, pageSize, searchKey, indicatorType);
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        pageNum = 1;
        // Passes the literal 1, the same value pageNum was just reset to.
        mPresenter.loadAbnormalList(1, pageSize, searchKey, indicatorType);
    }

    @Subscriber
    public void onRefresh(PatientFollowUpDetail patientFollowUpDetail) {
        // Any PatientFollowUpDetail event triggers a reload from page 1, and so does a follow-up
        // saved elsewhere; a null event or an unbound layout is ignored.
        if (patientFollowUpDetail != null && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }


    @Override
    public void showAbnormalRecord(AbnormalIndecatorResponse abnormalIndecatorResponse) {
        // Both are finished because the response may answer either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example with getPages() = 3: page 1 and page 2 keep load-more enabled, and page 3 meets
        // 3 >= 3 and ends paging. If the first page reports 0 or 1 pages, paging ends at once.
        if (pageNum == 1) {
            bloodList.clear();
            if (abnormalIndecatorResponse.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageNum >= abnormalIndecatorResponse.getData().getPages()) {
                // 没有更多数据
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }

        // Starts from the current tail so a date group that continues across a page break gets no
        // second header.
        String lastTestDate = "";
        AbnormalBlood lastAbnormalBlood = null;
        if (bloodList.size() > 0) {
            lastTestDate = bloodList.get(bloodList.size() - 1).getTestDate();
            lastAbnormalBlood = bloodList.get(bloodList.size() - 1);
        }

        if (abnormalIndecatorResponse.getData().getRecords().size() > 0) {

            // The new page continues the tail's date, so the old tail is no longer the end of its
            // group. Example: the list ends with a record of date A, and the page holds A, A, B.
            // The old tail loses its last flag, the first and second new records get no header,
            // the third starts B with a header, and the second is marked last.
            if (TextUtils.equals(lastTestDate, abnormalIndecatorResponse.getData().getRecords().get(0).getTestDate()) && lastAbnormalBlood != null) {
                bloodList.get(bloodList.size() - 1).setLast(false);
            }

            // A record whose date differs from the previous record starts a group, so it shows the
            // date and the previous record is marked as the end of its group.
            for (AbnormalBlood abnormalBlood : abnormalIndecatorResponse.getData().getRecords()) {

                if (!TextUtils.equals(lastTestDate, abnormalBlood.getTestDate())) {
                    abnormalBlood.setShowTestDate(true);
                    if (lastAbnormalBlood != null) {
                        lastAbnormalBlood.setLast(true);
                    }
                }

                lastTestDate = abnormalBlood.getTestDate();
                lastAbnormalBlood = abnormalBlood;
            }

        }
        // The records flagged in the loop are the same objects added here.
        bloodList.addAll(abnormalIndecatorResponse.getData().getRecords());
        // The loop only marks a record as last when the record after it starts a new date, so the
        // final row is marked here.
        if (bloodList.size() > 0) {
            bloodList.get(bloodList.size() - 1).setLast(true);
        }

        adapter.setMode(indicatorType);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the filter and reloads page 1. When the layout is idle, autoRefresh triggers onRefresh;
     * otherwise the request is sent directly so the new filter is not lost while a refresh or load
     * is still running.
     */
    public void setFilter(Integer value) {
        pageNum = 1;
        indicatorType = value;
        if (refreshLayout.getState() == RefreshState.None) {
            refreshLayout.autoRefresh();
        } else {
            mPresenter.loadAbnormalList(pageNum, pageSize, searchKey, indicatorType);
        }
    }

    @Override
    public void onDelete(AbnormalBlood abnormalBlood) {

        // A record that already has a follow-up opens the patient's follow-up list. Otherwise the
        // add-follow-up screen opens, prefilled from the record.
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
            // Uses the same type value that AbnormalIndicatorFragment sets for records other than
            // GLU.
            patientFollowUpDetail.setFollowupBusiType("2");
            patientFollowUpDetail.setFollowupBusiId(abnormalBlood.getDetailId());
            // The description is the result text followed by the mmHg unit.
            patientFollowUpDetail.setFollowupBusiDesc(abnormalBlood.getResult() + "mmHg");
            Bundle bundle = new Bundle();
            bundle.putSerializable("patientFollowUpInfo", patientFollowUpDetail);
            intent.putExtras(bundle);
            launchActivity(intent);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws if the message is null, so callers must pass text.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
