/*
 * Builds a prescription for one patient, starting from either an inquiry record or an existing
 * prescription detail passed in the launching intent. Two lists back two RecyclerViews: diagnoses,
 * which usually begin with an add placeholder entry, and drugs. Drugs come back from
 * DrugStoreActivity through onActivityResult, are edited in AddMedicalDialog, and drive the total
 * shown by updatePrice. Submitting sends a ReviewerReq to the presenter. The showReviewer callback
 * then shows ReviewerDialog or goes straight to requestSign, which either shows SignDialog or
 * saves at once for sign-exempt users. The showDone callback saves, and showPrescription hands the
 * joined diagnosis strings back to the caller with result code 2001 and finishes.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.DiagnosisView;
import com.dortano.yn.di.component.AddPrescriptionComponent2;
import com.dortano.yn.di.module.AddPrescriptionModule;
import com.dortano.yn.mvp.model.entity.DiagnosePageResponse;
import com.dortano.yn.mvp.model.entity.DiagnosisInfo;
import com.dortano.yn.mvp.model.entity.DrugInfo;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequnceInfo;
import com.dortano.yn.mvp.model.entity.MedicalRecordInfo;
import com.dortano.yn.mvp.model.entity.MedicalUseInfo;
import com.dortano.yn.mvp.model.entity.PrescriptionDetail;
import com.dortano.yn.mvp.model.entity.PrescriptionInfo;
import com.dortano.yn.mvp.model.entity.ReviewerReq;
import com.dortano.yn.mvp.model.entity.ReviewerResponse;
import com.dortano.yn.mvp.presenter.AddPrescriptionPresenter;
import com.dortano.yn.mvp.ui.adapter.CommonDiagnosisAdapter;
import com.dortano.yn.mvp.ui.adapter.DrugCheckListAdapter;
import com.dortano.yn.mvp.ui.widget.AddDiagnosisDialog;
import com.dortano.yn.mvp.ui.widget.AddMedicalDialog;
import com.dortano.yn.mvp.ui.widget.ReviewerDialog;
import com.dortano.yn.mvp.ui.widget.SignDialog;
import com.tencent.qcloud.tim.uikit.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the dialog and adapter listener interfaces so that AddDiagnosisDialog,
 * AddMedicalDialog and CommonDiagnosisAdapter report straight back to this activity, and
 * implements DiagnosisView to receive presenter results.
 */
public class AddPrescriptionActivity extends BaseActivity<AddPrescriptionPresenter> implements DiagnosisView, AddDiagnosisDialog.DiagnosisDialogListener, CommonDiagnosisAdapter.OnDeleteListener, AddMedicalDialog.DrugAddListener {
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(2131297258)
    RecyclerView recyclerView;
    @BindView(2131297259)
    RecyclerView recyclerView1;
    @BindView(2131297664)
    TextView checkListNumv;
    @BindView(2131296587)
    EditText desEt;
    @BindView(2131297348)
    RelativeLayout priceDesRl;
    @BindView(2131297905)
    TextView priceTv;
    @BindView(2131297854)
    TextView numTv;
    @BindView(2131296702)
    ImageButton patientSelectIv;
    @BindView(2131297884)
    TextView patientNameTv;
    @BindView(2131297589)
    TextView patientAgeTv;
    @BindView(2131297988)
    TextView patientSexTv;
    /**
     * Read from the INQUIRY_DATA extra; when non-null it takes precedence over prescriptionDetail
     * for the serial number, patient fields and appointment id in every request built below.
     */
    private InquiryResponse.RecordsBean inquiryRecord;
    /**
     * The same list instance is shared with diagnosisAdapter and AddDiagnosisDialog, so it is only
     * changed in place and then followed by a notify call; the add placeholder is normally its
     * first element.
     */
    private List<DiagnosisInfo> diagnosisList = new ArrayList<>();
    /**
     * Shared by reference with drugAdapter, wrapped and sent to DrugStoreActivity, and placed into
     * every save, preview and review request, so edits to its entries show up everywhere.
     */
    private List<DrugInfo> drugList = new ArrayList<>();
    private DrugCheckListAdapter drugAdapter;

    /**
     * Must run before fillPatientInfo, which appends loaded diagnoses after the placeholder and
     * relies on both adapters already existing.
     */
    private void initRecyclerViews() {
        diagnosisList.clear();
        // Placeholder entry that opens the add-diagnosis dialog
        DiagnosisInfo info = new DiagnosisInfo();
        info.setDiagnose("\u6dfb\u52a0\u8bca\u65ad");
        info.setDiagnoseCode("");
        info.setCanDelete(false);
        info.setAdd(true);
        diagnosisList.add(info);
        // The adapter keeps this list instance, so later add or remove calls on diagnosisList
        // followed by notifyDataSetChanged keep the chips in sync.
        diagnosisAdapter = new CommonDiagnosisAdapter(diagnosisList, this);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        layoutManager.setAlignItems(4);
        layoutManager.setJustifyContent(0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(diagnosisAdapter);
        diagnosisAdapter.setEditable(true);
        diagnosisAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onDiagnosisItemChildClick(adapter, view, position);
        });
        drugAdapter = new DrugCheckListAdapter(drugList, this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView1.setLayoutManager(layoutManager2);
        recyclerView1.setAdapter(drugAdapter);
        drugAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onDrugItemChildClick(adapter, view, position);
        });
    }

    private SignDialog signDialog;
    private ReviewerDialog reviewerDialog;
    /**
     * Set in fillPatientInfo from whichever source is present; stays null if neither was passed,
     * and is forwarded to the prescription record screen.
     */
    private String patientId;
    /**
     * Filled by showReviewer and copied into the saved PrescriptionInfo, so it is still null if
     * savePrescription runs before any reviewer response.
     */
    private String validId;
    /**
     * Only read from the intent when no inquiry record was passed.
     */
    private PrescriptionDetail prescriptionDetail;
    @OnClick({2131297585, 2131297215, 2131297399})
    public void onClick(View view) {
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
        // When MethodFlagCache reports this view id as enabled, the click is ignored entirely; the
        // keyboard has already been hidden.
        if (MethodFlagCache.isEnabled(view.getId()))
            return;
        switch (view.getId()) {
            case 2131297585:
                // The cap applies only before opening the drug store. With five drugs already
                // listed, the screen shows a message and does not launch.
                if (drugList.size() >= 5) {
                    showMessage("\u4e00\u4e2a\u5904\u65b9\u6700\u591a\u53ea\u53ef\u5f00\u4e94\u4e2a\u836f");
                    return;
                }
                Intent intent = new Intent(this, DrugStoreActivity.class);
                // The current list is wrapped so the drug store starts from it. onActivityResult
                // reads the result back using the same MEDICAL_INFO key and request code 1001.
                MedicalRecordInfo info = new MedicalRecordInfo();
                info.setMedicineRespList(drugList);
                Bundle bundle = new Bundle();
                bundle.putSerializable("MEDICAL_INFO", info);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1001);
                break;
            case 2131297399:
                submitReview();
                break;
            case 2131297215:
                previewPrescription();
                break;
        }
    }

    private void openPrescriptionRecord(View view) {
        // Uses the same MethodFlagCache guard as the other click handlers before opening the
        // record screen for patientId.
        if (MethodFlagCache.isEnabled(view.getId()))
            return;
        Intent intent = new Intent(this, PatientPrescriptionRecordActivity.class);
        intent.putExtra("patientId", patientId);
        startActivity(intent);
    }

    /**
     * Sums quantity times price over all drugs, for example quantities "2" and "1" at prices "3.5"
     * and "4" give 2*3.5+1*4 = 11, which is shown as 11.00.
     */
    private void updatePrice() {
        float totalPrice = 0;
        for (DrugInfo info : drugList) {
            try {
                totalPrice = totalPrice + Float.parseFloat(info.getQuantity()) * Float.parseFloat(info.getPrice());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        priceTv.setText("\u00a5 " + decimalFormat.format(totalPrice));
    }

    @Override
    public void onDrugAdded(DrugInfo newDrug) {
        drugAdapter.notifyDataSetChanged();
        updatePrice();
    }

    private void onDrugItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (MethodFlagCache.isEnabled(view.getId()))
            return;
        if (view.getId() == 2131297319) {
            // Opens the editor for the tapped drug, then asks the presenter for frequency and
            // usage options by drug type. Those arrive in showMedicalFrequencies and
            // showMedicalUses, which apply them only while this dialog is still showing.
            medicalDialog = new AddMedicalDialog(this, this, drugList.get(position));
            mPresenter.loadMedicalFrequency(drugList.get(position).getDrugType());
            mPresenter.loadMedicalUse(drugList.get(position).getDrugType());
            medicalDialog.show();
        } else if (view.getId() == 2131297318) {
            try {
                // Deleting updates the count label and the total. When the last drug goes, the
                // price panel is hidden and the label loses its count suffix.
                drugList.remove(position);
                drugAdapter.notifyDataSetChanged();
                checkListNumv.setText("\u836f\u54c1\u6e05\u5355\uff08" + drugList.size() + "\uff09");
                updatePrice();
                if (drugList.size() == 0) {
                    priceDesRl.setVisibility(View.GONE);
                    checkListNumv.setText("\u836f\u54c1\u6e05\u5355");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private CommonDiagnosisAdapter diagnosisAdapter;

    private void onDiagnosisItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the placeholder entry opens the add dialog here; removing a real diagnosis goes
        // through onDelete instead.
        if (diagnosisList.get(position).isAdd()) {
            showAddDiagnosisDialog();
        }
    }

    /**
     * Validates, then turns the diagnosis and drug lists into a PrescriptionInfo for the
     * presenter; it runs either after showDone or directly from requestSign when the user is
     * sign-exempt.
     */
    private void savePrescription() {
        PrescriptionDetail prescriptionDetail = this.prescriptionDetail;
        // count is the list size that means no diagnosis was added. For a loaded detail whose
        // appointment status is not "2", fillPatientInfo cleared the placeholder, so count is 0;
        // otherwise the placeholder remains and count is 1, so a list holding only the placeholder
        // is rejected.
        int count = prescriptionDetail != null && !"2".equals(prescriptionDetail.getAppointmentStatus()) ? 0 : 1;
        if (diagnosisList.size() == count) {
            showMessage("\u4e34\u5e8a\u8bca\u65ad\u4e0d\u80fd\u4e3a\u7a7a,\u8bf7\u6dfb\u52a0\u4e34\u5e8a\u8bca\u65ad");
            return;
        }
        if (drugList.size() == 0) {
            showMessage("\u836f\u54c1\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u6dfb\u52a0\u836f\u54c1");
            return;
        }
        // Copies id into medicineId. fillPatientInfo does the reverse for loaded drugs, so both
        // kinds of entries end up with the same value in both fields.
        for (DrugInfo info : drugList) {
            info.setMedicineId(info.getId());
        }
        PrescriptionInfo prescriptionInfo = new PrescriptionInfo();
        // Placeholder entries are skipped and the rest are joined with "|", for example diagnoses
        // A and B with codes a1 and b2 become "A|B" and "a1|b2" once the trailing separator is
        // cut.
        if (diagnosisList.size() > count) {
            String diagnosis = "";
            String diagnosisCode = "";
            for (DiagnosisInfo info : diagnosisList) {
                if (!info.isAdd()) {
                    diagnosis = diagnosis + info.getDiagnose() + "|";
                    diagnosisCode = diagnosisCode + info.getDiagnoseCode() + "|";
                }
            }
            String realDiagnosis;
            if (diagnosis.length() > 0)
                realDiagnosis = diagnosis.substring(0, diagnosis.length() - 1);
            else realDiagnosis = diagnosis;
            String realDiagnosisCode;
            if (diagnosisCode.length() > 0) {
                realDiagnosisCode = diagnosisCode.substring(0, diagnosisCode.length() - 1);
            } else {
                realDiagnosisCode = diagnosisCode;
            }
            prescriptionInfo.setDiagnosis(realDiagnosis);
            prescriptionInfo.setDiagnosisCode(realDiagnosisCode);
        }
        PrescriptionInfo.PrescriptionRecord record = new PrescriptionInfo.PrescriptionRecord();
        // Exactly one record goes into the prescription list, with type "1" and all drugs from
        // drugList.
        record.setPrescriptionType("1");
        record.setMedicineItems(drugList);
        if (!TextUtils.isEmpty(desEt.getText().toString().trim())) {
            record.setAddDesc(desEt.getText().toString().trim());
        }
        // The patient toggle's selected state becomes useModel "1", and unselected becomes "0".
        String useModel = this.patientSelectIv.isSelected() ? "1" : "0";
        record.setUseModel(useModel);
        prescriptionInfo.getPrescriptionList().add(record);
        prescriptionInfo.setValidId(this.validId);
        // The serial number comes from the inquiry record if present, otherwise from the loaded
        // detail; with neither, it is left unset.
        if (inquiryRecord != null) {
            prescriptionInfo.setMedicalSerialNo(inquiryRecord.getMedicalSerialNo());
        } else if (this.prescriptionDetail != null) {
            prescriptionInfo.setMedicalSerialNo(this.prescriptionDetail.getMedicalSerialNo());
        }
        mPresenter.savePrescription(prescriptionInfo);
    }

    /**
     * Runs the same validation and diagnosis joining as savePrescription but builds a
     * PrescriptionDetail and opens the detail screen locally, without calling the presenter.
     */
    private void previewPrescription() {
        PrescriptionDetail prescriptionDetail = this.prescriptionDetail;
        int count = prescriptionDetail != null && !"2".equals(prescriptionDetail.getAppointmentStatus()) ? 0 : 1;
        if (diagnosisList.size() == count) {
            showMessage("\u4e34\u5e8a\u8bca\u65ad\u4e0d\u80fd\u4e3a\u7a7a,\u8bf7\u6dfb\u52a0\u4e34\u5e8a\u8bca\u65ad");
            return;
        }
        if (drugList.size() == 0) {
            showMessage("\u836f\u54c1\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u6dfb\u52a0\u836f\u54c1");
            return;
        }
        for (DrugInfo info : drugList) {
            info.setMedicineId(info.getId());
        }
        PrescriptionDetail previewPrescription = new PrescriptionDetail();
        if (diagnosisList.size() > count) {
            String diagnosis = "";
            String diagnosisCode = "";
            for (DiagnosisInfo info : diagnosisList) {
                if (!info.isAdd()) {
                    diagnosis = diagnosis + info.getDiagnose() + "|";
                    diagnosisCode = diagnosisCode + info.getDiagnoseCode() + "|";
                }
            }
            String realDiagnosis;
            if (diagnosis.length() > 0)
                realDiagnosis = diagnosis.substring(0, diagnosis.length() - 1);
            else realDiagnosis = diagnosis;
            String realDiagnosisCode;
            if (diagnosisCode.length() > 0) {
                realDiagnosisCode = diagnosisCode.substring(0, diagnosisCode.length() - 1);
            } else {
                realDiagnosisCode = diagnosisCode;
            }
            previewPrescription.setDiagnose(realDiagnosis);
            previewPrescription.setDiagnoseCode(realDiagnosisCode);
        }
        if (inquiryRecord != null) {
            previewPrescription.setMedicalSerialNo(inquiryRecord.getMedicalSerialNo());
            previewPrescription.setPatientName(inquiryRecord.getPatientName());
            previewPrescription.setPatientSex(inquiryRecord.getPatientSex());
            previewPrescription.setPatientAge(inquiryRecord.getPatientAge());
            previewPrescription.setDeptName(inquiryRecord.getDeptName());
            // Status -1 is set on the preview just as fillPatientInfo sets it on a loaded detail.
            previewPrescription.setStatus(-1);
        } else if (this.prescriptionDetail != null) {
            previewPrescription.setMedicalSerialNo(this.prescriptionDetail.getMedicalSerialNo());
            previewPrescription.setPatientName(this.prescriptionDetail.getPatientName());
            previewPrescription.setPatientSex(this.prescriptionDetail.getPatientSex());
            previewPrescription.setPatientSexDesc(this.prescriptionDetail.getPatientSexDesc());
            previewPrescription.setPatientAge(this.prescriptionDetail.getPatientAge());
            previewPrescription.setDeptName(this.prescriptionDetail.getDeptName());
            previewPrescription.setStatus(-1);
        }
        previewPrescription.setMedicineItems(drugList);
        Intent intent = new Intent(this, PatientPrescriptionDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DRUG_INFO", previewPrescription);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void submitReview() {
        int count;
        // Both branches apply the same diagnosis and drug checks and compute count the same way as
        // savePrescription.
        if (!UserManager.isSignExempt()) {
            PrescriptionDetail prescriptionDetail = this.prescriptionDetail;
            count = prescriptionDetail != null && !"2".equals(prescriptionDetail.getAppointmentStatus()) ? 0 : 1;
            if (diagnosisList.size() == count) {
                showMessage("\u4e34\u5e8a\u8bca\u65ad\u4e0d\u80fd\u4e3a\u7a7a,\u8bf7\u6dfb\u52a0\u4e34\u5e8a\u8bca\u65ad");
                return;
            }
            if (drugList.size() == 0) {
                showMessage("\u836f\u54c1\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u6dfb\u52a0\u836f\u54c1");
                return;
            }
        } else {
            PrescriptionDetail prescriptionDetail = this.prescriptionDetail;
            count = prescriptionDetail != null && !"2".equals(prescriptionDetail.getAppointmentStatus()) ? 0 : 1;
            if (diagnosisList.size() == count) {
                showMessage("\u4e34\u5e8a\u8bca\u65ad\u4e0d\u80fd\u4e3a\u7a7a,\u8bf7\u6dfb\u52a0\u4e34\u5e8a\u8bca\u65ad");
                return;
            }
            if (drugList.size() == 0) {
                showMessage("\u836f\u54c1\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u6dfb\u52a0\u836f\u54c1");
                return;
            }
        }
        String diagnosis = "";
        String diagnosisCode = "";
        // Only the joined diagnosis text goes into the review request; each trailing "|" is
        // removed as in savePrescription.
        if (diagnosisList.size() > count) {
            for (DiagnosisInfo info : diagnosisList) {
                if (!info.isAdd()) {
                    diagnosis = diagnosis + info.getDiagnose() + "|";
                    diagnosisCode = diagnosisCode + info.getDiagnoseCode() + "|";
                }
            }
            if (diagnosis.length() > 0)
                diagnosis = diagnosis.substring(0, diagnosis.length() - 1);
            String realDiagnosisCode;
            if (diagnosisCode.length() > 0) {
                realDiagnosisCode = diagnosisCode.substring(0, diagnosisCode.length() - 1);
            } else {
                realDiagnosisCode = diagnosisCode;
            }
        }
        ReviewerReq reviewerReq = new ReviewerReq();
        reviewerReq.setDiagnosis(diagnosis);
        // The appointment and patient ids come from the inquiry record first, else from the loaded
        // detail.
        if (inquiryRecord != null) {
            reviewerReq.setApptId(inquiryRecord.getId());
            reviewerReq.setPatientId(inquiryRecord.getPatientId());
        } else if (prescriptionDetail != null) {
            reviewerReq.setApptId(prescriptionDetail.getApptId());
            reviewerReq.setPatientId(prescriptionDetail.getPatientId());
        }
        List<DrugInfo> infos = new ArrayList<>();
        // Each drug is changed in place, with group number "1" and medicineId copied from id. The
        // new list holds the same objects, so these changes are also seen by drugList and the
        // adapter.
        for (DrugInfo info : drugList) {
            info.setGroupNum("1");
            info.setMedicineId(info.getId());
            infos.add(info);
        }
        reviewerReq.setPrescriptionItemList(infos);
        mPresenter.submitReview(reviewerReq);
    }

    private void fillPatientInfo() {
        // The price panel starts hidden and is shown again below only when a loaded detail brings
        // at least one drug.
        priceDesRl.setVisibility(View.GONE);
        if (inquiryRecord != null) {
            patientId = inquiryRecord.getPatientId();
            patientNameTv.setText(TextUtils.isEmpty(inquiryRecord.getPatientName()) ? "--" : inquiryRecord.getPatientName());
            // An age of -1 is shown as "--"; any other value gets a suffix appended.
            patientAgeTv.setText(inquiryRecord.getPatientAge() == -1 ? "--" : inquiryRecord.getPatientAge() + "\u5c81");
            patientSexTv.setText(TextUtils.isEmpty(inquiryRecord.getPatientSex()) ? "--" : inquiryRecord.getPatientSex());
            if (!TextUtils.isEmpty(inquiryRecord.getDiagnose())) {
                // Diagnoses and codes are split on "|" and added only when the two arrays match in
                // length; for "A|B" with code "a1", the lengths are 2 and 1, so nothing is added.
                String[] realDiagnoses = inquiryRecord.getDiagnose().split("\\|");
                String[] realDiagnosisCodes = inquiryRecord.getDiagnoseCode().split("\\|");
                if (realDiagnoses.length == realDiagnosisCodes.length) {
                    for (int i = 0; i < realDiagnoses.length; i++) {
                        DiagnosisInfo info = new DiagnosisInfo();
                        info.setDiagnose(realDiagnoses[i]);
                        info.setDiagnoseCode(realDiagnosisCodes[i]);
                        // Appended after the placeholder, which stays first in the list.
                        diagnosisList.add(info);
                    }
                    diagnosisAdapter.notifyDataSetChanged();
                }
            }
        }
        if (prescriptionDetail != null) {
            patientId = prescriptionDetail.getPatientId();
            patientNameTv.setText(TextUtils.isEmpty(prescriptionDetail.getPatientName()) ? "--" : prescriptionDetail.getPatientName());
            patientAgeTv.setText(prescriptionDetail.getPatientAge() == -1 ? "--" : prescriptionDetail.getPatientAge() + "\u5c81");
            patientSexTv.setText(!TextUtils.isEmpty(prescriptionDetail.getPatientSexDesc()) ? prescriptionDetail.getPatientSexDesc() : "--");
            // For any appointment status other than "2", the placeholder is removed and the chips
            // become read-only, which is why count becomes 0 in the submit paths.
            if (!"2".equals(prescriptionDetail.getAppointmentStatus())) {
                diagnosisList.clear();
                diagnosisAdapter.setEditable(false);
                diagnosisAdapter.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(prescriptionDetail.getDiagnose())) {
                String[] realDiagnoses = prescriptionDetail.getDiagnose().split("\\|");
                String[] realDiagnosisCodes = prescriptionDetail.getDiagnoseCode().split("\\|");
                if (realDiagnoses.length == realDiagnosisCodes.length) {
                    for (int i = 0; i < realDiagnoses.length; i++) {
                        DiagnosisInfo info = new DiagnosisInfo();
                        info.setDiagnose(realDiagnoses[i]);
                        info.setDiagnoseCode(realDiagnosisCodes[i]);
                        diagnosisList.add(info);
                    }
                    diagnosisAdapter.notifyDataSetChanged();
                }
            }
            prescriptionDetail.setStatus(-1);
            if (prescriptionDetail.getMedicineItems() != null) {
                // Loaded items carry medicineId; copying it into id makes them match drugs
                // returned by the drug store, whose id is later copied back.
                for (DrugInfo info : prescriptionDetail.getMedicineItems())
                    info.setId(info.getMedicineId());
                drugList.addAll(prescriptionDetail.getMedicineItems());
                checkListNumv.setText("\u836f\u54c1\u6e05\u5355\uff08" + drugList.size() + "\uff09");
                if (drugList.size() > 0) {
                    priceDesRl.setVisibility(View.VISIBLE);
                    updatePrice();
                }
                drugAdapter.notifyDataSetChanged();
            }
        }
        desEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current note length against 200, for example 45 characters shows
                // "45/200".
                numTv.setText(s.toString().length() + "/200");
            }
        });
        patientSelectIv.setOnClickListener(view -> {
            togglePatientSelect(view);
        });
    }

    private void togglePatientSelect(View view) {
        // The selected state is what savePrescription reads for useModel; the image resource only
        // mirrors it.
        patientSelectIv.setSelected(!patientSelectIv.isSelected());
        if (patientSelectIv.isSelected()) {
            patientSelectIv.setImageResource(2131624053);
        } else patientSelectIv.setImageResource(2131624054);
    }

    private void onSignResult(String imgUrl, boolean needSign) {
        // Maps the dialog's flag to 1 or 0 for the presenter together with the signature image
        // URL.
        mPresenter.submitSign(imgUrl, needSign ? 1 : 0);
    }

    /**
     * Passed as the ReviewerDialog callback, so confirming that dialog continues to the signing
     * step.
     */
    private void signAndSave() {
        requestSign();
    }

    private void requestSign() {
        // Sign-exempt users skip the signature dialog and save at once; everyone else saves only
        // after showDone.
        if (!UserManager.isSignExempt()) {
            signDialog = new SignDialog(this, this::onSignResult);
            signDialog.show();
        } else {
            savePrescription();
        }
    }

    private AddDiagnosisDialog diagnosisDialog;
    private AddMedicalDialog medicalDialog;

    private void showAddDiagnosisDialog() {
        // The dialog gets the same diagnosisList so it can add entries directly, then calls
        // refreshDiagnosisList to redraw the chips.
        diagnosisDialog = new AddDiagnosisDialog(this, this, diagnosisList);
        diagnosisDialog.show();
    }

    @Override
    public void searchDiagnosis(String drugId, int drugDosage, int prescriptionType) {
        // Forwards the search to the presenter; results come back through showDiagnosePage.
        mPresenter.queryDiagnosePage(drugId, drugDosage, prescriptionType);
    }

    @Override
    public void refreshDiagnosisList() {
        diagnosisAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rightTv.setText("\u5904\u65b9\u8bb0\u5f55");
        rightTv.setTextColor(getResources().getColor(R.color.color_0073CF));
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(view -> {
            openPrescriptionRecord(view);
        });
        // Extras are read as serializable objects; the title is set whenever an intent exists, and
        // the detail is consulted only when no inquiry record was found.
        if (this.getIntent() != null) {
            inquiryRecord = (InquiryResponse.RecordsBean) this.getIntent().getExtras().getSerializable("INQUIRY_DATA");
            titleTv.setText("\u6dfb\u52a0\u5904\u65b9");
            if (inquiryRecord == null) {
                prescriptionDetail = (PrescriptionDetail) this.getIntent().getExtras().getSerializable("DRUG_INFO");
            }
        }
        // The order matters: adapters and the placeholder must exist before fillPatientInfo adds
        // loaded data to them.
        initRecyclerViews();
        fillPatientInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the drug store request code 1001 are handled, and the returned list
        // replaces drugList entirely.
        if (requestCode == 1001 && data != null && data.getExtras() != null) {
            MedicalRecordInfo info = (MedicalRecordInfo) data.getExtras().getSerializable("MEDICAL_INFO");
            if (info != null && info.getMedicineRespList() != null) {
                drugList.clear();
                drugList.addAll(info.getMedicineRespList());
                drugAdapter.notifyDataSetChanged();
                checkListNumv.setText("\u836f\u54c1\u6e05\u5355\uff08" + drugList.size() + "\uff09");
                // The price panel is shown and the total recomputed only when the returned list is
                // non-empty.
                if (drugList.size() > 0) {
                    priceDesRl.setVisibility(View.VISIBLE);
                    updatePrice();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492901;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component that injects the presenter into this activity; mPresenter is
        // used only after this has run.
        AddPrescriptionComponent2.builder().appComponent(appComponent).addPrescriptionModule(new AddPrescriptionModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(String msg) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(msg);
        ArmsUtils.snackbarText(msg);
    }

    @Override
    public void showMedicalUses(List<MedicalUseInfo> medicalUseInfos) {
        // Results that arrive after the medication dialog has closed are dropped.
        if (medicalDialog != null && medicalDialog.isShowing()) {
            medicalDialog.setUsages(medicalUseInfos);
        }
    }

    @Override
    public void showMedicalFrequencies(List<MedicalFrequnceInfo> medicalUseInfos) {
        if (medicalDialog != null && medicalDialog.isShowing()) {
            medicalDialog.setFrequencies(medicalUseInfos);
        }
    }

    @Override
    public void showReviewer(ReviewerResponse reviewerResponse) {
        // The valid id is stored first so a later savePrescription sends it. isValid 0 or 2 shows
        // the reviewer dialog, and any other value goes straight to signing.
        validId = reviewerResponse.getValidId();
        if (reviewerResponse.getIsValid() == 0 || reviewerResponse.getIsValid() == 2) {
            reviewerDialog = new ReviewerDialog(this, reviewerResponse,
                    () -> signAndSave());
            reviewerDialog.show();
        } else {
            requestSign();
        }
    }

    @Override
    public void onLoadComplete() {
        D4();
    }

    @Override
    public void showDiagnosePage(DiagnosePageResponse response) {
        // Search results are applied only while the diagnosis dialog is open.
        if (diagnosisDialog != null && diagnosisDialog.isShowing()) {
            diagnosisDialog.setDiagnosePage(response);
        }
    }

    @Override
    public void showDone() {
        // Closes the signature dialog if it is still open and then saves the prescription.
        if (signDialog != null && signDialog.isShowing())
            signDialog.dismiss();
        savePrescription();
    }

    @Override
    public void onVerifySuccess() {
        z4();
    }

    @Override
    public void showPrescription(PrescriptionInfo prescriptionInfo) {
        // Returns the joined diagnosis and code strings to the launching screen with result code
        // 2001 and closes this one.
        showMessage("\u63d0\u4ea4\u6210\u529f");
        Intent intent = new Intent();
        intent.putExtra("diagnosis", prescriptionInfo.getDiagnosis());
        intent.putExtra("diagnosisCode", prescriptionInfo.getDiagnosisCode());
        this.setResult(2001, intent);
        finish();
    }

    @Override
    public void onDelete(int position) {
        // Removes the chip at the adapter position the adapter reports, then redraws the list.
        diagnosisList.remove(position);
        diagnosisAdapter.notifyDataSetChanged();
    }
}
