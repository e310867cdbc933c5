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
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.g;
import com.jess.arms.d.f_2;
import com.jess.arms.d.q;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.e.e_2;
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
public class PrescriptionOrderFragment extends g<PrescriptionOrderPresenter> implements
    PrescriptionOrderView,e_2
    {
  /**
   * Passed straight to the presenter as the status filter for every page request.
   */
  public String orderStatus;
  private int pageNo = 1;
  /**
   * Seven orders per page, for both refresh and load-more.
   */
  private int pageSize = 7;
  private List<PrescriptionOrder> orders = new ArrayList<>();

   @BindView(com.dortano.yn.R.id.recyclerView)
   RecyclerView recyclerView;
  @BindView(com.dortano.yn.R.id.smartRefreshLayout)
  i refreshLayout;
  private PrescriptionOrderAdapter adapter;

  /**
   * orderStatus is set on a plain field, not in the arguments Bundle, so it is not restored if the
   * system recreates the fragment.
   */
  public static PrescriptionOrderFragment newInstance(String orderStatus) {
    PrescriptionOrderFragment f = new PrescriptionOrderFragment();
    f.orderStatus = orderStatus;
    return f;
  }

  @Override
  public View k1(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(com.dortano.yn.R.layout.fragment_prescription_order, container, false);
  }

  @Override
  public void d1(a_2 appComponent) {
    DaggerPrescriptionOrderComponent.builder().appComponent(appComponent)
        .prescriptionOrderModule(new PrescriptionOrderModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void F0(Bundle savedInstanceState) {
    initViews();
  }

  private void initViews() {
    adapter = new PrescriptionOrderAdapter(this.orders, a());
    LinearLayoutManager layoutManager = new LinearLayoutManager(a(), RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    View emptyView = getLayoutInflater().inflate(com.dortano.yn.R.layout.empty_view, (ViewGroup)recyclerView.getParent(), false);
    ((TextView)emptyView.findViewById(R.id.tv_empty)).setText("暂无发货数据");
    adapter.setEmptyView(emptyView);

    adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

    refreshLayout.g(this);
    refreshLayout.g(this);
    refreshLayout.p(false);
    refreshLayout.a(true);
    refreshLayout.e(true);
    refreshLayout.q(true);
  }

  private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // 防重复点击
    if (MethodFlagCache.isEnabled(view.getId())) {
      return;
    }
    // Any running refresh or load is stopped before leaving the screen; position indexes orders,
    // the same list the adapter shows.
    refreshLayout.h();
    refreshLayout.b();
    Intent intent = new Intent(a(), PrescriptionOrderDetailActivity.class);
    intent.putExtra("prescriptOrderId", orders.get(position).getId());
    startActivity(intent);
  }

  @Override
  public void P1(String message) {
    q.a(message);
    f_2.j(message);
  }

  @Override
  protected void d3() {
    if (refreshLayout != null) {
      refreshLayout.d();
    }
  }

  @Override
  public void q1() {

  }

  @Override
  public void T1() {

  }



  @Override
  public void M1(i refreshLayout) {
      // The page number goes up before the request. A failed load leaves it raised, so the next
      // load-more skips a page.
      ++pageNo;
      e.getOrderPage(this.orderStatus,pageNo,pageSize);
  }

  @Override
  public void Y2(i refreshLayout) {
      pageNo = 1;
      e.getOrderPage(this.orderStatus,pageNo,pageSize);
  }

  @Override
  public void showOrderPage(PrescriptionOrderPageResponse boInfos) {
    this.refreshLayout.h();
    this.refreshLayout.b();
    // The first page replaces the list. Any other page is appended. Once the last page has
    // arrived, load-more is switched off by marking that there is no more data.
    if(this.pageNo == 1) {
        this.orders.clear();
        // A page count of 0 or 1 means everything fits on this page.
        if(boInfos.getData().getPages() <= 1) {
              refreshLayout.c();
          }else {
              refreshLayout.q(true);
          }
    }else {
        if(this.pageNo >= boInfos.getData().getPages()) {
            refreshLayout.c();
        }else {
            refreshLayout.q(true);
        }
    }
    this.orders.addAll(boInfos.getData().getRecords());
    adapter.notifyDataSetChanged();
  }

  /**
   * Each time the fragment becomes visible again, it stops any pending refresh or load and reloads
   * from page 1 through Y2.
   */
  @Override
  public void h2() {
    super.h2();
    // 刷新数据
    if (refreshLayout != null) {
      refreshLayout.h();
      refreshLayout.b();
      refreshLayout.d(); // 触发下拉刷新
    }
  }

}
