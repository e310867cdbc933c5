package com.dortano.yn.mvp.model.entity;

/**
 * The doctor's settings.
 */
public class SettingInfo {
    private String serviceShowSwitch;

    public void setServiceShowSwitch(String serviceShowSwitch) {
        this.serviceShowSwitch = serviceShowSwitch;
    }
}
