package com.clj.fastble.exception;

/**
 * Stand-in for FastBle's TimeoutException (com.clj.fastble, not served): the device did not
 * answer in time.
 */
public class TimeoutException extends BleException {

    public TimeoutException() {
        super(ERROR_CODE_TIMEOUT, "timeout");
    }
}
