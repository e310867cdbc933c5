/*
 * Shows one patient's health record. initData reads the patient id from the launching intent and
 * passes it to the presenter. showPatientInfo, the PatientInfoView method that receives the
 * response, writes each field into the bound views: it masks the ID card and phone, and turns
 * codes and sentinel values into readable text. Health-archive entries are split by type into
 * seven lists and, with the family-disease list, become eight labelled sections appended to
 * llContent by createHealthHistoryView and createFamilyHistoryView. onClick swaps an expandable
 * block between its shown and hidden states.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.dortano.yn.contract.PatientInfoView;
import com.dortano.yn.di.component.DaggerPatInfoComponent;
import com.dortano.yn.mvp.model.entity.PatientInfoResponse;
import com.dortano.yn.mvp.presenter.PatInfoPresenter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 点击患者时，患者所有健康信息的展示
 */

public class PatInfoActivity extends BaseActivity<PatInfoPresenter> implements PatientInfoView{

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(2131297839)
    TextView tvName;
    @BindView(2131297988)
    TextView tvSex;
    @BindView(2131297776)
    TextView tvIdCard;
    @BindView(2131297894)
    TextView tvPhone;
    @BindView(2131297588)
    TextView tvAddress;
    @BindView(2131298141)
    TextView tvWorkUnit;
    @BindView(2131297612)
    TextView tvBelong;
    @BindView(2131297621)
    TextView tvBlood;
    @BindView(2131297842)
    TextView tvNation;
    @BindView(2131297801)
    TextView tvLevel;
    @BindView(2131298139)
    TextView tvWork;
    @BindView(2131297813)
    TextView tvMarry;
    @BindView(2131297824)
    TextView tvMedicalType;
    @BindView(2131297816)
    TextView tvMedicalAccount;
    @BindView(2131297740)
    TextView tvFamilyIncome;
    @BindView(2131296929)
    LinearLayout llContent;
    @BindView(2131297792)
    TextView tvIsSmoke;
    @BindView(2131297788)
    TextView tvIsDrink;
    @BindView(2131297583)
    TextView tvActivity;
    @BindView(2131297768)
    TextView tvHeight;
    @BindView(2131298133)
    TextView tvWeight;
    @BindView(2131297631)
    TextView tvBmi;
    @BindView(2131298130)
    TextView tvWaistline;
    /**
     * Block that onClick shows or hides; llExpandUp and llExpandDown are its two toggles, and
     * onClick keeps exactly one of them visible.
     */
    @BindView(2131296918)
    LinearLayout llCanExpand;
    @BindView(R.id.ll_expand_up)
    LinearLayout llExpandUp;
    @BindView(R.id.ll_expand_down)
    LinearLayout llExpandDown;
    @BindView(2131297765)
    TextView tvHealthStatus;
    @BindView(2131297618)
    TextView tvBirthday;
    /**
     * The ll* containers for smoking and drinking rate and duration are shown only when the
     * matching flag from the response equals 1, so their text views may be filled while hidden.
     */
    @BindView(2131298010)
    TextView tvSmokeRate;
    @BindView(2131297051)
    LinearLayout llSmokeRate;
    @BindView(2131298011)
    TextView tvSmokeYear;
    @BindView(2131297052)
    LinearLayout llSmokeYear;
    @BindView(2131297789)
    TextView tvIsDrinkRate;
    @BindView(2131296945)
    LinearLayout llDrinkRate;
    @BindView(2131297790)
    TextView tvIsDrinkYear;
    @BindView(2131296946)
    LinearLayout llDrinkYear;
    @BindView(2131298040)
    TextView tvSugarMethod;
    @BindView(2131298039)
    TextView tvSugarCount;
    @BindView(2131297793)
    TextView tvIsYds;
    @BindView(2131297766)
    TextView tvHealthTime;
    @BindView(2131297633)
    TextView tvBpStatus;
    @BindView(2131297634)
    TextView tvBpTime;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.doc_activity_pat_info;
    }

    /**
     * mPresenter must already be set by the injection in setupActivityComponent; the id is read
     * from the "PATID" intent extra and may be null if the extra is absent.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText(getResources().getString(R.string.doc_patient_info_title));
        String patid = getIntent().getStringExtra("PATID");
        mPresenter.getPatientInfo(patid);

    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either gives the doc_none string
     * resource; any other value, e.g. "A", comes back unchanged.
     */
    private String textOrNone(String str){
        if (TextUtils.isEmpty(str))
            return getResources().getString(R.string.doc_none);
        else
            return str;
    }

    /**
     * Inflates a fresh section with no parent and attachToRoot false, so the caller must add the
     * returned view itself; the title goes in tv_health_kind and one label per entry in the
     * LabelsView.
     */
    public View createHealthHistoryView(String name,List<PatientInfoResponse.PatientInfoBean.UserHealthArchiveListBean> list){
        View itemView = LayoutInflater.from(this).inflate(R.layout.doc_health_field_layout, null, false);
        TextView tvHealthKind = itemView.findViewById(R.id.tv_health_kind);
        LabelsView labelsView = itemView.findViewById(R.id.labelsView);
        tvHealthKind.setText(name);
        // list must be non-null here; showPatientInfo always passes lists it created itself. An
        // empty list shows a single "无" (none) label instead of nothing.
        if(list.size()==0){
            List<String> labelArr = new ArrayList<>();
            labelArr.add("无");
            labelsView.setLabels(labelArr);
            return itemView;
        }
        // Label text is the entry name, plus the diagnostic time in brackets when present; e.g.
        // name "Asthma" and time "T" give "Asthma(T)", and an empty time gives just "Asthma".
        labelsView.setLabels(list, new LabelsView.LabelTextProvider<PatientInfoResponse.PatientInfoBean.UserHealthArchiveListBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, PatientInfoResponse.PatientInfoBean.UserHealthArchiveListBean data) {
                if(!TextUtils.isEmpty(data.getDiagnosticTime())){
                    return data.getName()+"("+data.getDiagnosticTime()+")";
                }else{
                    return data.getName();
                }
            }
        });
        return itemView;
    }

    /**
     * Fills every view from response.getData(). Each call appends eight more sections to llContent
     * without removing earlier ones.
     */
    @Override
    public void showPatientInfo(PatientInfoResponse response) {
        PatientInfoResponse.PatientInfoBean patientInfoBean = response.getData();
        tvName.setText(textOrNone(patientInfoBean.getName()));
        // Sex code 2 maps to "女" (female), 1 to "男" (male), any other value to "未知" (unknown).
        String strSex = patientInfoBean.getSex()==2?"女":(patientInfoBean.getSex()==1?"男":"未知");
        tvBirthday.setText(textOrNone(patientInfoBean.getBirthday()));
        tvHealthStatus.setText(textOrNone(patientInfoBean.getHealthStatusValue()));
        tvSex.setText(strSex);

        // Keeps the first four and last four characters and puts a fixed ten asterisks between
        // them, whatever the length; an 18-character number gives 4 + 10 + 4 = 18 characters.
        String strId = TextUtils.isEmpty(patientInfoBean.getIdCard()) ? "无": patientInfoBean.getIdCard().substring(0, 4)+"**********"+patientInfoBean.getIdCard().substring(patientInfoBean.getIdCard().length()-4);
        tvIdCard.setText(strId);
        // Keeps the first three and last four characters with four asterisks between; an 11-digit
        // number gives 3 + 4 + 4 = 11 characters.
        String strPhone =TextUtils.isEmpty(patientInfoBean.getPhone())? "无": (patientInfoBean.getPhone().substring(0, 3)+"****"+patientInfoBean.getPhone().substring(patientInfoBean.getPhone().length()-4));
        tvPhone.setText(strPhone);
        tvAddress.setText(textOrNone(patientInfoBean.getAddress()));
        tvWorkUnit.setText(textOrNone(patientInfoBean.getWorkOrgName()));
        // The three region parts are joined with no separator, and textOrNone replaces the result
        // only when the joined string is empty.
        String strBelong = patientInfoBean.getProvince()+patientInfoBean.getCity()+patientInfoBean.getCounty();
        tvBelong.setText(textOrNone(strBelong));
        tvBlood.setText(textOrNone(patientInfoBean.getBloodTypeValue()));
        tvNation.setText(textOrNone(patientInfoBean.getNationValue()));
        tvLevel.setText(textOrNone(patientInfoBean.getDegreeValue()));
        tvWork.setText(textOrNone(patientInfoBean.getProfessionValue()));
        tvMarry.setText(textOrNone(patientInfoBean.getMaritalStatusValue()));
        tvMedicalType.setText(textOrNone(patientInfoBean.getMedicalInsurTypeValue()));
        tvMedicalAccount.setText(textOrNone(patientInfoBean.getMedicalInsurAccount()));
        tvFamilyIncome.setText(textOrNone(patientInfoBean.getMonthlyProfitValue()));
        // Rate and duration rows follow the raw flag, so a flag of 0 or any unknown value hides
        // them, while yesNoText below prints "否" for 0 and "未知" for other values.
        llSmokeRate.setVisibility(patientInfoBean.getIsSmoking() == 1 ?View.VISIBLE:View.GONE);
        llSmokeYear.setVisibility(patientInfoBean.getIsSmoking() == 1 ?View.VISIBLE:View.GONE);
        tvIsSmoke.setText(yesNoText(patientInfoBean.getIsSmoking()));
        tvIsDrink.setText(yesNoText(patientInfoBean.getIsDrinking()));
        llDrinkRate.setVisibility(patientInfoBean.getIsDrinking() == 1 ?View.VISIBLE:View.GONE);
        llDrinkYear.setVisibility(patientInfoBean.getIsDrinking() == 1 ?View.VISIBLE:View.GONE);
        tvSmokeYear.setText(textOrNone(patientInfoBean.getSmokingDurationValue()));
        tvSmokeRate.setText(textOrNone(patientInfoBean.getSmokingFrequencyValue()));
        tvIsDrinkYear.setText(textOrNone(patientInfoBean.getDrinkingDurationValue()));
        tvIsDrinkRate.setText(textOrNone(patientInfoBean.getDrinkingFrequencyValue()));
        // Shows "未知" (unknown) for an empty value, unlike the textOrNone fields that show the
        // doc_none string.
        tvActivity.setText(TextUtils.isEmpty(patientInfoBean.getDailyActiveIntensityValue())?"未知":patientInfoBean.getDailyActiveIntensityValue());
        tvSugarCount.setText(textOrNone(patientInfoBean.getWeekGluMonitorTimes()));
        tvSugarMethod.setText(textOrNone(patientInfoBean.getGluControlMethodValue()));
        tvIsYds.setText(yesNoText(patientInfoBean.getIsLongTermUseInsulin()));
        // "-1" marks an unknown height, as does an empty value; otherwise the unit is appended,
        // e.g. "170" becomes "170cm", and "0" still becomes "0cm".
        if(TextUtils.isEmpty(patientInfoBean.getHeight())||patientInfoBean.getHeight().equals("-1")){
            tvHeight.setText("未知");
        }else{
            tvHeight.setText(patientInfoBean.getHeight()+"cm");
        }
        if(TextUtils.isEmpty(patientInfoBean.getWeight())||patientInfoBean.getWeight().equals("-1")){
            tvWeight.setText("未知");
        }else{
            tvWeight.setText(patientInfoBean.getWeight()+"kg");
        }
        // BMI is numeric, and both -1.0 and 0.0 count as unknown; any other value is turned into
        // text by concatenation with "", e.g. 22.5 shows "22.5".
        if(patientInfoBean.getBmi()==-1.0||patientInfoBean.getBmi()==0.0){
            tvBmi.setText("未知");
        }else{
            tvBmi.setText(patientInfoBean.getBmi()+"");
        }
        // Waistline also treats the exact string "0.0" as unknown, besides empty and "-1"; "80"
        // shows "80cm".
        if(TextUtils.isEmpty(patientInfoBean.getWaistline())||patientInfoBean.getWaistline().equals("-1")||patientInfoBean.getWaistline().equals("0.0")){
            tvWaistline.setText("未知");
        }else{
            tvWaistline.setText(patientInfoBean.getWaistline()+"cm");
        }

        tvHealthTime.setText(textOrNone(patientInfoBean.getDiabetesTime()));
        tvBpStatus.setText(textOrNone(patientInfoBean.getBloodPressureStatusValue()));
        tvBpTime.setText(textOrNone(patientInfoBean.getBloodPressureTime()));

        // One list per archive health type, filled below and shown under the section titles used
        // in the addView calls further down.
        List<PatientInfoResponse.PatientInfoBean.UserHealthArchiveListBean> gmsList = new ArrayList<>();
        List<PatientInfoResponse.PatientInfoBean.UserHealthArchiveListBean> jbsList = new ArrayList<>();
        List<PatientInfoResponse.PatientInfoBean.UserHealthArchiveListBean> ssList = new ArrayList<>();
        List<PatientInfoResponse.PatientInfoBean.UserHealthArchiveListBean> wsList = new ArrayList<>();
        List<PatientInfoResponse.PatientInfoBean.UserHealthArchiveListBean> sxList = new ArrayList<>();
        List<PatientInfoResponse.PatientInfoBean.UserHealthArchiveListBean> ycsList = new ArrayList<>();
        List<PatientInfoResponse.PatientInfoBean.UserHealthArchiveListBean> ccList = new ArrayList<>();
        // A null or empty archive list leaves all seven lists empty, so each section shows "无".
        // Types 1 to 7 go to allergy, disease, surgery, trauma, transfusion, hereditary and
        // disability; any other type is dropped.
        if(patientInfoBean.getUserHealthArchiveList()!=null&&patientInfoBean.getUserHealthArchiveList().size()!=0){
            for(int i=0;i<patientInfoBean.getUserHealthArchiveList().size();i++){
                PatientInfoResponse.PatientInfoBean.UserHealthArchiveListBean itemBean = patientInfoBean.getUserHealthArchiveList().get(i);
                if(itemBean.getHealthType()==1){
                    gmsList.add(itemBean);
                }else if(itemBean.getHealthType()==2){
                    jbsList.add(itemBean);
                }else if(itemBean.getHealthType()==3){
                    ssList.add(itemBean);
                }else if(itemBean.getHealthType()==4){
                    wsList.add(itemBean);
                }else if(itemBean.getHealthType()==5){
                    sxList.add(itemBean);
                }else if(itemBean.getHealthType()==6){
                    ycsList.add(itemBean);
                }else if(itemBean.getHealthType()==7){
                    ccList.add(itemBean);
                }
            }
        }

        // Display order is fixed here and differs from the type numbering: disease history first,
        // then family history, then allergies and the rest.
        llContent.addView(createHealthHistoryView("疾病史",jbsList));
        llContent.addView(createFamilyHistoryView(patientInfoBean.getUserFamilyDiseasesList()));
        llContent.addView(createHealthHistoryView("过敏史",gmsList));
        llContent.addView(createHealthHistoryView("手术史",ssList));
        llContent.addView(createHealthHistoryView("外伤史",wsList));
        llContent.addView(createHealthHistoryView("输血史",sxList));
        llContent.addView(createHealthHistoryView("遗传病史",ycsList));
        llContent.addView(createHealthHistoryView("残疾情况",ccList));

    }
    /**
     * Same section layout as createHealthHistoryView, titled "家族史" (family history), but the list
     * comes straight from the response, so null is accepted and treated like empty.
     */
    public View createFamilyHistoryView(List<PatientInfoResponse.PatientInfoBean.UserFamilyDiseasesListBean> list){
        View itemView = LayoutInflater.from(this).inflate(R.layout.doc_health_field_layout, null, false);
        TextView tvHealthKind = itemView.findViewById(R.id.tv_health_kind);
        LabelsView labelsView = itemView.findViewById(R.id.labelsView);
        tvHealthKind.setText("家族史");
        if(list==null||list.size()==0){
            List<String> labelArr = new ArrayList<>();
            labelArr.add("无");
            labelsView.setLabels(labelArr);
            return itemView;
        }
        labelsView.setLabels(list, new LabelsView.LabelTextProvider<PatientInfoResponse.PatientInfoBean.UserFamilyDiseasesListBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, PatientInfoResponse.PatientInfoBean.UserFamilyDiseasesListBean data) {
                // Family labels show only the disease name, with no date.
                return data.getDiseaseName();
            }
        });
        return itemView;
    }

    /**
     * Maps 0 to "否" (no), 1 to "是" (yes) and every other value to "未知" (unknown).
     */
    private String yesNoText(int i){
        if(i==0){
            return "否";
        }else if(i==1){
            return "是";
        }else{
            return "未知";
        }
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPatInfoComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void hideLoading(){
        z4();
    }

    /**
     * Switches on the clicked view's id. Expanding down shows llCanExpand and the collapse toggle,
     * and expanding up hides them again, so the two toggles always swap visibility.
     */
    @OnClick({R.id.ll_expand_up, R.id.ll_expand_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_expand_down:
                llCanExpand.setVisibility(View.VISIBLE);
                llExpandDown.setVisibility(View.GONE);
                llExpandUp.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_expand_up:
                llCanExpand.setVisibility(View.GONE);
                llExpandDown.setVisibility(View.VISIBLE);
                llExpandUp.setVisibility(View.GONE);
                break;
        }
    }
}
