/*
 * Request that binds one patient, named by patientId and patAccountId, to the group in groupId;
 * all three ids are Strings, so long sample ids such as 295924729169953 travel as text with no
 * numeric range to overflow.
 */
package com.dortano.yn.mvp.model.entity;

public class BindPatAttrRequest extends BaseRequest {
    /**
     * groupId : 1
     * patAccountId : 295924729169953
     * patientId : 314207725749281
     */

    private String groupId;
    private String patAccountId;
    private String patientId;

    public String getGroupId() {
        return groupId;
    }

    public String getPatAccountId() {
        return patAccountId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPatAccountId(String patAccountId) {
        this.patAccountId = patAccountId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
