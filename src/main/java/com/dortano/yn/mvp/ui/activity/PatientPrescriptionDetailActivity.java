/*
 * Shows the details of one prescription. initData either takes a PrescriptionDetail passed as the
 * serializable "DRUG_INFO" extra and binds it at once, or, when that extra is absent, asks the
 * presenter by recordId and dataSource. In the second case the data is bound when
 * showPrescriptionDetail delivers the response. bindPrescription fills the header texts, chooses
 * which status views to show from the status code, and feeds the medicine items to a
 * DrugDetailAdapter. The save button passes the same detail object on as "DRUG_INFO" to
 * AddPrescriptionActivity and closes this screen.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.d.o;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.PrescriptionDetailView;
import com.dortano.yn.di.component.DaggerPatientPrescriptionDetailComponent;
import com.dortano.yn.di.module.PatientPrescriptionDetailModule;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DrugInfo;
import com.dortano.yn.mvp.model.entity.PrescriptionDetail;
import com.dortano.yn.mvp.presenter.PatientPrescriptionDetailPresenter;
import com.dortano.yn.mvp.ui.adapter.DrugDetailAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class PatientPrescriptionDetailActivity extends BaseActivity<PatientPrescriptionDetailPresenter> implements PrescriptionDetailView {
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.tv_status)
    TextView statusTv;
    @BindView(R.id.tv_ps_num)
    TextView psNumTv;
    @BindView(R.id.tv_ps_time)
    TextView psTimeTv;
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_info)
    TextView infoTv;
    @BindView(R.id.tv_dept)
    TextView deptTv;
    @BindView(R.id.tv_diagnose)
    TextView diagnoseTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_status)
    LinearLayout statusLL;
    @BindView(R.id.ll_content)
    LinearLayout containLL;
    @BindView(R.id.doctor_name_iv)
    ImageView doctorNameIv;
    @BindView(R.id.sh_doctor_name_iv)
    ImageView shDoctorNameIv;
    @BindView(R.id.tv_ps_status_name)
    TextView psStatusNameTv;
    @BindView(R.id.tv_ps_status)
    TextView psStatusTv;
    @BindView(R.id.tv_ys_name)
    TextView psYshiNameTv;
    @BindView(R.id.tv_reason)
    TextView reasonTv;
    @BindView(R.id.rl_reason)
    RelativeLayout reasonRl;
    /**
     * Set from the Intent or from the presenter's response, and null until one of them arrives.
     * When it is null, bindPrescription only sets the title.
     */
    private PrescriptionDetail prescriptionDetail;
    /**
     * Receives the detail's medicine items in bindPrescription and backs the DrugDetailAdapter
     * built there.
     */
    private List<DrugInfo> drugs = new ArrayList<>();
    private DrugDetailAdapter drugAdapter;
    /**
     * Built in bindPrescription and passed along with each signature string.
     */
    private RequestOptions requestOptions;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_patient_prescription_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects through a module that wraps this activity as the view.
        DaggerPatientPrescriptionDetailComponent.builder()
                .appComponent(appComponent)
                .patientPrescriptionDetailModule(new PatientPrescriptionDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no Intent or no extras, the method returns early: nothing is requested or bound,
        // and even the title stays at its layout default.
        if (getIntent() == null || getIntent().getExtras() == null)
            return;
        prescriptionDetail = (PrescriptionDetail) getIntent().getExtras().getSerializable(
                "DRUG_INFO");
        if (null == prescriptionDetail) {
            String recordId = getIntent().getStringExtra("recordId");
            String dataSource = getIntent().getStringExtra("dataSource");
            // dataSource falls back to "2" when it is null or empty. The response arrives later in
            // showPrescriptionDetail.
            mPresenter.requestPrescriptionDetail(recordId, TextUtils.isEmpty(dataSource) ? "2" : dataSource);
        } else {
            bindPrescription();
        }
    }


    private void bindPrescription() {
        titleTv.setText("处方详情");
        if (prescriptionDetail != null) {
            // Prefixes the serial with "No."; a missing serial shows a masked placeholder instead.
            psNumTv.setText(TextUtils.isEmpty(prescriptionDetail.getSerialNo()) ? "No.**********" : "No." + prescriptionDetail.getSerialNo());
            nameTv.setText(TextUtils.isEmpty(prescriptionDetail.getPatientName()) ? "--" : prescriptionDetail.getPatientName());
            // Prefers the sex description, then the raw sex field, and otherwise uses an empty
            // string.
            String sex = TextUtils.isEmpty(prescriptionDetail.getPatientSexDesc()) ? TextUtils.isEmpty(prescriptionDetail
                    .getPatientSex()) ? "" : prescriptionDetail.getPatientSex() : prescriptionDetail
                    .getPatientSexDesc();
            // An age of -1 shows only the sex. Otherwise, sex "A" and age 30 give "A,30岁", and an
            // empty sex gives just "30岁".
            String age = prescriptionDetail.getPatientAge() == -1 ? sex :
                    (TextUtils.isEmpty(sex) ? "" : sex + ",") + prescriptionDetail.getPatientAge() + "岁";
            infoTv.setText(age);
            deptTv.setText(TextUtils.isEmpty(prescriptionDetail.getDeptName()) ? "" : prescriptionDetail.getDeptName());
            diagnoseTv.setText(TextUtils.isEmpty(prescriptionDetail.getDiagnose()) ? "" : prescriptionDetail.getDiagnose());

            // Status 2 shows the rejection badge and block, with the refuse reason or an empty
            // string if there is none.
            if (prescriptionDetail.getStatus() == 2) {
                statusTv.setVisibility(View.VISIBLE);
                statusLL.setVisibility(View.VISIBLE);
                statusTv.setText("审核未通过");
                statusTv.setSelected(true);
                psStatusTv.setText("审核未通过");
                reasonRl.setVisibility(View.VISIBLE);
                reasonTv.setText(TextUtils.isEmpty(prescriptionDetail.getRefuseReason()) ? "" : prescriptionDetail.getRefuseReason());
            } else {
                // Everything is hidden first, so any status other than 0 or 1 leaves the badge,
                // status block and reason row hidden.
                statusTv.setVisibility(View.GONE);
                statusLL.setVisibility(View.GONE);
                reasonRl.setVisibility(View.GONE);
                // Status 0 shows a pending badge, blanks the status-block texts and hides
                // containLL.
                if (prescriptionDetail.getStatus() == 0) {
                    statusTv.setVisibility(View.VISIBLE);
                    statusTv.setText("待审核");
                    statusTv.setSelected(false);
                    statusLL.setVisibility(View.VISIBLE);
                    psStatusNameTv.setText("");
                    psStatusTv.setText("");
                    psYshiNameTv.setText("");
                    containLL.setVisibility(View.GONE);
                } else if (prescriptionDetail.getStatus() == 1) {
                    statusTv.setVisibility(View.VISIBLE);
                    statusTv.setText("审核通过");
                    statusTv.setSelected(false);
                    psStatusTv.setText("审核通过");
                    reasonRl.setVisibility(View.GONE);
                    statusLL.setVisibility(View.VISIBLE);
                    containLL.setVisibility(View.GONE);
                }
            }

            // A null item list is skipped, which leaves the drug list empty.
            if (prescriptionDetail.getMedicineItems() != null) {
                drugs.addAll(prescriptionDetail.getMedicineItems());
            }

            // Uses the same drawable as both placeholder and error image, and sizes requests to
            // the screen width and height.
            requestOptions = new RequestOptions()
                    .placeholder(R.drawable.loading_bg)
                    .error(R.drawable.loading_bg)
                    .override(ArmsUtils.getScreenWidth(this), ArmsUtils.getScreenHeidth(this));
            // A missing creation time shows the current date from DateUtils. Otherwise the first
            // ten characters of the stored time are shown.
            if (TextUtils.isEmpty(prescriptionDetail.getCreateTime())) {
                psTimeTv.setText(DateUtils.getCurrentDate());
            } else {
                psTimeTv.setText(prescriptionDetail.getCreateTime().substring(0, 10));
            }
            // Each signature string is passed on only when it is non-empty; otherwise its
            // ImageView is left untouched.
            if (!TextUtils.isEmpty(prescriptionDetail.getDoctorSign())) {
                o.f().p(this, prescriptionDetail.getDoctorSign(), requestOptions, doctorNameIv);
            }
            if (!TextUtils.isEmpty(prescriptionDetail.getAuditDoctorSign())) {
                o.f().p(this, prescriptionDetail.getAuditDoctorSign(), requestOptions, shDoctorNameIv);
            }
            // A new adapter is created on each bind and set on the recycler with a vertical
            // layout.
            drugAdapter = new DrugDetailAdapter(drugs, this);
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(drugAdapter);
        }
    }


    @OnClick({R.id.tv_save})
    public void onClick(View view) {
        // When MethodFlagCache.isEnabled returns true for the clicked id, the click is dropped.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_save:
                openAddPrescription();
                break;
        }
    }

    /**
     * Forwards whatever prescriptionDetail holds at this moment, which is null if nothing has been
     * bound yet. The call to finish then removes this screen.
     */
    private void openAddPrescription() {
        Intent intent = new Intent(this, AddPrescriptionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DRUG_INFO", prescriptionDetail);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void showPrescriptionDetail(BaseResponse<PrescriptionDetail> response) {
        // Replaces the held detail with the response data and runs the same binding path as the
        // Intent case.
        this.prescriptionDetail = response.getData();
        bindPrescription();
    }


    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void hideLoading() {
        z4();
    }
}
