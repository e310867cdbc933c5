/*
 * Request pairing an accessCode with an mchCode.
 */
package com.dortano.yn.mvp.model.entity;

public class LoginQuickRequest {

    /**
     * mchCode : medical
     */

    String accessCode;
    /**
     * The fields have no access modifier, so code in the same package can read and write them
     * without going through the accessors.
     */
    String mchCode;

    public String getAccessCode() {
        return accessCode;
    }

    public String getMchCode() {
        return mchCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }
}
