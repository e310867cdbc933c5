/*
 * Lets a doctor record a patient's screening values, either typed in or filled by connected
 * Bluetooth meters, then checks them and submits them: glucose, uric acid, blood pressure with
 * pulse, ketone, HbA1c and four lipid values. initData reads the patient from the intent and
 * registers this activity as the BlueDeviceManager listener and as a Bluetooth state receiver. It
 * also asks the presenter for the meal-time dictionary and for the doctor's chosen indicators,
 * which come back through showDicOptions and showSelectedIndicators and decide which sections are
 * shown. Device readings arrive in onDetectionData, which fills the edit fields and records each
 * device's MAC, while connection changes re-run updateDeviceStatus to switch the blinking icons.
 * submitIndicators reads only visible sections and stops at the first invalid value. It tags each
 * value as device or manual and passes the request to the presenter, whose reply opens the result
 * screen through showIndicateDetail.
 */
package com.dortano.yn.mvp.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.multicriteriasdk.DetectionListener;
import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.yn.app.service.BlueDeviceManager;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.JsonListParser;
import com.dortano.yn.app.utils.bt.BloodLipids;
import com.dortano.yn.app.utils.bt.BlueDeviceValue;
import com.dortano.yn.app.utils.bt.Ea12AndUG11;
import com.dortano.yn.app.utils.bt.KA11;
import com.dortano.yn.app.utils.bt.MBBAndNF;
import com.dortano.yn.app.utils.bt.ZZ3000;
import com.dortano.yn.contract.IndicatorDetailView;
import com.dortano.yn.di.component.PatientIndicateTestComponent2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.IndexDictResponse;
import com.dortano.yn.mvp.model.entity.IndicateDetail;
import com.dortano.yn.mvp.model.entity.IndicateReq;
import com.dortano.yn.mvp.model.entity.MsgSettingReq;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.SelectIndicatorsRequest;
import com.dortano.yn.mvp.model.entity.SnDevices;
import com.dortano.yn.mvp.presenter.PatientIndicateTestPresenter;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.dortano.yn.mvp.ui.widget.FlikerImageView;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Serves both as the MVP view for PatientIndicateTestPresenter and as the DetectionListener for
 * BlueDeviceManager, so presenter replies and device events all update the same bound views.
 */
public class PatientIndicateTestActivity extends BaseActivity<PatientIndicateTestPresenter> implements IndicatorDetailView, DetectionListener {

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.ll_double_title)
    LinearLayout llDoubleTitle;
    @BindView(R.id.toolbar_title_one)
    TextView toolbarTitleOne;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_blood_sugar)
    LinearLayout llBloodSugar;
    @BindView(R.id.ll_blood_pressure)
    LinearLayout llBloodPressure;
    @BindView(R.id.ll_uric_acid)
    LinearLayout llUricAcid;
    @BindView(R.id.ll_blood_ketone)
    LinearLayout llBloodKetone;
    @BindView(R.id.ll_blood_fat)
    LinearLayout llBloodFat;
    @BindView(R.id.ll_hemoglobin)
    LinearLayout llHemoglobin;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.tv_time_code)
    TextView timeCodeTv;
    @BindView(R.id.blood_edit)
    ClearEditText bloodEdit;
    @BindView(R.id.shou_edit)
    ClearEditText shouEdit;
    @BindView(R.id.shu_edit)
    ClearEditText shuEdit;
    @BindView(R.id.maibo_edit)
    ClearEditText maiboEdit;
    @BindView(R.id.niaosuan_edit)
    ClearEditText niaoSuanEdit;
    @BindView(R.id.ken_edit)
    ClearEditText kenEdit;
    @BindView(R.id.th_edit)
    ClearEditText thEdit;
    @BindView(R.id.tv_chol)
    ClearEditText tvChol;
    @BindView(R.id.tv_tg)
    ClearEditText tvTg;
    @BindView(R.id.tv_hdlc)
    ClearEditText tvHdlc;
    @BindView(R.id.tv_ldlc)
    ClearEditText tvLdlc;

    /**
     * These icons are bound by numeric resource IDs rather than R.id names. Each sits beside the
     * edit field for the same measurement and blinks while no device that can fill that field is
     * connected, as set in updateDeviceStatus.
     */
    @BindView(2131296420)
    FlikerImageView bloodIv;
    @BindView(2131297442)
    FlikerImageView shouIv;
    @BindView(2131297446)
    FlikerImageView shuIv;
    @BindView(2131297090)
    FlikerImageView maiboIv;
    @BindView(2131297144)
    FlikerImageView niaoIv;
    @BindView(2131296871)
    FlikerImageView kenIv;
    @BindView(2131297517)
    FlikerImageView tanIv;
    @BindView(2131296780)
    FlikerImageView ivChol;
    @BindView(2131296853)
    FlikerImageView ivTg;
    @BindView(2131296804)
    FlikerImageView ivHdlc;
    @BindView(2131296815)
    FlikerImageView ivLdlc;

    @BindView(R.id.patient_info_tv)
    TextView patientInfoTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    /**
     * Meal-time options from the presenter. onTimeSelected indexes into this list by picker
     * position, so it must be the same list that was given to pickerView.setPicker.
     */
    private List<Dic> dicList = new ArrayList<>();
    private OptionsPickerView pickerView;
    /**
     * The meal-time entry whose dict key is sent as foodStatusDict with a glucose value.
     * showDicOptions or the picker sets it, and submitIndicators requires it whenever the glucose
     * field is non-empty.
     */
    private Dic selectedDic;
    private PatientInfo patientInfo = new PatientInfo();
    /**
     * Created with SCREEN_DIM_WAKE_LOCK in initData, acquired in onResume and released in onPause,
     * so the screen stays on only while this activity is in the foreground.
     */
    private PowerManager.WakeLock wakeLock;//锁屏对象
    /**
     * MACs of the devices whose readings last filled a field. Each is set only in onDetectionData
     * and is sent as deviceMac by submitIndicators when that device is reported connected, so it
     * stays null until that device has delivered a reading.
     */
    private String zz3000DeviceMac;
    private String jinAirDeviceMac;
    private String ka11DeviceMac;
    private String ug11DeviceMac;
    private String bpDeviceMac;
    private String pchDeviceMac;
    private String lipidsDeviceMac;
    /**
     * Unregistered and set to null in onDestroy, and the null check there keeps a second
     * unregister from happening.
     */
    private BluetoothMonitorReceiver bluetoothMonitorReceiver = null;
    protected BluetoothAdapter bluetoothAdapter;


    /**
     * The picker calls onTimeSelected when an item is chosen; its items are supplied later by
     * showDicOptions.
     */
    private void initPickerView() {
        pickerView = new OptionsPickerBuilder(this, this::onTimeSelected)
                .build();

    }

    /**
     * Builds the subtitle as sex｜age岁｜phone, skipping each empty part. For sex 男, a birthday
     * giving age 45 and a phone number, the text is 男｜45岁｜ followed by the number. Without a phone
     * the text ends in ｜, and if the age calculation throws, only the age part is dropped.
     */
    private void showPatientInfo() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (patientInfo != null) {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(patientInfo.getPatientName())) {
                this.nameTv.setText(patientInfo.getPatientName());
            }
            if (!TextUtils.isEmpty(patientInfo.getPatientSex())) {
                sb.append(patientInfo.getPatientSex()).append("｜");
            }

            if (!TextUtils.isEmpty(patientInfo.getPatientBirthday())) {
                try {
                    sb.append(DateUtils.getAgeFromBirthdayString(patientInfo.getPatientBirthday())).append("岁｜");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (!TextUtils.isEmpty(patientInfo.getPatientPhone())) {
                sb.append(patientInfo.getPatientPhone());
            }
            this.patientInfoTv.setText(sb.toString());
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        llDoubleTitle.setVisibility(View.VISIBLE);
        titleTv.setText("指标筛查");
        toolbarTitleOne.setText("选择指标");
        tvEmpty.setText("暂无指标");

        // The patient must arrive as a Serializable extra named patient. It replaces the empty
        // default PatientInfo before showPatientInfo reads it.
        patientInfo = (PatientInfo) getIntent().getExtras().getSerializable("patient");
        showPatientInfo();
        updateDeviceStatus();
        PowerManager manager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Only created here; the acquire in onResume and the release in onPause keep each acquire
        // paired with one release.
        wakeLock = manager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "cn");

        // The reply is delivered to showDicOptions, which fills pickerView and the time-code
        // label.
        mPresenter.fetchGluTimeDicList();

        initPickerView();

        // Routes connection changes and readings to onConnectStateChanged and onDetectionData;
        // onDestroy undoes this with setListener(null).
        BlueDeviceManager.getInstance().setListener(this);
        bluetoothMonitorReceiver = new BluetoothMonitorReceiver();
        // Only adapter on/off changes are watched; BluetoothMonitorReceiver acts only when the
        // adapter is switching off.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bluetoothMonitorReceiver, filter);
        toolbarTitleOne.setOnClickListener(v -> openSelectIndicators(v));
        // The indicator choice is stored per doctor under INDICATOR_CHECK_SETTING_KEY. Without a
        // logged-in doctor no request is sent, and the sections keep their current visibility.
        DocInfo docInfo = UserManager.getDocInfo();
        if (docInfo != null) {
            MsgSettingReq msgSettingReq = new MsgSettingReq();
            msgSettingReq.setDoctorId(docInfo.getId());
            msgSettingReq.setConfigKey("INDICATOR_CHECK_SETTING_KEY");
            mPresenter.fetchSelectedIndicators(msgSettingReq);
        }
    }

    /**
     * Opens the doctor's indicator selection screen. onResume fetches the selection again, so
     * changes made there show when this screen returns to the foreground.
     */
    private void openSelectIndicators(View v) {
        DocInfo docInfo = UserManager.getDocInfo();
        if (docInfo != null) {
            Intent intent = new Intent(this, SelectIndicatorsActivity.class);
            intent.putExtra("doctorId", docInfo.getId());
            ArmsUtils.startActivity(intent);
        }
    }

    /**
     * Only options1 is used because the picker holds a single list of Dic entries. With an empty
     * list the selection is ignored and selectedDic keeps its old value.
     */
    private void onTimeSelected(int options1, int option2, int options3, View v) {
        if (dicList.size() == 0) {
            return;
        }
        selectedDic = dicList.get(options1);
        // A null or empty dict value blanks the label, and submitIndicators then treats that as a
        // missing time code for glucose.
        timeCodeTv.setText(TextUtils.isEmpty(selectedDic.getDictValue()) ? "" : selectedDic.getDictValue());

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_patient_indicate_detection;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        PatientIndicateTestComponent2.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void hideLoading() {
        z4();
    }

    /**
     * Auto-selects the entry whose remark holds a begin|end window containing the current time.
     * Times are compared as strings, which orders correctly when both sides use the same
     * zero-padded hour:minute form. With remark 06:00|09:00 and now 07:30, the entry is chosen and
     * the loop stops. If no window matches, the entry whose value is 随机 is used. Entries with a
     * null remark are skipped before the 随机 test, so that fallback also needs a remark.
     */
    @Override
    public void showDicOptions(List<Dic> dicList) {
        this.dicList = dicList;
        String nowTime = DateUtils.getCurrentHourMinute();
        Dic otherDic = null;
        for (Dic dic : this.dicList
        ) {
            if (TextUtils.isEmpty(nowTime) || dic.getRemark() == null) continue;
            if (dic.getDictValue().equals("随机")) {
                otherDic = dic;
            }
            String[] timeRange = dic.getRemark().split("\\|");
            if (timeRange.length < 2) continue;
            String beginTime = timeRange[0];
            String endTime = timeRange[1];
            if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) continue;
            // compareTo below 1 means begin is at or before now, and above -1 means end is at or
            // after now, so both edges count. At exactly 09:00 the 06:00|09:00 window still
            // matches.
            if (beginTime.compareTo(nowTime) < 1 && endTime.compareTo(nowTime) > -1) {
                this.selectedDic = dic;
                break;
            }
        }
        // selectedDic is not cleared first. If no window matches and there is no 随机 entry, a
        // choice from an earlier call or from the picker stays.
        if (this.selectedDic == null && otherDic != null) {
            this.selectedDic = otherDic;
        }
        if (this.selectedDic != null) {
            timeCodeTv.setText(TextUtils.isEmpty(selectedDic.getDictValue()) ? "" : selectedDic.getDictValue());
        }
        pickerView.setPicker(dicList);
        // The picker always opens on the first entry, whichever entry was auto-selected above.
        pickerView.setSelectOptions(0);
    }

    @Override
    public void showIndicateDetail(BaseResponse<IndicateDetail> baseResponse) {
        Intent intent = new Intent(this, PatientIndicateResultActivity.class);
        intent.putExtra("indicatorRecordId", baseResponse.getData().getId());
        intent.putExtra("isNeedNext", true);
        launchActivity(intent);
        finish();
    }

    @OnClick({R.id.tv_time_code, R.id.save})
    public void onItemSelect(View v) {
        // The soft keyboard is hidden before either action so that it does not cover the picker or
        // the messages.
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
        switch (v.getId()) {
            case R.id.tv_time_code:
                pickerView.show();
                break;
            case R.id.save:
                submitIndicators();

        }
    }

    /**
     * Checks each indicator in turn and returns at the first bad value with a message, so nothing
     * is sent unless every filled field in a visible section passes. Each accepted value becomes
     * an entry in indicatorParamMap, keyed GLU, UA, BP, P, KET, HbA1c, CHOL, TG, HDL-C or LDL-C,
     * with a result. It also gets dataType 1 plus deviceMac when a matching device is connected,
     * or dataType 2 for a manual entry. Filled fields in hidden sections are left out.
     */
    private void submitIndicators() {
        IndicateReq indicateReq = new IndicateReq();
        Map<String, Map<String, String>> indicatorParamMap = new HashMap<>();
        String blood = bloodEdit.getText().toString().trim();
        String shou = shouEdit.getText().toString().trim();
        String shu = shuEdit.getText().toString().trim();
        String maiBo = maiboEdit.getText().toString().trim();
        String niaoSuan = niaoSuanEdit.getText().toString().trim();
        String ken = kenEdit.getText().toString().trim();
        String th = thEdit.getText().toString().trim();
        String chol = tvChol.getText().toString().trim();
        String tg = tvTg.getText().toString().trim();
        String hdlc = tvHdlc.getText().toString().trim();
        String ldlc = tvLdlc.getText().toString().trim();
        // All eleven fields are tested here, including those in hidden sections.
        if (TextUtils.isEmpty(blood) && TextUtils.isEmpty(shou) && TextUtils.isEmpty(shu) && TextUtils.isEmpty(niaoSuan)
                && TextUtils.isEmpty(maiBo) && TextUtils.isEmpty(ken) && TextUtils.isEmpty(th) && TextUtils.isEmpty(chol) &&
                TextUtils.isEmpty(tg) && TextUtils.isEmpty(hdlc) && TextUtils.isEmpty(ldlc)) {
            showMessage("请输入至少一个指标值");
            return;
        }
        // This runs before any visibility test, so a glucose value needs a time code even when the
        // glucose section is hidden.
        if (!TextUtils.isEmpty(blood)) {
            if (selectedDic == null || TextUtils.isEmpty(timeCodeTv.getText().toString())) {
                showMessage("时间代码不能为空");
                return;
            }
        }
        indicateReq.setPatientId(patientInfo.getPatientId());
        indicateReq.setPatAccountId(patientInfo.getAccountId());
        indicateReq.setPatientName(patientInfo.getPatientName());
        indicateReq.setPatientBirthday(patientInfo.getPatientBirthday());
        indicateReq.setPatientPhone(patientInfo.getPatientPhone());
        // Any sex text without "男" maps to "2", including text that was never filled. A null sex
        // also maps to "2".
        indicateReq.setPatientSex(patientInfo.getPatientSex() != null && patientInfo.getPatientSex().contains("男") ? "1" : "2");
        //男：1，女：2

        if (!TextUtils.isEmpty(blood) && llBloodSugar.getVisibility() == View.VISIBLE) {
            // H and L, in either case, are accepted as typed and skip both the format and the
            // range check.
            if (!blood.toUpperCase().equals("H") && !blood.toUpperCase().equals("L")) {
                try {

                    // Digits with an optional point and one or two decimals: 5.6 and 12.25 match,
                    // while 5.678 and .5 do not. A matching 0.9 then fails the 1.1 to 33.3 range.
                    Pattern p = Pattern.compile("^[0-9]+([.]{1}[0-9]{1,2})?$");
                    Matcher m = p.matcher(blood);
                    if (!m.matches()) {
                        showMessage("请输入1.1～33.3之间的血糖值，最多允许2位小数");
                        return;
                    }
                    double value = Float.parseFloat(blood);
                    if (value < 1.1 || value > 33.3) {
                        showMessage("请输入1.1～33.3之间的血糖值，最多允许2位小数");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessage("请输入1.1～33.3之间的血糖值，最多允许2位小数");
                    return;
                }
            }
            // selectedDic is non-null here, because the time-code check above returned otherwise.
            indicateReq.setFoodStatusDict(selectedDic.getDictKey());
            Map<String, String> valueMap = new HashMap<>();
            valueMap.put("result", blood);
            // The first connected device in this order supplies dataType 1 and its MAC. JinAir and
            // Zz2000 connections both send jinAirDeviceMac, because onDetectionData stores
            // readings from both in that field.
            if (BlueDeviceManager.getInstance().isUg11Connected()) {
                valueMap.put("dataType", "1");
                valueMap.put("deviceMac", ug11DeviceMac);

            } else {
                if (BlueDeviceManager.getInstance().isJinAirConnected() || BlueDeviceManager.getInstance().isZz2000Connected()) {
                    valueMap.put("dataType", "1");
                    valueMap.put("deviceMac", jinAirDeviceMac);
                } else {
                    if (BlueDeviceManager.getInstance().isZz3000Connected()) {
                        valueMap.put("dataType", "1");
                        valueMap.put("deviceMac", zz3000DeviceMac);
                    } else if (BlueDeviceManager.getInstance().isKa11Connected()) {
                        valueMap.put("dataType", "1");
                        valueMap.put("deviceMac", ka11DeviceMac);
                    } else {
                        valueMap.put("dataType", "2");
                    }

                }
            }
            indicatorParamMap.put("GLU", valueMap);
        }
        if (!TextUtils.isEmpty(niaoSuan) && llUricAcid.getVisibility() == View.VISIBLE) {
            if (!niaoSuan.toUpperCase().equals("H") && !niaoSuan.toUpperCase().equals("L")) {
                try {
                    // At most one decimal: 350.5 matches and 350.55 does not. A matching value
                    // must then lie between 181 and 1181.
                    Pattern p = Pattern.compile("^[0-9]+([.]{1}[0-9]{1})?$");
                    Matcher m = p.matcher(niaoSuan);
                    if (!m.matches()) {
                        showMessage("请输入181~1181之间的尿酸值，最多允许1位小数");
                        return;
                    }
                    float value = Float.parseFloat(niaoSuan);
                    if (value > 1181 || value < 181) {
                        showMessage("请输入181~1181之间的尿酸值，最多允许1位小数");
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            Map<String, String> valueMap = new HashMap<>();
            // Only the two device types whose readings fill the uric acid field count here,
            // checked in the same order as updateDeviceStatus.
            if (BlueDeviceManager.getInstance().isUg11Connected()) {
                valueMap.put("dataType", "1");
                valueMap.put("deviceMac", ug11DeviceMac);
            } else {
                if (BlueDeviceManager.getInstance().isZz3000Connected()) {
                    valueMap.put("dataType", "1");
                    valueMap.put("deviceMac", zz3000DeviceMac);
                } else {
                    valueMap.put("dataType", "2");
                }

            }
            valueMap.put("result", niaoSuan);
            indicatorParamMap.put("UA", valueMap);
        }

        // Systolic and diastolic must be given together. These two checks reject either value
        // alone, while pulse may be sent alone.
        if (!TextUtils.isEmpty(shou) && llBloodPressure.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(shu)) {
                showMessage("收缩压、舒张压必须同时填写");
                return;
            }

        }

        if (!TextUtils.isEmpty(shu) && llBloodPressure.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(shou)) {
                showMessage("收缩压、舒张压必须同时填写");
                return;
            }

        }
        // A non-integer entry such as "120.5" fails parseInt and is rejected with the range
        // message.
        if (!TextUtils.isEmpty(shu) && llBloodPressure.getVisibility() == View.VISIBLE) {
            Map<String, String> valueMap = new HashMap<>();
            int dis = 0;
            int sys = 0;
            try {
                // Both values go through parseInt, so a blank systolic cannot reach here past the
                // pairing checks above.
                dis = Integer.parseInt(shu);
                sys = Integer.parseInt(shou);
                if (dis > 250 || sys > 250 || dis < 10 || sys < 10) {
                    showMessage("请输入10～250的收缩压、舒张压值");
                    return;
                }
                if (dis >= sys) {
                    showMessage("收缩压要大于舒张压");
                    return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                showMessage("请输入10～250的收缩压、舒张压值");
                return;
            }
            if (BlueDeviceManager.getInstance().isBpConnected()) {
                valueMap.put("dataType", "1");
                valueMap.put("deviceMac", bpDeviceMac);
            } else {
                valueMap.put("dataType", "2");
            }
            // Systolic comes first: 120 and 80 give 120/80. A pair such as 80/80 was already
            // rejected by the dis >= sys test.
            valueMap.put("result", sys + "/" + dis);
            indicatorParamMap.put("BP", valueMap);
        }

        // Pulse is only sent while the blood pressure section is visible; it has no section of its
        // own. An unparsable pulse is rejected with the range message.
        if (!TextUtils.isEmpty(maiBo) && llBloodPressure.getVisibility() == View.VISIBLE) {
            Map<String, String> valueMap = new HashMap<>();
            int pulse = 0;
            try {
                pulse = Integer.parseInt(maiBo);
                if (pulse > 250 || pulse < 10) {
                    showMessage("请输入10～250的脉搏值");
                    return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                showMessage("请输入10～250的脉搏值");
                return;
            }
            if (BlueDeviceManager.getInstance().isBpConnected()) {
                valueMap.put("dataType", "1");
                valueMap.put("deviceMac", bpDeviceMac);
            } else {
                valueMap.put("dataType", "2");
            }
            valueMap.put("result", String.valueOf(pulse));
            indicatorParamMap.put("P", valueMap);
        }
        if (!TextUtils.isEmpty(ken) && llBloodKetone.getVisibility() == View.VISIBLE) {
            Map<String, String> valueMap = new HashMap<>();
            // Besides H and L, the exact text <0.1 is accepted as typed, skipping the pattern and
            // the 0.03 to 6 range.
            if (!ken.toUpperCase().equals("H") && !ken.toUpperCase().equals("L") && !ken.equals("<0.1")) {
                try {
                    Pattern p = Pattern.compile("^[0-9]+([.]{1}[0-9]{1,2})?$");
                    Matcher m = p.matcher(ken);
                    if (!m.matches()) {
                        showMessage("请输入0.03~6之间的血酮值，最多允许2位小数");
                        return;
                    }
                    float value = Float.parseFloat(ken);
                    if (value > 6 || value < 0.03) {
                        showMessage("请输入0.03~6之间的血酮值，最多允许2位小数");
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // ZZ3000 is checked before KA11, the two device types whose readings fill the ketone
            // field, so a ZZ3000 MAC wins when both are connected.
            if (BlueDeviceManager.getInstance().isZz3000Connected()) {
                valueMap.put("dataType", "1");
                valueMap.put("deviceMac", zz3000DeviceMac);
            } else if (BlueDeviceManager.getInstance().isKa11Connected()) {
                valueMap.put("dataType", "1");
                valueMap.put("deviceMac", ka11DeviceMac);
            } else {
                valueMap.put("dataType", "2");
            }
            valueMap.put("result", ken);
            indicatorParamMap.put("KET", valueMap);
        }
        if (!TextUtils.isEmpty(th) && llHemoglobin.getVisibility() == View.VISIBLE) {
            // Same rules as uric acid, with one decimal at most and a 4 to 15 range: 6.5 passes,
            // 6.55 fails the pattern, and 3.9 fails the range.
            if (!th.toUpperCase().equals("H") && !th.toUpperCase().equals("L")) {
                try {
                    Pattern p = Pattern.compile("^[0-9]+([.]{1}[0-9]{1})?$");
                    Matcher m = p.matcher(th);
                    if (!m.matches()) {
                        showMessage("请输入4~15之间的糖化值，最多允许1位小数");
                        return;
                    }
                    float value = Float.parseFloat(th);
                    if (value > 15 || value < 4) {
                        showMessage("请输入4~15之间的糖化值，最多允许1位小数");
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            Map<String, String> valueMap = new HashMap<>();
            // The HbA1c source check uses the PCH connection and sends pchDeviceMac.
            if (BlueDeviceManager.getInstance().isPchConnected()) {
                valueMap.put("dataType", "1");
                valueMap.put("deviceMac", pchDeviceMac);
            } else {
                valueMap.put("dataType", "2");
            }
            valueMap.put("result", th);
            indicatorParamMap.put("HbA1c", valueMap);
        }

        if (!TextUtils.isEmpty(chol) && llBloodFat.getVisibility() == View.VISIBLE) {
            // ---- is accepted without checks. The pattern allows an optional leading > or <,
            // optional digits and up to two decimals, so >10.3 matches. parseFloat then throws on
            // the sign, the catch only logs, and the value is sent as typed without the 2.6 to
            // 10.3 range test.
            if (!chol.equals("----")) {
                try {
                    Pattern p = Pattern.compile("^[><]?[0-9]*(\\.[0-9]{0,2})?$");
                    Matcher m = p.matcher(chol);
                    if (!m.matches()) {
                        showMessage("请输入2.6~10.3的总胆固醇值");
                        return;
                    }
                    double value = Float.parseFloat(chol);
                    if (value > 10.3 || value < 2.6) {
                        showMessage("请输入2.6~10.3的总胆固醇值");
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            Map<String, String> valueMap = new HashMap<>();
            // CHOL names lipidsDeviceMac, and the device check is on the lipid analyser connection.
            if (BlueDeviceManager.getInstance().isCardioConnected()) {
                valueMap.put("dataType", "1");
                valueMap.put("deviceMac", lipidsDeviceMac);
            } else {
                valueMap.put("dataType", "2");
            }
            valueMap.put("result", chol);
            indicatorParamMap.put("CHOL", valueMap);
        }

        // Same pattern and ---- rule as CHOL, with a 0.6 to 5.6 range. All four lipid values share
        // lipidsDeviceMac and the isCardioConnected check.
        if (!TextUtils.isEmpty(tg) && llBloodFat.getVisibility() == View.VISIBLE) {
            if (!tg.equals("----")) {
                try {
                    Pattern p = Pattern.compile("^[><]?[0-9]*(\\.[0-9]{0,2})?$");
                    Matcher m = p.matcher(tg);
                    if (!m.matches()) {
                        showMessage("请输入0.6~5.6的甘油三酯值");
                        return;
                    }
                    double value = Float.parseFloat(tg);
                    if (value > 5.6 || value < 0.6) {
                        showMessage("请输入0.6~5.6的甘油三酯值");
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            Map<String, String> valueMap = new HashMap<>();
            if (BlueDeviceManager.getInstance().isCardioConnected()) {
                valueMap.put("dataType", "1");
                valueMap.put("deviceMac", lipidsDeviceMac);
            } else {
                valueMap.put("dataType", "2");
            }
            valueMap.put("result", tg);
            indicatorParamMap.put("TG", valueMap);
        }

        // HDL-C follows the same lipid rules, with a 0.4 to 3.1 range.
        if (!TextUtils.isEmpty(hdlc) && llBloodFat.getVisibility() == View.VISIBLE) {
            if (!hdlc.equals("----")) {
                try {
                    Pattern p = Pattern.compile("^[><]?[0-9]*(\\.[0-9]{0,2})?$");
                    Matcher m = p.matcher(hdlc);
                    if (!m.matches()) {
                        showMessage("请输入0.4~3.1的高密度脂蛋白胆固醇值");
                        return;
                    }
                    double value = Float.parseFloat(hdlc);
                    if (value > 3.1 || value < 0.4) {
                        showMessage("请输入0.4~3.1的高密度脂蛋白胆固醇值");
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            Map<String, String> valueMap = new HashMap<>();
            if (BlueDeviceManager.getInstance().isCardioConnected()) {
                valueMap.put("dataType", "1");
                valueMap.put("deviceMac", lipidsDeviceMac);
            } else {
                valueMap.put("dataType", "2");
            }
            valueMap.put("result", hdlc);
            indicatorParamMap.put("HDL-C", valueMap);
        }
        // LDL-C follows the same lipid rules, with a 0.1 to 10 range.
        if (!TextUtils.isEmpty(ldlc) && llBloodFat.getVisibility() == View.VISIBLE) {
            if (!ldlc.equals("----")) {
                try {
                    Pattern p = Pattern.compile("^[><]?[0-9]*(\\.[0-9]{0,2})?$");
                    Matcher m = p.matcher(ldlc);
                    if (!m.matches()) {
                        showMessage("请输入0.1~10的低密度脂蛋白胆固醇值");
                        return;
                    }
                    float value = Float.parseFloat(ldlc);
                    if (value > 10 || value < 0.1) {
                        showMessage("请输入0.1~10的低密度脂蛋白胆固醇值");
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            Map<String, String> valueMap = new HashMap<>();
            if (BlueDeviceManager.getInstance().isCardioConnected()) {
                valueMap.put("dataType", "1");
                valueMap.put("deviceMac", lipidsDeviceMac);
            } else {
                valueMap.put("dataType", "2");
            }
            valueMap.put("result", ldlc);
            indicatorParamMap.put("LDL-C", valueMap);
        }
        // The map may hold any subset of the ten keys. The presenter's success reply arrives in
        // showIndicateDetail.
        indicateReq.setIndicatorParamMap(indicatorParamMap);
        mPresenter.fetchIndicateDetail(indicateReq);
    }


    @Override
    public void onConnectStateChanged(SNDevice snDevice, BoothDeviceConnectState state) {
        // Each change re-reads every connection from BlueDeviceManager rather than only the device
        // that changed, so all icons stay consistent.
        Log.d("-----ble2--------", snDevice.getProductCode() + "-----" + state.getState());
        updateDeviceStatus();
    }

    /**
     * Detection progress is not shown; only finished data in onDetectionData changes the form.
     */
    @Override
    public void onDetectionStateChanged(SNDevice snDevice, DeviceDetectionState state) {


    }

    /**
     * Turns the SDK object into JSON and reads it as BlueDeviceValue; only codes 02 and 04 fill
     * the form. Each case records the sending device's MAC before it writes values, and each value
     * is written only when its nested result object is present. Any parse or lookup failure is
     * caught and logged, and fields written before the failure keep their new text.
     */
    @Override
    public void onDetectionData(SNDevice snDevice, BaseDetectionData data) {


        try {
            SnDevices snDevices = SnDevices.getSnDeviceEnum(snDevice.getProductCode());
            // replaceAll takes a regex, and \\/ matches a literal slash, so every slash anywhere
            // in the serialized text is removed before parsing.
            BlueDeviceValue blueDeviceValue = JSON.parseObject(JSON.toJSONString(data).replaceAll("\\/", ""), BlueDeviceValue.class);
            String dataValue = blueDeviceValue.getData();
            if (blueDeviceValue.getCode().equals("02") || blueDeviceValue.getCode().equals("04")) {

                switch (snDevices) {
                    case NUOFANG:
                    case RBP_9804:
                    case RBP_9000:
                        // All three blood pressure cases share bpDeviceMac, which submitIndicators
                        // sends for both BP and P when isBpConnected.
                        bpDeviceMac = snDevice.getMac();
                        MBBAndNF mbbAndNF = JSON.parseObject(dataValue, MBBAndNF.class);
                        if (mbbAndNF != null && mbbAndNF.getResult() != null && mbbAndNF.getResult().getBloodMeasureLow() != null)
                            shuEdit.setText(mbbAndNF.getResult().getBloodMeasureLow().getValue());
                        if (mbbAndNF != null && mbbAndNF.getResult() != null && mbbAndNF.getResult().getP() != null)
                            maiboEdit.setText(mbbAndNF.getResult().getP().getValue());
                        if (mbbAndNF != null && mbbAndNF.getResult() != null && mbbAndNF.getResult().getBloodMeasureHigh() != null)
                            shouEdit.setText(mbbAndNF.getResult().getBloodMeasureHigh().getValue());
                        shuEdit.clearFocus();
                        maiboEdit.clearFocus();
                        shouEdit.clearFocus();
                        break;
                    // UG_11_code and EA_12 both store into ug11DeviceMac, and both glucose and
                    // uric acid may be filled from one reading.
                    case UG_11_code:
                    case EA_12:
                        ug11DeviceMac = snDevice.getMac();
                        Ea12AndUG11 ua12AndUG11 = JSON.parseObject(dataValue, Ea12AndUG11.class);
                        if (ua12AndUG11 != null && ua12AndUG11.getResult() != null && ua12AndUG11.getResult().getGLU() != null)
                            bloodEdit.setText(ua12AndUG11.getResult().getGLU().getValue());
                        if (ua12AndUG11 != null && ua12AndUG11.getResult() != null && ua12AndUG11.getResult().getUA() != null)
                            niaoSuanEdit.setText(ua12AndUG11.getResult().getUA().getValue());
                        bloodEdit.clearFocus();
                        niaoSuanEdit.clearFocus();

                        break;
                    case ZZ_3000:
                        // A ZZ_3000 reading can fill uric acid, ketone and glucose in one go; each
                        // is written only if present.
                        ZZ3000 zz3000 = JSON.parseObject(dataValue, ZZ3000.class);
                        zz3000DeviceMac = snDevice.getMac();
                        if (zz3000 != null && zz3000.getResult() != null && zz3000.getResult().getUA() != null) {
                            niaoSuanEdit.setText(zz3000.getResult().getUA().getValue());

                        }
                        if (zz3000 != null && zz3000.getResult() != null && zz3000.getResult().getKET() != null) {
                            kenEdit.setText(zz3000.getResult().getKET().getValue());

                        }
                        if (zz3000 != null && zz3000.getResult() != null && zz3000.getResult().getGLU() != null) {
                            bloodEdit.setText(zz3000.getResult().getGLU().getValue());

                        }
                        niaoSuanEdit.clearFocus();
                        bloodEdit.clearFocus();
                        kenEdit.clearFocus();
                        break;
                    // JIN_AIR and ZZ_2000 readings are read with the KA11 model, and only the
                    // glucose value is used.
                    case JIN_AIR:
                    case ZZ_2000:
                        jinAirDeviceMac = snDevice.getMac();
                        KA11 ka11 = JSON.parseObject(dataValue, KA11.class);
                        if (ka11 != null && ka11.getResult() != null && ka11.getResult().getGLU() != null)
                            bloodEdit.setText(ka11.getResult().getGLU().getValue());

                        bloodEdit.clearFocus();
                        break;
                    case KA_11:
                        // Fills glucose and ketone from one reading; these two fields keep focus,
                        // unlike the other cases.
                        ka11DeviceMac = snDevice.getMac();
                        KA11 ka111 = JSON.parseObject(dataValue, KA11.class);
                        if (ka111 != null && ka111.getResult() != null && ka111.getResult().getGLU() != null) {
                            bloodEdit.setText(ka111.getResult().getGLU().getValue());
                        }
                        if (ka111 != null && ka111.getResult() != null && ka111.getResult().getKET() != null) {
                            kenEdit.setText(ka111.getResult().getKET().getValue());
                        }

                        break;
                    case PCH_50:
                    case PCH_100:
                        pchDeviceMac = snDevice.getMac();
                        // This case parses the raw data string with org.json instead of
                        // BlueDeviceValue. The type field names the key inside result whose value
                        // goes to the HbA1c field: for type X, result.X.value is written. A
                        // missing key throws JSONException, which the outer catch logs.
                        JSONObject dataObj = new JSONObject(data.getData());
                        JSONObject resultObj = dataObj.getJSONObject("result");
                        String indicatorValue;
                        JSONObject indicatorObj = resultObj.getJSONObject(dataObj.getString("type"));
                        // The unit is read and dropped, but getString still throws when it is
                        // missing, so a reading without a unit leaves the field unchanged.
                        indicatorObj.getString("unit");
                        indicatorValue = indicatorObj.getString("value");
                        thEdit.setText(indicatorValue);
                        thEdit.clearFocus();
                        break;
                    case CARDIO_CHEK:
                        // All four lipid fields may be filled from one reading, and each is
                        // written only when its entry is present.
                        lipidsDeviceMac = snDevice.getMac();
                        BloodLipids bloodLipids = JSON.parseObject(dataValue, BloodLipids.class);
                        if (bloodLipids != null && bloodLipids.getResult() != null && bloodLipids.getResult().getCHOL() != null)
                            tvChol.setText(bloodLipids.getResult().getCHOL().getValue());
                        if (bloodLipids != null && bloodLipids.getResult() != null && bloodLipids.getResult().getTG() != null)
                            tvTg.setText(bloodLipids.getResult().getTG().getValue());
                        if (bloodLipids != null && bloodLipids.getResult() != null && bloodLipids.getResult().getHDLC() != null)
                            tvHdlc.setText(bloodLipids.getResult().getHDLC().getValue());
                        if (bloodLipids != null && bloodLipids.getResult() != null && bloodLipids.getResult().getLDLC() != null)
                            tvLdlc.setText(bloodLipids.getResult().getLDLC().getValue());
                        tvChol.clearFocus();
                        tvTg.clearFocus();
                        tvHdlc.clearFocus();
                        tvLdlc.clearFocus();
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching the selection here means changes made on the selection screen show on return.
        DocInfo docInfo = UserManager.getDocInfo();
        if (docInfo != null) {
            MsgSettingReq msgSettingReq = new MsgSettingReq();
            msgSettingReq.setDoctorId(docInfo.getId());
            msgSettingReq.setConfigKey("INDICATOR_CHECK_SETTING_KEY");
            mPresenter.fetchSelectedIndicators(msgSettingReq);
        }
        // Paired with the release in onPause. The icons are refreshed in case connections changed
        // while this screen was in the background.
        wakeLock.acquire();
        updateDeviceStatus();

    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered only if it is still set, and the listener set in initData
        // is cleared.
        super.onDestroy();
        if (bluetoothMonitorReceiver != null) {
            unregisterReceiver(bluetoothMonitorReceiver);
            bluetoothMonitorReceiver = null;
        }
        BlueDeviceManager.getInstance().setListener(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the lock taken in the matching onResume.
        wakeLock.release();

    }

    /**
     * Acts only for INDICATOR_CHECK_SETTING_KEY. With a non-empty jsonConfig it hides every
     * section and the save button, then shows the section for each listed key: GLU, BP, UA, KET,
     * HbA1c, or CHOL for the whole lipid section; other keys show nothing. Save appears and the
     * empty view hides only once an entry is processed, so a config that parses to an empty list
     * leaves everything hidden and llEmpty as it was.
     */
    @Override
    public void showSelectedIndicators(SelectIndicatorsRequest request) {
        if (request != null) {
            if (request.getConfigKey() != null && !TextUtils.isEmpty(request.getConfigKey()) && request.getConfigKey().equals("INDICATOR_CHECK_SETTING_KEY")) {
                if (request.getJsonConfig() != null && !request.getJsonConfig().isEmpty()) {

                    List<IndexDictResponse> indexDicts = JsonListParser.parseJsonList(request.getJsonConfig(), IndexDictResponse.class);
                    llBloodSugar.setVisibility(View.GONE);
                    llBloodPressure.setVisibility(View.GONE);
                    llUricAcid.setVisibility(View.GONE);
                    llBloodKetone.setVisibility(View.GONE);
                    llBloodFat.setVisibility(View.GONE);
                    llHemoglobin.setVisibility(View.GONE);
                    save.setVisibility(View.GONE);
                    for (int i = 0; i < indexDicts.size(); i++) {
                        // A config listing GLU and BP shows the glucose section and the blood
                        // pressure section, and the pulse field goes with blood pressure.
                        if (indexDicts.get(i).getDictKey().equals("GLU")) {
                            llBloodSugar.setVisibility(View.VISIBLE);
                        } else if (indexDicts.get(i).getDictKey().equals("BP")) {
                            llBloodPressure.setVisibility(View.VISIBLE);
                        } else if (indexDicts.get(i).getDictKey().equals("UA")) {
                            llUricAcid.setVisibility(View.VISIBLE);
                        } else if (indexDicts.get(i).getDictKey().equals("KET")) {
                            llBloodKetone.setVisibility(View.VISIBLE);
                        } else if (indexDicts.get(i).getDictKey().equals("CHOL")) {
                            llBloodFat.setVisibility(View.VISIBLE);
                        } else if (indexDicts.get(i).getDictKey().equals("HbA1c")) {
                            llHemoglobin.setVisibility(View.VISIBLE);
                        }
                        save.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                    }
                } else {
                    // A null or empty jsonConfig hides every section and save, and shows the empty
                    // view.
                    llBloodSugar.setVisibility(View.GONE);
                    llBloodPressure.setVisibility(View.GONE);
                    llUricAcid.setVisibility(View.GONE);
                    llBloodKetone.setVisibility(View.GONE);
                    llBloodFat.setVisibility(View.GONE);
                    llHemoglobin.setVisibility(View.GONE);
                    save.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);

                }
            }
        }
    }

    /**
     * For each measurement group: while none of the devices that can fill it is connected, its
     * icon blinks and its field is enabled with a 请输入 hint. Once one is connected, the icon stops
     * blinking, stays visible, and the field loses focus. Fields are never disabled here, so
     * typing stays possible with a device connected. The device sets per group match those
     * submitIndicators uses to choose dataType, and any exception is caught and logged.
     */
    private void updateDeviceStatus() {

        try {
            // Five connection types can fill glucose. With only KA11 connected, the glucose and
            // ketone icons stop blinking while the uric acid icon still blinks.
            if (!BlueDeviceManager.getInstance().isUg11Connected() && !BlueDeviceManager.getInstance().isJinAirConnected() && !BlueDeviceManager.getInstance().isZz2000Connected() && !BlueDeviceManager.getInstance().isZz3000Connected() && !BlueDeviceManager.getInstance().isKa11Connected()) {
                if (!bloodIv.isBlinking()) bloodIv.startBlinking();
                bloodEdit.setHint("请输入");
                bloodEdit.setEnabled(true);
            } else {
                bloodIv.stopBlinking();
                bloodIv.setVisibility(View.VISIBLE);
                bloodEdit.clearFocus();
            }

            if (!BlueDeviceManager.getInstance().isUg11Connected() && !BlueDeviceManager.getInstance().isZz3000Connected()) {
                if (!niaoIv.isBlinking()) niaoIv.startBlinking();
                niaoSuanEdit.setHint("请输入");
                niaoSuanEdit.setEnabled(true);
            } else {
                niaoIv.stopBlinking();
                niaoIv.setVisibility(View.VISIBLE);
                niaoSuanEdit.clearFocus();
            }

            // One blood pressure connection controls systolic, diastolic and pulse together.
            if (BlueDeviceManager.getInstance().isBpConnected()) {
                maiboIv.stopBlinking();
                maiboIv.setVisibility(View.VISIBLE);
                shuIv.stopBlinking();
                shuIv.setVisibility(View.VISIBLE);
                shouIv.stopBlinking();
                shouIv.setVisibility(View.VISIBLE);
                shuEdit.clearFocus();
                maiboEdit.clearFocus();
                shouEdit.clearFocus();
            } else {
                if (!maiboIv.isBlinking()) maiboIv.startBlinking();
                if (!shuIv.isBlinking()) shuIv.startBlinking();
                if (!shouIv.isBlinking()) shouIv.startBlinking();
                shuEdit.setHint("请输入");
                maiboEdit.setHint("请输入");
                shouEdit.setHint("请输入");
                shuEdit.setEnabled(true);
                maiboEdit.setEnabled(true);
                shouEdit.setEnabled(true);
            }

            if (!BlueDeviceManager.getInstance().isZz3000Connected() && !BlueDeviceManager.getInstance().isKa11Connected()) {
                if (!kenIv.isBlinking()) kenIv.startBlinking();
                kenEdit.setHint("请输入");
                kenEdit.setEnabled(true);
            } else {
                kenIv.stopBlinking();
                kenIv.setVisibility(View.VISIBLE);
                kenEdit.clearFocus();
            }

            // HbA1c depends only on the PCH connection, matching the device check in
            // submitIndicators.
            if (BlueDeviceManager.getInstance().isPchConnected()) {
                tanIv.stopBlinking();
                tanIv.setVisibility(View.VISIBLE);
                thEdit.clearFocus();
            } else {
                if (!tanIv.isBlinking()) tanIv.startBlinking();
                thEdit.setHint("请输入");
                thEdit.setEnabled(true);
            }

            // One lipids connection controls all four lipid icons and fields together.
            if (BlueDeviceManager.getInstance().isCardioConnected()) {
                ivChol.stopBlinking();
                ivChol.setVisibility(View.VISIBLE);
                tvChol.clearFocus();
                ivTg.stopBlinking();
                ivTg.setVisibility(View.VISIBLE);
                tvTg.clearFocus();
                ivHdlc.stopBlinking();
                ivHdlc.setVisibility(View.VISIBLE);
                tvHdlc.clearFocus();
                ivLdlc.stopBlinking();
                ivLdlc.setVisibility(View.VISIBLE);
                tvLdlc.clearFocus();
            } else {
                if (!ivChol.isBlinking()) ivChol.startBlinking();
                tvChol.setHint("请输入");
                tvChol.setEnabled(true);
                if (!ivTg.isBlinking()) ivTg.startBlinking();
                tvTg.setHint("请输入");
                tvTg.setEnabled(true);
                if (!ivHdlc.isBlinking()) ivHdlc.startBlinking();
                tvHdlc.setHint("请输入");
                tvHdlc.setEnabled(true);
                if (!ivLdlc.isBlinking()) ivLdlc.startBlinking();
                tvLdlc.setHint("请输入");
                tvLdlc.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner, not static, so it can call updateDeviceStatus on this activity. Only a change to off
     * or turning off matters: resetConnections is called and the icons are then refreshed from the
     * manager's state. A missing EXTRA_STATE yields 0, which matches neither state.
     */
    public class BluetoothMonitorReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
                    //没打开
                    BlueDeviceManager.getInstance().resetConnections();
                    updateDeviceStatus();
                }
            }
        }

    }
}
