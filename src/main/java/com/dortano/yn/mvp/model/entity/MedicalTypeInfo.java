/*
 * Holds one drug category with a count of chosen drugs and a selected flag.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * A drug category and how many drugs of it are chosen.
 */
public class MedicalTypeInfo implements Serializable {
    private String name;
    private String medicalType;
    /**
     * totalSelect is set as a whole; no method here adds to it or keeps it in step with select, so
     * the caller must update both.
     */
    private int totalSelect;
    /**
     * select has a setter but no getter, so the selected state cannot be read back from this
     * class.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMedicalType() {
        return medicalType;
    }

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    public int getTotalSelect() {
        return totalSelect;
    }

    public void setTotalSelect(int totalSelect) {
        this.totalSelect = totalSelect;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
