/*
 * Shows the follow-up records for the patientId argument as a paged list with pull-to-refresh and
 * load-more, and opens AddPatientFollowUpActivity with the clicked record. The Dagger component
 * injects the presenter, and initData wires up the list and the refresh layout. Each resume calls
 * autoRefresh, which runs onRefresh and reloads page 1. onRefresh and onLoadMore set pageNo before
 * asking the presenter for a page. The presenter answers through showFollowUps, which reads that
 * same pageNo to choose between replacing and appending, and then marks the date groups that the
 * adapter draws.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.di.component.DaggerFollowUpRecordsComponent;
import com.dortano.yn.di.module.FollowUpRecordsModule;
import com.dortano.yn.contract.FollowUpView;
import com.dortano.yn.mvp.model.entity.FollowUpInfo;
import com.dortano.yn.mvp.model.entity.FollowUpResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.presenter.FollowUpRecordsPresenter;
import com.dortano.yn.mvp.ui.adapter.FollowUpRecordsAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class FollowUpRecordsFragment extends BaseFragment<FollowUpRecordsPresenter> implements FollowUpView, OnRefreshLoadMoreListener {

    /**
     * The adapter is built over this list, so showFollowUps changes it in place and then notifies
     * the adapter instead of assigning a new list.
     */
    private List<FollowUpInfo> followUpList = new ArrayList<>();

    @BindView(2131297258)
    RecyclerView recyclerView;
    @BindView(2131297266)
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;

    private FollowUpRecordsAdapter followUpAdapter;

    private String patientId;
    /**
     * 1-based page of the latest request: reset to 1 on refresh and incremented before each
     * load-more request.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    private void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // patientId stays null when there are no arguments or no such key, and it is passed
            // unchanged to every load.
            patientId = bundle.getString("patientId");
        }

        followUpAdapter = new FollowUpRecordsAdapter(followUpList, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(followUpAdapter);

        // The parent is used only for layout params and the view is not attached; the adapter
        // shows it whenever the list is empty.
        View emptyView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        TextView emptyTv = emptyView.findViewById(R.id.tv_empty);
        emptyTv.setText("暂无随访记录");
        followUpAdapter.setEmptyView(emptyView);

        // Any child click that the adapter reports opens the record, whichever child view was
        // clicked.
        followUpAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            openFollowUpDetail(adapter, view, position);
        });

        // This fragment receives both the refresh and the load-more callbacks; with auto load-more
        // on, the next page is requested as the list reaches its end.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
    }

    private void openFollowUpDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), AddPatientFollowUpActivity.class);
        // position is used directly as an index into followUpList, the list the adapter shows.
        PatientFollowUpDetail item = followUpList.get(position);
        Bundle bundle = new Bundle();
        // The whole record is passed as a Serializable extra under patientFollowUpInfo, so its
        // class must stay Serializable.
        bundle.putSerializable("patientFollowUpInfo", item);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module receives this fragment as the view, and inject fills mPresenter, which the
        // refresh callbacks call.
        DaggerFollowUpRecordsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .followUpRecordsModule(new FollowUpRecordsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492933, container, false);
    }

    @Override
    protected void d3() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // A refresh restarts at page 1, so showFollowUps clears the list before adding the
        // results.
        pageNo = 1;
        mPresenter.loadFollowUpRecords(pageNo, pageSize, patientId);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // pageNo is advanced before the request, so showFollowUps sees the page number it is
        // answering.
        pageNo++;
        mPresenter.loadFollowUpRecords(pageNo, pageSize, patientId);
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
    public void onPause() {
        super.onPause();
        // Ends any running refresh or load-more animation so it does not stay active while the
        // fragment is paused.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume before the views are bound; autoRefresh triggers
        // onRefresh, so every return to this screen reloads from page 1.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showFollowUps(FollowUpResponse response) {
        // Both indicators are finished first, whichever request this response answers.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // getPages is the total page count. Example with pages 3: pages 1 and 2 keep load-more on,
        // and page 3 gives 3 >= 3 and marks no more data. With pages 0 or 1, the first page
        // already marks it.
        if (pageNo == 1) {
            // Cleared before the grouping pass below, so a refresh groups only the new records.
            followUpList.clear();

            if (response.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageNo >= response.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }

        // 上次的数据
        String lastDate = "";
        FollowUpInfo lastRecord = null;
        // 添加 本次请求的数据到list中时,判断日期
        if (followUpList.size() > 0) {
            // Grouping continues from the list's current tail across pages; after a refresh the
            // list is empty, so these stay an empty string and null.
            lastDate = followUpList.get(followUpList.size() - 1).getFollowupDate();

            lastRecord = followUpList.get(followUpList.size() - 1);
        }
        List<FollowUpInfo> records = response.getData().getRecords();
        if (records.size() > 0) {
            // 说明是同一天的,将上次请求的最后一条isLast=false
            if (lastDate.equals(records.get(0).getFollowupDate())) {
                if (lastRecord != null) {
                    followUpList.get(followUpList.size() - 1).setLast(false);
                }
            }
            // 遍历设置 showTestDate和isLast 的值
            for (FollowUpInfo record : records) {
                if (!lastDate.equals(record.getFollowupDate())) {
                    record.setShowTestDate(true);
                    if (lastRecord != null) {
                        lastRecord.setLast(true);
                    }
                }
                lastDate = record.getFollowupDate();
                lastRecord = record;
            }
        }

        // Appended after the flags are set; the loop worked on these same record objects.
        followUpList.addAll(response.getData().getRecords());

        if (followUpList.size() > 0) {
            // The final item always closes its group, because no later record has been seen yet.
            followUpList.get(followUpList.size() - 1).setLast(true);
        }
        followUpAdapter.notifyDataSetChanged();
    }
}
