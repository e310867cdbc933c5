/*
 * Shows system notices as a list loaded page by page, with each new page added at the top.
 * initData wires the adapter to msgList and requests page 1; showSystemMessages reverses each
 * returned page, prepends it, and scrolls to the bottom only for page 1. Tapping an item child
 * either opens a prescription directly or asks the presenter for inquiry or patient details. Those
 * come back through showInquiryDetailWithId and showPatientInfo, which open the chat or patient
 * screen. pageNum is shared by the scroll-to-top loader, onLoadMore and onRefresh.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.contract.PatientView;
import com.dortano.yn.di.component.SystemMsgComponentImpl;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.SystemMsgResponse;
import com.dortano.yn.mvp.presenter.SystemMsgPresenter;
import com.dortano.yn.mvp.ui.adapter.SystemMsgAdapter;
import com.dortano.yn.mvp.ui.widget.ScrollRecycView;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 系统通知消息
 */
public class SystemMsgActivity extends BaseActivity<SystemMsgPresenter> implements PatientView, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(2131297258)
    ScrollRecycView recyclerView;

    private SystemMsgAdapter adapter;
    /**
     * Shared with the adapter; each page is inserted at the front, so index 0 holds the last
     * record of the most recently loaded page.
     */
    private List<SystemMsgResponse.SystemMsgResponseBean.RecordsBean> msgList = new ArrayList<>();
    /**
     * Page last requested; raised before each load-more request and set back to 1 by onRefresh.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText(getResources().getString(2131755729));
        adapter = new SystemMsgAdapter(this, msgList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SystemMsgActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setScrollTopListenner(new ScrollRecycView.ScrollTopListener() {
            @Override
            public void loadMore() {//加载下一页
                pageNum = pageNum + 1;
                mPresenter.loadSystemMessages(pageNum, pageSize);
            }
        });
        // The adapter shows this view in place of rows while msgList is empty.
        View emptyV = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        TextView tvEmpty = emptyV.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无消息");
        adapter.setEmptyView(emptyV);

        //点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only categories 1 and 15 to 18 act, and any other is ignored: 1 opens the
                // prescription, 15, 16 and 17 load the inquiry chat, and 18 loads the patient
                // details.
                String category = msgList.get(position).getCategory();
                if ("1".equals(category)) {//处方单
                    Intent intent = new Intent(SystemMsgActivity.this, PatientPrescriptionDetailActivity.class);
                    intent.putExtra("recordId", msgList.get(position).getCategoryId());
                    startActivity(intent);
                } else if ("15".equals(category)||"16".equals(category)||"17".equals(category)) {//问诊详情
                    mPresenter.loadInquiryDetail(msgList.get(position).getCategoryId());
                } else if ("18".equals(category)) {//患者详情
                    mPresenter.loadPatientInfo(msgList.get(position).getCategoryId());
                }
            }
        });
        mPresenter.loadSystemMessages(pageNum, pageSize);
    }

    @Override
    public void showSystemMessages(SystemMsgResponse response) {//系统消息列表
        // Event code 2000 is posted for every page received, including empty ones.
        EventBusManager.getInstance().post(new EventMessage(2000));
        if (pageNum != 1) {
            adapter.hideLoading();
        }
        // A page r1, r2, r3 becomes r3, r2, r1 and is placed before all earlier entries, so r1
        // ends up next to the previously loaded rows.
        Collections.reverse(response.getData().getRecords());
        msgList.addAll(0, response.getData().getRecords());
        adapter.notifyDataSetChanged();
        // Only the first page jumps to the last row; later pages leave the scroll position alone.
        if (pageNum == 1) {
            scrollToBottom();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum = pageNum +1;
        mPresenter.loadSystemMessages(pageNum, pageSize);
    }

    public void scrollToBottom() {//滚动到最底部
        // The null check covers calls made before initData has created the adapter.
        if (adapter != null) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493031;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects into this
        // instance.
        SystemMsgComponentImpl
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page before requesting it again.
        pageNum = 1;
        mPresenter.loadSystemMessages(pageNum, pageSize);
    }

    @Override
    public void showInquiryDetailWithId(InquiryDetailResponse inquiryDetailResponse, String inquiryId) {
        Intent intent = new Intent(this, ChatActivity.class);
        Bundle bundle = new Bundle();
        InquiryResponse.RecordsBean temp = new InquiryResponse.RecordsBean();
        temp.setPatientId(inquiryDetailResponse.getPatientId());
        temp.setPatientName(inquiryDetailResponse.getPatientName());
        // Sex code 1 maps to 男, and every other value maps to 女.
        temp.setPatientSex(inquiryDetailResponse.getPatientSex() == 1 ? "男" : "女");
        temp.setPatientAge(inquiryDetailResponse.getPatientAge());
        temp.setDeptName(inquiryDetailResponse.getDeptName());
        temp.setDeptId(inquiryDetailResponse.getDeptId());
        temp.setMedicalSerialNo(inquiryDetailResponse.getMedicalSerialNo());
        temp.setGodAvatar(inquiryDetailResponse.getOperatorAvatarUrl());
        temp.setGodImAcount(inquiryDetailResponse.getOperatorImAccount());
        temp.setGodAccountId(inquiryDetailResponse.getOperatorId());
        temp.setId(inquiryId);
        temp.setOrderType(inquiryDetailResponse.getOrderType());
        temp.setDiagnose(inquiryDetailResponse.getDiagnosis());
        temp.setDiagnoseCode(inquiryDetailResponse.getDiagnosisCode());
        temp.setStatus(inquiryDetailResponse.getStatus());
        temp.setChiefComplaint(inquiryDetailResponse.getChiefComplaint());
        temp.setHistoryIllness(inquiryDetailResponse.getHistoryIllness());
        temp.setPresentIllness(inquiryDetailResponse.getPresentIllness());
        temp.setNormalDiagnosis(inquiryDetailResponse.getNormalDiagnosis());
        temp.setGroupId(inquiryDetailResponse.getGroupId());
        temp.setDoctorId(inquiryDetailResponse.getDoctorId());
        bundle.putSerializable("INQUIRY_DATA", temp);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showPatientInfo(PatientInfo patientInfo) {//打开患者详情
        Intent intent = new Intent(this, PatientDetailActivity.class);
        Bundle bundle = new Bundle();
        // The bundle key is the string "PatientDetailActivity", the target class's name.
        bundle.putSerializable("PatientDetailActivity", patientInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
