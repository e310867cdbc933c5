/*
 * Builds a serializable body that names a patient by patientId and patAccountId and carries a list
 * of AddPatBean type/typeId pairs. The class has only setters, so it is filled and sent but never
 * read back through its own methods.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Attributes given to a patient.
 */
public class AddPatAttrRequest implements Serializable {
    private String patientId;
    private String patAccountId;
    /**
     * Stays null unless setAttriList is called, because the class creates no default list.
     */
    private List<AddPatBean> attriList;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatAccountId(String patAccountId) {
        this.patAccountId = patAccountId;
    }

    public void setAttriList(List<AddPatBean> attriList) {
        this.attriList = attriList;
    }

    /**
     * One attribute: its type and id.
     */
    public static class AddPatBean implements Serializable {
        private String type;
        private String typeId;

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }
}
