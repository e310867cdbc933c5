/*
 * Lists prescription orders for one status in a paged, pull-to-refresh RecyclerView and opens a
 * detail screen when a child view inside a row is tapped. onRefresh resets to page 1 and
 * onLoadMore advances pageNo, and both ask the presenter for a page of pageSize.
 * showPrescriptionOrders clears the list on page 1, appends the records and sets whether more
 * pages can load. d3 and onSupportVisible both start loading through autoRefresh.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.dortano.yn.di.component.DaggerPrescriptionOrderComponent;
import com.dortano.yn.di.module.PrescriptionOrderModule;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.PrescriptionOrderView;
import com.dortano.yn.mvp.model.entity.PrescriptionOrder;
import com.dortano.yn.mvp.model.entity.PrescriptionOrderPageResponse;
import com.dortano.yn.mvp.presenter.PrescriptionOrderPresenter;
import com.dortano.yn.mvp.ui.activity.PrescriptionOrderDetailActivity;
import com.dortano.yn.mvp.ui.adapter.PrescriptionOrderAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 处方单列表
 */
public class PrescriptionOrderFragment extends BaseFragment<PrescriptionOrderPresenter> implements
    PrescriptionOrderView,OnRefreshLoadMoreListener
    {
  /**
   * Set by newInstance, and initData replaces it from the arguments whenever they exist.
   */
  public String orderStatus;
  /**
   * The 1-based page last requested; showPrescriptionOrders uses it to tell a fresh list from an
   * appended page.
   */
  private int pageNo = 1;
  /**
   * Rows asked for in each request.
   */
  private int pageSize = 7;
  /**
   * Passed to the adapter in initViews; showPrescriptionOrders clears and appends to this list,
   * then notifies the adapter.
   */
  private List<PrescriptionOrder> orders = new ArrayList<>();

   @BindView(com.dortano.yn.R.id.recyclerView)
   RecyclerView recyclerView;
  @BindView(com.dortano.yn.R.id.smartRefreshLayout)
  RefreshLayout refreshLayout;
  private PrescriptionOrderAdapter adapter;

  /**
   * orderStatus is also kept in the arguments Bundle, so it is restored if the system recreates the
   * fragment.
   */
  public static PrescriptionOrderFragment newInstance(String orderStatus) {
    PrescriptionOrderFragment f = new PrescriptionOrderFragment();
    f.orderStatus = orderStatus;
    Bundle args = new Bundle();
    args.putString("orderStatus", orderStatus);
    f.setArguments(args);
    return f;
  }

  @Override
  public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(com.dortano.yn.R.layout.fragment_prescription_order, container, false);
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerPrescriptionOrderComponent.builder().appComponent(appComponent)
        .prescriptionOrderModule(new PrescriptionOrderModule(this))
        .build()
        .inject(this);
  }

  /**
   * The status must be restored before initViews, since loads started by the refresh layout read
   * it.
   */
  @Override
  public void initData(Bundle savedInstanceState) {
    if (getArguments() != null) {
      orderStatus = getArguments().getString("orderStatus");
    }
    initViews();
  }

  private void initViews() {
    adapter = new PrescriptionOrderAdapter(this.orders, getActivity());
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    // The empty view is inflated against the RecyclerView's parent for layout params but not
    // attached; its text id comes from the imported library R, unlike the other ids.
    View emptyView = getLayoutInflater().inflate(com.dortano.yn.R.layout.empty_view, (ViewGroup)recyclerView.getParent(), false);
    ((TextView)emptyView.findViewById(R.id.tv_empty)).setText("暂无发货数据");
    adapter.setEmptyView(emptyView);

    // This fires for child views inside a row, not for the row itself.
    adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

    refreshLayout.setOnRefreshLoadMoreListener(this);
    refreshLayout.setOnRefreshLoadMoreListener(this);
    refreshLayout.setEnablePureScrollMode(false);
    refreshLayout.setEnableRefresh(true);
    refreshLayout.setEnableAutoLoadMore(true);
    // Load-more starts enabled; showPrescriptionOrders ends it with finishLoadMoreWithNoMoreData
    // once the last page is reached.
    refreshLayout.setEnableLoadMore(true);
  }

  /**
   * position indexes orders, the same list the adapter shows; any refresh or load indicator is
   * stopped before leaving for the detail screen.
   */
  private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // 防重复点击
    if (MethodFlagCache.isEnabled(view.getId())) {
      return;
    }
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    Intent intent = new Intent(getActivity(), PrescriptionOrderDetailActivity.class);
    intent.putExtra("prescriptOrderId", orders.get(position).getId());
    startActivity(intent);
  }

  @Override
  public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  /**
   * Starts the first load through the refresh layout, which calls onRefresh; nothing happens if
   * the views are not bound yet.
   */
  @Override
  protected void d3() {
    if (refreshLayout != null) {
      refreshLayout.autoRefresh();
    }
  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showLoading() {

  }



  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
      // The page number advances before the request, so the response for page n compares n with
      // the total page count.
      ++pageNo;
      mPresenter.getOrderPage(this.orderStatus,pageNo,pageSize);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
      // Reset to 1 so the response replaces the list instead of appending.
      pageNo = 1;
      mPresenter.getOrderPage(this.orderStatus,pageNo,pageSize);
  }

  @Override
  public void showPrescriptionOrders(PrescriptionOrderPageResponse boInfos) {
    this.refreshLayout.finishRefresh();
    this.refreshLayout.finishLoadMore();
    // Example: on page 1 with pages = 3, load-more stays available; on page 3 of 3, or on page 1
    // when pages is 0 or 1, load-more ends with no more data.
    if(this.pageNo == 1) {
        this.orders.clear();
        if(boInfos.getData().getPages() <= 1) {
              refreshLayout.finishLoadMoreWithNoMoreData();
          }else {
              refreshLayout.setEnableLoadMore(true);
          }
    }else {
        if(this.pageNo >= boInfos.getData().getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            refreshLayout.setEnableLoadMore(true);
        }
    }
    // Records are appended in both cases; on page 1 the list was cleared just above.
    this.orders.addAll(boInfos.getData().getRecords());
    adapter.notifyDataSetChanged();
  }

  /**
   * Each time the fragment becomes visible again, it stops any pending refresh or load and reloads
   * from page 1 through onRefresh.
   */
  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // 刷新数据
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
      refreshLayout.autoRefresh(); // 触发下拉刷新
    }
  }

}
