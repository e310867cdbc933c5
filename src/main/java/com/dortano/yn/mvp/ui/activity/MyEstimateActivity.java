/*
 * Lists estimate records page by page with pull-to-refresh and load-more. A refresh or a load-more
 * sends pageNum and pageSize to the presenter's loadEstimates. showEstimate replaces or extends
 * the records list that the adapter renders, shows the total in the title, and recomputes each
 * record's lastLine flag. autoRefresh at the end of initData starts the first load through
 * onRefresh.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.contract.EstimateView;
import com.dortano.yn.di.component.DaggerMyEstimateComponent;
import com.dortano.yn.mvp.model.entity.EstimateResponse;
import com.dortano.yn.mvp.presenter.MyEstimatePresenter;
import com.dortano.yn.mvp.ui.adapter.MyEstimateAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class MyEstimateActivity extends BaseActivity<MyEstimatePresenter> implements EstimateView,
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    @BindView(R.id.toolbar_title)
    TextView titleTv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private MyEstimateAdapter adapter;
    /**
     * The adapter renders this same instance, so it is only cleared, appended to and flagged in
     * place.
     */
    private List<EstimateResponse.EstimateBean.RecordsBean> records = new ArrayList<>();
    /**
     * 1-based page index. A refresh resets it to 1 and each load-more raises it before the
     * request; showEstimate reads it to choose between replacing and appending.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public int initView(Bundle bundle) {
        return 2131492960;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("我的评价");
        adapter=new MyEstimateAdapter(records,this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        View emptyView = getLayoutInflater().inflate(2131493432, (ViewGroup)recyclerView.getParent(), false);
        TextView tv=emptyView.findViewById(R.id.tv_empty);
        tv.setText("暂无评价");
        adapter.setEmptyView(emptyView);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        mPresenter.loadEstimates(pageNum, pageSize);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this,message);
    }

    /**
     * Finishes both indicators, then clears the list on page 1. Load-more stays on only while more
     * pages remain: on page 1 when the page count is above 1, and on a later page while pageNum is
     * below the count. With 2 pages, page 2 marks no more data.
     */
    @Override
    public void showEstimate(EstimateResponse estimateResponse) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNum == 1) {
            records.clear();
            if (estimateResponse.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageNum<estimateResponse.getData().getPages()) {
                refreshLayout.setEnableLoadMore(true);
            }
            else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        records.addAll(estimateResponse.getData().getRecords());
        adapter.notifyDataSetChanged();
        // A nonzero total is shown in the title, so a total of 12 gives 我的评价(12条); a total of zero
        // keeps the plain title.
        if (estimateResponse.getData().getTotal()!=0) {
            titleTv.setText("我的评价("+estimateResponse.getData().getTotal()+"条)");
        }
        else {
            titleTv.setText("我的评价");
        }
        // Every record but the last gets lastLine true, and the last gets false. The flags are
        // recomputed over the whole list after each page because the previous last record is no
        // longer last.
        for (int i = 0; i < records.size(); i++) {
            if (records.size() - 1 == i)
                records.get(i).setLastLine(false);//最后一条
            else
                records.get(i).setLastLine(true);

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        mPresenter.loadEstimates(pageNum, pageSize);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMyEstimateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
