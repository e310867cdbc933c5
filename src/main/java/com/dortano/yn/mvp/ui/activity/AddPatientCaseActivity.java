/*
 * Shows a patient case in one of two modes, chosen by the launching intent. When an "INQUIRY_DATA"
 * extra is present, the page asks the presenter for the inquiry detail, fills editable fields and
 * lets the doctor submit a case. Otherwise it renders the "caseDetail" PatientCaseBean read-only
 * and offers a way to its prescriptions. Diagnoses live in diagnosisList, which the flexbox-laid
 * adapter displays; AddDiagnosisDialog searches through searchDiagnosis, and the presenter answers
 * in showDiagnosePage. A yes/no picker sets normalDiagnosis, which submitPatientCase sends
 * together with the pipe-joined diagnosis names and codes.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.di.component.AddPatientCaseComponent2;
import com.dortano.yn.di.module.AddPatientCaseModule;
import com.dortano.yn.contract.PatientCaseView2;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.DiagnosePageResponse;
import com.dortano.yn.mvp.model.entity.DiagnosisInfo;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.model.entity.PatientCaseInfo;
import com.dortano.yn.mvp.presenter.AddPatientCasePresenter;
import com.dortano.yn.mvp.ui.adapter.CommonDiagnosisAdapter;
import com.dortano.yn.mvp.ui.widget.AddDiagnosisDialog;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加病例(问诊数据在此页显示)
 *
 */
public class AddPatientCaseActivity extends BaseActivity<AddPatientCasePresenter> implements PatientCaseView2, AddDiagnosisDialog.DiagnosisDialogListener, CommonDiagnosisAdapter.OnDeleteListener {
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_root)
    LinearLayout rootLL;
    @BindView(R.id.btn_common)
    TextView commonTv;
    @BindView(R.id.tv_patient_name)
    TextView patientNameTv;
    @BindView(R.id.tv_patient_age)
    TextView patientAgeTv;
    @BindView(R.id.tv_patient_sex)
    TextView patientSexTv;
    @BindView(R.id.et_main_msg)
    EditText chiefEt;
    @BindView(R.id.et_disease_history)
    EditText historyEt;
    @BindView(R.id.et_past_history)
    EditText pastHistoryEt;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(R.id.tv_notice)
    TextView noticeTv;
    @BindView(R.id.tv_notice1)
    TextView notice1Tv;
    /**
     * In inquiry mode this button submits the case; in detail mode it opens the prescriptions, or
     * it is hidden when there are none.
     */
    @BindView(R.id.tv_handle)
    TextView handleTv;//处理

    /**
     * 添加病例（问诊）数据
     */
    private InquiryResponse.RecordsBean inquiryRecord;

    /**
     * 病例详情价值对象
     */
    private PatientCaseBean patientCase;


    /**
     * Backing list shared with the adapter and handed to AddDiagnosisDialog, so the dialog and
     * onDelete change the same entries the list shows. In inquiry mode index 0 is the add
     * placeholder, so a size of 1 means no real diagnosis yet.
     */
    private List<DiagnosisInfo> diagnosisList = new ArrayList<>();
    private CommonDiagnosisAdapter diagnosisAdapter;
    /**
     * Dictionary key of the normal-diagnosis choice: "1" or "2" from the picker, or the value
     * taken from the loaded record. It is submitted only when non-empty.
     */
    private String normalDiagnosis;

    /**
     * Kept so showDiagnosePage can pass search results to the dialog that is open; every opening
     * replaces it with a new instance.
     */
    private AddDiagnosisDialog addDiagnosisDialog;

    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;
    /**
     * Fixed two-entry list built in initDiagnosisView, with key "1" labelled 是 and key "2"
     * labelled 否; picker row indexes map straight into it.
     */
    private List<Dic> yesNoOptions = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_patient_case;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component around a module that wraps this activity as the view, then
        // injects fields such as mPresenter, which initData and the submit and search paths call.
        AddPatientCaseComponent2.builder()
                .appComponent(appComponent)
                .addPatientCaseModule(new AddPatientCaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void reloadData() {
        z4();
    }

    /**
     * Creates the add placeholder, the adapter with its wrapping flexbox layout, the child-click
     * routing and the yes/no picker. It must run before fillPatientInfo, which appends to
     * diagnosisList and notifies the adapter.
     */
    private void initDiagnosisView() {
        // The placeholder cannot be deleted and is flagged isAdd; onDiagnosisItemChildClick uses
        // that flag to open the add dialog, and submitPatientCase uses it to leave the entry out
        // of the joined strings.
        DiagnosisInfo diagnosisInfo = new DiagnosisInfo();
        diagnosisInfo.setDiagnose("添加诊断");
        diagnosisInfo.setDiagnoseCode("");
        diagnosisInfo.setCanDelete(false);
        diagnosisInfo.setAdd(true);
        diagnosisList.add(diagnosisInfo);
        diagnosisAdapter = new CommonDiagnosisAdapter(diagnosisList, this);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // flexbox 布局参数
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

        // Clearing first keeps exactly two options if this runs again.
        yesNoOptions.clear();
        Dic yes = new Dic();
        yes.setDictKey("1");
        yes.setDictValue("是");
        yesNoOptions.add(yes);
        Dic no = new Dic();
        no.setDictKey("2");
        no.setDictValue("否");
        yesNoOptions.add(no);
        // The callback receives the first-column row index, which onNormalDiagnosisSelected uses
        // to index yesNoOptions.
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, option2, options3, v) -> onNormalDiagnosisSelected(options1, option2, options3, v))
                .build();
        pickerView.setPicker(yesNoOptions);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs first so the adapter and picker exist before either branch fills data.
        initDiagnosisView();
        if (getIntent() != null) {
            // The presence of this extra alone decides the mode of the whole page.
            inquiryRecord = (InquiryResponse.RecordsBean) getIntent().getExtras().getSerializable("INQUIRY_DATA");
            titleTv.setText("添加病历");
            if (inquiryRecord == null) {
                //病例的功能
                patientCase = (PatientCaseBean) getIntent().getExtras().getSerializable("caseDetail");
                titleTv.setText("病历详情");
                rightTv.setText("");
                //填充病历数据
                fillPatientInfo();
            } else {
                //问诊传过来的功能
                //历史病历
                rightTv.setText("历史病历");
                rightTv.setTextColor(getResources().getColor(R.color.color_0073CF));
                rightTv.setVisibility(View.VISIBLE);
                rightTv.setOnClickListener(v -> openHistoryRecords(v));
                // Inquiry mode leaves the fields empty until the presenter delivers the detail to
                // showInquiryDetail, which then calls fillPatientInfo.
                mPresenter.loadInquiryDetail(inquiryRecord.getId());
            }
        }
    }


    @OnClick({R.id.btn_common, R.id.tv_handle})
    public void onClick(View view) {
        // The keyboard is hidden before the gate below, so it closes even when the click is then
        // ignored.
        DeviceUtils.hideSoftKeyboard(this, AddPatientCaseActivity.this.getWindow().getDecorView());
        // Handling stops whenever MethodFlagCache.isEnabled returns true for the clicked view's
        // id.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_handle:
                // A non-null inquiryRecord means inquiry mode, where this button submits;
                // otherwise it navigates to prescriptions.
                if (inquiryRecord != null) {
                    submitPatientCase();
                } else {
                    //只有一个处方单, 直接进入处方单详情
                    if (patientCase.getPresList() != null && patientCase.getPresList().size() == 1) {
                        Intent intent = new Intent(this, PatientPrescriptionDetailActivity.class);
                        intent.putExtra("recordId", patientCase.getPresList().get(0));
                        intent.putExtra("dataSource", patientCase.getDataSource());
                        startActivity(intent);
                        return;
                    }
                    //多个处方单, 跳转到处方列表页
                    Intent intent = new Intent(this, PrescriptionListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("caseDetail", patientCase);
                    intent.putExtras(bundle);
                    launchIntent(intent);
                }
                break;
            case R.id.btn_common:
                // Guards against showing a picker that has no options.
                if (yesNoOptions.size() == 0) {
                    return;
                }
                pickerView.show();
                break;

        }
    }

    /**
     * 查看历史病历
     *
     * @param view
     */
    private void openHistoryRecords(View view) {
        // Uses the same gate as onClick.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        Intent intent = new Intent(this, PatientCaseRecordsActivity.class);
        // The patient id comes from the inquiry when there is one, and from the case bean
        // otherwise.
        intent.putExtra("patientId", inquiryRecord != null ? inquiryRecord.getPatientId() : patientCase.getPatientId());
        startActivity(intent);
    }

    /**
     * Focus is cleared from the three text fields so the keyboard stays closed. Only the isAdd
     * placeholder reacts here; deletion arrives separately through onDelete.
     */
    private void onDiagnosisItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DeviceUtils.hideSoftKeyboard(this, AddPatientCaseActivity.this.getWindow().getDecorView());
        chiefEt.clearFocus();
        historyEt.clearFocus();
        pastHistoryEt.clearFocus();
        if (diagnosisList.get(position).isAdd()) {
            showAddDiagnosisDialog();
        }
    }

    private void onNormalDiagnosisSelected(int options1, int option2, int options3, View v) {
        // Guards against an index into an empty list.
        if (yesNoOptions.size() == 0) return;
        Dic dic = yesNoOptions.get(options1);
        commonTv.setText(dic.getDictValue());
        // Stores the key rather than the label; picking the second row, for example, shows 否 and
        // sets "2".
        normalDiagnosis = dic.getDictKey();
    }

    /**
     * 填充病历数据
     */
    private void fillPatientInfo() {
        //问诊详情 病历
        if (inquiryRecord != null) {
            // A missing name or sex shows "--". Age uses -1 as its missing marker, so 35 shows as
            // 35岁.
            patientNameTv.setText(TextUtils.isEmpty(inquiryRecord.getPatientName()) ? "--" : inquiryRecord.getPatientName());
            patientAgeTv.setText(inquiryRecord.getPatientAge() == -1 ? "--" : inquiryRecord.getPatientAge() + "岁");
            patientSexTv.setText(!TextUtils.isEmpty(inquiryRecord.getPatientSex()) ? inquiryRecord.getPatientSex() : "--");

            //设置诊断
            if (!TextUtils.isEmpty(inquiryRecord.getDiagnose())) {
                // Names and codes arrive as pipe-separated strings whose positions pair up, so
                // "A|B" with "a1|b1" gives two entries after the placeholder. If the counts
                // differ, nothing is added.
                String[] diagnoseStr = inquiryRecord.getDiagnose().split("\\|");
                String[] diagnoseCodeStr = inquiryRecord.getDiagnoseCode().split("\\|");
                if (diagnoseStr.length == diagnoseCodeStr.length) {
                    for (int i = 0; i < diagnoseStr.length; i++) {
                        DiagnosisInfo diagnosisInfo = new DiagnosisInfo();
                        diagnosisInfo.setDiagnose(diagnoseStr[i]);
                        diagnosisInfo.setDiagnoseCode(diagnoseCodeStr[i]);
                        diagnosisList.add(diagnosisInfo);
                    }
                    diagnosisAdapter.notifyDataSetChanged();
                }
            }
            chiefEt.setText(TextUtils.isEmpty(inquiryRecord.getChiefComplaint()) ? "" : inquiryRecord.getChiefComplaint());
            historyEt.setText(TextUtils.isEmpty(inquiryRecord.getPresentIllness()) ? "" : inquiryRecord.getPresentIllness());
            pastHistoryEt.setText(!TextUtils.isEmpty(inquiryRecord.getHistoryIllness()) ? inquiryRecord.getHistoryIllness() : "");
            // Empty, "-1" or "1" shows 是; any other value shows 否.
            commonTv.setText((TextUtils.isEmpty(inquiryRecord.getNormalDiagnosis()) || "-1".equals(inquiryRecord.getNormalDiagnosis())|| "1".equals(inquiryRecord.getNormalDiagnosis()))?"是":"否");
            normalDiagnosis = inquiryRecord.getNormalDiagnosis();

            // An empty or "-1" value is normalised to key "1" with label 是, so a concrete key is
            // sent on submit.
            if (!TextUtils.isEmpty(inquiryRecord.getNormalDiagnosis())&&!"-1".equals(inquiryRecord.getNormalDiagnosis())) {
                normalDiagnosis = inquiryRecord.getNormalDiagnosis();
            } else {
                commonTv.setText("是");
                normalDiagnosis = "1";
            }
        } else {
            //病历详情
            if (patientCase != null) {
                // Here the age is a string; empty or "-1" shows "--".
                patientNameTv.setText(TextUtils.isEmpty(patientCase.getPatientName()) ? "--" : patientCase.getPatientName());
                patientAgeTv.setText(TextUtils.isEmpty(patientCase.getPatientAge()) || "-1".equals(patientCase.getPatientAge()) ? "--" : "" + patientCase.getPatientAge());
                patientSexTv.setText(!TextUtils.isEmpty(patientCase.getPatientSex()) ? patientCase.getPatientSex() : "--");

                //设置诊断
                diagnosisList.clear();
                diagnosisAdapter.setEditable(false);
                // Each empty text shows 无, and every field loses its hint and is disabled for
                // editing.
                chiefEt.setText(TextUtils.isEmpty(patientCase.getChiefComplaint()) ? "无" : patientCase.getChiefComplaint());
                chiefEt.setHint("");
                chiefEt.setEnabled(false);
                historyEt.setText(TextUtils.isEmpty(patientCase.getPresentIllness()) ? "无" : patientCase.getPresentIllness());
                historyEt.setHint("");
                historyEt.setEnabled(false);
                pastHistoryEt.setText(!TextUtils.isEmpty(patientCase.getHistoryIllness()) ? patientCase.getHistoryIllness() : "无");
                pastHistoryEt.setHint("");
                pastHistoryEt.setEnabled(false);
                noticeTv.setVisibility(View.GONE);
                notice1Tv.setVisibility(View.GONE);

                // Uses the same 是/否 rule as the inquiry branch. The drawable is removed and the
                // view disabled, so the picker cannot be opened from it.
                commonTv.setText((TextUtils.isEmpty(patientCase.getNormalDiagnosis()) || "-1".equals(patientCase.getNormalDiagnosis())|| "1".equals(patientCase.getNormalDiagnosis())) ? "是" : "否");
                commonTv.setHint("");
                commonTv.setCompoundDrawables(null, null, null, null);
                commonTv.setEnabled(false);
                if (!TextUtils.isEmpty(patientCase.getNormalDiagnosis())&&!"-1".equals(patientCase.getNormalDiagnosis())) {
                    normalDiagnosis = patientCase.getNormalDiagnosis();
                } else {
                    commonTv.setText("是");
                    normalDiagnosis = "1";
                }
                if (!TextUtils.isEmpty(patientCase.getDiagnosis())) {
                    // Only names are split in this mode; no diagnosis codes are set.
                    String[] diagnosis = patientCase.getDiagnosis().split("\\|");
                    if (diagnosis.length > 0) {
                        for (String s : diagnosis) {
                            DiagnosisInfo diagnosisInfo = new DiagnosisInfo();
                            diagnosisInfo.setDiagnose(s);
                            diagnosisList.add(diagnosisInfo);
                        }
                        diagnosisAdapter.notifyDataSetChanged();
                    }
                }
                //设置底部状态
                if (patientCase.getPresList() != null && patientCase.getPresList().size() > 0) {
                    handleTv.setText("查看处方");
                } else {
                    handleTv.setVisibility(View.GONE);
                }
            }
        }
    }

    private void submitPatientCase() {
        // The chief complaint is required and checked after trimming.
        if (TextUtils.isEmpty(chiefEt.getText().toString().trim())) {
            showMessage("主诉不能为空,请输入主诉");
            return;
        }
        // A size of 1 means only the placeholder remains.
        if (diagnosisList.size() == 1) {
            showMessage("临床诊断不能为空,请添加临床诊断");
            return;
        }

        PatientCaseInfo patientCaseInfo = new PatientCaseInfo();
        patientCaseInfo.setChiefComplaint(chiefEt.getText().toString().trim());
        // The optional history fields are set only when they are non-blank after trimming.
        if (!TextUtils.isEmpty(historyEt.getText().toString().trim())) {
            patientCaseInfo.setPresentIllness(historyEt.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(pastHistoryEt.getText().toString().trim())) {
            patientCaseInfo.setHistoryIllness(pastHistoryEt.getText().toString().trim());
        }
        // Non-placeholder entries are joined with "|" and the trailing separator is cut. For
        // example, A(a1) and B(b1) give "A|B" and "a1|b1".
        if (diagnosisList.size() > 1) {
            String diagnose = "";
            String diagnoseCode = "";
            for (DiagnosisInfo diagnosisInfo : diagnosisList) {
                if (!diagnosisInfo.isAdd()) {
                    diagnose += diagnosisInfo.getDiagnose() + "|";
                    diagnoseCode += diagnosisInfo.getDiagnoseCode() + "|";
                }
            }
            diagnose = diagnose.length() > 0 ? diagnose.substring(0, diagnose.length() - 1) : diagnose;
            diagnoseCode = diagnoseCode.length() > 0 ? diagnoseCode.substring(0, diagnoseCode.length() - 1) : diagnoseCode;
            patientCaseInfo.setDiagnosis(diagnose);
            patientCaseInfo.setDiagnosisCode(diagnoseCode);
        }
        if (!TextUtils.isEmpty(normalDiagnosis)) {
            patientCaseInfo.setNormalDiagnosis(normalDiagnosis);
        }
        // Links the saved case to the inquiry through its serial number.
        if (inquiryRecord != null) {
            patientCaseInfo.setMedicalSerialNo(inquiryRecord.getMedicalSerialNo());
        }
        // The presenter's result arrives in showPatientCaseSaved.
        mPresenter.savePatientCase(patientCaseInfo);
    }


    private void showAddDiagnosisDialog() {
        // The dialog gets the shared diagnosisList and this activity as its listener for searches
        // and refreshes.
        addDiagnosisDialog = new AddDiagnosisDialog(this, this, diagnosisList);
        addDiagnosisDialog.show();
    }

    @Override
    public void searchDiagnosis(String searchKey, int currentPage, int pageSize) {
        //请求数据
        mPresenter.loadDiagnosePage(searchKey, currentPage, pageSize);
    }

    @Override
    public void showPatientCaseSaved(PatientCaseInfo response) {
        //发送事件
        EventBusManager.getInstance().post(new EventMessage(4003, inquiryRecord.getPageIndex()));
        EventBusManager.getInstance().post(new PatientCaseInfo());

        showMessage("保存成功");
        Intent intent = new Intent();
        // Returns the saved diagnosis and chief complaint to the caller with result code 8111,
        // then closes.
        intent.putExtra("Diagnose", response.getDiagnosis());
        intent.putExtra("ChiefComplaint", response.getChiefComplaint());
        setResult(8111, intent);
        finish();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails fast before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showInquiryDetail(InquiryDetailResponse inquiryDetailResponse) {
        // Copies the detail into inquiryRecord so that fillPatientInfo reads every value from one
        // object.
        inquiryRecord.setDiagnose(inquiryDetailResponse.getDiagnosis());
        inquiryRecord.setDiagnoseCode(inquiryDetailResponse.getDiagnosisCode());
        inquiryRecord.setChiefComplaint(inquiryDetailResponse.getChiefComplaint());
        inquiryRecord.setHistoryIllness(inquiryDetailResponse.getHistoryIllness());
        inquiryRecord.setPresentIllness(inquiryDetailResponse.getPresentIllness());
        inquiryRecord.setNormalDiagnosis(inquiryDetailResponse.getNormalDiagnosis());
        fillPatientInfo();
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void launchIntent(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void refreshDiagnosisList() {
        // Called after the dialog changes the shared list; it drops focus and the keyboard, then
        // redraws.
        DeviceUtils.hideSoftKeyboard(this, AddPatientCaseActivity.this.getWindow().getDecorView());
        chiefEt.clearFocus();
        historyEt.clearFocus();
        pastHistoryEt.clearFocus();
        diagnosisAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDiagnosePage(DiagnosePageResponse resp) {
        // Results that arrive after the dialog has closed are ignored.
        if (addDiagnosisDialog != null && addDiagnosisDialog.isShowing()) {
            addDiagnosisDialog.setDiagnosePage(resp);
        }
    }

    @Override
    public void onDelete(int position) {
        // The position indexes diagnosisList directly, the same order the adapter shows.
        diagnosisList.remove(position);
        diagnosisAdapter.notifyDataSetChanged();

    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the default back handling runs.
        super.onBackPressed();
        DeviceUtils.hideSoftKeyboard(this, AddPatientCaseActivity.this.getWindow().getDecorView());
    }
}
