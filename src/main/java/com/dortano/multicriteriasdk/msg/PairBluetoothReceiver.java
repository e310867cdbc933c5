/*
 * Handles Bluetooth pairing-request broadcasts by confirming the pairing through
 * BluetoothPairUtils, stopping the ordered broadcast from reaching later receivers, and supplying
 * a PIN that alternates between two fixed values on successive requests; other actions are
 * ignored.
 */
package com.dortano.multicriteriasdk.msg;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dortano.multicriteriasdk.utils.BluetoothPairUtils;
import com.dortano.multicriteriasdk.utils.LogUtils;

public class PairBluetoothReceiver extends BroadcastReceiver {

    private final String tag = PairBluetoothReceiver.class.getSimpleName();
    String pinCode = "1234";
    String defaultPin = "0000";
    private int testCount = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

        if (action.equals(BluetoothDevice.ACTION_PAIRING_REQUEST)) {
            LogUtils.errorTag("action2=", action);
            testCount++;
            try {

                BluetoothPairUtils.setPairingConfirmation(device.getClass(), device, true);
                abortBroadcast();
                // The counter is raised before this test, so request 1 gets pinCode, request 2
                // gets defaultPin, request 3 gets pinCode again.
                if (testCount % 2 == 0) {
                    BluetoothPairUtils.setPin(device.getClass(), device, defaultPin);

                } else {
                    BluetoothPairUtils.setPin(device.getClass(), device, pinCode);

                }

            } catch (Exception e) {
                e.printStackTrace();

            }
        }

    }
}
