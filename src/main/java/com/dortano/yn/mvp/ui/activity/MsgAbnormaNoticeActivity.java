/*
 * Lists patients with abnormal readings page by page, in a mode chosen by the isCGMType extra: the
 * plain abnormal list or the CGM list, each fetched through its own presenter call.
 * SmartRefreshLayout drives paging: a refresh resets pageNum to 1 and a load-more increments it.
 * showAbnormalPatients reads pageNum to decide whether to clear records and whether more pages
 * remain. The records list is shared with the adapter, so it is changed in place and followed by
 * notifyDataSetChanged. Tapping an item opens the patient detail screen or, in CGM mode, a CGM web
 * page.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.AbnormalView;
import com.dortano.yn.di.component.MsgAbnormaNoticeComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.PatientAbnormalResponse;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.presenter.MsgAbnormaNoticePresenter;
import com.dortano.yn.mvp.ui.adapter.MsgAbnormalAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 类描述：异常提醒通知
 */
public class MsgAbnormaNoticeActivity extends BaseActivity<MsgAbnormaNoticePresenter> implements AbnormalView, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(2131297258)
    RecyclerView recyclerView;
    @BindView(2131297266)
    SmartRefreshLayout refreshLayout;

    private MsgAbnormalAdapter recordAdapter;
    /**
     * The 1-based number of the page last requested. onLoadMore advances it before the request,
     * and it is read again when the reply arrives.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * The same list instance the adapter was built with; assigning a new list instead of clearing
     * and adding would leave the adapter showing the old one.
     */
    private List<PatientAbnormalResponse.PatinentAbnormalBean.RecordsBean> records = new ArrayList<PatientAbnormalResponse.PatinentAbnormalBean.RecordsBean>();
    /**
     * Set once from the intent in initData; it picks which presenter query runs and what an item
     * tap opens.
     */
    private boolean cgmType;

    @Override
    public int initView(Bundle bundle) {
        return 2131492957;
    }

    @Override
    public boolean I() {
        return super.I();
    }

    @Override
    public void initData(Bundle bundle) {
        // Defaults to false when the caller passes no extra, which gives the plain abnormal list.
        cgmType = getIntent().getBooleanExtra("isCGMType",false);
        toolbarTitle.setText(cgmType ? "动态血糖消息" : getResources().getString(2131755037));
        recordAdapter = new MsgAbnormalAdapter(records, this);
        LinearLayoutManager scrollHorizontallyLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(scrollHorizontallyLinearLayoutManager);
        recyclerView.setAdapter(recordAdapter);
        // Inflated against the RecyclerView's parent for its layout params but not attached; the
        // adapter shows it while records is empty.
        View emptyView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getResources().getString(2131755514));
        recordAdapter.setEmptyView(emptyView);
        // Child clicks fire only for item views that the adapter registers for clicks.
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        // autoRefresh plays the refresh animation and calls onRefresh, which loads the first page.
        refreshLayout.autoRefresh();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // In CGM mode the tap opens a web page instead of the detail screen.
        if(cgmType){
            openCgmPage(records.get(position));
            return;
        }
        Intent intent = new Intent(this, AbnormalDetailActivity.class);
        intent.putExtra("title", records.get(position).getPatientName());
        intent.putExtra("id", records.get(position).getPatientId());
        intent.putExtra("phone", records.get(position).getPatientPhone());
        launchActivity(intent);
    }

    private void openCgmPage(PatientAbnormalResponse.PatinentAbnormalBean.RecordsBean bean) {
        Bundle bundle = new Bundle();
        String deviceSn = bean.getDeviceSn();
        // Without a device serial number the tap does nothing.
        if (!TextUtils.isEmpty(deviceSn)) {
            PatientInfo patientInfo = new PatientInfo();
            patientInfo.setPatientId(bean.getPatientId());
            patientInfo.setPatientName(bean.getPatientName());
            patientInfo.setPatientPhone(bean.getPatientPhone());
            patientInfo.setAccountId(bean.getAccountId());
            patientInfo.setImAccount(bean.getImAccount());
            patientInfo.setPatientAvatar(bean.getPatientAvatar());
            if ("4".equals(bean.getCgmStatus())) {// 状态为 4 时打开血糖报告
                // The report page is started with startActivity directly, and its URL carries only
                // the device serial.
                Intent intent = new Intent(this, CGMReportWebActivity.class);
                intent.putExtra("title", "血糖报告");
                Bundle reportBundle = new Bundle();
                reportBundle.putSerializable("PatientInfo", patientInfo);
                intent.putExtras(reportBundle);
                intent.putExtra("url", String.format("%scgmDetail.html#/report?deviceSn=%s&isAPP=true", "https://platform.example/", deviceSn));
                startActivity(intent);
            } else {
                // Any other status opens the monitoring page. Its URL adds the record id, patient
                // id, the current user's token and the current time in milliseconds, so each
                // opening builds a distinct URL.
                Intent intent = new Intent(this, CGMWebActivity.class);
                bundle.putSerializable("PatientInfo", patientInfo);
                intent.putExtras(bundle);
                intent.putExtra("title", "动态血糖监测");
                intent.putExtra("url", String.format("%scgmDetail.html#/index?id=%s&deviceSn=%s&patientId=%s&token=%s&t=%s", "https://platform.example/",
                        bean.getId(), deviceSn, bean.getPatientId(), UserManager.getInstance().getToken(), System.currentTimeMillis()));
                launchActivity(intent);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced before the request, so showAbnormalPatients sees the number
        // of the page it is receiving.
        pageNum = pageNum + 1;
        if(cgmType){
            mPresenter.getCgmAbnormalPatients(pageNum,pageSize);
        }else{
            mPresenter.getAbnormalPatients(pageNum, pageSize);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        MsgAbnormaNoticeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes showAbnormalPatients clear the old records before adding the reply.
        pageNum = 1;
        if(cgmType){
            mPresenter.getCgmAbnormalPatients(pageNum,pageSize);
        }else{
            mPresenter.getAbnormalPatients(pageNum, pageSize);
        }
    }

    @Subscriber
    public void onGetMessage(EventMessage event) {
        // Only tag 2000 reloads here, and it reloads page 1 without the refresh animation.
        if (event.getTag() == 2000) {
            pageNum = 1;
            if(cgmType){
                mPresenter.getCgmAbnormalPatients(pageNum,pageSize);
            }else{
                mPresenter.getAbnormalPatients(pageNum, pageSize);
            }
        }
    }

    @Override
    public void showAbnormalPatients(PatientAbnormalResponse response) {
        // Both indicators are finished, whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example with 3 pages: the first-page reply and the page-2 reply keep load-more on, and
        // page 3 meets pageNum >= pages, so the footer switches to no more data. A one-page or
        // empty result stops load-more right after the first page.
        if (pageNum == 1) {
            records.clear();
            if ( response.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageNum >= response.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        // Appending after the optional clear means a refresh replaces the list and a load-more
        // extends it.
        records.addAll(  response.getData().getRecords());
        recordAdapter.notifyDataSetChanged();
    }
}
