/*
 * Groups an id string with two lists of PatientInfo and marks the whole as Serializable, so it can
 * be passed where a Serializable is required. Serialization succeeds only if each PatientInfo in
 * the lists is serializable too.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatientExtras implements Serializable {
    private String notGroupId;
    /**
     * Both lists start empty rather than null. The setters store the given list reference without
     * copying.
     */
    private List<PatientInfo> deleteList = new ArrayList<>();
    private List<PatientInfo> addList = new ArrayList<>();

    public List<PatientInfo> getAddList() {
        return addList;
    }

    public List<PatientInfo> getDeleteList() {
        return deleteList;
    }

    public String getNotGroupId() {
        return notGroupId;
    }

    public void setAddList(List<PatientInfo> addList) {
        this.addList = addList;
    }

    public void setDeleteList(List<PatientInfo> deleteList) {
        this.deleteList = deleteList;
    }

    public void setNotGroupId(String notGroupId) {
        this.notGroupId = notGroupId;
    }
}
