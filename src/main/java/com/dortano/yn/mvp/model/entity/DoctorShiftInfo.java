/*
 * Wraps a list of ShiftInfo entries that starts empty, so the getter returns a list until the
 * setter stores another one, which may be null.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class DoctorShiftInfo {
    private List<ShiftInfo> schedulingList = new ArrayList<>();

    public List<ShiftInfo> getSchedulingList() {
        return schedulingList;
    }

    public void setSchedulingList(List<ShiftInfo> schedulingList) {
        this.schedulingList = schedulingList;
    }
}
