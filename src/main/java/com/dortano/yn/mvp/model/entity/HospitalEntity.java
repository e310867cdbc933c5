/*
 * Holds one hospital department entry and serves it to a picker through IPickerViewData.
 */
package com.dortano.yn.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

/**
 * A hospital or department to choose.
 */
public class HospitalEntity implements Serializable, IPickerViewData {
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

    /**
     * The picker shows the department name.
     */
    @Override
    public String getPickerViewText() {
        // Returns deptName, not hosName, so entries of two hospitals with the same department read
        // alike in the picker; a null deptName is passed on as is.
        return deptName;
    }
}
