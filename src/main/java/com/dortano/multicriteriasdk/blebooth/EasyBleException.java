/*
 * Checked exception carrying only a message; connectDevices declares it.
 */
package com.dortano.multicriteriasdk.blebooth;

public class EasyBleException extends Exception {

    public EasyBleException(String message) {
        super(message);
    }
}
