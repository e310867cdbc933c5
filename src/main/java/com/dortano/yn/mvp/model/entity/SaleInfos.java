package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * Serializable holder for one sale record: doctor, hospital, patient, phone, service pack, order
 * amount and order time. Every field is a string with a plain getter and setter and no checks, so
 * any field may be null.
 */
public class SaleInfos implements Serializable {
    private String doctorName;
    private String hospitalName;
    /**
     * The amount is kept as text, so callers must parse it before doing arithmetic or comparisons.
     */
    private String orderAmount;
    private String orderTime;
    private String patientName;
    private String phone;
    private String servicePackName;

    public String getDoctorName() {
        return doctorName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPhone() {
        return phone;
    }

    public String getServicePackName() {
        return servicePackName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setServicePackName(String servicePackName) {
        this.servicePackName = servicePackName;
    }
}
