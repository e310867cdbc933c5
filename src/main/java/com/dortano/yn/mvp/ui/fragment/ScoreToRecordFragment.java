/*
 * Shows the user's score records as a paged, pull-to-refresh list inside MyScoresActivity.
 * initData wires the list and the refresh layout. Each refresh or load-more gesture sets pageNum
 * and asks the presenter for that page. The presenter answers through showScores, which merges the
 * page into scoreList, sets the load-more state and passes the income total up to the host
 * activity. Becoming visible, and the d3 hook, both start an automatic refresh, so page 1 is
 * fetched again each time.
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
import com.dortano.yn.di.component.ScoreToRecordComponent;
import com.dortano.yn.contract.ScoresView2;
import com.dortano.yn.mvp.model.entity.ScoreInfo;
import com.dortano.yn.mvp.model.entity.ScoresResponse;
import com.dortano.yn.mvp.presenter.ScoreToRecordPresenter;
import com.dortano.yn.mvp.ui.activity.MyScoresActivity;
import com.dortano.yn.mvp.ui.adapter.ScoreDetailAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 积分记录
 * ================================================
 */
public class ScoreToRecordFragment extends BaseFragment<ScoreToRecordPresenter> implements ScoresView2, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;

    private ScoreDetailAdapter adapter;

    /**
     * 1-based index of the page last requested; showScores reads it to decide whether to clear the
     * list and whether more pages remain.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Handed to the adapter once and afterwards only cleared and appended, never replaced, so
     * notifyDataSetChanged is what makes changes appear.
     */
    private List<ScoreInfo> scoreList = new ArrayList<>();


    public static ScoreToRecordFragment newInstance() {
        ScoreToRecordFragment fragment = new ScoreToRecordFragment();
        return fragment;
    }

    private void initView(){
        adapter = new ScoreDetailAdapter(scoreList, getActivity());
        adapter.setType("4");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Inflated against the RecyclerView's parent so it gets that parent's layout params, while
        // attachToRoot false leaves attaching it to the adapter.
        View emptyView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        ((TextView)emptyView.findViewById(R.id.tv_empty)).setText("暂无积分数据");
        ((ImageView)emptyView.findViewById(R.id.img_empty)).setImageResource(2131624074);

        adapter.setEmptyView(emptyView);

        // This fragment handles both gestures itself; auto load-more lets onLoadMore fire on
        // reaching the bottom without a pull.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        ScoreToRecordComponent.builder()
                .appComponent(appComponent)
                .scoreToRecordModule(this)
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493157, container, false);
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
        // Both finish calls run first, whichever gesture started the request, so neither indicator
        // keeps spinning after the answer arrives.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example with 3 pages: page 1 clears the list and keeps load-more on, page 2 keeps it on,
        // and page 3 meets pageNum >= pages and ends with no more data. A result of one page or
        // fewer ends it after page 1.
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

        scoreList.addAll(response.getData().getDetail().getRecords());

        ((MyScoresActivity)getActivity()).setScoreTotal(response.getData().getIncome());

        // Marks the ends of the whole list. Flags are never cleared, so an earlier page's last
        // item stays marked after more rows are appended.
        if (scoreList.size() > 0) {
            scoreList.get(0).setFirst(true);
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

        // autoRefresh calls onRefresh through the listener set in initView, reloading page 1; the
        // null check skips this while the view is not bound.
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
        mPresenter.loadScores(pageNum, pageSize);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Incremented before the request, so pageNum already names the page that showScores will
        // receive.
        pageNum += 1;
        mPresenter.loadScores(pageNum, pageSize);
    }

}
