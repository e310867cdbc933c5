/*
 * Displays one patient case record, passed in the intent as a PatientCaseBean under the key
 * "caseDetail". initData reads it. When it is present, fillCaseDetail writes its summary fields
 * into the header text views and builds a vertical list of three sections for
 * PatientCaseDetailAdapter. The case type decides the first section's title and source. The
 * prescription and inspection sections always follow, in that order.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.dortano.yn.R;
import com.dortano.yn.di.component.DaggerPatientCaseDetailComponent;
import com.dortano.yn.di.module.PatientCaseDetailModule;
import com.dortano.yn.contract.ConsultView2;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.model.entity.PatientCaseDetail;
import com.dortano.yn.mvp.presenter.PatientCaseDetailPresenter;
import com.dortano.yn.mvp.ui.adapter.PatientCaseDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class PatientCaseDetailActivity extends BaseActivity<PatientCaseDetailPresenter> implements ConsultView2 {

    /**
     * Set only in initData. When the extra is absent it stays null, and only the title is shown.
     */
    private PatientCaseBean caseBean;

    @BindView(R.id.toolbar_title)
    TextView titleTv;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.com_tv)
    TextView comTv;
    @BindView(R.id.dept_tv)
    TextView deptTv;
    @BindView(R.id.docto_tv)
    TextView doctorTv;
    @BindView(R.id.dignose_tv)
    TextView dignoseTv;

    private PatientCaseDetailAdapter adapter;
    /**
     * Backing list handed to the adapter. Each run of fillCaseDetail clears it and refills it with
     * exactly three entries.
     */
    private List<PatientCaseDetail> details = new ArrayList<>();


    private void fillCaseDetail() {
        if (caseBean != null) {

            String typeText = "";
            // Maps the type code to a label: "0" online, "1" outpatient, "2" inpatient, "3"
            // physical exam, "4" emergency. Any other value, null included, leaves typeText empty.
            if ("0".equals(caseBean.getType())) {
                typeText = "线上";
            } else if ("1".equals(caseBean.getType())) {
                typeText = "门诊";
            } else if ("2".equals(caseBean.getType())) {
                typeText = "住院";
            } else if ("3".equals(caseBean.getType())) {
                typeText = "体检";
            } else if ("4".equals(caseBean.getType())) {
                typeText = "急诊";
            }
            typeTv.setText(TextUtils.isEmpty(typeText) ? "" : typeText);
            // Each field falls back to an empty string, so a null or empty getter result shows as
            // blank text.
            timeTv.setText(TextUtils.isEmpty(caseBean.getRecordTime()) ? "" : caseBean.getRecordTime());
            comTv.setText(TextUtils.isEmpty(caseBean.getRecordOrgName()) ? "" : caseBean.getRecordOrgName());
            deptTv.setText(TextUtils.isEmpty(caseBean.getDeptName()) ? "" : caseBean.getDeptName());
            doctorTv.setText(TextUtils.isEmpty(caseBean.getDoctorName()) ? "" : caseBean.getDoctorName());
            dignoseTv.setText(TextUtils.isEmpty(caseBean.getDiagnosis()) ? "" : caseBean.getDiagnosis());
        }
        // Code from here on reads caseBean without a null check. initData only calls this method when
        // caseBean is non-null.
        details.clear();
        PatientCaseDetail caseUpDetail = new PatientCaseDetail();
        // Type "3" takes its first section from the medical info description and photos, titled
        // 就诊资料. Every other type, unknown ones included, uses the medical record detail and
        // images, titled 病历; for example, type "1" gives 病历.
        if ("3".equals(caseBean.getType())) {
            caseUpDetail.setName("就诊资料");
            caseUpDetail.setContent(caseBean.getMedicalInfoDesc());
            caseUpDetail.setPhotos(caseBean.getMedicalInfoPhoto());
        } else {
            caseUpDetail.setName("病历");
            caseUpDetail.setContent(caseBean.getMedicalRecordDetail());
            caseUpDetail.setPhotos(caseBean.getMedicalRecordDetailImages());
        }
        details.add(caseUpDetail);
        // The prescription and inspection sections are added whatever the type, even when their
        // content and photos are empty.
        PatientCaseDetail recipeDetail = new PatientCaseDetail();
        recipeDetail.setName("医嘱处方");
        recipeDetail.setContent(caseBean.getPrescriptionContent());
        recipeDetail.setPhotos(caseBean.getPrescriptionPhoto());
        details.add(recipeDetail);
        PatientCaseDetail jianyanDetail = new PatientCaseDetail();
        jianyanDetail.setName("检验检测");
        jianyanDetail.setContent(caseBean.getInspectionContent());
        jianyanDetail.setPhotos(caseBean.getInspectionPhoto());
        details.add(jianyanDetail);
        // Each call makes a new adapter and layout manager, replacing any previous ones on the
        // list.
        adapter = new PatientCaseDetailAdapter(details, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            caseBean = (PatientCaseBean) getIntent().getExtras().getSerializable("caseDetail");
            // The title is set even when no case bean came with the intent.
            titleTv.setText("病历详情");
            if (caseBean != null)
                fillCaseDetail();
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component, with this activity given to the module, and injects this
        // activity's dependencies.
        DaggerPatientCaseDetailComponent.builder()
                .appComponent(appComponent)
                .patientCaseDetailModule(new PatientCaseDetailModule(PatientCaseDetailActivity.this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_patient_case_detail;
    }
}
