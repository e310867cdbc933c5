/*
 * Lists nearby Bluetooth LE devices whose names match a comma-separated prefix filter, and binds a
 * chosen one to the equipment id passed in the intent. Setup in initData reads the extras,
 * registers an adapter-state receiver and schedules a first scan one second later. Every scan goes
 * through checkPermissionAndScan, enableAndStartScan and startScan, and ends by a timeout posted
 * on scanHandler, by onPause or by an adapter state change. Results from either scan API are
 * deduplicated by MAC address into devices and deviceNames, and devices backs the list adapter.
 * Tapping a row asks for confirmation, then hands that device's MAC to the presenter.
 */
package com.dortano.yn.mvp.ui.activity;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.utils.LogUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.ResetView;
import com.dortano.yn.di.component.DaggerDeviceScanComponent;
import com.dortano.yn.mvp.model.entity.SnDevices;
import com.dortano.yn.mvp.presenter.DeviceScanPresenter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceScanActivity extends BaseActivity<DeviceScanPresenter> implements ResetView {
    private BaseQuickAdapter adapter;
    protected BluetoothAdapter bluetoothAdapter;
    /**
     * Maps MAC address to name for every listed device and serves as the seen-set, so a device
     * reported many times during a scan is added to devices only once.
     */
    private Map<String, String> deviceNames = new HashMap<>();
    /**
     * Backing list of the recycler adapter in discovery order; positions from row clicks index
     * into it.
     */
    private List<BluetoothDevice> devices = new ArrayList<>();

    @BindView(R.id.toolbar_title)
    TextView mainTitle;
    private BluetoothLeScanner mbluetoothLeScanner;
    @BindView(R.id.progress_circular)
    ProgressBar progressBar;
    @BindView(R.id.recyclerViw)
    RecyclerView recyclerView;
    @BindView(R.id.tv_right)
    TextView toolbarRightTitle;
    /**
     * True while a scan counts as running. onClick starts a scan only when it is false, and
     * stopScan, onPause and the adapter-state receiver reset it.
     */
    private boolean scanning = false;
    private String deviceType = "";
    private String bindEquipmentId = "";
    private SNDevice snDevice = null;
    /**
     * Comma-separated name prefixes from the prefix extra; empty means every named device is kept.
     */
    private String namePrefix = "";
    /**
     * Carries the 15-second stop timeout. onPause cancels it and sets the field to null, and
     * onClick creates a fresh one before rescanning.
     */
    private Handler scanHandler = new Handler();
    /** Runs the first scan one second after setup; its post is dropped in onDestroy. */
    private Handler startHandler = new Handler();
    private BluetoothMonitorReceiver monitorReceiver = null;
    /**
     * Callback for the scan API used below SDK 21; it keeps the same instance so stopLeScan can
     * match the one passed to startLeScan.
     * Its results come on a binder thread and are handed to the main thread, which owns the list.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = (bluetoothDevice, rssi, scanRecord) -> runOnUiThread(() -> onLeScan(bluetoothDevice, rssi, scanRecord));
    /**
     * Callback for the SDK 21+ scanner; the one instance is kept so stopScan and onPause can pass
     * the same object that startScan registered.
     */
    @TargetApi(21)
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onBatchScanResults(List<ScanResult> list) {
            super.onBatchScanResults(list);
            Log.d("------scan-----", "" + list.size());
        }

        @Override
        public void onScanFailed(int i) {
            super.onScanFailed(i);
        }

        @Override
        public void onScanResult(int i, ScanResult scanResult) {
            super.onScanResult(i, scanResult);
            // Skips results with no device, name or address, and any address already listed.
            if (scanResult.getDevice() == null || scanResult.getDevice().getName() == null || scanResult.getDevice().getAddress() == null || DeviceScanActivity.this.deviceNames.containsKey(scanResult.getDevice().getAddress())) {
                return;
            }
            Log.d("------scan-----", scanResult.getDevice().getName());
            // Keep only devices whose name starts with one of the comma-separated prefixes
            String[] split = DeviceScanActivity.this.namePrefix.split(",");
            int i2 = 0;
            // Example: the prefixes "AB,CD" keep " CD-01" because the device name is trimmed. The
            // prefix entries are not trimmed, so with "AB, CD" the entry " CD" cannot match a
            // trimmed name.
            for (String str : split) {
                if (scanResult.getDevice().getName().trim().startsWith(str)) {
                    i2 = 1;
                    break;
                }
            }
            // With an empty namePrefix, split yields one empty string that every name starts with,
            // so the device is kept either way.
            if (i2 == 0 && !TextUtils.isEmpty(DeviceScanActivity.this.namePrefix)) {
                return;
            }
            DeviceScanActivity.this.devices.add(scanResult.getDevice());
            DeviceScanActivity.this.deviceNames.put(scanResult.getDevice().getAddress(), scanResult.getDevice().getName());
            // Redraws the whole list; rows keep the order in which devices were found.
            DeviceScanActivity.this.adapter.notifyDataSetChanged();
        }
    };

    private void bindDevice(String str) {
        this.mPresenter.bindDevice(this.bindEquipmentId, str);
    }

    /**
     * Position i is the row tapped when the dialog opened; the empty check covers a list cleared
     * by a rescan before the user confirmed.
     */
    private void onBindConfirmed(int i, MaterialDialog materialDialog, DialogAction dialogAction) {
        if (this.devices.isEmpty()) {
            return;
        }
        bindDevice(this.devices.get(i).getAddress());
    }

    /**
     * Applies the same null, duplicate and prefix rules as onScanResult to results from the pre-21
     * scan API.
     */
    private void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] bArr) {
        if (bluetoothDevice == null || bluetoothDevice.getName() == null || bluetoothDevice.getAddress() == null || this.deviceNames.containsKey(bluetoothDevice.getAddress())) {
            return;
        }
        String[] split = this.namePrefix.split(",");
        int i2 = 0;
        for (String str : split) {
            if (bluetoothDevice.getName().trim().startsWith(str)) {
                i2 = 1;
                break;
            }
        }
        if (i2 == 0 && !TextUtils.isEmpty(this.namePrefix)) {
            return;
        }
        this.devices.add(bluetoothDevice);
        this.deviceNames.put(bluetoothDevice.getAddress(), bluetoothDevice.getName());
        this.adapter.notifyDataSetChanged();
    }

    /**
     * z is the grant result of the location request. Only on a grant does scanning start, using
     * the device type's BLE name prefix; otherwise a toast reports the refusal.
     */
    private void onPermissionResult(boolean z, List list, List list2) {
        if (z) {
            enableAndStartScan(this.snDevice.getBleNamePrefix(), false);
        } else {
            Toast.makeText(this, "您拒绝了定位权限", 0).show();
        }
    }

    private void scanOnStart() {
        checkPermissionAndScan();
    }

    /**
     * The dialog cannot be dismissed from outside, and only the positive button goes on to bind
     * the device at position i.
     */
    private void showBindDialog(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        new MaterialDialog.Builder(this).title("提示").content("确定绑定该设备吗？").positiveText("确定").positiveColorRes(R.color.color_0073CF).negativeText("取消").negativeColorRes(R.color.color_48505D).cancelable(false).onPositive((materialDialog, dialogAction) -> onBindConfirmed(i, materialDialog, dialogAction)).build().show();
    }

    /**
     * Runs when the 15-second timeout fires. It resets the flag, hides the progress bar and
     * restores the start label. On SDK 21+ the scanner is stopped only if it exists and the
     * adapter is on; older levels call stopLeScan directly.
     */
    private void stopScan() {
        if (Build.VERSION.SDK_INT >= 21) {
            this.scanning = false;
            BluetoothLeScanner bluetoothLeScanner = this.mbluetoothLeScanner;
            if (bluetoothLeScanner != null && this.bluetoothAdapter.isEnabled()) {
                this.mbluetoothLeScanner.stopScan(this.scanCallback);
            }
            this.progressBar.setVisibility(8);
            this.toolbarRightTitle.setText("开启扫描");
            this.toolbarRightTitle.setTextColor(getResources().getColor(R.color.color_0073CF));
            return;
        }
        this.scanning = false;
        this.bluetoothAdapter.stopLeScan(this.leScanCallback);
        this.progressBar.setVisibility(8);
        this.toolbarRightTitle.setText("开启扫描");
        this.toolbarRightTitle.setTextColor(getResources().getColor(R.color.color_0073CF));
    }

    /**
     * Both scan entry points, the delayed first scan and a toolbar tap when idle, go through here.
     */
    private void checkPermissionAndScan() {
        // From SDK 23 location permission is requested first; scanning starts only from the
        // permission result callback.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList arrayList = new ArrayList();
            arrayList.add("android.permission.ACCESS_COARSE_LOCATION");
            arrayList.add("android.permission.ACCESS_FINE_LOCATION");
            C4("定位权限使用说明：用于蓝牙搜索和连接等场景", arrayList, (z, list, list2) -> onPermissionResult(z, list, list2));
            return;
        }
        // Below SDK 23 location access needs no runtime request, so scanning starts at once.
        enableAndStartScan(this.snDevice.getBleNamePrefix(), false);
    }

    private void initRecyclerView() {
        // The adapter is given the devices list, which the scan callbacks and onClick change
        // before calling notifyDataSetChanged.
        this.adapter = new BaseQuickAdapter(R.layout.layout_device_item, this.devices) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object item) {
                BluetoothDevice bluetoothDevice = (BluetoothDevice) item;
                // Each row shows the device name and its MAC address.
                baseViewHolder.setText(R.id.tv_device_name, bluetoothDevice.getName()).setText(R.id.tv_device_mac, bluetoothDevice.getAddress());
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> showBindDialog(baseQuickAdapter, view, i));
        // Fetched during setup, so it is set before the delayed first scan uses it.
        this.bluetoothAdapter = getBluetoothAdapter();
    }

    /**
     * Called through ResetView to report a successful bind and close the screen.
     */
    @Override
    public void clearForm() {
        showMessage("绑定成功");
        finish();
    }

    /**
     * Below SDK 18 the static default adapter is returned; from 18 on it comes from the
     * BluetoothManager system service. Either can be null on hardware without Bluetooth, which
     * enableAndStartScan's catch absorbs.
     */
    public BluetoothAdapter getBluetoothAdapter() {
        if (Build.VERSION.SDK_INT <= 17) {
            return BluetoothAdapter.getDefaultAdapter();
        }
        if (Build.VERSION.SDK_INT >= 18) {
            return ((BluetoothManager) getSystemService("bluetooth")).getAdapter();
        }
        return null;
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_device_scan;
    }

    @Override
    public void initData(Bundle bundle) {
        // bindEquipmentId goes to the presenter on bind, type selects the SNDevice, and prefix
        // sets the name filter.
        this.bindEquipmentId = getIntent().getStringExtra("bindEquipmentId");
        this.deviceType = getIntent().getStringExtra("type");
        SNDevice snDevice = SnDevices.getSnDevice(this.deviceType);
        this.snDevice = snDevice;
        this.namePrefix = getIntent().getStringExtra("prefix");
        // A missing prefix extra becomes an empty string, so split and isEmpty never see null.
        if (TextUtils.isEmpty(this.namePrefix)) {
            this.namePrefix = "";
        }
        // The list is set up before the null check, so the adapter and bluetoothAdapter exist even
        // when the screen closes right away.
        initRecyclerView();
        this.mainTitle.setText("设备搜索");
        // An unknown device type is reported and the screen closes without registering the
        // receiver or scheduling a scan.
        if (snDevice == null) {
            showMessage("无法匹配到数据");
            finish();
            return;
        }
        this.monitorReceiver = new BluetoothMonitorReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        // Stays registered until onDestroy unregisters it.
        registerReceiver(this.monitorReceiver, intentFilter);
        this.startHandler.postDelayed(() -> scanOnStart(), 1000L);
    }

    /**
     * Switches the adapter on if needed and scans at once when enable() returns true; if it
     * returns false, nothing happens. Any exception, including one from a null adapter, is printed
     * and swallowed.
     */
    public void enableAndStartScan(String str, boolean z) {
        try {
            if (!this.bluetoothAdapter.isEnabled()) {
                boolean enable = this.bluetoothAdapter.enable();
                if (enable) {
                    startScan(str, z);
                    return;
                }
                return;
            }
            startScan(str, z);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to the module and injects its
        // fields, including the mPresenter used by bindDevice.
        DaggerDeviceScanComponent.builder().appComponent(appComponent).deviceScanModule(this).build().inject(this);
    }

    @Override
    public void showMessage(String str) {
        // A null message throws here before reaching the snackbar.
        Preconditions.checkNotNull(str);
        ArmsUtils.snackbarText(str);
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending first scan so scanOnStart cannot run after destruction.
        this.startHandler.removeCallbacksAndMessages(null);
        // The field is null when initData ended early and nothing was registered, and it is set to
        // null after unregistering so a second pass skips it.
        if (this.monitorReceiver != null) {
            unregisterReceiver(this.monitorReceiver);
            this.monitorReceiver = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the scan when the screen leaves the foreground; on the SDK 21+ path any exception
        // from the scanner is printed and ignored.
        if (Build.VERSION.SDK_INT >= 21) {
            this.scanning = false;
            try {
                if (this.bluetoothAdapter.isEnabled() && this.mbluetoothLeScanner != null && this.scanCallback != null) {
                    this.mbluetoothLeScanner.stopScan(this.scanCallback);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                this.bluetoothAdapter.stopLeScan(this.leScanCallback);
            }
        }
        // Cancels a pending 15-second stop and drops the handler. onClick creates a new one, while
        // a startScan reached without a handler posts no timeout and only stores a new handler.
        Handler handler = this.scanHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.scanHandler = null;
            this.scanning = false;
            this.progressBar.setVisibility(8);
            this.toolbarRightTitle.setText("开启扫描");
            // Re-enables the toolbar button in case the receiver disabled it during a state
            // transition.
            this.toolbarRightTitle.setEnabled(true);
            this.toolbarRightTitle.setTextColor(getResources().getColor(R.color.color_0073CF));
        }
    }

    @Override
    public void killMyself() {
        z4();
    }

    /**
     * Keeps the toolbar in step with the adapter state changes that the system broadcasts.
     */
    public class BluetoothMonitorReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null || !action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                return;
            }
            // A missing state extra reads as 0 and falls to the default branch.
            switch (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0)) {
                // Adapter off or on: scanning can be started again
                case 10:
                case 12:
                    DeviceScanActivity.this.scanning = false;
                    DeviceScanActivity.this.progressBar.setVisibility(8);
                    DeviceScanActivity.this.toolbarRightTitle.setText("开启扫描");
                    DeviceScanActivity.this.toolbarRightTitle.setEnabled(true);
                    DeviceScanActivity.this.toolbarRightTitle.setTextColor(DeviceScanActivity.this.getResources().getColor(R.color.color_0073CF));
                    break;
                // Adapter turning on or off: scanning is unavailable
                case 11:
                case 13:
                    DeviceScanActivity.this.progressBar.setVisibility(8);
                    DeviceScanActivity.this.toolbarRightTitle.setText("");
                    DeviceScanActivity.this.toolbarRightTitle.setEnabled(false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clears the found devices first, even when the call only cancels. When idle it starts the
     * scan, shows progress and switches the toolbar to the stop label. When already scanning it
     * only resets the flag and logs, leaving the radio scan and the toolbar as they are.
     */
    private void startScan(String str, boolean z) {
        this.devices.clear();
        this.deviceNames.clear();
        if (!this.scanning) {
            if (Build.VERSION.SDK_INT >= 21) {
                // The scanner is looked up once and cached; stopScan and onPause use the same
                // instance.
                if (this.mbluetoothLeScanner == null) {
                    this.mbluetoothLeScanner = this.bluetoothAdapter.getBluetoothLeScanner();
                }
                ScanSettings.Builder scanMode = new ScanSettings.Builder().setScanMode(2);
                if (Build.VERSION.SDK_INT >= 23) {
                    scanMode.setCallbackType(1);
                    scanMode.setMatchMode(2);
                }
                // Where offloaded batching is supported, a zero report delay delivers each result
                // through onScanResult rather than in batches.
                if (this.bluetoothAdapter.isOffloadedScanBatchingSupported()) {
                    scanMode.setReportDelay(0L);
                }
                if (this.mbluetoothLeScanner != null) {
                    // A null filter list scans for every device; name filtering happens in
                    // onScanResult.
                    this.mbluetoothLeScanner.startScan(null, scanMode.build(), this.scanCallback);
                    this.progressBar.setVisibility(0);
                    this.toolbarRightTitle.setText("停止扫描");
                    this.toolbarRightTitle.setTextColor(getResources().getColor(R.color.color_17222D));
                    this.scanning = true;
                } else {
                    this.scanning = false;
                    this.progressBar.setVisibility(8);
                    this.toolbarRightTitle.setText("开启扫描");
                    this.toolbarRightTitle.setTextColor(getResources().getColor(R.color.color_0073CF));
                    return;
                }
            } else {
                this.scanning = true;
                this.bluetoothAdapter.startLeScan(this.leScanCallback);
                this.progressBar.setVisibility(0);
                this.toolbarRightTitle.setText("停止扫描");
                this.toolbarRightTitle.setTextColor(getResources().getColor(R.color.color_17222D));
            }
            // With no handler (after onPause), the scan keeps running with no timeout, the flag
            // goes back to false and a new handler is stored for the next start.
            final Handler handler = this.scanHandler;
            if (handler != null) {
                // Stop scanning automatically after 15 seconds
                handler.postDelayed(() -> stopScan(), 15000L);
            } else {
                this.scanning = false;
                this.scanHandler = new Handler();
            }
            LogUtils.debugTag("查找蓝牙", "开启扫描");
            return;
        }
        this.scanning = false;
        LogUtils.debugTag("查找蓝牙", "取消扫描");
    }

    @OnClick({R.id.tv_right})
    public void onClick(View view) {
        // Returns early when MethodFlagCache.isEnabled reports this view id.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        int id = view.getId();
        // A tap while scanning is ignored. A tap when idle clears the list, cancels any pending
        // timeout by swapping in a fresh handler, redraws, then rescans through the permission
        // check.
        if (id == R.id.tv_right && !this.scanning) {
            this.devices.clear();
            this.deviceNames.clear();
            if (this.scanHandler != null) {
                this.scanHandler.removeCallbacksAndMessages(null);
                this.scanHandler = new Handler();
            } else {
                this.scanHandler = new Handler();
            }
            this.adapter.notifyDataSetChanged();
            checkPermissionAndScan();
        }
    }
}
