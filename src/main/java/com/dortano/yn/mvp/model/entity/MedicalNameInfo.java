/*
 * Holds one medicine from a name search: id, name, specification and dose unit, all strings with
 * getters only, so they stay null unless set from outside.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * A medicine found by name.
 */
public class MedicalNameInfo implements Serializable {
    private String id;
    private String name;
    private String specs;
    private String doseUnitName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSpecs() {
        return specs;
    }

    public String getDoseUnitName() {
        return doseUnitName;
    }
}
