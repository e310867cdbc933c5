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
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.g;
import com.jess.arms.c.h;
import com.jess.arms.d.f_2;
import com.jess.arms.d.q;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.e.e_2;
import com.dortano.yn.R;
import com.dortano.yn.di.component.DaggerPrescriptionReviewDetailComponent;
import com.dortano.yn.di.module.PrescriptionReviewDetailModule;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.view.PrescriptionReviewDetailView;
import com.dortano.yn.mvp.model.entity.PrescriptionInfo;
import com.dortano.yn.mvp.model.entity.PrescriptionReviewDetail;
import com.dortano.yn.mvp.model.entity.PrescriptionReviewPageResponse;
import com.dortano.yn.mvp.presenter.PrescriptionReviewDetailPresenter;
import com.dortano.yn.mvp.ui.activity.PrescriptionReviewRecordDetailActivity;
import com.dortano.yn.mvp.ui.adapter.PrescriptionReviewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 处方审核记录页面
 *
 */
public class PrescriptionReviewDetailFragment extends g<PrescriptionReviewDetailPresenter>
        implements PrescriptionReviewDetailView, e_2 {

  @BindView(R.id.refreshLayout)
  i refreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  private PrescriptionReviewAdapter adapter;

    /**
     * reviewStatus is set as a plain field, not as an argument, so a fragment re-created by the
     * system gets it back as null.
     */
    public static PrescriptionReviewDetailFragment newInstance(String reviewStatus) {
        PrescriptionReviewDetailFragment instance = new PrescriptionReviewDetailFragment();
        instance.reviewStatus = reviewStatus;
        return instance;
    }

    /** 当前页码。 */
  private int pageNum = 1;
  /** 每页长度。 */
  private int pageSize = 7;
  /**
   * 处方记录。
   */
  private List<PrescriptionReviewDetail> records = new ArrayList<>();

    public String reviewStatus;

  @Override
  public void d1(a_2 appComponent) {
    DaggerPrescriptionReviewDetailComponent.builder()
      .appComponent(appComponent)
      .prescriptionReviewDetailModule(new PrescriptionReviewDetailModule(this))
      .build()
      .inject(this);
  }

  @Override
  public View k1(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(2131493156,
            container, false);
  }

  @Override
  public void F0(Bundle savedInstanceState) {
      initViews();
  }

  private void initViews() {
    /* 初始化视图。 */
    adapter = new PrescriptionReviewAdapter(records, a());
    LinearLayoutManager layoutManager =
            new LinearLayoutManager(a(),
                    LinearLayoutManager.VERTICAL,
                    false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    View empty = getLayoutInflater().inflate(2131493432,
            (ViewGroup) recyclerView.getParent(), false);
    TextView tvEmpty = empty.findViewById(R.id.tv_empty);
    tvEmpty.setText("暂无处方数据");
    adapter.setEmptyView(empty);
    adapter.setOnItemChildClickListener(
            (quickAdapter, view, position) -> onItemChildClick(quickAdapter, view, position));
    refreshLayout.g(this);
    refreshLayout.g(this);
    refreshLayout.p(false);
    refreshLayout.a(true);
    refreshLayout.e(true);
    refreshLayout.q(true);
    // The adapter is paused while the list scrolls and resumed once it is idle.
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          //空闲状态
          adapter.setPaused(false);
        } else {
          adapter.setPaused(true);
        }
      }
    });
  }

  private void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
    if (MethodFlagCache.isEnabled(v.getId())) {
      return;
    }
    // Ends any running refresh or load more before leaving for the detail screen.
    refreshLayout.h();
    refreshLayout.b();
    Intent intent =
            new Intent(a(), PrescriptionReviewRecordDetailActivity.class);
    // position indexes records, the list the adapter shows.
    intent.putExtra("recordId", records.get(position).getId());
    startActivity(intent);
  }

  @Override
  public void onResume() {
    super.onResume();
    adapter.setPaused(false);
  }

  @Override
  public void onPause() {
    super.onPause();
    adapter.setPaused(true);
  }

  /**
   * Ends any running animation and then starts a fresh pull refresh; the parent calls this when
   * its tab changes or a count event arrives.
   */
  @Override
  public void h2() {
    super.h2();
    if (refreshLayout != null) {
      refreshLayout.h();
      refreshLayout.b();
      refreshLayout.d();
    }
  }

  @Override
  protected void d3() {
    /* 刷新界面。 */
    if (refreshLayout != null) {
      refreshLayout.d();
    }
  }

  /**
   * 加载更多。
   */
  @Override
  public void M1(i refreshLayout) {
      // The page number goes up before the request, so showPrescriptionReviews sees the page being
      // loaded.
      int tempPage = ++pageNum;
      e.getPrescriptionReviews(reviewStatus, tempPage, pageSize);
  }

  @Override
  public void P1(String message) {
    q.a(message);
    f_2.j(message);
  }

  @Override
  public void T1() {
  }

  @Override
  public void q1() {
  }

  /**
   * 下拉刷新。
   */
  @Override
  public void Y2(i refreshLayout) {
      // Sets both the field and the local to 1, so the handler clears the old records.
      int page = pageNum = 1;
      e.getPrescriptionReviews(reviewStatus, page, pageSize);
  }

  @Override
  public void showPrescriptionReviews(PrescriptionReviewPageResponse pageResponse) {
    refreshLayout.h();
    refreshLayout.b();
      if (pageNum == 1) {
        records.clear();
        // A single page, or none, marks no more data; otherwise load more stays on until pageNum
        // reaches the page count.
        if (pageResponse.getData().getPages() <= 1) {
          refreshLayout.c();
        } else {
          refreshLayout.q(true);
        }
      } else {
        if (pageNum >= pageResponse.getData().getPages()) {
          refreshLayout.c();
        } else {
          refreshLayout.q(true);
        }
      }
      records.addAll(pageResponse.getData().getRecords());
    adapter.notifyDataSetChanged();
      // Only the pending tab ("0") posts its total on the event bus; PrescriptionReviewFragment
      // shows it in the first tab's title.
      if ("0".equals(reviewStatus)) {
          adapter.onPendingRecordsLoaded();
          PrescriptionInfo prescriptionInfo = new PrescriptionInfo();
          prescriptionInfo.setTotal(pageResponse.getData().getTotal());
          h.a().d(prescriptionInfo);
      }
  }

}
