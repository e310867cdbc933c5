package com.dortano.yn.mvp.model.entity;

/**
 * A saved configuration entry of the doctor's account (key and JSON value), e.g. the selected indicators.
 */
public class SelectIndicatorsRequest {
    private String configKey;
    /**
     * Kept as raw text, so parsing its JSON is left to the caller.
     */
    private String jsonConfig;

    public String getConfigKey() {
        return configKey;
    }

    public String getJsonConfig() {
        return jsonConfig;
    }
}
