/*
 * A patient-entry form that collects name, gender, ID card number, phone and birthday, and then
 * starts an indicator test for that patient. The form can be filled from a Bluetooth ID-card
 * reader through BlueDeviceManager's detection callbacks, from an OCR image that is uploaded and
 * passed to the presenter, from the patient selection screen, or from presenter lookups by phone
 * or ID number. Two text watchers trigger those lookups, and a set of flags decides which lookup
 * fires and which fields a later response may overwrite. On submit, the form is validated and then
 * either opens PatientIndicateTestActivity directly or saves through the presenter, whose callback
 * opens it.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.multicriteriasdk.DetectionListener;
import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.yn.R;
import com.dortano.yn.app.service.BlueDeviceManager;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.IdCardUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.app.utils.SpUtils;
import com.dortano.yn.app.utils.bt.BlueDeviceValue;
import com.dortano.yn.app.utils.bt.Idcard;
import com.dortano.yn.contract.PatientManageView;
import com.dortano.yn.di.component.DaggerAddIndicateTestPatientComponent;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfo;
import com.dortano.yn.mvp.model.entity.IdCardInfo;
import com.dortano.yn.mvp.model.entity.IndicateDetail;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.PatientListInfoResponse;
import com.dortano.yn.mvp.model.entity.ScreeningRecordsResponse;
import com.dortano.yn.mvp.model.entity.SnDevices;
import com.dortano.yn.mvp.model.entity.UserInfoListByPhoneRequest;
import com.dortano.yn.mvp.presenter.AddIndicateTestPatientPresenter;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.UploadFileHelper;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.Subscriber;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * 患者录入
 */
public class AddIndicateTestPatientActivity extends BaseActivity<AddIndicateTestPatientPresenter> implements PatientManageView, DetectionListener{

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(R.id.tv_name_patient)
    ClearEditText nameEdt;
    @BindView(R.id.tv_sex_patient)
    RadioGroup radioGroup;
    @BindView(R.id.tv_idCard_patient)
    ClearEditText idCardEdit;
    @BindView(R.id.tv_phone_patient)
    ClearEditText phoneEdt;
    @BindView(R.id.cl_screening_records)
    ConstraintLayout clScreeningRecords;
    @BindView(R.id.tv_screening_records_time)
    TextView tvScreeningRecordsTime;
    @BindView(R.id.tv_screening_records_value)
    TextView tvScreeningRecordsValue;

    /**
     * Its text is what submitPatient reads as the gender. It starts as the male button in initData
     * and is then updated by checkGender and by the RadioGroup listener.
     */
    private RadioButton selectedGenderButton;
    /**
     * A new picker is built on every tap of the birthday field.
     */
    private TimePickerView birthdayPicker;
    //是否有身份证设备
    private boolean hasIdCardDevice=false;
    /**
     * Gathers the validated values in submitPatient and receives the patient and account IDs in
     * showIndicateDetail before it is handed to the test screen. onRefresh replaces it with a new
     * instance, so one patient's values are not carried over to the next.
     */
    private PatientInfo formPatient=new PatientInfo();
    @BindView(R.id.tv_birthday_patient)
    TextView birthDayEdit;
    @BindView(R.id.ll_select_patient)
    LinearLayout selectPatientLL;
    @BindView(R.id.ll_ocr)
    LinearLayout ocrLL;
    /**
     * The patient returned by the selection screen. Its ID is sent back to that screen to mark the
     * current choice. Device and OCR fills set it to null.
     */
    private PatientInfo selectedPatient;

    protected BluetoothAdapter bluetoothAdapter;
    /**
     * Registered in initData and unregistered and nulled in onDestroy.
     */
    private BluetoothMonitorReceiver bluetoothReceiver = null;
    //延时连接设备，页面销毁时移除
    private Handler connectHandler = new Handler();
    //标记身份证信息是否由设备读取填入
    private boolean filledFromDevice=false;
    //标记身份证信息是否由OCR识别填入
    private boolean filledFromOcr=false;
    //为true时，手机号输满11位后调用presenter查询
    private boolean phoneLookupPending=false;
    //为true时，手机号输满11位后调用presenter查询
    private boolean phoneLookupEnabled=false;
    /**
     * The last ID text seen by idCardWatcher. The device and OCR fills compare against it to
     * decide whether the phone field belongs to a different person and must be cleared.
     */
    private String lastIdCard = "";
    /**
     * The position in the filtered name array of showPatientSelectDialog. It persists between
     * dialogs and is reset to 0 when it no longer fits.
     */
    private int selectedPatientIndex = 0;

    @BindView(R.id.tv_status)
    TextView statusTv;
    @BindView(R.id.idcard_bt)
    ImageView idcardIv;
    /**
     * Written by the upload Success callback and read back by uploadImageFile.
     */
    private String uploadedImageUrl = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter, which every presenter call below relies on.
        DaggerAddIndicateTestPatientComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base activity inflates this layout before the ButterKnife-bound fields are used in
        // initData.
        return R.layout.activity_add_indicate_test_patient;
    }

    /**
     * Location permissions are requested because Bluetooth discovery needs them from API 23 on.
     * Below that level, onBluetoothPermissionResult is not reached from this class.
     */
    private void requestBluetoothPermissions() {
        // The permission request runs only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> marshmallowPermissions = new ArrayList<>();
            marshmallowPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            marshmallowPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            // The callback gets an all-granted flag plus the full and denied permission lists.
            C4("蓝牙、定位权限使用说明：用于蓝牙搜索和连接等场景", marshmallowPermissions, (isAllGranted, allPermissions, deniedPermissions) -> onBluetoothPermissionResult(isAllGranted, allPermissions, deniedPermissions));
        }
    }

    /**
     * On the first grant ever, as recorded by the isInitBle preference, BlueDeviceManager is
     * initialised once and the preference is stored. On every later grant, the adapter is only
     * switched on if it is off. A refusal only shows a toast.
     */
    private void onBluetoothPermissionResult(boolean isAllGranted, List<String> allPermissions, List<String> deniedPermissions) {
        if (isAllGranted) {
            boolean isFirstInit =(Boolean) SpUtils.get("isInitBle", false);
            if (isFirstInit) {
                if (!bluetoothAdapter.isEnabled()) {
                    // This switches the radio on directly, without a system prompt. The resulting
                    // STATE_ON broadcast reaches BluetoothMonitorReceiver, which then connects.
                    bluetoothAdapter.enable(); //开启蓝牙
                }
            } else {
                BlueDeviceManager.getInstance().init();
                SpUtils.put("isInitBle", true);
            }
        } else {
            Toast.makeText(this, "您拒绝了权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("患者");
        rightTv.setText("筛查记录");
        rightTv.setTextColor(getResources().getColor(R.color.color_0073CF));
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(v -> onScreeningRecordsClick(v));
        // idCardWatcher is a field initialised at declaration, so it already exists when initData
        // runs.
        idCardEdit.addTextChangedListener(idCardWatcher);
        idCardEdit.setFocusable(true);
        phoneEdt.requestFocus();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        requestBluetoothPermissions();
        bluetoothReceiver = new BluetoothMonitorReceiver();
        IntentFilter bluetoothFilter = new IntentFilter();
        bluetoothFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The receiver is registered before getDeviceList, so an adapter state change during
        // loading still refreshes the status label.
        registerReceiver(bluetoothReceiver, bluetoothFilter);
        // The bound devices arrive in showDeviceList, which sets up and connects the Bluetooth
        // devices.
        mPresenter.getDeviceList();
        phoneEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Two flags gate two queries on the same 11-character phone. phoneLookupEnabled
                // triggers queryPatientsByPhone, whose result goes to showPatientList.
                // phoneLookupPending triggers queryScreeningRecords, whose result goes to
                // showScreeningRecords. A flag that is false is re-armed once the text drops below
                // 11 characters. So after code fills a phone with a flag cleared, deleting one
                // digit (10 characters) sets it true again, and retyping the 11th digit fires that
                // query.
                if (phoneLookupEnabled) {
                    // Only the length is checked here. submitPatient is where the format is
                    // enforced.
                    if ((s.length() == 11)) {
                        UserInfoListByPhoneRequest request = new UserInfoListByPhoneRequest();
                        request.setPhone(s.toString());
                        mPresenter.queryPatientsByPhone(request);
                    }

                } else {
                    if ((s.length() < 11)) {
                        phoneLookupEnabled = true;
                    }
                }
                if (phoneLookupPending) {
                    if ((s.length() == 11)) {
                        UserInfoListByPhoneRequest request = new UserInfoListByPhoneRequest();
                        request.setPhone(s.toString());
                        mPresenter.queryScreeningRecords(request);
                    }
                } else {
                    if ((s.length() < 11)) {
                        phoneLookupPending = true;
                    }
                }
                // An emptied phone field hides the screening record panel and its old values.
                if ((s.length() == 0) || TextUtils.isEmpty(s)) {
                    tvScreeningRecordsTime.setText("");
                    tvScreeningRecordsValue.setText("");
                    clScreeningRecords.setVisibility(View.GONE);
                }
            }
        });
        // Male is preselected so that submitPatient has a gender button before the user taps one.
        selectedGenderButton = radioGroup.findViewById(R.id.tv_male_patient);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onGenderChecked(group, checkedId));
        // The birthday field is a TextView that opens a date picker instead of the keyboard.
        birthDayEdit.setOnClickListener(v -> showBirthdayPicker(v));
    }

    private void onScreeningRecordsClick(View v) {
        // When MethodFlagCache reports this view ID as enabled, the click is dropped and the
        // history screen is not opened.
        if (MethodFlagCache.isEnabled(v.getId())) {
            return;
        }
        Intent intent = new Intent(this, ScreeningHistoryActivity.class);
        launchActivity(intent);
    }

    private void onGenderChecked(RadioGroup group, int checkedId) {
        selectedGenderButton = group.findViewById(checkedId);
    }

    /**
     * Receives IdCardInfo events posted on the event bus. A finish flag closes the screen. Any
     * other event resets the form for the next patient.
     */
    @Subscriber
    public void onRefresh(IdCardInfo info) {
        if (info != null) {
            if (info.isFinish()) {
                finish();
            } else {
                formPatient = new PatientInfo();
                selectedPatient = null;
                clearForm();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The connection may have changed while another screen was in front, so the status label
        // is recomputed here.
        refreshBluetoothStatus();
        // The listener is set only while resumed and removed in onPause, so reader data that
        // arrives while paused is not applied to this form.
        BlueDeviceManager.getInstance().setDetectionListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BlueDeviceManager.getInstance().setDetectionListener(null);
    }

    /**
     * Each branch uses its own request code (3001, 1002 or 1001), and onActivityResult handles
     * each code separately.
     */
    @OnClick({R.id.bt_quit, R.id.ll_select_patient, R.id.ll_ocr, R.id.bt_complete})
    public void onItemSelect(View view) {
        // 在点击按钮时隐藏键盘
        DeviceUtils.hideSoftKeyboard(this, this.getWindow().getDecorView());
        switch (view.getId()) {
            case R.id.bt_quit:
                Intent intent = new Intent(this, DeviceManagerActivity.class);
                startActivityForResult(intent, 3001);
                break;
            case R.id.bt_complete:
                submitPatient();
                break;
            case R.id.ll_select_patient:
                Intent selectintent = new Intent(this, PatientSelectActivity.class);
                if (selectedPatient != null) {
                    // An empty string is sent when the selected patient has no ID.
                    selectintent.putExtra("patientId", TextUtils.isEmpty(selectedPatient.getPatientId()) ? "" : selectedPatient.getPatientId());
                }
                startActivityForResult(selectintent, 1002);
                break;
            case R.id.ll_ocr:
                Intent ocrimage = new Intent(this, OCRImageSelectActivity.class);
                startActivityForResult(ocrimage, 1001);
                break;
        }
    }

    /**
     * A single match fills the form directly, several matches open a chooser, and an empty list
     * changes nothing. A sex code of "1" maps to male, and any other code maps to female.
     */
    @Override
    public void showPatientList(BaseResponse<List<PatientListInfoResponse>> patientInfoList) {
        if (patientInfoList != null && !patientInfoList.getData().isEmpty()) {
            if (patientInfoList.getData().size() == 1) {
                PatientListInfoResponse patientListInfo = patientInfoList.getData().get(0);
                if (patientListInfo != null) {
                    idCardEdit.setText(patientListInfo.getIdCard());
                    nameEdt.setText(patientListInfo.getName());
                    checkGender(patientListInfo.getSex().equals("1") ? "男" : "女");
                    birthDayEdit.setText(patientListInfo.getBirthday());
                    // Dropping focus from the phone field ends editing after the autofill.
                    phoneEdt.clearFocus();
                }
            } else {
                showPatientSelectDialog(patientInfoList.getData());
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Called after savePatientInfo succeeds. It completes the formPatient object that
     * submitPatient filled with the server's patient and account IDs, then opens the test screen
     * with it.
     */
    @Override
    public void showIndicateDetail(IndicateDetail indicateDetail) {
        formPatient.setPatientId(indicateDetail.getPatientId());
        formPatient.setAccountId(indicateDetail.getPatAccountId());
        Intent intent = new Intent(this, PatientIndicateTestActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("patient", formPatient);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The phone is set while phoneLookupPending is false, so this fill does not fire the
     * screening-record query. If phoneLookupEnabled is already true and the phone has 11
     * characters, the patient query still fires.
     */
    @Override
    public void showIdCardInfo(BaseResponse<IdCardInfo> baseResponse) {
        DeviceUtils.hideSoftKeyboard(this, this.getWindow().getDecorView());
        IdCardInfo idCardInfo = baseResponse.getData();
        if (!TextUtils.isEmpty(idCardInfo.getPhone())) {
            phoneLookupPending = false;
            phoneEdt.setText(idCardInfo.getPhone());
        }
        if (!TextUtils.isEmpty(idCardInfo.getName())) {
            nameEdt.setText(idCardInfo.getName());
        }
        //设备或OCR已填入时不覆盖性别和出生日期
        if (!filledFromOcr && !filledFromDevice) {
            // Only a sex of "1" counts as male here; any other non-empty value selects female.
            if (!TextUtils.isEmpty(idCardInfo.getSex())) {
                checkGender(idCardInfo.getSex().equals("1") ? "男" : "女");
            }
            if (!TextUtils.isEmpty(idCardInfo.getBirthday())) {
                // The first 10 characters keep the yyyy-MM-dd date from a longer timestamp, for
                // example "1990-05-01 00:00:00" becomes "1990-05-01". The value must be at least
                // 10 characters long.
                birthDayEdit.setText((idCardInfo.getBirthday().substring(0, 10)).trim());
            }
        }
        phoneEdt.setFocusable(true);
        phoneEdt.requestFocus();
        phoneEdt.setEnabled(true);
        if(phoneEdt.getText().toString().length()>0){
            // Set after setText, so it affects later edits of the phone, not this fill.
            phoneLookupEnabled = true;
            phoneEdt.setSelection(phoneEdt.getText().toString().length());
        }
    }

    @Override
    public void showIdCardInfoByPhone(BaseResponse<IdCardInfo> baseResponse) {
        // The fill is posted to the UI thread, because it touches views whatever thread the
        // presenter calls from.
        runOnUiThread(() -> fillFromIdCardResponse(baseResponse));
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showDeviceList(BaseResponse<List<DeviceInfo>> devices) {
        // Rebuilds the device set from scratch. The current connection is dropped, only bound
        // devices whose product model maps to a known SNDevice are kept, and hasIdCardDevice
        // becomes true if any of them is the ID-card type.
        List<SNDevice> sndevices=new ArrayList<>();
        hasIdCardDevice = false;
        BlueDeviceManager.getInstance().disconnect();
        for (DeviceInfo device:devices.getData()) {
            if (device.isBindFlag()) {
                // A null result means the model is not a known device, and that entry is skipped.
                SNDevice snDevice = SnDevices.getSnDevice(device.getProductModel());
                if (snDevice != null) {
                    snDevice.setMac(device.getDeviceMac());
                    sndevices.add(snDevice);
                    if (snDevice.getProductCode().equals(SnDevices.ID_CARD.getProductCode())) {
                        hasIdCardDevice = true;
                    }
                }
            }
        }
        // Called even with an empty list, which replaces any earlier device set.
        BlueDeviceManager.getInstance().setDevices(sndevices);
        if (!sndevices.isEmpty()) {
            refreshBluetoothStatus();
            if(bluetoothAdapter.isEnabled()){
                Log.e("-----------", "开始连接");
                // The connect is delayed 200 ms through connectHandler, so onDestroy can cancel
                // it. If the adapter is off, connecting waits for the receiver's STATE_ON.
                connectHandler.postDelayed(() -> BlueDeviceManager.getInstance().connect(), 200L);
            }

        }
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void onDetectionStateChanged(SNDevice device, DeviceDetectionState deviceDetectionState) {

    }

    @Override
    public void onDetectionData(SNDevice device, BaseDetectionData data) {
        SnDevices snDeviceText = SnDevices.getSnDeviceEnum(device.getProductCode());
        // The detection data is serialised, every "/" is stripped from the JSON text, and the
        // result is parsed as BlueDeviceValue, whose data field holds a nested JSON string.
        BlueDeviceValue value =JSON.parseObject(JSON.toJSONString(data).replaceAll("\\/", ""),BlueDeviceValue.class);
        String jsonStr=value.getData();
        // Only the ID-card reader's data fills the form. Other device types are ignored.
        switch (snDeviceText) {
            case ID_CARD:
                Idcard idcard = JSON.parseObject(jsonStr, Idcard.class);
                // The form fill is posted to the UI thread, because this callback comes from the
                // device manager.
                runOnUiThread(() -> fillFromDeviceIdCard(idcard));
                break;
        }
    }

    @Override
    public void onConnectStateChanged(SNDevice device, BoothDeviceConnectState connectState) {
        SnDevices snDeviceText = SnDevices.getSnDeviceEnum(device.getProductCode());
        // Only the ID-card reader's connection changes update the status label.
        switch (snDeviceText) {
            case ID_CARD:
                refreshBluetoothStatus();
                break;
        }
    }

    @Override
    public void showScreeningRecords(BaseResponse<ScreeningRecordsResponse> screeningRecordsResponse) {
        // The panel is hidden when the response, its data or its value is null, or when the value
        // is empty.
        if (screeningRecordsResponse == null || screeningRecordsResponse.getData() == null || screeningRecordsResponse.getData().getValue() == null || screeningRecordsResponse.getData().getValue().isEmpty()) {
            clScreeningRecords.setVisibility(View.GONE);
        } else {
            clScreeningRecords.setVisibility(View.VISIBLE);
            tvScreeningRecordsTime.setText(screeningRecordsResponse.getData().getTestTime());
            tvScreeningRecordsValue.setText(screeningRecordsResponse.getData().getValue());
        }
    }

    /**
     * Uploads the image on an IO thread and handles the result on the main thread. A non-empty
     * result goes to presenter.loadIdCard. An empty result shows the "image upload failed"
     * message.
     */
    private void handleOcrImage(String imagePath) {
        Observable.just(imagePath)
            .map((path) -> recognizeOcrText(imagePath, path))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.d("----", "onSubscribe");
                }

                @Override
                public void onNext(String ocrResult) {

                    Log.d("--handleOcrDatas--", ocrResult);
                    if (!TextUtils.isEmpty(ocrResult)&&mPresenter!=null) {
                        mPresenter.loadIdCard(ocrResult);
                    }else{
                        showMessage("图片上传失败");
                        z4();
                    }
                }

                @Override
                public void onError(Throwable exp) {
                    Log.d("----", "onError");
                    z4();
                }

                @Override
                public void onComplete() {
                    Log.d("----", "onComplete");
                }
            });
    }

    /**
     * Returns the string that uploadImageFile produces for ocrImage.
     */
    private String recognizeOcrText(String ocrImage, String imagePath) throws Exception {
        return uploadImageFile(ocrImage);
    }

    /**
     * The field is reset before each upload so that a URL from an earlier image is not returned
     * for this one. The Success callback stores the new URL. The method returns whatever the field
     * holds when upLoadImageFile returns.
     */
    private String uploadImageFile(String filePath) {
        uploadedImageUrl = "";
        // The user's token from UserManager is sent with the file to the upload endpoint.
        UploadFileHelper.getInstance().upLoadImageFile(filePath, UserManager.getInstance().getToken(),
            "https://mp.clinic-platform.example/res-service/oss/endpoint/put-file",
            new UploadFileHelper.UploadFileCallBack() {
                @Override
                public void Success(String pathUrl) {
                    Log.d("--uploadImageFile--", pathUrl);
                    uploadedImageUrl = pathUrl;
                }

                @Override
                public void Fail(String mass) {
                    Log.d("--uploadImageFile--", mass);
                    z4();
                    showMessage(mass);
                }
            });
        return uploadedImageUrl;
    }

    private void handleOcrResult(String data) {
        handleOcrImage(data);
    }

    /**
     * A failed recognition only shows the server's error text, if there is one. A success fills
     * name, ID, birthday and gender.
     */
    private void fillFromIdCardResponse(BaseResponse<IdCardInfo> baseResponse) {
        // 隐藏键盘
        DeviceUtils.hideSoftKeyboard(this, this.getWindow().getDecorView());
        if (!baseResponse.getData().isSuccessFlag()) {
            if (baseResponse.getData().getErrorMessage() != null) {
                showMessage(baseResponse.getData().getErrorMessage());
            }
        } else {
            // This flag stops a later showIdCardInfo from overwriting gender and birthday with
            // other data.
            filledFromOcr = true;
            nameEdt.setText((baseResponse.getData().getName()).trim());
            // The comparison must come before idCardEdit.setText. That call runs idCardWatcher,
            // which copies the new ID into lastIdCard, so after it the IDs would always match and
            // the old phone would never be cleared.
            if (!lastIdCard.equals(baseResponse.getData().getIdCard())) {
                //身份证号变更时清空之前的手机号码
                phoneEdt.setText("");
            }
            // Setting a new ID also runs onIdCardChanged, which derives the birthday and gender
            // and may call loadIdCardByPhone.
            idCardEdit.setText(baseResponse.getData().getIdCard());
            birthDayEdit.setText((baseResponse.getData().getBirthday().substring(0, 10)).trim());
            checkGender(baseResponse.getData().getSex().equals("1") ? "男" : "女");
            idCardEdit.clearFocus();
            nameEdt.clearFocus();
            // The manual selection no longer applies, so the selection screen is not told to mark
            // it.
            selectedPatient=null;
            phoneEdt.setFocusable(true);
            phoneEdt.requestFocus();
            phoneEdt.setEnabled(true);
            if(phoneEdt.getText().toString().length()>0){
                phoneEdt.setSelection(phoneEdt.getText().toString().length());
            }
        }
    }

    /**
     * The same flow as the OCR fill, but for the Bluetooth reader. The birthday is used as read,
     * without cutting it to 10 characters.
     */
    private void fillFromDeviceIdCard(Idcard idcard) {
        // 隐藏键盘
        DeviceUtils.hideSoftKeyboard(this, this.getWindow().getDecorView());
        filledFromDevice = true;
        nameEdt.setText((idcard.getResult().getName()).trim());
        // As in the OCR fill, this check must run before idCardEdit.setText updates lastIdCard.
        if (!lastIdCard.equals(idcard.getResult().getIdCard())) {
            //身份证号变更时清空之前的手机号码
            phoneEdt.setText("");
        }
        idCardEdit.setText(idcard.getResult().getIdCard());
        birthDayEdit.setText(idcard.getResult().getBirthday().trim());
        checkGender(idcard.getResult().getSex().equals("1") ? "男" : "女");
        phoneEdt.setEnabled(true);
        selectedPatient=null;
        idCardEdit.clearFocus();
        nameEdt.clearFocus();

        phoneEdt.setFocusable(true);
        phoneEdt.requestFocus();
        phoneEdt.setEnabled(true);
        if(phoneEdt.getText().toString().length()>0){
            phoneEdt.setSelection(phoneEdt.getText().toString().length());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 returns an image path from the OCR picker. The upload starts 400 ms after
        // the result is received.
        if (requestCode == 1001) {
            if (data != null) {
                String imagePath = data.getStringExtra("image_path");
                if (!TextUtils.isEmpty(imagePath)) {
                    D4();
                    new Handler().postDelayed(() -> {
                        handleOcrResult(imagePath);
                    }, 400);
                }
            }
        } else if (requestCode == 1002) {
            if (data != null) {
                // phoneLookupEnabled is true, so setting an 11-character phone below fires
                // queryPatientsByPhone. phoneLookupPending is false, so the screening query does
                // not fire until the phone is edited below 11 characters.
                phoneLookupEnabled = true;
                phoneLookupPending = false;
                Bundle bundle = data.getExtras();
                PatientInfo patient = (PatientInfo) bundle.getSerializable("patient_select");
                if (patient != null) {
                    selectedPatient=patient;
                    nameEdt.setEnabled(true);
                    birthDayEdit.setEnabled(true);
                    phoneEdt.setEnabled(true);
                    if (!TextUtils.isEmpty(selectedPatient.getPatientPhone())) {
                        phoneEdt.setText(selectedPatient.getPatientPhone());
                    } else {
                        phoneEdt.setText("");
                    }
                    if (!TextUtils.isEmpty(selectedPatient.getPatientName())) {
                        nameEdt.setText(selectedPatient.getPatientName());
                    } else {
                        nameEdt.setText("");
                    }
                    // The stored sex is passed as-is. An empty value leaves the current gender
                    // unchanged.
                    checkGender(selectedPatient.getPatientSex());
                    if (!TextUtils.isEmpty(selectedPatient.getIdCard())) {
                        idCardEdit.setText(selectedPatient.getIdCard());
                    } else {
                        idCardEdit.setText("");
                    }
                    if (!TextUtils.isEmpty(selectedPatient.getPatientBirthday())) {
                        birthDayEdit.setText(
                            (selectedPatient.getPatientBirthday().substring(0, 10)).trim());
                    } else {
                        birthDayEdit.setText("");
                    }
                    idCardEdit.clearFocus();
                    nameEdt.clearFocus();
                    phoneEdt.setFocusable(true);
                    phoneEdt.requestFocus();
                    phoneEdt.setEnabled(true);
                    if(phoneEdt.getText().toString().length()>0){
                        phoneEdt.setSelection(phoneEdt.getText().toString().length());
                    }
                    // The form now reflects a chosen patient, so a later showIdCardInfo may again
                    // set gender and birthday.
                    filledFromDevice = false;
                    filledFromOcr = false;

                }
            }
        } else if (requestCode == 3001) {
            // On return from the device manager, bindings may have changed. The connection is
            // dropped and the list reloaded, and showDeviceList then reconnects.
            BlueDeviceManager.getInstance().disconnect();
            mPresenter.getDeviceList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending delayed connect so it cannot run after the screen is gone.
        connectHandler.removeCallbacksAndMessages(null);
        if (bluetoothReceiver != null) {
            unregisterReceiver(bluetoothReceiver);
            bluetoothReceiver = null;
        }
        BlueDeviceManager.getInstance().disconnect();
    }

    private TextWatcher idCardWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String currentIdCard = s.toString();

            // 避免重复查询相同的身份证号
            if (!currentIdCard.equals(lastIdCard)) {
                lastIdCard = currentIdCard;
                // 只有在身份证号码变化时才查询
                onIdCardChanged(currentIdCard);
            }
        }
    };

    /**
     * Invalid or partial IDs clear the birthday, and only an ID the validator accepts fills it.
     * For example, 17 typed characters give a blank birthday, and a valid 18th character fills
     * birthday and gender and asks the presenter for the matching record, whose result goes to
     * showIdCardInfoByPhone.
     */
    public void onIdCardChanged(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            birthDayEdit.setText("");
            return;
        }
        String birthday = "";
        String sex = "";
        try {
            String flag = IdCardUtils.validate(idCard);
            // Validity is decided by an exact match on the validator's "该身份证有效！" result string.
            if (flag.equals("该身份证有效！")) {
                birthday = IdCardUtils.getBirthday(idCard).substring(0, 10);
                sex = IdCardUtils.getSex(idCard);
                mPresenter.loadIdCardByPhone(idCard);
            }
        } catch (Exception e) {
            // A parsing failure leaves birthday and sex blank. An empty sex means checkGender
            // keeps the current gender.
            e.printStackTrace();
        }
        birthDayEdit.setText(birthday);
        checkGender(sex);
        // Caps the field at 18 characters, the length of current ID numbers. The cap is applied
        // after the first non-empty change.
        idCardEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(18) });
    }

    /**
     * "男" selects male, and any other non-empty value selects female. An empty value leaves both
     * buttons unchanged. selectedGenderButton is set here as well as by the group listener.
     */
    private void checkGender(String sex) {
        if (!TextUtils.isEmpty(sex)) {
            RadioButton maleRadioButton = radioGroup.findViewById(R.id.tv_male_patient);
            RadioButton femaleRadioButton = radioGroup.findViewById(R.id.tv_female_patient);
            if (sex.equals("男")) {
                maleRadioButton.setChecked(true);
                femaleRadioButton.setChecked(false);
                selectedGenderButton = maleRadioButton;
            } else {
                maleRadioButton.setChecked(false);
                femaleRadioButton.setChecked(true);
                selectedGenderButton = femaleRadioButton;
            }
        }
    }

    /**
     * The picker's range runs from 1900-01-01 to today and shows only year, month and day. It
     * opens on the current birthday text, or on 1970-01-01 when the field is empty.
     */
    private void showBirthdayPicker(View v) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(DateUtils.parseDateDefault("1900-01-01"));
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        Calendar selectedDate = Calendar.getInstance();
        if(TextUtils.isEmpty(birthDayEdit.getText().toString())){
            selectedDate.setTime(DateUtils.parseDateDefault("1970-01-01"));
        }else{
            selectedDate.setTime(DateUtils.parseDateDefault(birthDayEdit.getText().toString() ));
        }

        birthdayPicker =
            new TimePickerBuilder(AddIndicateTestPatientActivity.this, (date, v1) -> onBirthdaySelected(date, v1))
                .setRangDate(startDate, endDate)
                .setType(new boolean[] { true, true, true, false, false, false })
                .build();
        birthdayPicker.setDate(selectedDate);
        birthdayPicker.show();
    }

    private void onBirthdaySelected(Date date, View v1) {
        // yyyy-MM-dd matches the 10-character dates written by the other fill paths.
        String formattedDate = DateUtils.formatWithPattern(date, "yyyy-MM-dd");
        birthDayEdit.setText(formattedDate);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a message: ID
     * (optional), phone, name, gender, then birthday. For example, a phone of "1" followed by ten
     * digits passes, while one starting with "2" gets the format error.
     */
    private void submitPatient() {
        IdCardInfo idCardInfo = new IdCardInfo();
        // Upper-casing turns a trailing check character x into X before validation and saving.
        String idCardNumber = idCardEdit.getText().toString().trim().toUpperCase();
        try {
            if (!TextUtils.isEmpty(idCardNumber) && !IdCardUtils.validate(idCardNumber).equals("该身份证有效！")) {
                showMessage("请输入正确的身份证号");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            showMessage("请输入正确的身份证号");
            return;
        }
        formPatient.setPatientIdCard(idCardNumber);
        idCardInfo.setIdCard(idCardNumber);
        String phoneNumber = phoneEdt.getText().toString().trim();
        if (phoneNumber.isEmpty()) {
            showMessage("请输入手机号");
            return;
        } else if (!TextUtils.isEmpty(phoneNumber)) {
            Pattern pattern = Pattern.compile("^1\\d{10}$");
            Matcher matcher = pattern.matcher(phoneNumber);
            if (!matcher.matches()) {
                showMessage("手机号格式错误");
                return;
            } else {
                formPatient.setPatientPhone(phoneNumber);
                idCardInfo.setPhone(phoneNumber);
            }
        }
        if (nameEdt.getText().toString().trim().isEmpty()) {
            showMessage("请输入姓名");
            return;
        } else if (!TextUtils.isEmpty(nameEdt.getText().toString().trim())) {
            // Names shorter than two characters are rejected.
            if (nameEdt.getText().toString().trim().length() < 2) {
                showMessage("姓名仅允许输入2~20个字符");
                return;
            } else {
                formPatient.setPatientName(nameEdt.getText().toString().trim());
                idCardInfo.setName(nameEdt.getText().toString().trim());
            }
        }
        if (selectedGenderButton == null) {
            showMessage("请输入性别");
            return;
        }
        String selectedGender = selectedGenderButton.getText().toString();
        if (selectedGender.isEmpty()) {
            showMessage("请输入性别");
            return;
        } else {
            // The saved sex code is "1" for a label containing 男 and "2" otherwise, matching the
            // "1" = male reading used when responses are filled in.
            idCardInfo.setSex(selectedGender.contains("男") ? "1" : "2");
        }
        if (birthDayEdit.getText().toString().trim().isEmpty()) {
            showMessage("请输入出生日期");
            return;
        } else {
            // formPatient receives the button label, while idCardInfo receives the numeric code.
            formPatient.setPatientSex(selectedGenderButton.getText().toString().trim());
            idCardInfo.setBirthday(birthDayEdit.getText().toString().trim());
            formPatient.setPatientBirthday(birthDayEdit.getText().toString().trim());
        }
        // Without an ID, the test screen opens at once with empty patient and account IDs. With an
        // ID, the record is saved first, and showIndicateDetail opens the screen after the server
        // returns the IDs.
        if (TextUtils.isEmpty(idCardNumber)) {
            formPatient.setPatientId("");
            formPatient.setAccountId("");
            Intent intent = new Intent(this, PatientIndicateTestActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("patient", formPatient);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            mPresenter.savePatientInfo(idCardInfo);
        }
    }

    private void showPatientSelectDialog(List<PatientListInfoResponse> patientListInfos) {
        // Entries with empty names are left out, so array positions can differ from list
        // positions. The lookup in onPatientChosen therefore goes by name.
        String[] nameArr = patientListInfos.stream().filter(it -> !it.getName().isEmpty()).map(PatientListInfoResponse::getName)
            .toArray(String[]::new);
        // For example, an index of 3 from an earlier dialog is reset to 0 when only 2 names are
        // shown.
        if (selectedPatientIndex >= nameArr.length) {
            selectedPatientIndex = 0;
        }
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle("请选择就诊人")
            .setNegativeButton("取消", (dialog1, which) -> {
            })
            .setPositiveButton("确定", (dialogInterface, i) -> onPatientChosen(patientListInfos, nameArr, dialogInterface, i))
            .setSingleChoiceItems(nameArr, selectedPatientIndex, (dialogInterface, i) -> onPatientItemSelected(dialogInterface, i)).create();
        dialog.show();

        // 设置自定义宽高
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        // The dialog is sized after show(), so the window exists, to full screen width and 70% of
        // the screen height.
        lp.width = (int) (display.getWidth());//设置宽度
        lp.height = (int) (display.getHeight() * 0.7); //设置高度
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Takes the first patient whose name equals the chosen name, so with duplicate names the first
     * one wins. Both phone flags are cleared so the fill does not fire the phone queries again.
     */
    private void onPatientChosen(List<PatientListInfoResponse> patientListInfos, String[] nameArr,
        DialogInterface dialogInterface, int i) {
        PatientListInfoResponse patientListInfoResponse = patientListInfos.stream()
            .filter(it -> matchPatientName(nameArr, it)).findFirst().orElse(null);
        if (patientListInfoResponse != null) {
            phoneLookupEnabled = false;
            phoneLookupPending = false;
            // Setting the ID also runs onIdCardChanged for that number.
            idCardEdit.setText(patientListInfoResponse.getIdCard());//身份证
            nameEdt.setText(patientListInfoResponse.getName());//姓名
            checkGender(patientListInfoResponse.getSex().equals("1") ? "男" : "女");//性别
            birthDayEdit.setText(patientListInfoResponse.getBirthday());//出生年月日
            phoneEdt.clearFocus();
        }
    }

    private boolean matchPatientName(String[] nameArr, PatientListInfoResponse it) {
        return it.getName().equals(nameArr[selectedPatientIndex]);
    }

    /**
     * Only stores the position. The form is filled when the confirm button is pressed.
     */
    private void onPatientItemSelected(DialogInterface dialogInterface, int i) {
        selectedPatientIndex = i;
    }

    /**
     * Shows one of three states. "未绑定" means no ID-card reader is bound. "绑定未连接" means one is
     * bound but not connected, or the adapter is off, which overrides the connected check. "已连接"
     * means the manager reports a connection, and only then is the ID-card icon shown.
     */
    private void refreshBluetoothStatus() {
        idcardIv.setVisibility(View.INVISIBLE);
        if (hasIdCardDevice) {
            statusTv.setBackground(getResources().getDrawable(R.drawable.shape_logo_corner14));
            if(BlueDeviceManager.getInstance().isConnected()){
                statusTv.setText("已连接");
                statusTv.setBackground(getResources().getDrawable(R.drawable.shape_47d9b0_corner14));
                idcardIv.setVisibility(View.VISIBLE);
            }else{
                statusTv.setText("绑定未连接");
                statusTv.setBackground(getResources().getDrawable(R.drawable.shape_logo_corner14));
            }
            if (!bluetoothAdapter.isEnabled()) {
                statusTv.setText("绑定未连接");
                statusTv.setBackground(getResources().getDrawable(R.drawable.shape_logo_corner14));
            }
        } else {
            statusTv.setBackground(getResources().getDrawable(R.drawable.shape_logo_corner14));
            statusTv.setText("未绑定");
        }
    }

    /**
     * Both flags end up false, but the first character typed afterwards (length 1, under 11)
     * re-arms them. A freshly typed 11-digit phone then fires both queries.
     */
    private void clearForm(){
        nameEdt.setText("");
        nameEdt.setEnabled(true);
        birthDayEdit.setText("");
        idCardEdit.setText("");
        idCardEdit.setEnabled(true);
        phoneEdt.setText("");
        phoneEdt.setEnabled(true);
        idCardEdit.setFocusable(true);
        idCardEdit.requestFocus();
        selectedPatient = null;
        tvScreeningRecordsTime.setText("");
        tvScreeningRecordsValue.setText("");
        clScreeningRecords.setVisibility(View.GONE);
        phoneLookupPending = false;
        phoneLookupEnabled = false;
    }

    /**
     * Refreshes the status label on every adapter state change. It connects when the adapter
     * reaches STATE_ON and disconnects when it starts turning off.
     */
    public class BluetoothMonitorReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String action = intent.getAction();
            if (action == null) return;
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra reads as 0, which matches neither handled case, so only the
                // status is refreshed.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                refreshBluetoothStatus();
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        BlueDeviceManager.getInstance().connect();
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        BlueDeviceManager.getInstance().disconnect();
                        break;
                }
            }
        }
    }
}
