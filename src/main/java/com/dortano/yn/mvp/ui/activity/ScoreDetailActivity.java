/*
 * Shows a paged list of score entries for the type and date passed in the intent, with
 * pull-to-refresh and load-more. initData reads both extras and fills the month and year headers
 * before it builds the list. A refresh sets pageNum to 1, and a load-more increments it; each
 * request sends the page together with type and date to the presenter. The presenter answers
 * through showScores, which replaces or extends scoreList, the list the adapter displays, and
 * decides from the page count whether more pages exist.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.contract.ScoreView;
import com.dortano.yn.di.component.DaggerScoreDetailComponent;
import com.dortano.yn.di.module.ScoreDetailModule;
import com.dortano.yn.mvp.model.entity.ScoreInfo;
import com.dortano.yn.mvp.model.entity.ScoresResponse;
import com.dortano.yn.mvp.presenter.ScoreDetailPresenter;
import com.dortano.yn.mvp.ui.adapter.ScoreDetailAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class ScoreDetailActivity extends BaseActivity<ScoreDetailPresenter> implements ScoreView, OnRefreshLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.month_tv)
    TextView monthTv;
    @BindView(R.id.year_tv)
    TextView yearTv;

    /**
     * Page most recently requested; showScores relies on it to choose between replacing the list
     * and appending to it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private List<ScoreInfo> scoreList = new ArrayList<>();
    /**
     * Read in initData before initViews runs, because the adapter and every request use them.
     */
    private String type;
    private String date;
    private ScoreDetailAdapter adapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493015;
    }

    private void initViews() {
        adapter = new ScoreDetailAdapter(scoreList, this);
        // The adapter gets the type once here; a change to type later would not reach it.
        adapter.setType(type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The shared empty layout is given its own text and image for this screen.
        View empty = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText("暂无积分数据");
        ((ImageView)empty.findViewById(R.id.bg_iv)).setImageResource(2131624074);
        adapter.setEmptyView(empty);

        //配置刷新控件并开始首次刷新
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        // Starts the first refresh, which calls onRefresh to load page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra returns null when an extra is missing; a null date would throw at the
        // substring calls below.
        type = getIntent().getStringExtra("type");
        date = getIntent().getStringExtra("date");
        titleTv.setText("积分明细");
        // The year is taken from characters 0 to 3 and the month from index 5 onward, skipping
        // index 4; a date shorter than 5 characters throws here.
        monthTv.setText(date.substring(5) + "月");
        yearTv.setText(date.substring(0, 4) + "年");
        // Called last, since adapter.setType needs type to be set already.
        initViews();
    }

    /**
     * Left empty; progress is shown only by the refresh layout's own indicators.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerScoreDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .scoreDetailModule(new ScoreDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        // The same type and date go with every page request, so all pages share one filter.
        mPresenter.getScores(pageNum, pageSize, type, date);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment: after page 1 has loaded, this requests page 2.
        mPresenter.getScores(++pageNum, pageSize, type, date);
    }

    @Override
    public void showScores(ScoresResponse scoresResponse) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNum == 1) {
            scoreList.clear();
            // The page count sits under getData().getDetail(); with 2 pages, page 1 keeps
            // load-more enabled and page 2 stops it (2 >= 2).
            if (scoresResponse.getData().getDetail().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else if (pageNum >= scoresResponse.getData().getDetail().getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // Page 1 arrives into a list cleared above, while later pages are appended.
        scoreList.addAll(scoresResponse.getData().getDetail().getRecords());
        adapter.notifyDataSetChanged();
    }
}
