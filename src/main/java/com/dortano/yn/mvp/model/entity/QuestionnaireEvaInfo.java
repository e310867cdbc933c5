/*
 * Holds one row of a questionnaire evaluation list: ids, doctor and patient names, send and answer
 * times, and int answer and assessment status codes. Every field is a String or an int, so
 * implementing Serializable is enough for instances to pass through Java serialization. No
 * serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing a field changes it.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

public class QuestionnaireEvaInfo implements Serializable {

    private String answerId;
    /**
     * Status codes are plain ints, and this class carries no display names for them. Text for a
     * status has to come from elsewhere, such as the name fields in QuestionnaireEvDetail.
     */
    private int answerStatus;
    private String answerTime;
    private int assessAble;
    private int assessStatus;
    private int assessType;
    /**
     * doctorId and userId hold ids, while doctorName and patientName hold display text. Nothing
     * here keeps the ids and names in step.
     */
    private String doctorId;
    private String doctorName;
    private String name;
    private String patientName;
    private String questionnaireId;
    private String sendTime;
    private String userId;

    public String getAnswerId() {
        return answerId;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public int getAssessAble() {
        return assessAble;
    }

    public int getAssessStatus() {
        return assessStatus;
    }

    public int getAssessType() {
        return assessType;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getName() {
        return name;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setAssessAble(int assessAble) {
        this.assessAble = assessAble;
    }

    public void setAssessStatus(int assessStatus) {
        this.assessStatus = assessStatus;
    }

    public void setAssessType(int assessType) {
        this.assessType = assessType;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
