/*
 * Groups six String values (doctorId, lastReadTime, msgKey, patAccountId, patientId and
 * reflectId), each set and read through a plain accessor with no validation. Unlike several
 * entities beside it, it does not implement Serializable.
 */
package com.dortano.yn.mvp.model.entity;

public class MessageReadRequest {

    private String doctorId;
    /**
     * lastReadTime is a String, so its format is whatever the caller sets, and it is null until
     * setLastReadTime is called.
     */
    private String lastReadTime;
    private String msgKey;
    private String patAccountId;
    private String patientId;
    private String reflectId;

    public String getDoctorId() {
        return doctorId;
    }

    public String getLastReadTime() {
        return lastReadTime;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public String getPatAccountId() {
        return patAccountId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getReflectId() {
        return reflectId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setLastReadTime(String lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public void setPatAccountId(String patAccountId) {
        this.patAccountId = patAccountId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setReflectId(String reflectId) {
        this.reflectId = reflectId;
    }
}
