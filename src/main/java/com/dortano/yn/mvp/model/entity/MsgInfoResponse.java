/*
 * Holds configKey, id, jsonConfig and status as Strings with plain accessors. jsonConfig is kept
 * as raw text and is not parsed here, and status is a String rather than the int used by other
 * entities in this package.
 */
package com.dortano.yn.mvp.model.entity;

public class MsgInfoResponse {

    private String configKey;
    private String id;
    private String jsonConfig;
    private String status;

    public String getConfigKey() {
        return configKey;
    }

    public String getId() {
        return id;
    }

    public String getJsonConfig() {
        return jsonConfig;
    }

    public String getStatus() {
        return status;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonConfig(String jsonConfig) {
        this.jsonConfig = jsonConfig;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
