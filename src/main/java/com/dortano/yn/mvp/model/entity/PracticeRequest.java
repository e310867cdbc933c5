/*
 * Bundles a doctor's id, signature image address, avatar and four lists of certificate image
 * addresses into one request object.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

public class PracticeRequest {

    private String id;
    //医生签名图片地址
    private String doctorSign;
    //执业证明 图片
    private List<String> doctorLicenseList;
    //资格证 图片
    private List<String> doctorCertificateList;
    //工号证 图片
    private List<String> doctorEmployeeCardList;
    //职称资质 图片
    private List<String> doctorTitleCerList;
    //医生头像
    private String doctorAvatar;

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    /**
     * None of the four list fields is initialised, so each getter returns null until its setter
     * runs; check for null before iterating.
     */
    public List<String> getDoctorCertificateList() {
        return doctorCertificateList;
    }

    public List<String> getDoctorEmployeeCardList() {
        return doctorEmployeeCardList;
    }

    public List<String> getDoctorLicenseList() {
        return doctorLicenseList;
    }

    public String getDoctorSign() {
        return doctorSign;
    }

    public List<String> getDoctorTitleCerList() {
        return doctorTitleCerList;
    }

    public String getId() {
        return id;
    }

    public void setDoctorAvatar(String doctorAvatar) {
        this.doctorAvatar = doctorAvatar;
    }

    /**
     * Stores the caller's list reference without copying it, so later edits to that list show up
     * in this request.
     */
    public void setDoctorCertificateList(List<String> doctorCertificateList) {
        this.doctorCertificateList = doctorCertificateList;
    }

    public void setDoctorEmployeeCardList(List<String> doctorEmployeeCardList) {
        this.doctorEmployeeCardList = doctorEmployeeCardList;
    }

    public void setDoctorLicenseList(List<String> doctorLicenseList) {
        this.doctorLicenseList = doctorLicenseList;
    }

    public void setDoctorSign(String doctorSign) {
        this.doctorSign = doctorSign;
    }

    public void setDoctorTitleCerList(List<String> doctorTitleCerList) {
        this.doctorTitleCerList = doctorTitleCerList;
    }

    public void setId(String id) {
        this.id = id;
    }
}
