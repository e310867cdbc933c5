/*
 * Shows a paged list of patient applications with pull-to-refresh and load-more. A refresh sets
 * pageNum to 1, and a load-more increments pageNum; either way the presenter is asked for that
 * page. The presenter answers through showPatientApply, which replaces the list for page 1 or
 * appends to it. It also decides whether more pages exist and moves the "last" flag to the new
 * final item. Tapping a row's child view opens the detail screen for that PatientInfo, and a
 * PatientInfo event from the event bus triggers a fresh reload.
 */
package com.dortano.yn.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.contract.PatientApplyView2;
import com.dortano.yn.di.component.DaggerReceivePatientComponent;
import com.dortano.yn.di.module.ReceivePatientModule;
import com.dortano.yn.mvp.model.entity.PatientApplyResponse;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.presenter.ReceivePatientPresenter;
import com.dortano.yn.mvp.ui.adapter.ReceivePatientAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ReceivePatientActivity extends BaseActivity<ReceivePatientPresenter> implements PatientApplyView2, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    private ReceivePatientAdapter adapter;
    /**
     * The adapter holds this same list object, so it is only changed in place and then followed by
     * notifyDataSetChanged; assigning a new list would break the link.
     */
    private List<PatientInfo> patientList = new ArrayList<>();

    /**
     * Page most recently requested; showPatientApply reads it to tell a first page from later
     * ones, so it must match the request in flight.
     */
    private long pageNum = 1;
    private long pageSize = 10;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493014;
    }


    private void initViews() {
        titleTv.setText("患者报到");
        tvRight.setText(this.getResources().getString(2131755686));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(this.getResources().getColor(2131099735));
        tvRight.setOnClickListener(this::openAddDocSetting);
        // The adapter receives patientList by reference and renders whatever this activity puts
        // into it.
        adapter = new ReceivePatientAdapter(patientList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Inflated against the RecyclerView's parent with attach set to false, so it gets fitting
        // layout params without being added to that parent.
        View empty = getLayoutInflater().inflate(2131493433, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(empty);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

        //配置刷新控件并开始首次刷新
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        // Starts the first refresh, which triggers onRefresh and so the load of page 1.
        refreshLayout.autoRefresh();

    }

    private void openAddDocSetting(View view) {
        Intent intent = new Intent(this, AddDocSettingActivity.class);
        launchActivity(intent);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // On first_button, only items with audit status 0 go on; for example, status 1 on
        // first_button returns here, while status 1 on any other child still opens the detail.
        if (patientList.get(position).getAuditStatus() != 0 && view.getId() == R.id.first_button) {
            return;
        }
        Intent intent = new Intent(this, ReceicePatientDetailActivity.class);
        Bundle bundle = new Bundle();
        // The whole PatientInfo travels as a Serializable under the key "patientInfo".
        bundle.putSerializable("patientInfo", patientList.get(position));
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are set up here because binding has already filled the fields by the time initData
        // runs.
        initViews();
    }


    @Override
    public void hideLoading() {
        this.z4();
    }

    @Override
    //显示信息
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    //跳转页面
    public void launchActivity(Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        this.D4();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerReceivePatientComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .receivePatientModule(new ReceivePatientModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request, so that the reply takes the first-page branch of
        // showPatientApply.
        pageNum = 1;
        mPresenter.getPatientApplies(pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment: after page 1 has loaded, this requests page 2 and leaves pageNum at 2 for
        // the reply.
        mPresenter.getPatientApplies(++pageNum, pageSize);
    }

    @Override
    public void showPatientApply(PatientApplyResponse patientApplyResponse) {
        // Both are stopped because the reply may answer either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // With getPages() equal to 3: page 1 keeps load-more enabled, page 2 also keeps it (2 <
        // 3), and page 3 reports no more data (3 >= 3).
        if (pageNum == 1) {
            patientList.clear();
            if (patientApplyResponse.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else if (pageNum >= patientApplyResponse.getData().getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // The old tail loses its flag before the append, so only the final item ends up flagged;
        // with 10 items, item 9 is unflagged and item 19 is flagged after 10 more arrive.
        if (patientList.size() > 0) {
            patientList.get(patientList.size() - 1).setLast(false);
        }
        patientList.addAll(patientApplyResponse.getData().getRecords());
        // If the page brought no records, this flags the old tail again.
        if (patientList.size() > 0) {
            patientList.get(patientList.size() - 1).setLast(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any running indicator so it does not keep spinning while the screen is not in
        // front.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Subscriber
    public void onRefesh(PatientInfo patientInfo) {
       if(patientInfo != null) {
           refreshLayout.autoRefresh();
       }
    }
}
