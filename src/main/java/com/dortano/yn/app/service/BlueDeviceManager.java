/*
 * Wraps the device SDK behind one lazily created singleton. setDevices fills the bound list, and
 * connect and disconnect pass copies of that list to SdkEntry. The manager registers itself as the
 * SDK's DetectionListener, so each connection callback first updates the set of connected product
 * codes and then reaches the current listener. The device-family queries (blood pressure, glucose,
 * lipids and so on) read only that set. They turn true only after the SDK has reported
 * STATE_CONNECTED for a matching product code.
 */
package com.dortano.yn.app.service;

import android.bluetooth.BluetoothProfile;

import com.jess.arms.base.BaseApplication;
import com.dortano.multicriteriasdk.DetectionListener;
import com.dortano.multicriteriasdk.SdkEntry;
import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.yn.mvp.model.entity.SnDevices;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's one door to the device SDK: keeps the bound devices, connects and disconnects them
 * through SdkEntry, remembers which are connected, and hands the SDK's callbacks to the one
 * screen listening.
 */
public class BlueDeviceManager implements DetectionListener {

    private static BlueDeviceManager instance;

    /**
     * Replaced wholesale by setDevices; connect and disconnect pass a copy, so a later setDevices
     * or reset cannot change the list the SDK was given.
     */
    private final List<SNDevice> devices = new ArrayList<>();
    /** Product codes of the devices connected now. */
    private final Set<String> connected = new HashSet<>();
    private DetectionListener listener;

    private BlueDeviceManager() {
    }

    /**
     * Synchronized so that two threads calling it first at the same time still share one instance.
     */
    public static synchronized BlueDeviceManager getInstance() {
        if (instance == null) {
            instance = new BlueDeviceManager();
        }
        return instance;
    }

    public void init() {
        SdkEntry.init(BaseApplication.a());
    }

    public void setDevices(List<SNDevice> snDevices) {
        devices.clear();
        devices.addAll(snDevices);
    }

    public void connect() {
        // Passes this manager as the SDK's listener, so the SDK's state and data callbacks go
        // through the overrides below before any screen sees them.
        SdkEntry.startConnect(new ArrayList<>(devices), this);
    }

    public void disconnect() {
        SdkEntry.disconnectDevices(new ArrayList<>(devices));
        // Cleared at once rather than waiting for callbacks, so isConnected turns false straight
        // away; a later non-connected callback just removes a code that is already absent.
        connected.clear();
    }

    /** Drops the connections and the bound devices. */
    public void reset() {
        disconnect();
        // Runs after disconnect, which still needs the list to know which devices to drop.
        devices.clear();
    }

    /** Forgets the connection states (Bluetooth went off). */
    public void resetConnections() {
        connected.clear();
    }

    public void release() {
        SdkEntry.releaseConnections();
        connected.clear();
    }

    /** The one screen that gets the SDK's callbacks; null stops them. */
    public void setListener(DetectionListener listener) {
        this.listener = listener;
    }

    public void setDetectionListener(DetectionListener listener) {
        setListener(listener);
    }

    /**
     * True when any product code is in the set, whatever device family it belongs to.
     */
    public boolean isConnected() {
        return !connected.isEmpty();
    }

    /**
     * Matches any of the given SnDevices by product code; called with no arguments it returns
     * false.
     */
    private boolean isConnected(SnDevices... snDevices) {
        for (SnDevices device : snDevices) {
            if (connected.contains(device.getProductCode())) {
                return true;
            }
        }
        return false;
    }

    public boolean isBpConnected() {
        return isConnected(SnDevices.NUOFANG, SnDevices.RBP_9804, SnDevices.RBP_9000);
    }

    public boolean isUg11Connected() {
        return isConnected(SnDevices.UG_11_code, SnDevices.EA_12);
    }

    public boolean isKa11Connected() {
        return isConnected(SnDevices.KA_11);
    }

    public boolean isJinAirConnected() {
        return isConnected(SnDevices.JIN_AIR);
    }

    public boolean isZz2000Connected() {
        return isConnected(SnDevices.ZZ_2000);
    }

    public boolean isZz3000Connected() {
        return isConnected(SnDevices.ZZ_3000);
    }

    public boolean isPchConnected() {
        return isConnected(SnDevices.PCH_50, SnDevices.PCH_100);
    }

    public boolean isCardioConnected() {
        return isConnected(SnDevices.CARDIO_CHEK);
    }

    @Override
    public void onConnectStateChanged(SNDevice snDevice, BoothDeviceConnectState connState) {
        // Any state other than STATE_CONNECTED, such as connecting or disconnecting, counts as not
        // connected and removes the code.
        if (connState.getState() == BluetoothProfile.STATE_CONNECTED) {
            connected.add(snDevice.getProductCode());
        } else {
            connected.remove(snDevice.getProductCode());
        }
        // The set is updated before the listener runs, so a screen that checks isBpConnected or
        // similar inside this callback already sees the new state.
        if (listener != null) {
            listener.onConnectStateChanged(snDevice, connState);
        }
    }

    @Override
    public void onDetectionStateChanged(SNDevice snDevice, DeviceDetectionState detectionState) {
        if (listener != null) {
            listener.onDetectionStateChanged(snDevice, detectionState);
        }
    }

    @Override
    public void onDetectionData(SNDevice snDevice, BaseDetectionData detectionData) {
        if (listener != null) {
            listener.onDetectionData(snDevice, detectionData);
        }
    }
}
