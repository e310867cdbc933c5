/*
 * Lists score entries of one type as a paged pull-to-refresh list inside MyScoresActivity, grouped
 * by the first five characters of each income date. newInstance sets the type, and every presenter
 * request sends it. showScoreResult merges each page, flags group headers and group ends, and
 * passes the income total to the host activity. Tapping a child view in a row opens
 * ScoreDetailActivity for that row's date. Becoming visible and the d3 hook both trigger an
 * automatic refresh of page 1.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.di.component.ScoreTypeComponent;
import com.dortano.yn.di.module.ScoreTypeModule;
import com.dortano.yn.contract.ScoreResultView;
import com.dortano.yn.mvp.model.entity.ScoreInfo;
import com.dortano.yn.mvp.model.entity.ScoresResponse;
import com.dortano.yn.mvp.presenter.ScoreTypePresenter;
import com.dortano.yn.mvp.ui.activity.MyScoresActivity;
import com.dortano.yn.mvp.ui.activity.ScoreDetailActivity;
import com.dortano.yn.mvp.ui.adapter.ScoreRecordAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 积分类型
 * ================================================
 */
public class ScoreTypeFragment extends BaseFragment<ScoreTypePresenter> implements ScoreResultView, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;

    private ScoreRecordAdapter adapter;

    /**
     * Only newInstance sets this, and it is not stored in the fragment's arguments, so a fragment
     * built any other way sends a null type.
     */
    public String type;

    private int pageNum = 1;
    private int pageSize = 20;

    private List<ScoreInfo> scoreList = new ArrayList<>();


    public static ScoreTypeFragment newInstance(String type) {
        ScoreTypeFragment fragment = new ScoreTypeFragment();
        fragment.type = type;
        return fragment;
    }

    private void initView(){
        adapter = new ScoreRecordAdapter(scoreList, getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        View emptyView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        ((TextView)emptyView.findViewById(R.id.tv_empty)).setText("暂无积分数据");
        ((ImageView)emptyView.findViewById(R.id.img_empty)).setImageResource(2131624074);

        adapter.setEmptyView(emptyView);

        // Reacts to clicks on child views inside a row, not to whole-row clicks.
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter1, View view, int position) -> openScoreDetail(adapter1, view, position));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

    }

    /**
     * The detail screen gets this fragment's type and the tapped row's full income date; position
     * indexes scoreList directly.
     */
    private void openScoreDetail(BaseQuickAdapter adapter1, View view, int position) {
        Intent intent = new Intent(getActivity(), ScoreDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("date", scoreList.get(position).getIncomeDate());
        launchActivity(intent);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        ScoreTypeComponent.builder()
                .appComponent(appComponent)
                .scoreTypeModule(new ScoreTypeModule(this))
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493158, container, false);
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
    public void showScoreResult(ScoresResponse response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example with 2 pages: page 1 clears the list and keeps load-more on, and page 2 meets
        // pageNum >= pages and ends with no more data.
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

        // Seeded from the list's current last item, so a page that continues the previous page's
        // date group shows no second header. After a refresh the list is empty, so the first
        // record always starts a group.
        String lastTestDate = "";
        ScoreInfo lastScoreInfo = null;
        if (scoreList.size() > 0) {
            // substring(0, 5) throws StringIndexOutOfBoundsException for a date shorter than five
            // characters, here and in the loop.
            lastTestDate = scoreList.get(scoreList.size() - 1).getIncomeDate().substring(0, 5);
            lastScoreInfo = scoreList.get(scoreList.size() - 1);
        }

        // A record whose date prefix differs from the previous one starts a new group
        if (response.getData().getDetail().getRecords().size() > 0) {
            // Example: prefixes A, A, B on a fresh page. The first A gets the header flag, the
            // second A matches and gets none, and B gets the header flag while the second A is
            // flagged last. The final step then flags B as last.
            for (ScoreInfo info : response.getData().getDetail().getRecords()) {
                if (!lastTestDate.equals(info.getIncomeDate().substring(0, 5))) {
                    info.setShowTestDate(true);
                    // The item before a new group gets the last flag, so the final item of
                    // each group ends up marked, plus the final item of the list.
                    if (lastScoreInfo != null) {
                        lastScoreInfo.setLast(true);
                    }
                }
                // Updated for every record, so each is compared only with its direct predecessor;
                // a prefix that comes back after another one starts a new group again.
                lastTestDate = info.getIncomeDate().substring(0, 5);
                lastScoreInfo = info;
            }
        }

        scoreList.addAll(response.getData().getDetail().getRecords());

        if (scoreList.size() > 0) {
            // Flags are never cleared, so when a later page continues the same group, the earlier
            // page's final item keeps its last flag.
            scoreList.get(scoreList.size() - 1).setLast(true);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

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
        // Reset before the request so showScoreResult clears the list and regroups from scratch.
        pageNum = 1;
        mPresenter.loadScoresByType(pageNum, pageSize, type);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        pageNum += 1;
        // Incremented before the request; the same type is sent on every page.
        mPresenter.loadScoresByType(pageNum, pageSize, type);
    }

}
