/*
 * Carries the parameters for a patient detail request on top of BaseRequest, adding five plain
 * fields with direct accessors and no validation.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class PatientDetailRequest extends BaseRequest {

    private String id;
    private String indicatorCode;
    /**
     * isEffect is a primitive int, so it is 0 unless set explicitly.
     */
    private int isEffect;
    private String patientId;
    /**
     * tags starts as an empty list, and getTags returns that live list, so callers can add tags in
     * place. setTags stores the passed reference itself.
     */
    private List<String> tags = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getIndicatorCode() {
        return indicatorCode;
    }

    public int getIsEffect() {
        return isEffect;
    }

    public String getPatientId() {
        return patientId;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndicatorCode(String indicatorCode) {
        this.indicatorCode = indicatorCode;
    }

    public void setIsEffect(int isEffect) {
        this.isEffect = isEffect;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

}
