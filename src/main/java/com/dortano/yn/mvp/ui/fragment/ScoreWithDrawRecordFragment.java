/*
 * Shows the user's withdrawal records as a paged, pull-to-refresh list inside MyScoresActivity.
 * initData wires the list and the refresh layout. Each refresh or load-more gesture sets pageNum
 * and asks the presenter for that page of withdrawals. showScores merges the answer into
 * scoreList, sets the load-more state and passes the income total up to the host activity.
 * Becoming visible, and the d3 hook, both start an automatic refresh of page 1.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.di.component.DaggerScoreWithDrawRecordComponent;
import com.dortano.yn.di.module.ScoreWithDrawRecordModule;
import com.dortano.yn.contract.ScoresView;
import com.dortano.yn.mvp.model.entity.ScoreInfo;
import com.dortano.yn.mvp.model.entity.ScoresResponse;
import com.dortano.yn.mvp.presenter.ScoreWithDrawRecordPresenter;
import com.dortano.yn.mvp.ui.activity.MyScoresActivity;
import com.dortano.yn.mvp.ui.adapter.ScoreWithDrawRecordAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 提现记录
 * ================================================
 */
public class ScoreWithDrawRecordFragment extends BaseFragment<ScoreWithDrawRecordPresenter> implements ScoresView, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;

    private ScoreWithDrawRecordAdapter adapter;

    /**
     * 1-based index of the page last requested; showScores reads it to decide whether to clear the
     * list and whether more pages remain.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Handed to the adapter once and afterwards only cleared and appended, so notifyDataSetChanged
     * is what makes changes appear.
     */
    private List<ScoreInfo> scoreList = new ArrayList<>();


    public static ScoreWithDrawRecordFragment newInstance() {
        ScoreWithDrawRecordFragment fragment = new ScoreWithDrawRecordFragment();
        return fragment;
    }

    private void initView(){
        adapter = new ScoreWithDrawRecordAdapter(scoreList, getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Inflated against the RecyclerView's parent for its layout params, but attachToRoot false
        // leaves attaching it to the adapter.
        View emptyView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        ((TextView)emptyView.findViewById(R.id.tv_empty)).setText("暂无提现数据");
        ((ImageView)emptyView.findViewById(R.id.img_empty)).setImageResource(2131624074);

        adapter.setEmptyView(emptyView);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerScoreWithDrawRecordComponent.builder()
                .appComponent(appComponent)
                .scoreWithDrawRecordModule(new ScoreWithDrawRecordModule(this))
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493159, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showScores(ScoresResponse response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example with 4 pages: pages 1 to 3 keep load-more on, and page 4 meets pageNum >= pages
        // and ends with no more data. A result of one page or fewer ends it after page 1.
        if (pageNum == 1) {
            scoreList.clear();

            if (response.getData().getDetail().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();

            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else if (pageNum >= response.getData().getDetail().getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

        ((MyScoresActivity)getActivity()).setScoreTotal(response.getData().getIncome());

        scoreList.addAll(response.getData().getDetail().getRecords());

        // Only the final row is flagged. Flags are never cleared, so the last row of an earlier
        // page stays marked once more rows are appended.
        if (scoreList.size() > 0) {
            scoreList.get(scoreList.size() - 1).setLast(true);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops any running refresh or load indicator when the fragment leaves the screen.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // autoRefresh calls onRefresh through the listener set in initView; the null check skips
        // this while the view is not bound.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void d3() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Reset before the request so showScores treats the answer as a fresh first page.
        pageNum = 1;
        mPresenter.loadWithdrawRecords(pageNum, pageSize);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Incremented before the request, so pageNum already names the page that showScores will
        // receive.
        pageNum += 1;
        mPresenter.loadWithdrawRecords(pageNum, pageSize);
    }

}
