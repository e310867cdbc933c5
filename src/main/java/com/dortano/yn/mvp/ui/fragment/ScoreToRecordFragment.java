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

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.g;
import com.scwang.smartrefresh.layout.e.e_2;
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
public class ScoreToRecordFragment extends g<ScoreToRecordPresenter> implements ScoresView2, e_2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.a.i refreshLayout;

    private ScoreDetailAdapter adapter;

    private int pageNum = 1;
    private int pageSize = 10;

    private List<ScoreInfo> scoreList = new ArrayList<>();


    public static ScoreToRecordFragment newInstance() {
        ScoreToRecordFragment fragment = new ScoreToRecordFragment();
        return fragment;
    }

    private void initView(){
        adapter = new ScoreDetailAdapter(scoreList, a());
        adapter.setType("4");

        LinearLayoutManager layoutManager = new LinearLayoutManager(a(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        View emptyView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        ((TextView)emptyView.findViewById(R.id.tv_empty)).setText("暂无积分数据");
        ((ImageView)emptyView.findViewById(R.id.img_empty)).setImageResource(2131624074);

        adapter.setEmptyView(emptyView);

        refreshLayout.g(this);
        refreshLayout.p(false);
        refreshLayout.a(true);
        refreshLayout.e(true);
        refreshLayout.q(true);

    }

    @Override
    public void d1(a_2 appComponent) {
        ScoreToRecordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View k1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493157, container, false);
    }

    @Override
    public void F0(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void q1() {

    }

    @Override
    public void T1() {

    }

    @Override
    public void showScores(ScoresResponse response) {
        // Both the refresh and the load-more indicators are finished, since this one callback
        // serves pull-down and pull-up.
        refreshLayout.h();
        refreshLayout.b();
        // A response is matched to the current pageNum, so it must not change between the request
        // and this callback.
        if (pageNum == 1) {
            scoreList.clear();

            // When there is only one page (or none), load-more is closed at once; otherwise it is
            // reopened in case an earlier refresh closed it.
            if (response.getData().getDetail().getPages() <= 1) {
                refreshLayout.c();

            } else {
                refreshLayout.q(true);
            }
        } else if (pageNum >= response.getData().getDetail().getPages()) {
            refreshLayout.c();
        } else {
            refreshLayout.q(true);
        }

        scoreList.addAll(response.getData().getDetail().getRecords());

        ((MyScoresActivity)a()).setScoreTotal(response.getData().getIncome());

        // Only the first and last items are flagged; earlier last flags are never cleared, so
        // after several pages more than one item can carry it.
        if (scoreList.size() > 0) {
            scoreList.get(0).setFirst(true);
            scoreList.get(scoreList.size() - 1).setLast(true);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops any running indicator so it does not keep spinning while the fragment is paused.
        refreshLayout.h();
        refreshLayout.b();
    }

    @Override
    public void h2() {
        super.h2();

        if (refreshLayout != null) {
            refreshLayout.d();
        }
    }

    @Override
    protected void d3() {
        if (refreshLayout != null) {
            refreshLayout.d();
        }
    }

    @Override
    public void Y2(com.scwang.smartrefresh.layout.a.i refreshLayout) {
        // A pull-down restarts from page 1; showScores then clears the list before adding the
        // results.
        pageNum = 1;
        e.loadScores(pageNum, pageSize);
    }

    @Override
    public void M1(com.scwang.smartrefresh.layout.a.i refreshLayout) {
        // The page advances before the request; a failed load leaves pageNum one ahead.
        pageNum += 1;
        e.loadScores(pageNum, pageSize);
    }

}
