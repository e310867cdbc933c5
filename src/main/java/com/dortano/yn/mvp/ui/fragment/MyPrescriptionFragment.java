/*
 * Shows a paged list of prescriptions for one status, and each row opens a detail screen by record
 * id. The status comes from newInstance and is also kept in the arguments so initData can restore
 * it. onRefresh and onLoadMore send it with page and size to the presenter. showPrescriptionPage
 * receives each page, replaces or appends to the records list shared with the adapter, and sets
 * the load-more state from the total page count. Loads start from d3, from refreshData, or from
 * the user pulling or scrolling.
 */
package com.dortano.yn.mvp.ui.fragment;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.PrescriptionView2;
import com.dortano.yn.di.component.MyPrescriptionComponent2;
import com.dortano.yn.di.module.MyPrescriptionModule;
import com.dortano.yn.mvp.model.entity.PrescriptionDetail;
import com.dortano.yn.mvp.model.entity.PrescriptionPageResponse;
import com.dortano.yn.mvp.presenter.MyPrescriptionPresenter;
import com.dortano.yn.mvp.ui.activity.PatientPrescriptionDetailActivity;
import com.dortano.yn.mvp.ui.adapter.MyPrescriptionRecordAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的处方
 */
public class MyPrescriptionFragment extends BaseFragment<MyPrescriptionPresenter> implements PrescriptionView2,
        OnRefreshLoadMoreListener {

    @BindView(2131297258)
    RecyclerView recyclerView;
    @BindView(2131297266)
    RefreshLayout refreshLayout;

    private MyPrescriptionRecordAdapter adapter;

    /**
     * Page of the latest request; onLoadMore raises it before the answer arrives, and
     * showPrescriptionPage compares it with the total page count.
     */
    private int pageIndex = 1;
    /**
     * Pages of 7 records; onLoadMore and onRefresh both send this size with the status filter.
     */
    private int pageSize = 7;
    private List<PrescriptionDetail> records = new ArrayList<>();
    /**
     * Set directly by newInstance; a fragment the system rebuilds gets only its arguments, so
     * initData reads it back from there.
     */
    public String status;

    public static MyPrescriptionFragment newInstance(String status) {
        MyPrescriptionFragment fragment = new MyPrescriptionFragment();
        // The status goes into both the field and the arguments, because arguments are kept when
        // the fragment is recreated through its no-argument constructor.
        fragment.status = status;
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {

        adapter = new MyPrescriptionRecordAdapter(records, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Inflated against the recycler's parent for layout params but not attached; the adapter
        // shows it while records is empty.
        final View view = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        /* 无数据提示 */
        TextView textView = view.findViewById(R.id.tv_empty);
        textView.setText("暂无处方数据");
        adapter.setEmptyView(view);

        adapter.setOnItemChildClickListener((adapter, view1, position) -> onChildClick(adapter, view1, position));

        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

    }


    /**
     * Opens the detail screen with the row's id under "recordId"; clicks that MethodFlagCache
     * reports for the view id are dropped, and position must be inside records.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        /* 防止多次点击 */
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        Intent intent = new Intent(getActivity(), PatientPrescriptionDetailActivity.class);
        intent.putExtra("recordId", records.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A status set by newInstance wins; after recreation the field is null and the argument is
        // used.
        if (status == null && getArguments() != null) {
            status = getArguments().getString("status");
        }
        initViews();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after a refresh pageIndex is 1, so the first load-more asks for page 2.
        pageIndex++;
        mPresenter.loadPrescriptions(status, pageIndex, pageSize);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes showPrescriptionPage replace the list instead of appending.
        pageIndex = 1;
        mPresenter.loadPrescriptions(status, pageIndex, pageSize);
    }


    @Override
    public void showPrescriptionPage(PrescriptionPageResponse response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Example with 7 per page and 3 total pages: pages 1 and 2 keep load-more on, page 3 marks
        // no more data. With 0 or 1 pages, load-more is closed after the first answer.
        if (pageIndex == 1) {
            records.clear();
            if (response.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageIndex >= response.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        records.addAll(response.getData().getRecords());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        MyPrescriptionComponent2.builder()
                .appComponent(appComponent)
                .myPrescriptionModule(new MyPrescriptionModule(this))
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
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493133, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any running refresh or load-more indicator when the fragment is paused.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /** Reloads the first page; the host calls it when its tab is selected again. */
    public void refreshData() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
