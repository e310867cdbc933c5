/*
 * Holds a template's name and its medicine list; the list has a setter so a caller can replace it,
 * while name is read-only.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A prescription template: its name and medicines.
 */
public class MedicalRecordInfo implements Serializable {
    private String name;
    /**
     * The list is stored as given, not copied, so later changes to the caller's list show here
     * too.
     */
    private List<DrugInfo> medicineRespList;

    public String getName() {
        return name;
    }

    public List<DrugInfo> getMedicineRespList() {
        return medicineRespList;
    }

    public void setMedicineRespList(List<DrugInfo> medicineRespList) {
        this.medicineRespList = medicineRespList;
    }
}
