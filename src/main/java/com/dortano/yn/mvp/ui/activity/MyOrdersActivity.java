/*
 * Shows the doctor's orders as a paged list with pull-to-refresh and load-more. onRefresh and
 * onLoadMore ask the presenter for a page. showMyOrders receives the page, clears the list when it
 * is page 1, appends the records and turns load-more on or off by comparing the page number with
 * the total number of pages. The records list is shared with the adapter, so it is changed in
 * place and then notified.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.contract.MyOrdersView;
import com.dortano.yn.di.component.DaggerMyOrdersComponent;
import com.dortano.yn.mvp.model.entity.MyOrdersResponse;
import com.dortano.yn.mvp.presenter.MyOrdersPresenter;
import com.dortano.yn.mvp.ui.adapter.MyOrdersAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersActivity extends BaseActivity<MyOrdersPresenter> implements MyOrdersView, OnRefreshLoadMoreListener {


    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.rv_orders)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private MyOrdersAdapter adapter;
    private List<MyOrdersResponse.MyOrdersBean.RecordsBean> records = new ArrayList<>();
    /**
     * pageIndex is the last page shown and requestedPage is the page in flight. Only showMyOrders
     * copies one into the other, so if a load-more fails, pageIndex stays put and the next
     * load-more asks for the same page again.
     */
    private int pageIndex = 1;
    private int requestedPage = 1;
    private int pageSize = 10;

    /**
     * Load-more requests the next page. pageIndex advances only once that page arrives.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestedPage = pageIndex + 1;
        mPresenter.getMyOrders(requestedPage, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both counters are reset, so the answer is treated as page 1 and replaces the list.
        pageIndex = 1;
        requestedPage = 1;
        mPresenter.getMyOrders(pageIndex, pageSize);
    }


    @Override
    public void showMyOrders(MyOrdersResponse myOrdersResponse) {
        // Commits the requested page before the branches below read it.
        pageIndex = requestedPage;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageIndex == 1) {
            records.clear();
            // With one page or fewer, load-more is ended as having no more data. For example,
            // pages = 1 ends it, while pages = 3 keeps it enabled.
            if (myOrdersResponse.getData().getPages()<=1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);

            }
        } else {
            // Page 3 of 3, or beyond, ends load-more; page 2 of 3 keeps it on.
            if (pageIndex>=myOrdersResponse.getData().getPages()){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                refreshLayout.setEnableLoadMore(true);
            }
        }
        // Appending after the clear above means page 1 replaces the list and later pages extend
        // it.
        records.addAll(myOrdersResponse.getData().getRecords());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492962;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyOrdersComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText(getResources().getString(2131755491));
        adapter = new MyOrdersAdapter(records, this);
        LinearLayoutManager manager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The empty layout is inflated with the RecyclerView's parent for layout params but is not
        // attached to it; the adapter shows it when the list is empty.
        View emptyLayout = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        TextView emptyText = emptyLayout.findViewById(R.id.tv_empty);
        emptyText.setText("暂无订单");
        adapter.setEmptyView(emptyLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);//是否启用下拉刷新功能
        refreshLayout.setEnableRefresh(true);//是否启用列表惯性滑动到底部时自动加载更多
        refreshLayout.setEnableAutoLoadMore(true);//是否在列表不满一页时候开启上拉加载功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        // Triggers onRefresh, which loads page 1, so initData sends no request of its own.
        refreshLayout.autoRefresh();//自动刷新
    }

}
