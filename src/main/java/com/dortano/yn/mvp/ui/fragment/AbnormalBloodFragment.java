/*
 * Loads abnormal glucose readings page by page through the injected presenter and shows them in a
 * RecyclerView wrapped by a SmartRefreshLayout. Pull-to-refresh, setFilter and follow-up events
 * reset pageNum to 1, and load-more increments it. Each request sends pageNum, pageSize, searchKey
 * and indicatorType to loadAbnormalList. The presenter answers through showAbnormalIndicator,
 * which clears bloodList on page 1, appends the records, marks where date groups start and end,
 * and redraws the adapter that shares that same list. Row callbacks from the adapter open the
 * dialer, the reading's detail screen, or one of two follow-up screens.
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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.R;
import com.dortano.yn.contract.AbnormalIndicatorView;
import com.dortano.yn.di.component.DaggerAbnormalBloodComponent;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.presenter.AbnormalBloodPresenter;
import com.dortano.yn.mvp.ui.activity.AddPatientFollowUpActivity;
import com.dortano.yn.mvp.ui.activity.FollowUpManagementActivity;
import com.dortano.yn.mvp.ui.activity.PatientBloodDetailActivity;
import com.dortano.yn.mvp.ui.adapter.AbnomalClucoseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * One tab of the abnormal glucose screen: the paged list of high ("2") or low ("3") glucose
 * readings, filtered by the patient scope the screen picks (setFilter); a row calls the patient,
 * opens the patient's glucose records, or starts / shows the follow-up.
 */
public class AbnormalBloodFragment extends BaseFragment<AbnormalBloodPresenter> implements AbnormalIndicatorView,
        AbnomalClucoseAdapter.FollowUpListener, AbnomalClucoseAdapter.SwipeActionListener, OnRefreshLoadMoreListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private AbnomalClucoseAdapter adapter;
    /**
     * 1-based page of the latest request. Refresh and setFilter reset it to 1, load-more raises
     * it, and showAbnormalIndicator compares it with the server's page count.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    private String searchKey;
    /**
     * The one list the adapter draws from; it is changed in place and followed by
     * notifyDataSetChanged, so it must never be replaced by another instance.
     */
    private final List<AbnormalBlood> bloodList = new ArrayList<>();
    /**
     * Scope sent to the presenter and passed to adapter.setMode; it stays 1 until setFilter
     * changes it.
     */
    private Integer indicatorType = 1;

    /**
     * The key is set on the field for immediate use and is read again from the arguments in
     * initData.
     */
    public static AbnormalBloodFragment newInstance(String searchKey) {
        AbnormalBloodFragment fragment = new AbnormalBloodFragment();
        fragment.searchKey = searchKey;
        // Also kept in the arguments Bundle, so a fragment the system recreates keeps its level.
        Bundle args = new Bundle();
        args.putString("searchKey", searchKey);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Dagger builds the component with this fragment as the view and injects mPresenter;
     * onRefresh, onLoadMore and setFilter all need it set before they run.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAbnormalBloodComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_0x7f0c00f0, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The arguments override the field, so a fragment the system recreates, whose field
            // starts null, still gets its key.
            searchKey = getArguments().getString("searchKey");
        }
        // The adapter holds bloodList itself and takes this fragment as both its follow-up
        // listener and its swipe listener.
        adapter = new AbnomalClucoseAdapter(bloodList, (BaseActivity) getActivity(), this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The RecyclerView's parent only supplies layout params; the false flag keeps the empty
        // view unattached so the adapter can place it.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_0x7f0c0238, (ViewGroup) recyclerView.getParent(), false));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Starts the first load through onRefresh, so page 1 is requested once the views exist.
        refreshLayout.autoRefresh();
    }

    /**
     * Resets to page 1 with the new scope. When the layout is idle, autoRefresh shows the header
     * and reaches the presenter through onRefresh. While a refresh or load-more is running, the
     * page-1 request goes straight to the presenter, and its answer clears the list because
     * pageNum is already 1.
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

    /**
     * The page is raised before the request, so showAbnormalIndicator sees the page just asked
     * for; after page 1 of 3, for example, it asks for page 2.
     */
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        pageNum++;
        mPresenter.loadAbnormalList(pageNum, pageSize, searchKey, indicatorType);
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        pageNum = 1;
        mPresenter.loadAbnormalList(pageNum, pageSize, searchKey, indicatorType);
    }

    /**
     * Reloads when an event carrying a PatientFollowUpDetail arrives; refreshLayout is null before
     * initView, so an event that early is ignored.
     */
    @Subscriber
    public void onRefresh(PatientFollowUpDetail patientFollowUpDetail) {
        if (patientFollowUpDetail != null && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showAbnormalIndicator(AbnormalIndecatorResponse response) {
        // Both are finished because the answer may belong to either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNum == 1) {
            bloodList.clear();
        }
        // With pages = 3, the answer for page 3 turns off further load-more; an answer with pages
        // = 0 on page 1 does as well, since 1 >= 0.
        if (pageNum >= response.getData().getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // A reading opens a new date group when its date differs from the one before it.
        String lastTestDate = bloodList.isEmpty() ? "" : bloodList.get(bloodList.size() - 1).getTestDate();
        // Trace: the list ends with date A and the page holds A, B, B. The first A matches and
        // gets no header. The first B gets showTestDate, and the A before it is marked last. The
        // second B matches and gets nothing.
        for (AbnormalBlood abnormalBlood : response.getData().getRecords()) {
            if (!TextUtils.equals(lastTestDate, abnormalBlood.getTestDate())) {
                abnormalBlood.setShowTestDate(true);
                if (!bloodList.isEmpty()) {
                    bloodList.get(bloodList.size() - 1).setLast(true);
                }
            }
            lastTestDate = abnormalBlood.getTestDate();
            bloodList.add(abnormalBlood);
        }
        // Marks the final record as the end of its group, so the list's bottom row closes a group
        // even when no later date follows it.
        if (!bloodList.isEmpty()) {
            bloodList.get(bloodList.size() - 1).setLast(true);
        }
        // The adapter's mode follows the scope used for this answer's request.
        adapter.setMode(indicatorType);
        adapter.notifyDataSetChanged();
    }

    /**
     * Dials the patient. An empty phone shows a message and returns before any permission is
     * asked. The callback's allGranted chooses between ACTION_DIAL, which opens the dialer with
     * the number filled in rather than placing the call, and a refusal toast.
     */
    @Override
    public void onCancel(AbnormalBlood abnormalBlood) {
        if (TextUtils.isEmpty(abnormalBlood.getPatientPhone())) {
            showMessage("输入号码无效，拨号失败");
            return;
        }
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);
        ((BaseActivity) getActivity()).C4("电话权限使用说明：用于拨打电话场景", permissionList, (allGranted, granted, denied) -> {
            if (allGranted) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + abnormalBlood.getPatientPhone())));
            } else {
                Toast.makeText(getActivity(), "您拒绝了电话权限", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the reading's detail screen with the whole reading serialized under "abnormalBlood",
     * so AbnormalBlood must stay Serializable.
     */
    @Override
    public void onFollowUp(AbnormalBlood abnormalBlood) {
        Intent intent = new Intent(getActivity(), PatientBloodDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("abnormalBlood", abnormalBlood);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    @Override
    public void onDelete(AbnormalBlood abnormalBlood) {
        // A reading whose follow-up flag is set opens follow-up management for that patient by id
        // and name; any other reading opens a new follow-up form prefilled from the reading.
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
            // The reading is tied to the follow-up by type "1" and its detail id. The description
            // is the result with the unit appended, so a result of 13.2 gives "13.2mmol/L".
            patientFollowUpDetail.setFollowupBusiType("1");
            patientFollowUpDetail.setFollowupBusiId(abnormalBlood.getDetailId());
            patientFollowUpDetail.setFollowupBusiDesc(abnormalBlood.getResult() + "mmol/L");
            Bundle bundle = new Bundle();
            bundle.putSerializable("patientFollowUpInfo", patientFollowUpDetail);
            intent.putExtras(bundle);
            launchActivity(intent);
        }
    }

    /**
     * Progress shows only through refreshLayout's header and footer, so both loading hooks stay
     * empty.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }
}
