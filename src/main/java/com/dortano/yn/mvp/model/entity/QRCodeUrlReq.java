/*
 * Request body holding three strings, patientId, scene and type, which are set and read back
 * through plain accessors; nothing is defaulted or checked, so unset fields stay null.
 */
package com.dortano.yn.mvp.model.entity;

public class QRCodeUrlReq {

    /**
     * patientId : string
     * scene : string
     * type : string
     */

    private String patientId;
    private String scene;
    private String type;

    public String getPatientId() {
        return patientId;
    }

    public String getScene() {
        return scene;
    }

    public String getType() {
        return type;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setType(String type) {
        this.type = type;
    }
}
