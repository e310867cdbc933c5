package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.b_2;
import com.jess.arms.d.f_2;
import com.jess.arms.d.q;
import com.scwang.smartrefresh.layout.a.i;
import com.dortano.yn.contract.EstimateView;
import com.dortano.yn.di.component.DaggerMyEstimateComponent;
import com.dortano.yn.mvp.model.entity.EstimateResponse;
import com.dortano.yn.mvp.presenter.MyEstimatePresenter;
import com.dortano.yn.mvp.ui.adapter.MyEstimateAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the user's evaluations and shows the total count in the title.
 */
public class MyEstimateActivity extends b_2<MyEstimatePresenter> implements EstimateView,
        com.scwang.smartrefresh.layout.e.e_2 {
    @BindView(R.id.toolbar_title)
    TextView titleTv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    i refreshLayout;
    private MyEstimateAdapter adapter;
    private List<EstimateResponse.EstimateBean.RecordsBean> records = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public int k1(Bundle bundle) {
        return 2131492960;
    }

    @Override
    public void F0(Bundle savedInstanceState) {
        titleTv.setText("我的评价");
        adapter=new MyEstimateAdapter(records,this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        View emptyView = getLayoutInflater().inflate(2131493432, (ViewGroup)recyclerView.getParent(), false);
        TextView tv=emptyView.findViewById(R.id.tv_empty);
        tv.setText("暂无评价");
        adapter.setEmptyView(emptyView);
        refreshLayout.g(this);
        refreshLayout.p(false);
        // Unlike the notice list, this screen enables the a(...) option; the final call starts the
        // first load.
        refreshLayout.a(true);
        refreshLayout.e(true);
        refreshLayout.q(true);
        refreshLayout.d();
    }

    @Override
    public void M1(i refreshLayout) {
        // Incremented before the request so that showEstimate can compare it with the page count.
        pageNum++;
        g_3.loadEstimates(pageNum, pageSize);
    }

    @Override
    public void P1(String message) {
        q.a(message);
        f_2.g(this,message);
    }

    @Override
    public void showEstimate(EstimateResponse estimateResponse) {
        refreshLayout.h();
        refreshLayout.b();
        // Page 1 replaces the rows; load-more stays open only while pageNum is below the page
        // count.
        if (pageNum == 1) {
            records.clear();
            if (estimateResponse.getData().getPages() <= 1) {
                refreshLayout.c();
            } else {
                refreshLayout.q(true);
            }
        } else {
            if (pageNum<estimateResponse.getData().getPages()) {
                refreshLayout.q(true);
            }
            else {
                refreshLayout.c();
            }
        }
        records.addAll(estimateResponse.getData().getRecords());
        adapter.notifyDataSetChanged();
        // A total of 0 drops the count, so the title never reads "(0条)".
        if (estimateResponse.getData().getTotal()!=0) {
            titleTv.setText("我的评价("+estimateResponse.getData().getTotal()+"条)");
        }
        else {
            titleTv.setText("我的评价");
        }
        // The flags are recomputed over the whole list after each page, because the previous last
        // row is no longer last once more rows are added.
        for (int i = 0; i < records.size(); i++) {
            if (records.size() - 1 == i)
                records.get(i).setLastLine(false);//最后一条
            else
                records.get(i).setLastLine(true);

        }
    }

    @Override
    public void Y2(i refreshLayout) {
        pageNum = 1;
        g_3.loadEstimates(pageNum, pageSize);
    }

    @Override
    public void d1(com.jess.arms.a.a.a_2 appComponent) {
        DaggerMyEstimateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
