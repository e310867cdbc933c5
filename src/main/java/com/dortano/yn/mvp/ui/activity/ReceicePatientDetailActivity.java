/*
 * Shows a received patient's details from the "patientInfo" intent extra and lets the user submit
 * audit status "1" or "2". Status "1" requires a team chosen in a picker. confirmRequest collects
 * the patient id, the chosen team's type and id, and the status before presenter.auditPatient
 * sends it. The presenter fills the picker through showTeamList and reports success through
 * clearTeam, which closes the screen and posts an empty PatientInfo on the event bus.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.contract.TeamView;
import com.dortano.yn.di.component.ReceicePatientDetailComponent;
import com.dortano.yn.di.module.ReceivePatientDetailModule;
import com.dortano.yn.mvp.model.entity.ComfirmPatientRequest;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.TeamEntity;
import com.dortano.yn.mvp.presenter.ReceicePatientDetailPresenter;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class ReceicePatientDetailActivity extends BaseActivity<ReceicePatientDetailPresenter> implements TeamView {

    @BindView(R.id.toolbar_title)
    TextView               titleTv;
    @BindView(R.id.id_card_et)
    ClearEditText          idCardEt;
    @BindView(R.id.name_et)
    ClearEditText          nameEt;
    @BindView(R.id.phone_et)
    ClearEditText          phoneEt;
    @BindView(R.id.sex_tv)
    TextView               sexTv;
    @BindView(R.id.birthday_tv)
    TextView               birthdayTv;
    @BindView(R.id.health_tv)
    TextView               healthTv;
    @BindView(R.id.pressure_tv)
    TextView               pressureTv;
    @BindView(R.id.pressure_time_tv)
    TextView               pressureTimeTv;
    @BindView(R.id.blood_time_tv)
    TextView               bloodTimeTv;
    @BindView(R.id.operate_ll)
    LinearLayout           operateLL;
    @BindView(R.id.need_tv)
    TextView               needTv;
    @BindView(R.id.team_tv)
    TextView               teamTv;
    /**
     * Built in initData and filled by showTeamList. Its first-column index maps straight into
     * teamList.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView<TeamEntity> pickerView;
    private PatientInfo           patientInfo;
    private List<TeamEntity>      teamList = new ArrayList<>();
    /**
     * Filled in pieces: the id in fillPatientInfo, the team in onTeamSelected and the status in
     * submitAuditStatus.
     */
    private ComfirmPatientRequest confirmRequest = new ComfirmPatientRequest();

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ReceicePatientDetailComponent
                .builder()
                .appComponent(appComponent)
                .receivePatientDetailModule(new ReceivePatientDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493013;
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("患者资料");
        // Extras must be present and hold a PatientInfo. fillPatientInfo may request teams before
        // the picker below is built, and showTeamList needs pickerView to exist when the list
        // arrives.
        patientInfo = (PatientInfo) getIntent().getExtras().getSerializable("patientInfo");
        fillPatientInfo();
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(ReceicePatientDetailActivity.this, (options1, options2, options3, v) -> onTeamSelected(options1, options2, options3, v)).build();
    }

    /**
     * 选择了团队患者
     */
    private void onTeamSelected(int options1, int options2, int options3, View v) {
        // Only the first column is used. The picker received this same list, so options1 indexes
        // it directly.
        TeamEntity info = teamList.get(options1);
        teamTv.setText(info.getTypeName());
        confirmRequest.setAttributeType(info.getType());
        confirmRequest.setAttributeId(info.getTypeId());
    }

    /**
     * 显示患者信息
     */
    private void fillPatientInfo() {
        // Each field is set only when the value is non-empty, so empty values keep the layout's
        // default text.
        if (!TextUtils.isEmpty(patientInfo.getPatientIdCard())) {
            idCardEt.setText(patientInfo.getPatientIdCard());
        }
        if (!TextUtils.isEmpty(patientInfo.getPatientName())) {
            nameEt.setText(patientInfo.getPatientName());
        }
        if (!TextUtils.isEmpty(patientInfo.getPatientPhone())) {
            phoneEt.setText(patientInfo.getPatientPhone());
        }
        if (!TextUtils.isEmpty(patientInfo.getPatientSexDesc())) {
            sexTv.setText(patientInfo.getPatientSexDesc());
        }
        if (!TextUtils.isEmpty(patientInfo.getPatientBirthday())) {
            birthdayTv.setText(patientInfo.getPatientBirthday());
        }
        if (!TextUtils.isEmpty(patientInfo.getPatientHealthStatusDesc())) {
            healthTv.setText(patientInfo.getPatientHealthStatusDesc());
        }
        if (!TextUtils.isEmpty(patientInfo.getPatientBloodPressureStatusDesc())) {
            pressureTv.setText(patientInfo.getPatientBloodPressureStatusDesc());
        }
        if (!TextUtils.isEmpty(patientInfo.getPatientBloodPressureTime())) {
            pressureTimeTv.setText(patientInfo.getPatientBloodPressureTime());
        }
        if (!TextUtils.isEmpty(patientInfo.getPatientDiabetesTime())) {
            bloodTimeTv.setText(patientInfo.getPatientDiabetesTime());
        }
        if (patientInfo != null) {
            confirmRequest.setId(patientInfo.getId());
        }
        // Audit status 0 shows the operation bar and the required marker and requests the team
        // list. Any other status shows the stored attribute name read-only with its drawables
        // removed, or hides the team field when there is no name.
        if (patientInfo.getAuditStatus() == 0) {
            operateLL.setVisibility(View.VISIBLE);
            needTv.setVisibility(View.VISIBLE);
            mPresenter.getTeamList();
        } else {
            needTv.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(patientInfo.getAttributeName())) {
                teamTv.setText(patientInfo.getAttributeName());
                teamTv.setCompoundDrawables(null, null, null, null);
            } else {
                teamTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void clearTeam() {
        showMessage("操作成功");
        finish();
        EventBusManager.getInstance().post(new PatientInfo());
    }

    @OnClick({2131297591, R.id.confirm_tv, R.id.team_tv})
    public void onClick(View view) {
        // The keyboard is hidden before any branch runs.
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
        switch (view.getId()) {
            case R.id.team_tv:
                // The picker opens only after showTeamList has delivered teams.
                if (teamList.size() == 0) return;
                pickerView.show();
                break;
            case R.id.confirm_tv:
                submitAuditStatus("2");
                break;
            // Clicks on the view with this numeric id submit status "1", which needs a team.
            case 2131297591:
                submitAuditStatus("1");
                break;
        }
    }

    /**
     * 提交
     */
    private void submitAuditStatus(String status) {
        // Only status "1" checks for team text; "2" is submitted without it.
        if ("1".equals(status)) {
            if (TextUtils.isEmpty(teamTv.getText().toString().trim())) {
                showMessage("请您选择患者归属");
                return;
            }
        }
        confirmRequest.setAuditStatus(status);
        mPresenter.auditPatient(confirmRequest);
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showTeamList(List<TeamEntity> teamEntities) {
        // The list is refilled in place and the same instance is given to the picker, which keeps
        // onTeamSelected's index in step with the picker.
        teamList.clear();
        teamList.addAll(teamEntities);
        pickerView.setPicker(teamList);
    }
}
