/*
 * Calls BluetoothDevice pairing methods by reflection, looking each one up on the given class and
 * invoking it on the device.
 */
package com.dortano.multicriteriasdk.utils;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * 反射实现蓝牙配对。
 */

public class BluetoothPairUtils {

    public static void setPairingConfirmation(Class<?> btClass, BluetoothDevice device, boolean confirm) throws Exception {
        // getDeclaredMethod finds only methods that btClass declares itself, and any lookup or
        // invocation error goes to the caller.
        Method createBondMethod = btClass.getDeclaredMethod("setPairingConfirmation", boolean.class);

        createBondMethod.invoke(device, confirm);
    }

    public static boolean setPin(Class<? extends BluetoothDevice> btClass, BluetoothDevice btDevice, String str) throws Exception {
        try {
            Method removeBondMethod = btClass.getDeclaredMethod("setPin", byte[].class);
            // The PIN goes over as the string's default-charset bytes. The Boolean result is only
            // logged, and the method returns true whether or not the call succeeded.
            Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice, new Object[]{str.getBytes()});
            LogUtils.errorTag("returnValue", "" + returnValue);
        } catch (SecurityException e1) {
            e1.printStackTrace();
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return true;
    }
}
