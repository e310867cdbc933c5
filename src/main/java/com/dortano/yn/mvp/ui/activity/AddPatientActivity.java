/*
 * A form screen for registering a patient. It gathers identity, health status, group, team, CGM
 * device and follow-up details into one shared AddPatientRequest and hands it to the presenter's
 * savePatient. initData starts the dictionary, group and team loads, builds every picker and
 * attaches the text watchers. Several lookups write the same widgets and request fields: typing a
 * valid ID card, typing a full phone number, leaving the name or phone field, a QR scan arriving
 * over the event bus, and OCR of an uploaded ID image. Because all of them share `request`, the
 * last writer of a field wins, and submitPatient only adds fields that are still empty or read
 * straight from the views.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.dortano.multicriteriasdk.utils.FormatUtil;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.IdCardUtils;
import com.dortano.yn.contract.PatientView2;
import com.dortano.yn.di.component.AddPatientComponent2;
import com.dortano.yn.di.module.AddPatientModule;
import com.dortano.yn.mvp.model.entity.AddPatientRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfoBySnResponse;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.GroupDataResponse;
import com.dortano.yn.mvp.model.entity.IdCardInfo;
import com.dortano.yn.mvp.model.entity.PatientByIdBean;
import com.dortano.yn.mvp.model.entity.PatientByPhoneBean;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.PatientQRInfo;
import com.dortano.yn.mvp.model.entity.ScanInfo;
import com.dortano.yn.mvp.model.entity.TeamEntity;
import com.dortano.yn.mvp.presenter.AddPatientPresenter;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.UploadFileHelper;

import cc.shinichi.library.tool.ui.ToastUtil;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * @description: 添加患者
 */
public class AddPatientActivity extends BaseActivity<AddPatientPresenter> implements PatientView2, View.OnFocusChangeListener {

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.phone_et)
    ClearEditText phoneEt;
    @BindView(R.id.id_card_et)
    ClearEditText idCardEt;
    @BindView(R.id.name_et)
    ClearEditText nameEt;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.birthday_tv)
    TextView birthdayTv;
    @BindView(R.id.health_tv)
    TextView healthTv;
    @BindView(R.id.blood_press_ll)
    LinearLayout bloodPressLL;
    @BindView(R.id.pressure_tv)
    TextView pressureTv;
    @BindView(R.id.pressure_time_tv)
    TextView pressureTimeTv;
    @BindView(R.id.cgm_sn_ll)
    LinearLayout cgmSnLL;
    @BindView(R.id.cgm_sn_tv)
    TextView cgmSnTv;
    @BindView(R.id.cgm_state_ll)
    LinearLayout cgmStateLL;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.cgm_bed_ll)
    LinearLayout cgmBedLL;
    @BindView(R.id.bed_et)
    ClearEditText bedEt;
    @BindView(R.id.next_follow_up_time_tv)
    TextView nextFollowUpTimeTv;
    @BindView(R.id.next_des_et)
    EditText nextDesEt;
    @BindView(R.id.blood_time_tv)
    TextView bloodTimeTv;
    @BindView(R.id.team_tv)
    TextView teamTv;
    @BindView(R.id.group_tv)
    TextView groupTv;
    @BindView(R.id.health_ll)
    LinearLayout healthLL;
    @BindView(R.id.health_view)
    View healthView;
    @BindView(R.id.blood_press_view)
    View bloodPressView;
    /**
     * Each picker is built in initData with a callback that writes the chosen value both to its
     * TextView and to `request`, so the form and the request stay in step.
     */
    private TimePickerView nextFollowUpPicker;
    private OptionsPickerView scenePicker;
    private OptionsPickerView groupPicker;
    private OptionsPickerView pressurePicker;
    private OptionsPickerView healthPicker;
    private OptionsPickerView teamPicker;
    private TimePickerView diabetesTimePicker;
    private TimePickerView pressureTimePicker;
    private TimePickerView birthdayPicker;
    private OptionsPickerView sexPicker;
    /**
     * These option lists back the option pickers; a picker callback's options1 is a position in
     * the matching list, so each list must be filled before its picker is shown.
     */
    private List<Dic> sexOptions = new ArrayList<>();
    private List<Dic> healthOptions = new ArrayList<>();
    private List<Dic> pressureOptions = new ArrayList<>();
    private List<Dic> sceneOptions = new ArrayList<>();
    private List<GroupDataResponse.GroupInfo> groupOptions = new ArrayList<>();
    private List<TeamEntity> teamOptions = new ArrayList<>();
    /**
     * The one request object built up by every fill path and picker and finally passed to
     * savePatient; a field set by an earlier lookup stays set unless something later overwrites
     * it.
     */
    private AddPatientRequest request;
    /**
     * Read from the "patient_select" intent extra when present; its ID card, phone and name
     * prefill the form.
     */
    private PatientInfo patientInfo;
    /**
     * Written by the upload callback and reset to empty at the start of every upload.
     */
    private String imageUrl = "";
    private boolean autoFilled = false; //标记是否已自动回填资料，姓名和手机号不变时失焦不再重复查询
    // 最近一次自动查询用到的姓名/手机号，用于失焦查询去重：没有变化就不重复请求
    private String lastName = "";
    /**
     * Also updated by fillPatientById when it writes the phone, so a later blur with that same
     * phone counts as unchanged.
     */
    private String lastPhone = "";
    //【【当通过手机号查询】查询到多个注册用户后，记录用户选择的就诊人下标，用于回填已选择项】】
    private int selectedPatientIndex = 0;

    /**
     * @param title: 提示信息
     * @description 有提示信息时展示，然后关闭页面
     */
    @Override
    public void showError(String title) {
        // A null or empty title skips the message, but the screen is closed either way.
        if (!TextUtils.isEmpty(title)) {
            showMessage(title);
        }
        this.finish();
    }

    @Override
    public void initData(Bundle bundle) {
        titleTv.setText("添加患者");
        if (getIntent().getExtras() != null) {
            // Extras may be absent, in which case patientInfo stays null and no prefill happens.
            patientInfo = (PatientInfo) getIntent().getExtras().getSerializable("patient_select");
        }

        // The results come back through showTeamList, showDicData and showGroupData, which fill
        // the option lists and set defaults.
        mPresenter.loadTeamList();
        mPresenter.loadDicList();
        mPresenter.queryGroupData(UserManager.getUserInfo().getId());

        request = new AddPatientRequest();
        sexPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) ->
                onSexSelected(options1, options2, options3, v))
                .build();
        // The type flags turn on year, month and day only, so every date picker here yields a
        // whole day with no time part.
        birthdayPicker = new TimePickerBuilder(this, (date, v) ->
                onBirthdaySelected(date, v))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        // Today serves as the upper bound for past-event dates and as the lower bound for the next
        // follow-up date.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());

        // Only the end of the range is given, so blood-pressure dates cannot be later than today;
        // the diabetes picker below uses the same rule.
        pressureTimePicker = new TimePickerBuilder(this, (date, v) ->
                onPressureTimeSelected(date, v))
                .setRangDate(null, selectedDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        diabetesTimePicker = new TimePickerBuilder(this, (date, v) ->
                onDiabetesTimeSelected(date, v))
                .setRangDate(null, selectedDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        teamPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) ->
                onTeamSelected(options1, options2, options3, v))
                .build();
        healthPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) ->
                onHealthSelected(options1, options2, options3, v))
                .build();
        pressurePicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) ->
                onPressureSelected(options1, options2, options3, v))
                .build();
        groupPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) ->
                onGroupSelected(options1, options2, options3, v))
                .build();
        scenePicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) ->
                onSceneSelected(options1, options2, options3, v))
                .build();

        // The range here starts today with no end, so a follow-up date cannot be in the past.
        nextFollowUpPicker = new TimePickerBuilder(this, (date, v) ->
                onNextFollowUpSelected(date, v))
                .setRangDate(selectedDate, null)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

        //默认获取焦点
        idCardEt.setFocusable(true);
        // The ID card field takes focus first, which makes it the first place the user types.
        idCardEt.requestFocus();

        // 遵循规则的手机号码自动回显相关姓名到姓名/身份证等相关输入框展示
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a trimmed, 11-character string that starts with "1" runs the lookup; ten
                // digits, or a leading 0, does nothing.
                String inputPhone = s.toString().trim();
                // phoneFilling is true only while fillPatientById writes the phone itself, which
                // keeps that write from starting a second phone lookup.
                if (inputPhone.length() == 11 && inputPhone.startsWith("1") && !phoneFilling) {
                    mPresenter.queryPatientByPhone(inputPhone);
                }
            }
        });
        //身份证输入之后自动填充出生日期 性别 姓名
        idCardEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any exception thrown by validation or the ID helpers is caught and dropped, so a
                // malformed partial ID simply leaves the other fields as they were.
                try {
                    String idCard = s.toString().trim();
                    // Validity means an exact match with the validator's success message; any
                    // other message, including a partial number while typing, takes the else
                    // branch.
                    if (IdCardUtils.validateIdCard(idCard).equals("该身份证有效！")) {
                        Dic cDic = null;
                        // Sex can only be matched once the sex dictionary has loaded; showDicData
                        // re-sets the ID text afterwards so this branch runs again with the list
                        // filled.
                        if (sexOptions.size() > 0) {
                            for (int i = 0; i < sexOptions.size(); i++) {
                                // The match compares the dictionary's display value, not its key,
                                // against what getSexByIdCard returns; the matching key is what
                                // goes into the request.
                                if (sexOptions.get(i).getDictValue().equals(IdCardUtils.getSexByIdCard(idCard))) {
                                    cDic = sexOptions.get(i);
                                    sexPicker.setSelectOptions(i);
                                    break;
                                }
                            }
                            if (cDic != null) {
                                sexTv.setText(cDic.getDictValue());
                                request.setSex(cDic.getDictKey());
                            }
                        }
                        birthdayTv.setText(IdCardUtils.getBirthdayByIdCard(idCard));
                        // The request birthday is read back from the view, so it is exactly the
                        // text that getBirthdayByIdCard produced.
                        request.setBirthday(birthdayTv.getText().toString().trim());
                        // The server result arrives in showPatientById and is applied by
                        // fillPatientById.
                        mPresenter.queryPatientById(idCard);
                    } else {
                        // An invalid or incomplete ID re-enables manual entry of birthday and sex.
                        birthdayTv.setEnabled(true);
                        sexTv.setEnabled(true);
                    }
                } catch (Exception exception) {

                }
            }
        });

        initListeners();
    }

    private void initListeners() {
        // Setting these texts fires the watchers attached in initData, so a valid ID or a full
        // phone number here immediately starts the matching server lookup.
        if (patientInfo != null) {
            // 自动填充身份证、手机号、姓名
            if (!TextUtils.isEmpty(patientInfo.getPatientIdCard())) {
                idCardEt.setText(patientInfo.getPatientIdCard());
            }
            if (!TextUtils.isEmpty(patientInfo.getPatientPhone())) {
                phoneEt.setText(patientInfo.getPatientPhone());
            }
            if (!TextUtils.isEmpty(patientInfo.getPatientName())) {
                nameEt.setText(patientInfo.getPatientName());
            }
        }
        // The SN text is cleared before its watcher is attached, so this reset does not send a
        // device query.
        cgmSnTv.setText("");
        cgmSnTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A non-empty SN asks the server for device info, which is handled in
                // showDeviceBySn; clearing the SN hides the state and bed rows again.
                if (!TextUtils.isEmpty(editable.toString()) && mPresenter != null) {
                    mPresenter.queryDeviceBySn(editable.toString());
                } else {
                    hideCgmFields();
                }
            }
        });

        // Leaving either field runs onFocusChange, which may start the name-plus-phone lookup.
        phoneEt.setOnFocusChangeListener(this);
        nameEt.setOnFocusChangeListener(this);
    }

    @Override
    public void showAddPatientResult(AddPatientRequest response) {
        // The fill is posted to the UI thread because it writes views.
        runOnUiThread(() -> {
            fillFromRequest(response);
        });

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
    public void showMessage(String str) {
        // A null message throws here instead of being shown.
        Preconditions.checkNotNull(str);
        ArmsUtils.snackbarText(str);
    }

    @Override
    public void showDeviceBySn(DeviceInfoBySnResponse response) {
        // A missing response or missing data counts as an invalid SN. A valid device whose product
        // code does not match leaves the state and bed rows as they were.
        if (response != null && response.getData() != null) {
            String productCode = response.getData().getProductCode();
            if ("100256".equals(productCode)) {
                showHomeState();
            }
        } else {
            hideCgmFields();
            showMessage("无效SN");
        }
    }

    /**
     * Shows the scene row preset to home use and records scene type "0" in the request.
     */
    private void showHomeState() {
        cgmStateLL.setVisibility(View.VISIBLE);
        stateTv.setText("居家");
        request.setSceneType("0");
    }

    private void hideCgmFields() {
        cgmStateLL.setVisibility(View.GONE);
        cgmBedLL.setVisibility(View.GONE);
    }

    @Override
    public void showDicData(DicResponse response) {
        // Sex options are replaced rather than appended, so a second dictionary load does not
        // leave duplicate entries.
        sexOptions.clear();
        sexOptions.addAll(response.getData().getSex());
        sexPicker.setPicker(sexOptions);
        // 性别字典加载后重新填入身份证号，触发自动填充性别和出生日期
        if (patientInfo != null && !TextUtils.isEmpty(patientInfo.getPatientIdCard())) {
            // Re-setting the same ID text fires the ID watcher again, now with sex options
            // available, so the sex and birthday autofill can succeed.
            idCardEt.setText(patientInfo.getPatientIdCard());

        }

        healthOptions.clear();
        healthOptions.addAll(response.getData().getHealthStatus());
        healthPicker.setPicker(healthOptions);
        // The default health status is the second entry, and it is applied only when at least two
        // entries exist. With fewer, nothing is preselected and the diabetes-time row stays
        // visible.
        if (healthOptions.size() >= 2) {
            healthTv.setText(healthOptions.get(1).getDictValue());
            request.setHealthStatus(healthOptions.get(1).getDictKey());
            // A default whose display value is "健康" hides the diabetes-time row, because that date
            // is not needed.
            if ("健康".equals(healthOptions.get(1).getDictValue())) {
                healthLL.setVisibility(View.GONE);
                healthView.setVisibility(View.GONE);
            } else {
                healthLL.setVisibility(View.VISIBLE);
                healthView.setVisibility(View.VISIBLE);
            }
        } else {
            healthLL.setVisibility(View.VISIBLE);
            healthView.setVisibility(View.VISIBLE);

        }
        pressureOptions.clear();
        pressureOptions.addAll(response.getData().getPressureStatus());
        pressurePicker.setPicker(pressureOptions);
        // For blood pressure the default is the first entry; if its display value is "健康", the
        // pressure-time row is hidden.
        if (pressureOptions.size() >= 1) {
            pressureTv.setText(pressureOptions.get(0).getDictValue());
            request.setBloodPressureStatus(pressureOptions.get(0).getDictKey());
            if ("健康".equals(pressureOptions.get(0).getDictValue())) {
                bloodPressLL.setVisibility(View.GONE);
                bloodPressView.setVisibility(View.GONE);
            } else {
                bloodPressLL.setVisibility(View.VISIBLE);
                bloodPressView.setVisibility(View.VISIBLE);
            }
        } else {
            bloodPressLL.setVisibility(View.VISIBLE);
            bloodPressView.setVisibility(View.VISIBLE);

        }
        // Scene options get no default; the scene is set only by showHomeState or a user pick.
        sceneOptions.clear();
        sceneOptions.addAll(response.getData().getCgmScene());
        scenePicker.setPicker(sceneOptions);

    }

    @Override
    public void showGroupData(GroupDataResponse response) {
        groupOptions.clear();
        // The first group is preselected, so submit's group check passes unless the list comes
        // back empty.
        groupOptions.addAll(response.getData().getRecords());
        groupPicker.setPicker(groupOptions);
        //【【选择分组时默认第一条数据】】
        if (groupOptions.size() > 0) {
            groupTv.setText(groupOptions.get(0).getGroupName());
            request.setGroupId(groupOptions.get(0).getGroupId());
        }

    }

    @Override
    public void showTeamList(List<TeamEntity> entity) {
        teamOptions.clear();
        teamOptions.addAll(entity);
        teamPicker.setPicker(teamOptions);
        // A team is preselected only when exactly one exists. With none or several, teamTv stays
        // empty and submitPatient refuses until the user picks one.
        if (teamOptions.size() == 1) {
            teamTv.setText(teamOptions.get(0).getTypeName());
            request.setAttributeType(teamOptions.get(0).getType());
            request.setAttributeId(teamOptions.get(0).getTypeId());
        }
    }

    @Override
    public void showQRCode(PatientQRInfo message) {
        if (message != null) {
            if (message.getGender() != null) {
                sexTv.setText(message.getGender());
                // Only "男" maps to "1"; any other non-null gender text is recorded as "2".
                request.setSex("男".equals(message.getGender()) ? "1" : "2");

            }

            if (message.getBirthday() != null && !TextUtils.isEmpty(message.getBirthday())) {
                // The birthday is written only to the view; submitPatient copies it into the
                // request later.
                birthdayTv.setText(message.getBirthday());
            }

            if (message.getIdCard() != null) {
                // Writing the ID and phone fires their watchers, so a valid QR ID or full phone
                // number also starts the server lookups.
                idCardEt.setText(message.getIdCard());
                idCardEt.setSelection(idCardEt.getText().toString().length());
            }
            if (message.getPhone1() != null) {
                phoneEt.setText(message.getPhone1());
                phoneEt.setSelection(phoneEt.getText().toString().length());
            } else {
                // A missing phone or name clears that field, while a missing ID leaves the current
                // ID untouched.
                phoneEt.setText("");
            }

            if (message.getName() != null) {
                nameEt.setText(message.getName());
                nameEt.setSelection(nameEt.getText().toString().length());
            } else {
                nameEt.setText("");
            }
            // 自动填充cgm sn
            if (!TextUtils.isEmpty(message.getCgmDeviceSn())) {
                // Setting the SN fires the SN watcher, which queries the device.
                cgmSnTv.setText(message.getCgmDeviceSn());
            }
        }
    }

    //身份证识别
    @Override
    public void showIdCardInfo(BaseResponse<IdCardInfo> date) {
        runOnUiThread(() -> {
            fillFromIdCard(date);
        });

    }

    @Override
    public void showPatientById(BaseResponse<PatientByIdBean> date) {
        runOnUiThread(() -> {
            fillPatientById(date);
        });
    }

    @Override
    public void showPatientsByPhone(BaseResponse<List<PatientByPhoneBean>> response) {
        runOnUiThread(() -> {
            fillPatientsByPhone(response);
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component builds AddPatientModule around this view and injects the fields of this
        // activity, including mPresenter.
        AddPatientComponent2.builder()
                .appComponent(appComponent)
                .addPatientModule(new AddPatientModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_patient;
    }

    /**
     * @param permissions 申请的权限
     * @description 打开相机实现扫码
     */
    private void onScanPermissionResult(View v, boolean granted, List<String> permissions, List<String> deniedPermissions) {
        if (granted) {
            // The flag is true only for the CGM scan button; onScanRefresh later branches on the
            // same flag to choose between filling the SN and looking up a patient.
            Intent intent = new Intent(AddPatientActivity.this, QRScanActivityActivity.class);
            intent.putExtra("isDeviceScan", v.getId() == R.id.r_scan_cgm_qr_code);
            startActivity(intent);
        } else {
            Toast.makeText(AddPatientActivity.this, "您拒绝了相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param permissions 申请的权限
     * @description 打开图片选择或拍照实现OCR识别
     */
    private void onOcrPermissionResult(boolean granted, List<String> permissions, List<String> deniedPermissions) {
        if (granted) {
            Intent intent = new Intent(this, OCRImageSelectActivity.class);
            // Request code 1001 is the one onActivityResult checks before reading the image path.
            startActivityForResult(intent, 1001);
        } else {
            Toast.makeText(AddPatientActivity.this, "您拒绝了相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and non-null data are checked, not resultCode, so any returned
        // intent that carries an "image_path" extra starts recognition.
        if (requestCode == 1001 && data != null) {
            String imagePath = data.getStringExtra("image_path");
            if (!TextUtils.isEmpty(imagePath)) {
                D4();
                // Recognition is posted to run 400 ms later on this thread's looper rather than
                // straight away.
                new Handler().postDelayed(() -> processOcrImage(imagePath), 400);
            }
        }
    }

    /**
     * @param imagePath 图片地址
     * @description 上传图片并识别身份证信息
     */
    private void processOcrImage(String imagePath) {
        recognizeImage(imagePath);
    }

    /**
     * @param date 身份证识别结果
     * @description 回填身份证识别结果
     */
    private void fillFromIdCard(BaseResponse<IdCardInfo> date) {
        // A response that is not successful shows the server's error text when there is one and
        // stops, leaving the form unchanged.
        DeviceUtils.hideSoftKeyboard(AddPatientActivity.this, getWindow().getDecorView());
        if (!date.getData().isSuccessFlag()) {
            if (date.getData().getErrorMessage() != null) {
                showMessage(date.getData().getErrorMessage());
            }
            return;
        }
        nameEt.setText(date.getData().getName().trim());
        idCardEt.setText(date.getData().getIdCard());
        if (date.getData().getBirthday() != null && !TextUtils.isEmpty(date.getData().getBirthday())) {
            // Only the first 10 characters are kept, so a value shaped like "yyyy-MM-dd HH:mm:ss"
            // becomes "yyyy-MM-dd".
            birthdayTv.setText(date.getData().getBirthday().substring(0, 10).trim());
        }
        // Sex code "1" shows 男 and any other code shows 女; the request gets "1" or "2" to match.
        sexTv.setText("1".equals(date.getData().getSex()) ? "男" : "女");
        request.setSex("1".equals(date.getData().getSex()) ? "1" : "2");
        // 自动填充刷新输入控件
        idCardEt.clearFocus();
        nameEt.clearFocus();
        phoneEt.setFocusable(true);
        phoneEt.requestFocus();
    }

    /**
     * Guards the phone watcher while a lookup result writes the phone; it must be reset right
     * after the write, or typed phones would stop triggering lookups.
     */
    private boolean phoneFilling = false;

    /**
     * @param date 根据手机号查询患者集合项
     * @description 数据为两条以上时弹出选项让用户选择其中一项自动填充
     * 为一条时自动填充第一条
     * 为空时提示未查询到就诊人
     */
    private void fillPatientsByPhone(BaseResponse<List<PatientByPhoneBean>> date) {
        // There are three outcomes: an unsuccessful response shows the server message, an empty
        // list shows a toast, and otherwise the patient is filled in directly or chosen in a
        // dialog.
        DeviceUtils.hideSoftKeyboard(AddPatientActivity.this, getWindow().getDecorView());
        if (!date.isSuccess()) {
            if (date.getMsg() != null) {
                showMessage(date.getMsg());
            }
            return;
        }
        if (date.getData() == null || date.getData().size() == 0) {
            ToastUtil.getInstance().showShort(this, "未查询到相关就诊人");
            return;
        }
        if (date.getData().size() == 1) {
            fillFromPhoneBean(date.getData().get(0));
        } else {
            //【【选项有多条时弹出】】
            selectedPatientIndex = 0;
            // Entries with empty names are left out of the dialog, so a dialog index can differ
            // from a data index. For data [A, "", B] the names are [A, B], and choosing index 1
            // means B.
            String[] names = date.getData().stream().filter(item -> !item.getName().isEmpty()).map(item -> item.getName()).toArray(String[]::new);
            new AlertDialog.Builder(AddPatientActivity.this)
                    .setNegativeButton("取消", (dialog, which) -> {
                    })
                    .setPositiveButton("确定", (dialog, which) -> {
                        // Confirm fills the first data entry whose name equals the chosen dialog
                        // name, so when names repeat the earliest entry with that name is used.
                        fillFromPhoneBean(date.getData().stream().filter(item -> matchesPatientName(names, item)).findFirst().orElse(null));
                    })
                    .setSingleChoiceItems(names, selectedPatientIndex, (dialog, which) -> {
                        //【【记录用户选项的就诊人下标】】
                        selectedPatientIndex = which;
                    })
                    .setTitle("请选择就诊人")
                    .show();
        }
    }

    //【【点击确定按钮时】】
    private boolean matchesPatientName(String[] names, PatientByPhoneBean item) {
        //【【对话框数组项和选中数据迭代一致时】】
        return (item.getName().equals(names[selectedPatientIndex]));
    }

    /**
     * @param date 回填数据
     * @description 回填根据身份证号查询到的就诊人
     */
    private void fillPatientById(BaseResponse<PatientByIdBean> date) {
        // Follows the same steps as the phone path for failure and empty data; a null data object
        // means no match was found.
        DeviceUtils.hideSoftKeyboard(AddPatientActivity.this, getWindow().getDecorView());
        if (!date.isSuccess()) {
            if (date.getMsg() != null) {
                showMessage(date.getMsg());
            }
            return;
        }
        if (date.getData() == null) {
            ToastUtil.getInstance().showShort(this, "未查询到相关就诊人");
            return;
        }
        if (date.getData().getName() != null && !TextUtils.isEmpty(date.getData().getName())) {
            nameEt.setText(date.getData().getName().trim());
        }
        if (date.getData().getBirthday() != null && !TextUtils.isEmpty(date.getData().getBirthday())) {
            birthdayTv.setText(date.getData().getBirthday());
        }
        if (date.getData().getSex() != null && !TextUtils.isEmpty(date.getData().getSex())) {
            sexTv.setText("1".equals(date.getData().getSex()) ? "男" : "女");
            request.setSex(date.getData().getSex());
        }
        if (date.getData().getPhone() != null && !TextUtils.isEmpty(date.getData().getPhone())) {
            // The flag is raised around the write so the phone watcher does not query the same
            // patient again by phone.
            phoneFilling = true;
            phoneEt.setText(date.getData().getPhone());
            phoneEt.setSelection(phoneEt.getText().toString().length());
            phoneFilling = false;
            // 记录已回填的手机号
            lastPhone = date.getData().getPhone();
        }
        if (healthOptions != null && healthOptions.size() != 0) {
            if (!TextUtils.isEmpty(date.getData().getHealthStatus())) {
                // A status code "n" is read as position n-1 in the health list, so "2" selects the
                // second dictionary entry; this runs only once the dictionary has loaded.
                Dic cDic = healthOptions.get(Integer.parseInt(date.getData().getHealthStatus()) - 1);
                //健康无需填写 糖尿病时间
                if ("健康".equals(cDic.getDictValue())) {
                    healthLL.setVisibility(View.GONE);
                    healthView.setVisibility(View.GONE);
                } else {
                    healthLL.setVisibility(View.VISIBLE);
                    healthView.setVisibility(View.VISIBLE);
                }
                healthTv.setText(cDic.getDictValue());
                request.setHealthStatus(cDic.getDictKey());
            }
        }
        if (!TextUtils.isEmpty(date.getData().getDiabetesTime())) {
            bloodTimeTv.setText(date.getData().getDiabetesTime());
            request.setDiabetesTime(bloodTimeTv.getText().toString().trim());
        }

        if (date.getData().getBloodPressureStatus() != null && !TextUtils.isEmpty(date.getData().getBloodPressureStatus())) {
            // The same n-1 position rule applies to blood-pressure codes; with an empty list, only
            // the time row is forced visible.
            int index = Integer.parseInt(date.getData().getBloodPressureStatus()) - 1;
            if (pressureOptions.size() >= 1) {
                Dic cDic = pressureOptions.get(index);
                pressureTv.setText(cDic.getDictValue());
                request.setBloodPressureStatus(cDic.getDictKey());
                if ("健康".equals(cDic.getDictValue())) {
                    bloodPressLL.setVisibility(View.GONE);
                    bloodPressView.setVisibility(View.GONE);
                } else {
                    bloodPressLL.setVisibility(View.VISIBLE);
                    bloodPressView.setVisibility(View.VISIBLE);
                }
            } else {
                bloodPressLL.setVisibility(View.VISIBLE);
                bloodPressView.setVisibility(View.VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(date.getData().getBloodPressureTime())) {
            pressureTimeTv.setText(date.getData().getBloodPressureTime());
            request.setBloodPressureTime(pressureTimeTv.getText().toString().trim());
        }

        // Focus is moved to the phone field. If name held focus, clearing it runs onFocusChange,
        // and lastPhone was just updated above.
        idCardEt.clearFocus();
        nameEt.clearFocus();
        phoneEt.setFocusable(true);
        phoneEt.requestFocus();
    }

    /**
     * @param path 从相册或拍照获取到的图片
     * @description 上传图片，返回图片地址
     */
    private String uploadImageFile(String path) {
        // The field is reset first. The value returned is whatever imageUrl holds once
        // upLoadImageFile returns, and recognizeImage treats an empty result as a failed upload.
        imageUrl = "";
        UploadFileHelper.getInstance().upLoadImageFile(path, UserManager.getTokenInfo().getToken(), "https://files.example/resource/oss/endpoint/put-file", new UploadFileHelper.UploadFileCallBack() {
            @Override
            public void Success(String imgUrl) {
                imageUrl = imgUrl;
            }

            @Override
            public void Fail(String errMsg) {
                // On failure the helper's error text is shown to the user.
                z4();
                showMessage(errMsg);
            }
        });
        return imageUrl;
    }

    private void recognizeImage(String imagePath) {
        // map runs on an IO thread and onNext on the main thread. A non-empty URL is sent to
        // queryIdCardInfo, whose result returns through showIdCardInfo and fillFromIdCard.
        Observable.just(imagePath)
                .map(path -> {
                    return uploadForOcr(imagePath, path);
                })
                .subscribeOn(Schedulers.io())           // 上传在子线程进行
                .observeOn(AndroidSchedulers.mainThread())  // 结果在主线程回调
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("----", "onSubscribe");
                    }

                    @Override
                    public void onNext(String value) {
                        Log.d("--handleOcrDatas--", value + (mPresenter != null));
                        // An empty URL, or a presenter that is already gone, is reported as an
                        // upload failure.
                        if (TextUtils.isEmpty(value) || mPresenter == null) {
                            showMessage("图片上传失败");
                            z4();
                            return;
                        }
                        mPresenter.queryIdCardInfo(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("----", "onError");
                        // Errors are only logged here; no message is shown to the user.
                        z4();
                    }

                    @Override
                    public void onComplete() {
                        Log.d("----", "onComplete");
                    }
                });
    }

    /**
     * The value argument is not used; the upload always uses imagePath, which map also passes in
     * as value.
     */
    private String uploadForOcr(String imagePath, String value) throws Exception {
        String imageUrl = uploadImageFile(imagePath);
        return imageUrl;
    }

    /**
     * Only the first picker column is used; options1 indexes sexOptions, and the empty check keeps
     * a stale picker from indexing an empty list.
     */
    private void onSexSelected(int options1, int options2, int options3, View v) {
        if (sexOptions.size() == 0) {
            return;
        }
        Dic bean = sexOptions.get(options1);
        sexTv.setText(bean.getDictValue());
        request.setSex(bean.getDictKey());
    }

    private void onBirthdaySelected(Date date, View v) {
        // Every date callback formats the Date as "yyyy-MM-dd" and stores the view text in the
        // request, so the view and the request hold the same string.
        birthdayTv.setText(DateUtils.formatWithPattern(date, "yyyy-MM-dd"));
        request.setBirthday(birthdayTv.getText().toString().trim());
    }

    private void onPressureTimeSelected(Date date, View v) {
        pressureTimeTv.setText(DateUtils.formatWithPattern(date, "yyyy-MM-dd"));
        request.setBloodPressureTime(pressureTimeTv.getText().toString().trim());
    }

    private void onDiabetesTimeSelected(Date date, View v) {
        bloodTimeTv.setText(DateUtils.formatWithPattern(date, "yyyy-MM-dd"));
        request.setDiabetesTime(bloodTimeTv.getText().toString().trim());
    }

    private void onTeamSelected(int options1, int options2, int options3, View v) {
        if (teamOptions.size() == 0) {
            return;
        }
        // A team pick records both its type and its id in the request.
        TeamEntity bean = teamOptions.get(options1);
        teamTv.setText(bean.getTypeName());
        request.setAttributeType(bean.getType());
        request.setAttributeId(bean.getTypeId());
    }

    private void onHealthSelected(int options1, int options2, int options3, View v) {
        if (healthOptions.size() == 0) {
            return;
        }
        Dic cDic = healthOptions.get(options1);
        //健康无需填写 糖尿病时间
        if ("健康".equals(cDic.getDictValue())) {
            healthLL.setVisibility(View.GONE);
            healthView.setVisibility(View.GONE);
        } else {
            healthLL.setVisibility(View.VISIBLE);
            healthView.setVisibility(View.VISIBLE);
        }
        healthTv.setText(cDic.getDictValue());
        request.setHealthStatus(cDic.getDictKey());
    }

    private void onPressureSelected(int options1, int options2, int options3, View v) {
        if (pressureOptions.size() == 0) {
            return;
        }
        Dic cDic = pressureOptions.get(options1);
        //健康无需填写 血压时间
        if ("健康".equals(cDic.getDictValue())) {
            bloodPressLL.setVisibility(View.GONE);
            bloodPressView.setVisibility(View.GONE);
        } else {
            bloodPressLL.setVisibility(View.VISIBLE);
            bloodPressView.setVisibility(View.VISIBLE);
        }
        pressureTv.setText(cDic.getDictValue());
        request.setBloodPressureStatus(cDic.getDictKey());
    }

    private void onGroupSelected(int options1, int options2, int options3, View v) {
        if (groupOptions.size() == 0) {
            return;
        }
        // A group pick writes the group id that submitPatient checks.
        GroupDataResponse.GroupInfo cDic = groupOptions.get(options1);
        groupTv.setText(cDic.getGroupName());
        request.setGroupId(cDic.getGroupId());
    }

    private void onSceneSelected(int options1, int options2, int options3, View v) {
        if (sceneOptions.size() == 0) {
            return;
        }
        Dic cDic = sceneOptions.get(options1);
        // Only scene key "2" shows the bed-number row; every other scene hides it.
        if ("2".equals(cDic.getDictKey())) {
            cgmBedLL.setVisibility(View.VISIBLE);
        } else {
            cgmBedLL.setVisibility(View.GONE);
        }
        stateTv.setText(cDic.getDictValue());
        request.setSceneType(cDic.getDictKey());
    }

    private void onNextFollowUpSelected(Date date, View v) {
        nextFollowUpTimeTv.setText(DateUtils.formatWithPattern(date, "yyyy-MM-dd"));
        request.setNextFollowupTime(nextFollowUpTimeTv.getText().toString().trim());
        // The follow-up description field appears only after a follow-up date has been picked.
        nextDesEt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the default back handling has run.
        super.onBackPressed();
        DeviceUtils.hideSoftKeyboard(AddPatientActivity.this, getWindow().getDecorView());
    }

    @OnClick({R.id.sex_tv, R.id.birthday_tv, R.id.health_tv, R.id.state_tv, R.id.team_tv, R.id.r_add_next_follow, R.id.r_scan_qr_code,
            R.id.r_scan_cgm_qr_code, R.id.next_follow_up_time_tv, R.id.upload_super_id_but, R.id.blood_time_tv, R.id.pressure_tv, R.id.pressure_time_tv, R.id.group_tv})
    public void onClick(View view) {
        // The keyboard is hidden before any picker opens. An option picker does nothing while its
        // list is still empty.
        DeviceUtils.hideSoftKeyboard(AddPatientActivity.this, getWindow().getDecorView());
        switch (view.getId()) {
            case R.id.team_tv:
                if (teamOptions.size() == 0) {
                    return;
                }
                teamPicker.show();
                break;
            case R.id.health_tv:
                if (healthOptions.size() == 0) {
                    return;
                }
                healthPicker.show();

                break;
            case R.id.pressure_tv:
                if (pressureOptions.size() == 0) {
                    return;
                }
                pressurePicker.show();

                break;
            case R.id.group_tv:
                if (groupOptions.size() == 0) {
                    return;
                }
                groupPicker.show();

                break;
            case R.id.state_tv:
                if (sceneOptions.size() == 0) {
                    return;
                }
                scenePicker.show();
                break;
            case R.id.sex_tv:
                if (sexOptions.size() == 0) {
                    return;
                }
                sexPicker.show();

                break;
            case R.id.birthday_tv:
                if (!TextUtils.isEmpty(birthdayTv.getText().toString().trim())) {
                    // The picker opens on the date already shown, parsed from the view text; an
                    // empty field leaves the picker on its default date.
                    birthdayPicker.setDate(DateUtils.parseDateToCalendar(birthdayTv.getText().toString().trim()));
                }
                birthdayPicker.show();
                break;
            case R.id.pressure_time_tv:
                if (!TextUtils.isEmpty(pressureTimeTv.getText().toString().trim())) {
                    pressureTimePicker.setDate(DateUtils.parseDateToCalendar(pressureTimeTv.getText().toString().trim()));
                }
                pressureTimePicker.show();
                break;
            case R.id.blood_time_tv:
                if (!TextUtils.isEmpty(bloodTimeTv.getText().toString().trim())) {
                    diabetesTimePicker.setDate(DateUtils.parseDateToCalendar(bloodTimeTv.getText().toString().trim()));
                }
                diabetesTimePicker.show();
                break;
            case R.id.next_follow_up_time_tv:
                // The follow-up picker is not seeded from the current text, unlike the other date
                // fields.
                nextFollowUpPicker.show();
                break;
            case R.id.upload_super_id_but://图片识别身份证
                List<String> permissionList0 = new ArrayList<>();
                permissionList0.add(Manifest.permission.CAMERA);
                permissionList0.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionList0.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                C4("相机和存储权限使用说明：用于拍照和图片选择等场景", permissionList0, (granted, permissions, deniedPermissions) -> {
                    // 权限申请的回调，granted代表所有权限是否全部获取成功
                    onOcrPermissionResult(granted, permissions, deniedPermissions);
                });
                break;
            case R.id.r_scan_cgm_qr_code:
            // Both scan buttons share one permission request, and the clicked view is passed on so
            // the result handler can tell them apart.
            case R.id.r_scan_qr_code:
                //检测摄像头权限
                List<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.CAMERA);
                C4("相机权限使用说明：用于扫码二维码等场景", permissionList, (granted, permissions, deniedPermissions) -> {
                    onScanPermissionResult(view, granted, permissions, deniedPermissions);
                });
                break;
            case R.id.r_add_next_follow:
                // The submit button goes straight to validation; nothing is sent if any check
                // fails.
                submitPatient();
                break;

            default:
                break;
        }
    }

    /**
     * Checks run in order and the first failure shows a message and returns. Fields set before
     * that point, such as phone, ID card and name, stay on the shared request.
     */
    private void submitPatient() {
        String phone = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        // The same 11-character, leading-"1" rule used for the automatic lookups applies here.
        if (phone.length() != 11 || !phone.startsWith("1")) {
            showMessage("请输入正确的手机号");
            return;
        }

        request.setPhone(phoneEt.getText().toString().trim());

        // The ID card is optional; it is validated only when present, and an empty value is still
        // stored as an empty string.
        if (!TextUtils.isEmpty(idCardEt.getText().toString().trim())) {
            try {
                if (!IdCardUtils.validateIdCard(idCardEt.getText().toString().trim()).equals("该身份证有效！")) {
                    showMessage("请输入正确的身份证号");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                showMessage("请输入正确的身份证号");
                return;
            }
        }
        request.setIdCard(idCardEt.getText().toString().trim());

        String name = nameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入姓名");
            return;
        }
        request.setName(nameEt.getText().toString().trim());

        // The name is already on the request when this check runs; only names shorter than two
        // characters are rejected here.
        if (name.length() < 2) {
            showMessage("姓名仅允许输入2~20个字符");
            return;
        }

        if (TextUtils.isEmpty(sexTv.getText().toString().trim())) {
            showMessage("请您选择性别");
            return;
        }
        // If no lookup or picker set a sex code, it is derived from the shown text: "男" becomes
        // "1" and anything else "2".
        if (FormatUtil.isEmpty(request.getSex())) {
            request.setSex("男".equals(sexTv.getText().toString().trim()) ? "1" : "2");
        }

        // The group is checked through the request id, while the team is checked only through the
        // text shown in teamTv.
        if (TextUtils.isEmpty(request.getGroupId())) {
            showMessage("请您选择所属分组");
            return;
        }
        if (TextUtils.isEmpty(teamTv.getText().toString().trim())) {
            showMessage("请您选择患者归属");
            return;
        }

        if (!TextUtils.isEmpty(birthdayTv.getText().toString().trim())) {
            // The birthday is copied from the view, which covers fill paths such as the QR scan
            // that set only the text.
            request.setBirthday(birthdayTv.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(nextDesEt.getText().toString().trim())) {
            request.setNextFollowupContent(nextDesEt.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(cgmSnTv.getText().toString())) {
            request.setDeviceSN(cgmSnTv.getText().toString());
        }
        // Emptiness is tested on the trimmed text, but the bed number is stored exactly as typed.
        if (!TextUtils.isEmpty(bedEt.getText().toString().trim())) {
            request.setBedNo(bedEt.getText().toString());
        }
        // A diabetes time that was never set is sent as an empty string.
        if (FormatUtil.isEmpty(request.getDiabetesTime())) {
            request.setDiabetesTime("");
        }

        mPresenter.savePatient(request);
    }

    /**
     * This runs when the name or phone field loses focus. Say a lookup ran with name N and phone
     * P, and fillFromRequest then set autoFilled. A later blur with N and P unchanged sends
     * nothing, while editing either one clears autoFilled and allows a new query. If the response
     * had an empty name, autoFilled stays false, so the same values are queried again.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // 1. 姓名/手机号发生变化时，重置自动填充标记，允许重新查询
            if (!lastName.equals(nameEt.getText().toString().trim())
                    || !lastPhone.equals(phoneEt.getText().toString().trim())) {
                autoFilled = false;
            }
            // 2. 未自动填充过，且姓名、手机号均有值、手机号符合规则时才执行自动查询
            if (!autoFilled
                    && !TextUtils.isEmpty(nameEt.getText().toString().trim())
                    && !TextUtils.isEmpty(phoneEt.getText().toString().trim())
                    && phoneEt.getText().toString().trim().length() == 11
                    && phoneEt.getText().toString().trim().startsWith("1")
            ) {
                // 3. 记录本次查询用到的姓名和手机号
                lastName = nameEt.getText().toString().trim();
                lastPhone = phoneEt.getText().toString().trim();
                // The result comes back through showAddPatientResult and is applied by
                // fillFromRequest.
                mPresenter.queryPatientInfo(nameEt.getText().toString().trim(), phoneEt.getText().toString().trim());
            }
        }
    }


    /**
     * Receives scan results over the event bus. A device scan fills the SN, which fires its
     * watcher and queries the device; any other scan looks the patient up by QR text, and the
     * result arrives in showQRCode.
     */
    @Subscriber
    public void onScanRefresh(ScanInfo message) {
        if (message.isDeviceScan()) {
            cgmSnTv.setText(message.getScanText());
        } else {
            if (mPresenter != null) {
                mPresenter.queryPatientByQrCode(message.getScanText());
            }
        }
    }

    // 回填查询到的患者资料
    private void fillFromRequest(AddPatientRequest response) {
        // A null result or one with an empty name changes nothing, and autoFilled stays false.
        if (response == null || TextUtils.isEmpty(response.getName())) {
            return;
        }
        // 标记已自动填充，姓名和手机号不变时失焦不再重复查询
        autoFilled = true;
        // Writing the ID fires the ID watcher, so a valid ID here also starts a lookup by ID card.
        idCardEt.setText(response.getIdCard() == null ? "" : response.getIdCard());
        // Sex "1" shows 男 and any other value shows 女; the raw code goes to the request.
        sexTv.setText("1".equals(response.getSex()) ? "男" : "女");
        request.setSex(response.getSex());
        if (response.getBirthday() != null && !TextUtils.isEmpty(response.getBirthday())) {
            birthdayTv.setText(response.getBirthday() == null ? "" : response.getBirthday());
        }

        // Unlike the other fill paths, health status is matched by dictionary key rather than by
        // position. Key "5" hides the diabetes row; any other match shows it and copies or clears
        // the diabetes time.
        for (int i = 0; i < healthOptions.size(); ++i) {
            if (response.getHealthStatus().equals(healthOptions.get(i).getDictKey())) {
                //健康无需填写 糖尿病时间
                if (response.getHealthStatus().equals("5")) {
                    healthLL.setVisibility(View.GONE);
                    healthView.setVisibility(View.GONE);
                } else {
                    healthLL.setVisibility(View.VISIBLE);
                    healthView.setVisibility(View.VISIBLE);
                    if (response.getDiabetesTime() != null && !TextUtils.isEmpty(response.getDiabetesTime())) {
                        bloodTimeTv.setText(response.getDiabetesTime());
                        request.setDiabetesTime(bloodTimeTv.getText().toString().trim());
                    } else {
                        bloodTimeTv.setText("");
                        request.setDiabetesTime("");
                    }
                }
                healthTv.setText(healthOptions.get(i).getDictValue());
                request.setHealthStatus(healthOptions.get(i).getDictKey());
                break;
            }
        }
        for (int i = 0; i < pressureOptions.size(); ++i) {
            if (response.getBloodPressureStatus().equals(pressureOptions.get(i).getDictKey())) {
                // Only pressure key "1" copies or clears the pressure time. The pressure row's
                // visibility is not changed on this path.
                if (response.getBloodPressureStatus().equals("1")) {
                    if (response.getBloodPressureTime() != null && !TextUtils.isEmpty(response.getBloodPressureTime())) {
                        pressureTimeTv.setText(response.getBloodPressureTime());
                        request.setBloodPressureTime(pressureTimeTv.getText().toString().trim());
                    } else {
                        pressureTimeTv.setText("");
                        request.setBloodPressureTime("");
                    }
                }
                pressureTv.setText(pressureOptions.get(i).getDictValue());
                request.setBloodPressureStatus(pressureOptions.get(i).getDictKey());
                break;
            }
        }


    }

    //手机号查询到的就诊人回填显示
    private void fillFromPhoneBean(PatientByPhoneBean response) {
        final PatientByPhoneBean patient = response;
        // The name is trimmed; fields that are null or empty in the result keep their current
        // values.
        nameEt.setText(patient.getName().trim());
        if (patient.getBirthday() != null && !TextUtils.isEmpty(patient.getBirthday())) {
            birthdayTv.setText(patient.getBirthday());
        }
        if (patient.getIdCard() != null && !TextUtils.isEmpty(patient.getIdCard())) {
            // Writing the ID fires the ID watcher, so a valid ID starts the lookup by ID card.
            idCardEt.setText(patient.getIdCard());

        }
        if (patient.getSex() != null && !patient.getSex().isEmpty()) {
            sexTv.setText("1".equals(patient.getSex()) ? "男" : "女");
            request.setSex(patient.getSex());
        }

        if (healthOptions != null && healthOptions.size() != 0) {
            if (patient.getHealthStatus() != null && !patient.getHealthStatus().isEmpty()) {
                // Health and pressure codes use the same n-1 position rule as fillPatientById;
                // code "1" means the first dictionary entry.
                Dic cDic = healthOptions.get(Integer.parseInt(patient.getHealthStatus()) - 1);
                //健康无需填写 糖尿病时间
                if ("健康".equals(cDic.getDictValue())) {
                    healthLL.setVisibility(View.GONE);
                    healthView.setVisibility(View.GONE);
                } else {
                    healthLL.setVisibility(View.VISIBLE);
                    healthView.setVisibility(View.VISIBLE);
                }
                healthTv.setText(cDic.getDictValue());
                request.setHealthStatus(cDic.getDictKey());
            }
        }
        if (patient.getDiabetesTime() != null && !patient.getDiabetesTime().isEmpty()) {
            bloodTimeTv.setText(patient.getDiabetesTime());
            request.setDiabetesTime(bloodTimeTv.getText().toString().trim());
        }

        if (patient.getBloodPressureStatus() != null && !patient.getBloodPressureStatus().isEmpty()) {

            int index = Integer.parseInt(patient.getBloodPressureStatus()) - 1;
            if (pressureOptions.size() >= 1) {
                Dic cDic = pressureOptions.get(index);
                pressureTv.setText(cDic.getDictValue());
                request.setBloodPressureStatus(cDic.getDictKey());
                if ("健康".equals(cDic.getDictValue())) {
                    bloodPressLL.setVisibility(View.GONE);
                    bloodPressView.setVisibility(View.GONE);
                } else {
                    bloodPressLL.setVisibility(View.VISIBLE);
                    bloodPressView.setVisibility(View.VISIBLE);
                }
            } else {
                bloodPressLL.setVisibility(View.VISIBLE);
                bloodPressView.setVisibility(View.VISIBLE);
            }


        }
        if (patient.getBloodPressureTime() != null && !patient.getBloodPressureTime().isEmpty()) {
            pressureTimeTv.setText(patient.getBloodPressureTime());
            request.setBloodPressureTime(pressureTimeTv.getText().toString().trim());
        }
        // Focus ends on the phone field, which runs the name field's blur handler if name had
        // focus.
        idCardEt.clearFocus();
        nameEt.clearFocus();
        phoneEt.setFocusable(true);
        phoneEt.requestFocus();
    }

}
