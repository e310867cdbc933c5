/*
 * Serializable value holding one complication entry: a description, a type flag and a dictionary
 * code, all Strings.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

public class ComplicationInfo implements Serializable {
    //  并发症描述
    private String symptomDesc;
    //  0非1无
    private String symptomDescType;
    //  描述代码
    private String symptomDict;

    public String getSymptomDesc() {
        return symptomDesc;
    }

    /**
     * Returns the flag as a String, so checks against the codes in the field comment must compare
     * text, such as "0".equals(value), not ints.
     */
    public String getSymptomDescType() {
        return symptomDescType;
    }

    public String getSymptomDict() {
        return symptomDict;
    }

    public void setSymptomDesc(String symptomDesc) {
        this.symptomDesc = symptomDesc;
    }

    public void setSymptomDescType(String symptomDescType) {
        this.symptomDescType = symptomDescType;
    }

    public void setSymptomDict(String symptomDict) {
        this.symptomDict = symptomDict;
    }
}
