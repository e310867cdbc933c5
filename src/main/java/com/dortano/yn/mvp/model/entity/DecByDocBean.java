/*
 * Holds a serializable device binding: id, device name, serial and bind time. All are Strings with
 * getters only, so this class never changes them itself.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * A device bound by the doctor.
 */
public class DecByDocBean implements Serializable {
    private String id;
    private String deviceName;
    private String deviceSn;
    private String bindTime;

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getBindTime() {
        return bindTime;
    }
}
