/*
 * Lists news records page by page in a refreshable list. initData reads the optional category,
 * sets up the adapter over newsRecords and requests page 1. Pull-to-refresh resets pageNum to 1,
 * and load-more advances it before requesting. Every page arrives in showEducationNews, which uses
 * pageNum to decide whether to replace or append the list and when to stop offering more pages.
 * Tapping an item opens its detail screen by id.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.R;
import com.dortano.yn.contract.EducationView;
import com.dortano.yn.di.component.DaggerNewsComponent;
import com.dortano.yn.di.module.NewsModule;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;
import com.dortano.yn.mvp.presenter.NewsPresenter;
import com.dortano.yn.mvp.ui.adapter.NewsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康资讯: the news pages (NewsPresenter.requestNewsList), optionally of one category (extra "type");
 * a news item opens NewsDetailActivity with extra "newId", as on the home screen.
 */
public class NewsActivity extends BaseActivity<NewsPresenter> implements EducationView, OnRefreshLoadMoreListener {
    TextView titleTv;
    SmartRefreshLayout refreshLayout;
    private NewsAdapter adapter;
    /**
     * The adapter draws from this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private final List<HomeNewsResponse.Record> newsRecords = new ArrayList<>();
    /**
     * Null when the extra is absent; passed to the presenter unchanged on every request.
     */
    private String type;
    private int pageNum = 1;
    private final int pageSize = 20;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewsComponent.builder().appComponent(appComponent).newsModule(new NewsModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_news;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        titleTv = findViewById(com.tencent.qcloud.tim.uikit.R.id.toolbar_title);
        titleTv.setText("健康资讯");
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewsAdapter(newsRecords, this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(this, NewsDetailActivity.class);
            intent.putExtra("newId", newsRecords.get(position).getId());
            launchActivity(intent);
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mPresenter.requestNewsList(pageNum, pageSize, type);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        mPresenter.requestNewsList(pageNum, pageSize, type);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increment: the request asks for the next page, and pageNum already holds that number
        // when the response arrives, which showEducationNews relies on.
        mPresenter.requestNewsList(++pageNum, pageSize, type);
    }

    @Override
    public void showEducationNews(HomeNewsResponse homeNewsResponse) {
        // Both spinners are stopped first, so a rejected response does not leave the list stuck
        // refreshing or loading.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Any code other than "200", or a missing data body, shows the server message (or an empty
        // one, since showMessage rejects null) and leaves the list as it was.
        if (!"200".equals(homeNewsResponse.getCode()) || homeNewsResponse.getData() == null) {
            showMessage(homeNewsResponse.getMsg() == null ? "" : homeNewsResponse.getMsg());
            return;
        }
        if (pageNum == 1) {
            newsRecords.clear();
        }
        // Example: with 3 pages, the response to page 3 turns off further load-more; the check
        // runs before the records are added but only affects the footer.
        if (pageNum >= homeNewsResponse.getData().getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        newsRecords.addAll(homeNewsResponse.getData().getRecords());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
