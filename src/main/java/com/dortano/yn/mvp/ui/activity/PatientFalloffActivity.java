/*
 * Shows a paged, pull-to-refresh list of falloff patients and lets the user open a patient's
 * details or unlock one after confirming. The refresh layout drives paging: onRefresh resets
 * pageNo and onLoadMore advances it, and each then asks the presenter for that page. The presenter
 * answers through showPatientFalloff, which either replaces or appends to the shared patients list
 * behind the adapter, depending on the current pageNo. A successful unlock starts a fresh refresh
 * from page one.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.contract.PatientFalloffView;
import com.dortano.yn.di.component.DaggerPatientFalloffComponent;
import com.dortano.yn.mvp.model.entity.PatientFalloffResponse;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.presenter.PatientFalloffPresenter;
import com.dortano.yn.mvp.ui.adapter.PatientFalloffAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class PatientFalloffActivity extends BaseActivity<PatientFalloffPresenter> implements PatientFalloffView,
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private PatientFalloffAdapter adapter;
    /**
     * This is the same list object handed to the adapter, so it is changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<PatientFalloffResponse.info> patients = new ArrayList<>();
    /**
     * Pages are counted from 1, and every request asks for 10 items.
     */
    private long pageNo = 1, pageSize = 10;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492977;
    }

    /**
     * Called from initData. The autoRefresh call at the end fires onRefresh, so the first page
     * loads without any user action.
     */
    private void initViews(){
        titleTv.setText("脱落患者");
        adapter = new PatientFalloffAdapter(patients, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The empty view is inflated against the RecyclerView's parent without being attached, so
        // its layout params resolve while the adapter decides where to show it.
        View view = getLayoutInflater().inflate(2131493433, (ViewGroup) recyclerView.getParent(), false);
        TextView emptyTextView = view.findViewById(R.id.tv_empty);
        emptyTextView.setText("暂无脱落患者");
        adapter.setEmptyView(view);
        adapter.setOnItemChildClickListener((adapter, view1, position) -> onChildClick(adapter, view1, position));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
    }

    /**
     * The position is used directly as an index into patients, because this adapter has no header
     * view that would shift the positions.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId() == 2131297009){
            Intent intent = new Intent(this, PatientDetailActivity.class);
            Bundle bundle = new Bundle();
            // Only four fields are copied into a PatientInfo, because the detail screen reads a
            // PatientInfo stored under the key "PatientDetailActivity".
            PatientFalloffResponse.info falloffInfo = this.patients.get(position);
            PatientInfo patientInfo = new PatientInfo();
            patientInfo.setPatientId(falloffInfo.getPatientId());
            patientInfo.setPatientName(falloffInfo.getPatientName());
            patientInfo.setPatientPhone(falloffInfo.getPatientPhone());
            patientInfo.setAccountId(falloffInfo.getPatAccountId());
            bundle.putSerializable("PatientDetailActivity", patientInfo);
            intent.putExtras(bundle);
            launchActivity(intent);
        }else if(view.getId() == R.id.tv_unlock){
            // The unlock button's parent is cast to SwipeMenuLayout and its menu is closed first,
            // so the row is not left open behind the dialog.
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) view.getParent();
            if(swipeMenuLayout != null){
                swipeMenuLayout.quickClose();
            }
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            MaterialDialog materialDialog = builder.title("温馨提示").content("确定解锁？")
                    .positiveText("确定").positiveColorRes(R.color.color_0073CF)
                    .negativeText("取消").negativeColorRes(2131099821)
                    .cancelable(false)
                    .onPositive((dialog, which) -> unlockPatient(position, dialog, which))
                    .build();
            materialDialog.show();
        }
    }

    /**
     * The unlock key is the record's getId value, not its patient id.
     */
    private void unlockPatient(int position, MaterialDialog dialog, DialogAction which) {
        mPresenter.unlockPatient(this.patients.get(position).getId());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPatientFalloffComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void showMessage(String s) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(s);
        ArmsUtils.snackbarText(s);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting pageNo to 1 makes showPatientFalloff clear the list instead of appending to
        // it.
        pageNo = 1;
        mPresenter.getFalloffPatients(pageNo,pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        mPresenter.getFalloffPatients(pageNo,pageSize);
    }

    /**
     * With pages = 3: a refresh loads page 1, clears the list and keeps load-more on; loading page
     * 2 keeps it on because 2 < 3; loading page 3 reports no more data because 3 >= 3.
     */
    @Override
    public void showPatientFalloff(PatientFalloffResponse patientFalloffResponse) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNo == 1) {
            patients.clear();
            if (patientFalloffResponse.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageNo >= patientFalloffResponse.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        // The last-item flag moves from the old tail to the new tail, so when the list is not
        // empty only its final entry carries it.
        if (patients.size() > 0) {
            patients.get(patients.size() - 1).setLast(false);
        }
        patients.addAll(patientFalloffResponse.getData().getRecords());
        if (patients.size() > 0) {
            patients.get(patients.size() - 1).setLast(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUnlockSuccess() {
        // The refresh reloads from page 1, so the list reflects the server after the unlock.
        showMessage("解锁成功");
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

}
