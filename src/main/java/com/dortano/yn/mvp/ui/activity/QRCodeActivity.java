/*
 * Binds a device to a patient in three steps: get an SN, look the device up, then submit. The SN
 * is typed and queried with the query button, or comes back from QRScanActivityActivity as a
 * ScanInfo event, which fills the box and queries at once. A successful lookup stores the device
 * and shows its name, model and SN. Submit refuses until a device is stored, then disables itself
 * and asks the presenter to bind with the intent's account and patient ids.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.dortano.yn.R;
import com.dortano.yn.contract.DeviceView;
import com.dortano.yn.di.component.QRCodeComponentImpl;
import com.dortano.yn.mvp.model.entity.DeviceInfoBySnResponse;
import com.dortano.yn.mvp.model.entity.ScanInfo;
import com.dortano.yn.mvp.presenter.QRCodePresenter;

import org.simple.eventbus.Subscriber;

/**
 * Binds a device to a patient ("patientId", "accountId"): the device's SN comes from the scanner
 * (or is typed in), the device is looked up, and the submit button binds it. A bound device closes
 * the screen with result code 1001.
 */
public class QRCodeActivity extends BaseActivity<QRCodePresenter> implements DeviceView {
    private EditText snEt;
    private TextView deviceInfoTv;
    private Button submitButton;
    private String patientId;
    private String accountId;
    /**
     * Set only by a successful lookup and cleared at the start of every new one, so submit can
     * never bind a device from an older query.
     */
    private DeviceInfoBySnResponse.DeviceInfoBySnBean device;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        QRCodeComponentImpl.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_qr_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("绑定设备");
        patientId = getIntent().getStringExtra("patientId");
        accountId = getIntent().getStringExtra("accountId");
        snEt = findViewById(R.id.qr_device_sn);
        deviceInfoTv = findViewById(R.id.qr_device_info);
        submitButton = findViewById(R.id.btn_submit);
        // The scanner returns its result over the event bus, not by activity result, so this uses
        // startActivity, and the flag marks the result as a device SN.
        findViewById(R.id.qr_scan).setOnClickListener(v -> {
            Intent intent = new Intent(this, QRScanActivityActivity.class);
            intent.putExtra("isDeviceScan", true);
            startActivity(intent);
        });
        findViewById(R.id.qr_query).setOnClickListener(v -> queryDevice(snEt.getText().toString().trim()));
        // The button is clickable only while no bind request is in flight; getSubmitButton gives
        // the presenter this same button.
        submitButton.setOnClickListener(v -> {
            if (device == null) {
                showMessage("请先扫描设备二维码");
                return;
            }
            submitButton.setClickable(false);
            mPresenter.bindDevice(device, accountId, patientId);
        });
    }

    private void queryDevice(String sn) {
        if (TextUtils.isEmpty(sn)) {
            showMessage("请输入设备SN");
            return;
        }
        // Cleared before querying, so a failed or not-found lookup leaves nothing bindable.
        device = null;
        mPresenter.queryDeviceInfo(sn);
    }

    @Subscriber
    public void onScanRefresh(ScanInfo scanInfo) {
        // Other screens also receive ScanInfo events, so only results flagged as device scans are
        // taken here.
        if (scanInfo != null && scanInfo.isDeviceScan()) {
            snEt.setText(scanInfo.getScanText());
            queryDevice(scanInfo.getScanText());
        }
    }

    @Override
    public void showDeviceInfo(DeviceInfoBySnResponse response) {
        device = response.getData();
        // A blank product name shows "--" and a blank model shows nothing. A device with neither
        // but SN "A1" shows "--  " on the first line and "SN：A1" on the second.
        deviceInfoTv.setText(String.format("%s  %s\nSN：%s", TextUtils.isEmpty(device.getProductName()) ? "--" : device.getProductName(),
                TextUtils.isEmpty(device.getProductModelName()) ? "" : device.getProductModelName(), device.getSn()));
    }

    @Override
    public void onDeviceBound() {
        showMessage("绑定成功");
        // Code 1001 tells the caller a device was bound; no result data is attached.
        setResult(1001);
        finish();
    }

    @Override
    public void onDeviceUnbound() {
        // The device is already null from queryDevice, so submit keeps refusing after this
        // message.
        deviceInfoTv.setText("未查询到设备");
    }

    @Override
    public Button getSubmitButton() {
        return submitButton;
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
