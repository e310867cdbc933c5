/*
 * Shows a paged list of follow-up notices in a pull-to-refresh list and opens
 * AddPatientFollowUpActivity when a child view in a row is clicked. Refresh, load-more and an
 * event-bus message tagged 2001 all call the presenter's loadFollowNotices with pageNum and
 * pageSize. The result comes back to showFollowUpNotices, which replaces or extends the records
 * list that the adapter renders and decides whether more pages can be loaded. A clicked row either
 * builds a new follow-up detail locally or asks the presenter for an existing one, which then
 * arrives in showFollowUpDetail.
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
import com.dortano.yn.contract.FollowUpDetailView;
import com.dortano.yn.di.component.MsgFollowNoticeDaggerComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.MsgFollowNoticeResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.presenter.MsgFollowNoticePresenter;
import com.dortano.yn.mvp.ui.adapter.MsgFollowNoticeAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MsgFollowNoticeActivity extends BaseActivity<MsgFollowNoticePresenter> implements FollowUpDetailView,
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built in initData over the same records instance, so the list is changed in place and the
     * adapter is only notified; assigning a new list to records would leave the adapter showing
     * the old one.
     */
    private MsgFollowNoticeAdapter adapter;
    /**
     * 1-based page index. It is reset to 1 by a refresh or the 2001 event and raised before each
     * load-more request. showFollowUpNotices reads it to choose between replacing and appending.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private List<MsgFollowNoticeResponse.MsgFollowNoticeBean.RecordsBean> records = new ArrayList<>();

    @Override
    public int initView(Bundle bundle) {
        return 2131492958;
    }

    /**
     * Event-bus handler. Only tag 2001 reloads, and it resets pageNum to 1 first so that the
     * result replaces the list instead of being appended to it.
     */
    @Subscriber
    public void onGetMessage(EventMessage message) {
        if (message.getTag()==2001) {
            pageNum = 1;
            mPresenter.loadFollowNotices(1, pageSize);
        }

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText(getResources().getString(2131755332));
        adapter=new MsgFollowNoticeAdapter(records,this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        View emptyView = getLayoutInflater().inflate(2131493432, (ViewGroup)recyclerView.getParent(), false);
        TextView tv=emptyView.findViewById(R.id.tv_empty);
        tv.setText(getResources().getString(2131755516));
        adapter.setEmptyView(emptyView);
        // The click position indexes records directly, because the adapter renders that same list.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            openFollowUp(adapter, view, position);
        });
        // Refresh and load-more both call back into this activity; the final call starts the first
        // load through onRefresh.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
    }

    @Override
    public boolean I() {
        return super.I();
    }

    /**
     * pageNum is raised before the request, so showFollowUpNotices sees the page that was just
     * asked for; after page 1, the first load-more asks for page 2.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        mPresenter.loadFollowNotices(pageNum, pageSize);
    }

    /**
     * When the row's next follow-up has status 0 or 2, a new follow-up is started from the row's
     * patient fields and linked to the next follow-up id. Any other status fetches the existing
     * record by followupRecordId, and showFollowUpDetail opens it.
     */
    private void openFollowUp(BaseQuickAdapter adapter, View view, int position) {
        if (records.get(position).getNextFollowupStatus()==0||records.get(position).getNextFollowupStatus()==2) {
            Intent intent = new Intent(this, AddPatientFollowUpActivity.class);
            PatientFollowUpDetail patientFollowUpInfo = new PatientFollowUpDetail();
            patientFollowUpInfo.setPatientId(records.get(position).getPatientId());
            patientFollowUpInfo.setPatientName(records.get(position).getPatientName());
            patientFollowUpInfo.setPatientAccountId(records.get(position).getPatientAccountId());
            patientFollowUpInfo.setRelateFollowupId(records.get(position).getNextFollowupId());
            // The planned type and its description are copied only when a planned type is present;
            // otherwise both are left unset on the new detail.
            if (!TextUtils.isEmpty(records.get(position).getPlanFollowupType())) {
                patientFollowUpInfo.setFollowupType(records.get(position).getPlanFollowupType());
                patientFollowUpInfo.setFollowupTypeDesc(records.get(position).getNextFollowupContent());
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("patientFollowUpInfo", patientFollowUpInfo);
            intent.putExtras(bundle);
            this.launchActivity(intent);
        } else {
            mPresenter.loadFollowDetail(records.get(position).getFollowupRecordId());
        }
    }

    /**
     * Result of loadFollowDetail. A null detail shows a message from a string resource instead of
     * opening the screen.
     */
    @Override
    public void showFollowUpDetail(PatientFollowUpDetail patientFollowUpDetail) {
        if (patientFollowUpDetail != null) {
            Intent intent = new Intent(this, AddPatientFollowUpActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("patientFollowUpInfo", patientFollowUpDetail);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            showMessage(getResources().getString(2131755515));
        }

    }

    @Override
    public void showMessage(String message) {
        // A null message fails this check before any toast is made.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this,message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        mPresenter.loadFollowNotices(pageNum, pageSize);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        MsgFollowNoticeDaggerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Both indicators are finished first because either a refresh or a load-more may be running.
     * On page 1 the list is cleared, and no-more-data is set when the total page count is at most
     * 1. On later pages, load-more stays on while pageNum is below the count. With 3 pages, pages
     * 1 and 2 keep it on, and page 3 marks no more data.
     */
    @Override
    public void showFollowUpNotices(MsgFollowNoticeResponse followUpNoticeResponse) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNum == 1) {
            records.clear();
            if (followUpNoticeResponse.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageNum<followUpNoticeResponse.getData().getPages()) {
                refreshLayout.setEnableLoadMore(true);
            }
            else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Appending after the page-1 clear makes a refresh replace the list and a later page
        // extend it.
        records.addAll(followUpNoticeResponse.getData().getRecords());
        adapter.notifyDataSetChanged();

    }
}
