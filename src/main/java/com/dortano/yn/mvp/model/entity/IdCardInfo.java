/*
 * Is one plain holder shared by the card read, the lookup and the event: the identity fields have
 * getters and setters, while the health fields, successFlag, errorMessage and finish have getters
 * only.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * A patient's identity: read from an ID card image (imageUrl in, successFlag/errorMessage out),
 * looked up by ID card or phone, or posted as an event (finish closes the screen).
 */
public class IdCardInfo {

    private String name;
    private String idCard;
    private String phone;
    private String sex;
    private String birthday;
    /**
     * imageUrl has a setter but no getter, so inside this class it can only be written.
     */
    private String imageUrl;
    /**
     * The health and blood pressure fields are strings, so statuses and times are kept as text
     * with no parsing here.
     */
    private String healthStatus;
    private String diabetesTime;
    private String bloodPressureStatus;
    private String bloodPressureTime;
    /**
     * successFlag and finish are primitive booleans that start false, so an object where neither
     * was set reads as not successful and as not asking to close the screen.
     */
    private boolean successFlag;
    /**
     * errorMessage stays null unless set from outside, so a caller checking a failed read must
     * allow for a missing message.
     */
    private String errorMessage;
    private boolean finish;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public boolean isSuccessFlag() {
        return successFlag;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isFinish() {
        return finish;
    }
}
