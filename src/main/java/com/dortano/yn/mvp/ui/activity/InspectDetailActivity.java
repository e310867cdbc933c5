/*
 * Shows the detail of one check report. initData reads a PatientCaseBean from the "caseDetail"
 * extra, and fillCaseInfo writes the patient and check fields into the header views. fillCaseInfo
 * also asks the presenter for inspection records and sets up the vertical list. showInspectList
 * later replaces the records and refreshes that list.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.dortano.yn.contract.InspectListView;
import com.dortano.yn.di.component.DaggerInspectDetailComponent;
import com.dortano.yn.di.module.InspectDetailModule;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.InspectInfo;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.presenter.InspectDetailPresenter;
import com.dortano.yn.mvp.ui.adapter.InspectRecordAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:检查详情
 */
public class InspectDetailActivity extends BaseActivity<InspectDetailPresenter> implements InspectListView {


    @BindView(R.id.toolbar_title)
    TextView titleTv;

    @BindView(2131297258)
    RecyclerView recyclerView;

    @BindView(2131297839)
    TextView nameTv;

    @BindView(2131297988)
    TextView sexTv;

    @BindView(2131297589)
    TextView ageTv;

    @BindView(2131297722)
    TextView doctorTv;

    @BindView(2131298065)
    TextView timeTv;

    @BindView(2131297912)
    TextView projectTv;

    private InspectRecordAdapter recordAdapter;
    /**
     * Backing list of recordAdapter; showInspectList refills it in place.
     */
    private List<InspectInfo> records = new ArrayList<>();

    private PatientCaseBean caseDetail;

    /**
     * Relies on recordAdapter, which is created only in fillCaseInfo and so only when a case was
     * passed in.
     */
    @Override
    public void showInspectList(BaseResponse<List<InspectInfo>> response) {
        records.clear();
        records.addAll(response.getData());
        recordAdapter.notifyDataSetChanged();

    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492947;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The Serializable extra is cast to PatientCaseBean; fillCaseInfo runs only if it is
            // non-null.
            caseDetail = (PatientCaseBean) getIntent().getExtras().getSerializable("caseDetail");
            titleTv.setText("报告详情");
            if (caseDetail != null){
                fillCaseInfo();
            }
        }
    }


    /**
     * 填充个人信息
     */
    private void fillCaseInfo() {

        // Header fields are filled only when getCheckDetailResp is present; a null or empty value
        // shows as blank.
        if (caseDetail != null && caseDetail.getCheckDetailResp() != null) {
            nameTv.setText(TextUtils.isEmpty(caseDetail.getCheckDetailResp().getPatientNameX()) ? "" : caseDetail.getCheckDetailResp().getPatientNameX());
            sexTv.setText(TextUtils.isEmpty(caseDetail.getCheckDetailResp().getPatientSexX()) ? "" : caseDetail.getCheckDetailResp().getPatientSexX());
            ageTv.setText(TextUtils.isEmpty(caseDetail.getCheckDetailResp().getPatientAgeX()) ? "" : caseDetail.getCheckDetailResp().getPatientAgeX());
            timeTv.setText(TextUtils.isEmpty(caseDetail.getCheckDetailResp().getPrintTime()) ? "" : caseDetail.getCheckDetailResp().getPrintTime());
            doctorTv.setText(TextUtils.isEmpty(caseDetail.getCheckDetailResp().getCheckDoctorName()) ? "" : caseDetail.getCheckDetailResp().getCheckDoctorName());
            projectTv.setText(TextUtils.isEmpty(caseDetail.getCheckDetailResp().getCheckName()) ? "" : caseDetail.getCheckDetailResp().getCheckName());

        }

        // The record request sends the case id, the ID card (empty string when missing) and the
        // record type.
        if (caseDetail != null && mPresenter != null){
            mPresenter.loadInspectInfo(caseDetail.getId(),
                    TextUtils.isEmpty(caseDetail.getIdCard()) ? "" : caseDetail.getIdCard(), caseDetail.getRecordType());
        }

        // The adapter wraps records, so later refills in showInspectList appear after
        // notifyDataSetChanged.
        recordAdapter = new InspectRecordAdapter(records, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recordAdapter);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInspectDetailComponent
                .builder()
                .appComponent(appComponent)
                .inspectDetailModule(new InspectDetailModule(this))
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
}
