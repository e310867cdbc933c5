/*
 * Carries the filters of a patient search on top of BaseRequest; every field is a String with a
 * setter only, and a field left unset stays null.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * Patient query of a group or of the doctor (keyword, type, device binding).
 */
public class GroupRequest extends BaseRequest {
    private String keyWord;
    private String type;
    private String groupId;
    private String notGroupId;
    private String doctorId;
    /**
     * bindDevice is a String, not a boolean, so whatever text the caller sets is carried as given.
     */
    private String bindDevice;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setNotGroupId(String notGroupId) {
        this.notGroupId = notGroupId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setBindDevice(String bindDevice) {
        this.bindDevice = bindDevice;
    }
}
