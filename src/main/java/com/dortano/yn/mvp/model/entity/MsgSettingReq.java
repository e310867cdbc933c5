/*
 * Carries configKey, id and jsonConfig, the same three Strings as MsgInfoResponse, with doctorId
 * in place of its status. All four fields use plain accessors, and jsonConfig is passed on as raw
 * text with no parsing or check that it is JSON.
 */
package com.dortano.yn.mvp.model.entity;

public class MsgSettingReq {

    private String configKey;
    private String doctorId;
    private String id;
    private String jsonConfig;

    public String getConfigKey() {
        return configKey;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getId() {
        return id;
    }

    public String getJsonConfig() {
        return jsonConfig;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonConfig(String jsonConfig) {
        this.jsonConfig = jsonConfig;
    }
}
