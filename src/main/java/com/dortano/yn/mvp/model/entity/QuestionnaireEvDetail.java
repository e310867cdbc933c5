/*
 * Holds the full detail of one questionnaire evaluation. It records who sent the questionnaire and
 * to whom, the answer and assessment status codes with their display names, the answer, assessment
 * and send times, and the questionnaire content as a JSON string. It has every field of
 * QuestionnaireEvaInfo and adds the two status names, assessTime, description, hospitalName,
 * questionnaireJson, type and typeName. Unlike that class it does not implement Serializable, so
 * it cannot pass through Java serialization as it stands.
 */
package com.dortano.yn.mvp.model.entity;

//问卷评估详情
public class QuestionnaireEvDetail {

    private String answerId;
    /**
     * Each int status code has a matching name string beside it. The two are stored separately and
     * never derived from each other, so setting one does not update the other.
     */
    private int answerStatus;
    private String answerStatusName;
    /**
     * All times (answerTime, assessTime, sendTime) are raw strings with no parsing or format check
     * here.
     */
    private String answerTime;
    /**
     * assessAble is an int rather than a boolean, and it reads 0 when never set.
     */
    private int assessAble;
    private int assessStatus;
    private String assessStatusName;
    private String assessTime;
    /**
     * assessType is an int, while type is a String with typeName beside it. These are separate
     * fields, and nothing here links them.
     */
    private int assessType;
    private String description;
    private String doctorId;
    private String doctorName;
    private String hospitalName;
    private String name;
    private String patientName;
    private String questionnaireId;
    /**
     * The questionnaire content is kept as an unparsed JSON string and is null until set. Parsing
     * it is left to whoever reads it.
     */
    private String questionnaireJson;
    private String sendTime;
    private String type;
    private String typeName;
    private String userId;

    public String getAnswerId() {
        return answerId;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public String getAnswerStatusName() {
        return answerStatusName;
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

    public String getAssessStatusName() {
        return assessStatusName;
    }

    public String getAssessTime() {
        return assessTime;
    }

    public int getAssessType() {
        return assessType;
    }

    public String getDescription() {
        return description;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getHospitalName() {
        return hospitalName;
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

    public String getQuestionnaireJson() {
        return questionnaireJson;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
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

    public void setAnswerStatusName(String answerStatusName) {
        this.answerStatusName = answerStatusName;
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

    public void setAssessStatusName(String assessStatusName) {
        this.assessStatusName = assessStatusName;
    }

    public void setAssessTime(String assessTime) {
        this.assessTime = assessTime;
    }

    public void setAssessType(int assessType) {
        this.assessType = assessType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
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

    public void setQuestionnaireJson(String questionnaireJson) {
        this.questionnaireJson = questionnaireJson;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
