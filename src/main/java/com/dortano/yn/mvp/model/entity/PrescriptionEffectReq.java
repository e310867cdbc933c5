/*
 * Wraps a list of PreEffectiveInfo entries that starts empty; setServiceList replaces the list
 * with the caller's own reference.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionEffectReq {
    private List<PreEffectiveInfo> serviceList = new ArrayList<>();

    public List<PreEffectiveInfo> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<PreEffectiveInfo> serviceList) {
        this.serviceList = serviceList;
    }
}
