package com.clj.fastble.exception;

/**
 * Stand-in for FastBle's GattException (com.clj.fastble, not served): a GATT operation answered
 * with a status other than success.
 */
public class GattException extends BleException {

    private final int gattStatus;

    public GattException(int gattStatus) {
        super(ERROR_CODE_GATT, "gatt operation failed, status " + gattStatus);
        this.gattStatus = gattStatus;
    }

    public int getGattStatus() {
        return gattStatus;
    }
}
