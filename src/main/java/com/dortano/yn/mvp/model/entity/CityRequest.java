/*
 * Holds a search body with a keyword, a hospital id and a user type. All three are set-only
 * Strings, and any left unset stays null.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * City, hospital or department search.
 */
public class CityRequest {

    private String keyword;
    private String hospitalId;
    private String userType;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
