/*
 * Holds a patient record found by phone as eight String fields with getters only; any key not sent
 * stays null. It carries idCard but no phone field, the reverse of PatientByIdBean.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * A patient found by phone number, used to fill the add-patient form.
 */
public class PatientByPhoneBean {
    private String name;
    private String birthday;
    private String idCard;
    private String sex;
    private String healthStatus;
    private String diabetesTime;
    private String bloodPressureStatus;
    /**
     * The status fields and their times are all separate Strings, with no format checked here.
     */
    private String bloodPressureTime;

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getSex() {
        return sex;
    }

    public String getHealthStatus() {
        return healthStatus;
    }

    public String getDiabetesTime() {
        return diabetesTime;
    }

    public String getBloodPressureStatus() {
        return bloodPressureStatus;
    }

    public String getBloodPressureTime() {
        return bloodPressureTime;
    }
}
