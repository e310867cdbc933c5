package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * A hospital or department to choose.
 */
public class HospitalEntity implements Serializable {
    private String id;
    private String hosName;
    private String deptName;
    private boolean last;

    public String getId() {
        return id;
    }

    public String getHosName() {
        return hosName;
    }

    public String getDeptName() {
        return deptName;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
