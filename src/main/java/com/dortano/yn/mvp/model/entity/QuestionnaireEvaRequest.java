/*
 * Search and paging request for questionnaire evaluations. It inherits the paging fields of
 * BasePageRequest and adds String filters for names, assessment content, hospital, answer id, both
 * statuses and a send-time range. clone gives a field-by-field copy, so a caller can change one
 * copy's filters without affecting the other.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

public class QuestionnaireEvaRequest extends BasePageRequest implements Serializable ,Cloneable{


    /**
     * name : string
     * patientName : string
     * doctorName : string
     * assessContent : string
     * hospitalName : string
     * answerId : string
     * assessStatus : string
     * answerStatus : string
     * sendStartTime : string
     * sendEndTime : string
     */

    private String name;
    private String patientName;
    private String doctorName;
    private String assessContent;
    private String hospitalName;
    private String answerId;
    /**
     * Here the statuses are Strings, while the result classes hold them as ints. A caller building
     * a filter from a result converts the value, for example 1 to "1".
     */
    private String assessStatus;
    private String answerStatus;
    /**
     * sendStartTime and sendEndTime bound the range as raw strings. No order or format check is
     * made, so a start later than the end passes through unchanged.
     */
    private String sendStartTime;
    private String sendEndTime;

    @Override
    public Object clone() {
        // This variable stays null if super.clone throws, and null is then returned in place of an
        // exception.
        QuestionnaireEvaRequest questionnaireEvaRequest = null;
        try{
            // Object.clone makes a shallow copy of every field, inherited ones included. Because
            // the String filters are immutable, calling a setter on the copy leaves the original
            // unchanged.
            questionnaireEvaRequest =(QuestionnaireEvaRequest) super.clone();
        }catch (CloneNotSupportedException e) {
            // Object.clone throws this exception only when the class does not implement Cloneable.
            // This class declares Cloneable, so this branch is not expected to run.
            e.printStackTrace();
        }
        return questionnaireEvaRequest;
    }

    public String getName() {
        return name;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getAssessContent() {
        return assessContent;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getAssessStatus() {
        return assessStatus;
    }

    public String getAnswerStatus() {
        return answerStatus;
    }

    public String getSendStartTime() {
        return sendStartTime;
    }

    public String getSendEndTime() {
        return sendEndTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setAssessContent(String assessContent) {
        this.assessContent = assessContent;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setAssessStatus(String assessStatus) {
        this.assessStatus = assessStatus;
    }

    public void setAnswerStatus(String answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setSendStartTime(String sendStartTime) {
        this.sendStartTime = sendStartTime;
    }

    public void setSendEndTime(String sendEndTime) {
        this.sendEndTime = sendEndTime;
    }
}
