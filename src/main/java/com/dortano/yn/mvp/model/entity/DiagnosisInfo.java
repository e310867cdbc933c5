/*
 * Pairs a diagnosis name and code with four list flags: add, canDelete, last and select. All four
 * start false. canDelete has a setter but no getter, so it is written through this class but never
 * read back through it.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * A diagnosis (name and code) picked for a case or prescription.
 */
public class DiagnosisInfo implements Serializable {
    private String diagnose;
    private String diagnoseCode;
    private boolean add;
    private boolean canDelete;
    private boolean last;
    /**
     * Starts false, so a new item is unselected until setSelect(true) is called.
     */
    private boolean select;

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public String getDiagnoseCode() {
        return diagnoseCode;
    }

    public void setDiagnoseCode(String diagnoseCode) {
        this.diagnoseCode = diagnoseCode;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
