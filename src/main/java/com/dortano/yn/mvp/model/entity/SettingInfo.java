/*
 * Holds two settings switches, both kept as strings. It has setters only.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * The doctor's settings.
 */
public class SettingInfo {
    private String serviceShowSwitch;
    private String attrSwitch;

    public void setServiceShowSwitch(String serviceShowSwitch) {
        this.serviceShowSwitch = serviceShowSwitch;
    }

    public void setAttrSwitch(String attrSwitch) {
        this.attrSwitch = attrSwitch;
    }
}
