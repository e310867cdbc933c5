package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * A way of taking a medicine.
 */
public class MedicalUseInfo implements Serializable {
    private String channelId;
    private String channelName;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }
}
