package com.dortano.yn.mvp.model.entity;

/**
 * Looks patients up by phone number.
 */
public class UserInfoListByPhoneRequest {

    /**
     * The only field; the last medical record call in SinoApi also posts this type.
     */
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
