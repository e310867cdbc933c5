package com.clj.fastble.exception;

/**
 * Stand-in for FastBle's OtherException (com.clj.fastble, not served): any failure that is
 * neither a timeout nor a GATT status.
 */
public class OtherException extends BleException {

    public OtherException(String description) {
        super(ERROR_CODE_OTHER, description);
    }
}
