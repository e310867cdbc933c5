/*
 * Lists prescription review records for one review status, in pages loaded by pull-to-refresh and
 * load-more. The status comes from newInstance and is restored from the arguments in initData.
 * showPrescriptionReviews clears or extends the records list behind the adapter and decides
 * whether more pages remain. For status "0" it also starts the adapter's refresh timer and posts a
 * PrescriptionInfo event carrying the total. The adapter is paused while the list scrolls and
 * while the fragment is paused. Each time the fragment becomes visible, it reloads from page 1.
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
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.R;
import com.dortano.yn.di.component.DaggerPrescriptionReviewDetailComponent;
import com.dortano.yn.di.module.PrescriptionReviewDetailModule;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.PrescriptionReviewView;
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
public class PrescriptionReviewDetailFragment extends BaseFragment<PrescriptionReviewDetailPresenter>
        implements PrescriptionReviewView, OnRefreshLoadMoreListener {

  @BindView(R.id.refreshLayout)
  RefreshLayout refreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  private PrescriptionReviewAdapter adapter;

    /**
     * reviewStatus is set as a field and also kept as an argument, so a fragment re-created by the
     * system gets it back.
     */
    public static PrescriptionReviewDetailFragment newInstance(String reviewStatus) {
        PrescriptionReviewDetailFragment instance = new PrescriptionReviewDetailFragment();
        instance.reviewStatus = reviewStatus;
        Bundle args = new Bundle();
        args.putString("reviewStatus", reviewStatus);
        instance.setArguments(args);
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

    /**
     * Holds "0", "1" or "2" as created by PrescriptionReviewFragment. Only "0" starts the timer
     * and posts the count.
     */
    public String reviewStatus;

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerPrescriptionReviewDetailComponent.builder()
      .appComponent(appComponent)
      .prescriptionReviewDetailModule(new PrescriptionReviewDetailModule(this))
      .build()
      .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(2131493156,
            container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
      // A value kept in the arguments replaces the field.
      if (getArguments() != null) {
          reviewStatus = getArguments().getString("reviewStatus");
      }
      initViews();
  }

  private void initViews() {
    /* 初始化视图。 */
    adapter = new PrescriptionReviewAdapter(records, getActivity());
    LinearLayoutManager layoutManager =
            new LinearLayoutManager(getActivity(),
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
    refreshLayout.setOnRefreshLoadMoreListener(this);
    refreshLayout.setOnRefreshLoadMoreListener(this);
    refreshLayout.setEnablePureScrollMode(false);
    refreshLayout.setEnableRefresh(true);
    refreshLayout.setEnableAutoLoadMore(true);
    refreshLayout.setEnableLoadMore(true);
    // Keeps the adapter paused while the list moves and resumes it once scrolling is idle.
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
    // Ends any pending indicator before the detail screen opens.
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    Intent intent =
            new Intent(getActivity(), PrescriptionReviewRecordDetailActivity.class);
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
   * PrescriptionReviewFragment calls this on tab changes, so the null check covers a tab whose
   * views are not yet bound. Pending indicators are finished first, and autoRefresh then reloads
   * page 1.
   */
  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
      refreshLayout.autoRefresh();
    }
  }

  @Override
  protected void d3() {
    /* 刷新界面。 */
    if (refreshLayout != null) {
      refreshLayout.autoRefresh();
    }
  }

  /**
   * 加载更多。
   */
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
      // The increased value goes to both the field and the request, so showPrescriptionReviews
      // judges the same page that was asked for.
      int tempPage = ++pageNum;
      mPresenter.getPrescriptionReviews(reviewStatus, tempPage, pageSize);
  }

  @Override
  public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  /**
   * 下拉刷新。
   */
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
      // Sets both the field and the request page to 1.
      int page = pageNum = 1;
      mPresenter.getPrescriptionReviews(reviewStatus, page, pageSize);
  }

  @Override
  public void showPrescriptionReviews(PrescriptionReviewPageResponse pageResponse) {
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
      if (pageNum == 1) {
        records.clear();
        // With 4 pages, page 1 leaves load-more on and page 4 marks no more data. A result with 0
        // or 1 pages ends load-more at once.
        if (pageResponse.getData().getPages() <= 1) {
          refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
          refreshLayout.setEnableLoadMore(true);
        }
      } else {
        if (pageNum >= pageResponse.getData().getPages()) {
          refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
          refreshLayout.setEnableLoadMore(true);
        }
      }
      records.addAll(pageResponse.getData().getRecords());
    adapter.notifyDataSetChanged();
      // The total is posted after every load of the pending tab, so the parent's title follows the
      // latest count.
      if ("0".equals(reviewStatus)) {
          adapter.startRefreshTimer();
          PrescriptionInfo prescriptionInfo = new PrescriptionInfo();
          prescriptionInfo.setTotal(pageResponse.getData().getTotal());
          prescriptionInfo.setAuditStatus(reviewStatus);
          EventBusManager.getInstance().post(prescriptionInfo);
      }
  }

}
