/*
 * Shows a patient's abnormal-reading messages as a list that grows upward, with a dial shortcut to
 * the patient's phone. initData reads title, id and phone from the intent, sets up the list and
 * requests page 1 from the presenter. Each later page is asked for by the list's top-scroll
 * callback or by onRefresh; either one bumps pageNum, and the page comes back through
 * showAbnormalMsg, which prepends it. Tapping an item's child view opens a glucose or blood
 * pressure detail screen, and an event with tag 2002 marks the matching record as processed.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dortano.yn.contract.PatientAbnormalMsgView;
import com.dortano.yn.di.component.DaggerAbnormalDetailComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.PatientAbnormalMsgResponse;
import com.dortano.yn.mvp.presenter.AbnormalDetailPresenter;
import com.dortano.yn.mvp.ui.adapter.AbnormalDetailAdapter;
import com.dortano.yn.mvp.ui.widget.ScrollRecycView;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class AbnormalDetailActivity extends BaseActivity<AbnormalDetailPresenter> implements PatientAbnormalMsgView, OnRefreshListener {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.recycler_view)
    ScrollRecycView recyclerView;

    private AbnormalDetailAdapter adapter;
    private String patientId;
    /**
     * The next page to request. It starts at 1 and only increases, and showAbnormalMsg checks it
     * to tell the first load apart from older pages.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Kept oldest first and newest last. The adapter receives this list, and item clicks index
     * into it by position.
     */
    private List<PatientAbnormalMsgResponse.PatientAbnormalMsgBean.RecordsBean> records = new ArrayList<>();
    private String phone;

    @OnClick(R.id.iv_right)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // Without a number the permission is never requested; the user only sees a
                // message.
                if(TextUtils.isEmpty(phone)){
                    showMessage(getResources().getString(2131755511));
                    return;
                }
                List<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.CALL_PHONE);
                // The lambda forwards the request's three results unchanged to callPhone.
                C4("电话权限使用说明：用于拨打电话场景",
                        permissionList, (success, grantPermission, forbidPermission) -> {
                            callPhone(success, grantPermission, forbidPermission);
                        });
                break;
        }
    }

    /**
     * On success, ACTION_DIAL opens the dialer with "tel:" plus phone prefilled, leaving the user
     * to place the call; on failure only a toast is shown.
     */
    private void callPhone(boolean success, List<String> grantPermission, List<String> forbidPermission) {
        if (success) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        } else {
            Toast.makeText(this, "您拒绝了电话权限", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean I() {
        return super.I();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        patientId = getIntent().getStringExtra("id");
        phone = getIntent().getStringExtra("phone");
        ivRight.setImageResource(2131230926);
        ivRight.setVisibility(View.VISIBLE);
        adapter = new AbnormalDetailAdapter(records, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Each call advances pageNum before the request, so page 2 is the first one fetched this
        // way, and its result is prepended in showAbnormalMsg.
        recyclerView.setScrollTopListenner(new ScrollRecycView.ScrollTopListener() {
            @Override
            public void loadMore() {
                pageNum++;
                mPresenter.loadPatientAbnormalMsgs(pageNum, pageSize, patientId);
            }
        });
        // Inflated against the list's parent without attaching, so its layout params fit that
        // parent; the adapter shows it while there are no records.
        View emptyView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(getResources().getString(2131755515));
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = null;
                Bundle bundle = new Bundle();
                // Category "12" goes to the glucose detail screen, and every other category goes
                // to the blood pressure one. The whole record is passed as a Serializable under
                // the key that screen reads.
                if (records.get(position).getNoticeCategory().equals("12")) {
                    intent = new Intent(AbnormalDetailActivity.this, SugarAbnormalDetailActivity.class);
                    bundle.putSerializable("SUGAR_ABNORMAL_BUNDLE", records.get(position));
                } else {
                    intent = new Intent(AbnormalDetailActivity.this, BPAbnormalDetailActivity.class);
                    bundle.putSerializable("BP_ABNORMAL_BUNDLE", records.get(position));
                }
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        });
        // The initial load of page 1; the result arrives in showAbnormalMsg.
        mPresenter.loadPatientAbnormalMsgs(pageNum, pageSize, patientId);
    }

    public void scrollToBottom() {
        // The target position is itemCount - 1, the last and newest row.
        if (adapter != null)
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showAbnormalMsg(PatientAbnormalMsgResponse data) {
        // An EventMessage with tag 2000 is posted on every page arrival, before the list is
        // touched.
        EventBusManager.getInstance().post(new EventMessage(2000));
        // Only pages after the first call hideLoading; page 1 skips it.
        if (pageNum != 1)
            adapter.hideLoading();
        // The response's own list is reversed in place, then the whole page goes in front of the
        // existing rows. If page 1 returns [a, b, c], the list becomes [c, b, a]; if page 2 then
        // returns [d, e, f], it becomes [f, e, d, c, b, a].
        Collections.reverse(data.getData().getRecords());
        records.addAll(0, data.getData().getRecords());
        adapter.notifyDataSetChanged();
        // Only the first page jumps to the newest row; later pages are inserted above it without
        // scrolling.
        if (pageNum == 1) {
            scrollToBottom();
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492894;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAbnormalDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Uses the same paging step as the list's loadMore callback: the page number advances and
        // the reply is prepended.
        pageNum++;
        mPresenter.loadPatientAbnormalMsgs(pageNum, pageSize, patientId);
    }


    //处理完回复 更新自己列表,已处理状态
    @Subscriber
    public void getMsg(EventMessage message) {
        // Only tag 2002 is handled. Its value is cast to a noticeId string, and every record with
        // that id gets status 1, with a full refresh for each match.
        if (message.getTag() == 2002) {
            for (int i = 0; i < records.size(); i++) {
                if (records.get(i).getNoticeId().equals((String)message.getValue())){
                    records.get(i).setIndicatorProcessStatus(1);
                    adapter.notifyDataSetChanged();
                }

            }

        }
    }

}
