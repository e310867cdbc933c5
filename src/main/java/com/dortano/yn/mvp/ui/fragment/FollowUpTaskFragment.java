/*
 * Shows a paged list of follow-up tasks and opens the follow-up form for a tapped task.
 * Pull-to-refresh, becoming visible and the layout's auto refresh reset pageNum to 1 and request a
 * page, while reaching the end of the list advances pageNum and requests the next page.
 * showFollowUpList receives each page, replaces or extends followUpList (the list the adapter was
 * built on) and sets the refresh layout's load-more state.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.R;
import com.dortano.yn.di.component.FollowUpTaskComponent;
import com.dortano.yn.contract.FollowUpView2;
import com.dortano.yn.mvp.model.entity.FollowUpInfo;
import com.dortano.yn.mvp.model.entity.FollowUpResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.presenter.FollowUpTaskPresenter;
import com.dortano.yn.mvp.ui.activity.AddPatientFollowUpActivity;
import com.dortano.yn.mvp.ui.adapter.FollowUpAdapter;

import java.util.ArrayList;
import java.util.List;

public class FollowUpTaskFragment extends BaseFragment<FollowUpTaskPresenter> implements FollowUpView2, OnRefreshLoadMoreListener{

    /**
     * A 1-based page counter shared by the refresh and load-more paths, which showFollowUpList
     * reads to decide whether a page replaces or extends the list.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * The adapter's backing list is only changed in place with clear and addAll and is never
     * reassigned, so the adapter keeps seeing the same list.
     */
    private List<FollowUpInfo> followUpList = new ArrayList<>();
    private FollowUpAdapter adapter;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static FollowUpTaskFragment newInstance() {
        FollowUpTaskFragment fragment = new FollowUpTaskFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        FollowUpTaskComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493117, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new FollowUpAdapter(followUpList, getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter shows this view whenever followUpList is empty, for example after a first
        // page with no records.
        View emptyView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);
        // The clicked position indexes followUpList directly, because the adapter was built on
        // that list.
        adapter.setOnItemChildClickListener((adapter, view, position) -> handleItemChildClick(adapter, view, position));
        //设置刷新和加载更多的监听器
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Statuses 0 and 2 start a fresh form filled from the list item, linked to this task through
     * relateFollowupId, with the planned type copied only when one is set. Any other status asks
     * the presenter for the saved record by followupRecordId.
     */
    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position){
        if(followUpList.get(position).getFollowupStatus()==0
        || followUpList.get(position).getFollowupStatus()==2){
            Intent patientFollowup = new Intent(getActivity(), AddPatientFollowUpActivity.class);
            PatientFollowUpDetail patientFollowUpInfo = new PatientFollowUpDetail();
            patientFollowUpInfo.setPatientId(followUpList.get(position).getPatientId());
            patientFollowUpInfo.setPatientName(followUpList.get(position).getPatientName());
            patientFollowUpInfo.setPatientAccountId(followUpList.get(position).getPatientAccountId());
            patientFollowUpInfo.setRelateFollowupId(followUpList.get(position).getId());
            if(!TextUtils.isEmpty(followUpList.get(position).getPlanFollowupType())){
                patientFollowUpInfo.setFollowupType(followUpList.get(position).getPlanFollowupType());
                patientFollowUpInfo.setFollowupTypeDesc(followUpList.get(position).getPlanFollowupContent());
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("patientFollowUpInfo", patientFollowUpInfo);
            patientFollowup.putExtras(bundle);
            launchActivity(patientFollowup);
        }else{
            mPresenter.loadPatientFollowUpDetail(followUpList.get(position).getFollowupRecordId());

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
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showFollowUpList(FollowUpResponse followUpResponse) {
        // Both spinners are stopped first, because this callback answers either a refresh or a
        // load more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // For example, with 3 pages, page 1 clears the list and keeps load more on and page 2
        // keeps it on. Page 3 (pageNum >= pages) switches to no-more-data, and a single-page
        // result switches to no-more-data at once.
        if (pageNum==1){
            followUpList.clear();
            if(followUpResponse.getData().getPages()>1){
                refreshLayout.setEnableLoadMore(true);
            }else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if(pageNum>=followUpResponse.getData().getPages()){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            refreshLayout.setEnableLoadMore(true);
        }
        // Only the final item carries the last flag: the old tail loses it before the new records
        // are appended, and then the new tail gets it. If the list is empty, nothing is flagged.
        if(followUpList.size()>0){
            followUpList.get(followUpList.size() - 1).setLast(false);
        }
        followUpList.addAll(followUpResponse.getData().getRecords());
        if(followUpList.size()>0){
            followUpList.get(followUpList.size() - 1).setLast(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFollowUpDetail(PatientFollowUpDetail patientFollowUpDetail) {
        // A null detail shows a message instead of opening the form. A non-null detail opens the
        // same activity under the same extra key that handleItemChildClick uses.
        if(patientFollowUpDetail!=null){
            Intent intent = new Intent(getActivity(), AddPatientFollowUpActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("patientFollowUpInfo", patientFollowUpDetail);
            intent.putExtras(mBundle);
            startActivity(intent);
        }else {
            showMessage(getResources().getString(2131755515));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum=1;
        mPresenter.loadFollowUpTasks(pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum is advanced before the request, so showFollowUpList sees the number of the page
        // it is receiving.
        pageNum++;
        mPresenter.loadFollowUpTasks(pageNum, pageSize);
    }

    @Override
    protected void d3() {
        if(refreshLayout!=null){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if(refreshLayout!=null){
            refreshLayout.resetNoMoreData();
            pageNum=1;
            mPresenter.loadFollowUpTasks(pageNum, pageSize);
        }
    }

    @Override
    public void onPause() {
        // Ends any refresh or load-more animation still running when the fragment pauses.
        super.onPause();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
