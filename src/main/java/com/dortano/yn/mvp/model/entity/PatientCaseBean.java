/*
 * Describes a case record of any kind in one flat type. It holds the patient's identity, visit
 * fields (complaint, illnesses, diagnoses), record metadata, and content and photo strings for
 * medical records, prescriptions and inspections, plus an optional nested CheckDetailResp for
 * check reports. Fields have getters only, so values arrive by reflection and any field not sent
 * stays null. Nothing here checks which groups are filled, so readers must allow for null in each.
 * The class and its nested type are Serializable.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A patient's case record (visit, medical record, check or prescription).
 */
public class PatientCaseBean implements Serializable {
    /**
     * For the whole bean to serialize, the runtime class of this list must itself be Serializable.
     */
    private List<String> presList;
    private String dataSource;
    private String patientId;
    private String patientName;
    private String patientAge;
    private String patientSex;
    private String chiefComplaint;
    private String presentIllness;
    private String historyIllness;
    /**
     * normalDiagnosis and diagnosis are kept as two separate values; nothing here links them.
     */
    private String normalDiagnosis;
    private String diagnosis;
    private String testTime;
    private String recordOrgName;
    private String title;
    /**
     * type and recordType are distinct fields, with no link between them in this class.
     */
    private String type;
    private String recordTime;
    private String createTime;
    private String deptName;
    private String doctorName;
    /**
     * Nested check-report data. It is null unless sent, so check it before reading its fields.
     */
    private CheckDetailResp checkDetailResp;
    private String id;
    private String idCard;
    private String recordType;
    private String medicalInfoDesc;
    /**
     * Each content field has a matching photo field held as a single String;
     * medicalRecordDetailImages plays that role for medicalRecordDetail.
     */
    private String medicalInfoPhoto;
    private String medicalRecordDetail;
    private String medicalRecordDetailImages;
    private String prescriptionContent;
    private String prescriptionPhoto;
    private String inspectionContent;
    private String inspectionPhoto;

    public List<String> getPresList() {
        return presList;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public String getPresentIllness() {
        return presentIllness;
    }

    public String getHistoryIllness() {
        return historyIllness;
    }

    public String getNormalDiagnosis() {
        return normalDiagnosis;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getTestTime() {
        return testTime;
    }

    public String getRecordOrgName() {
        return recordOrgName;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public CheckDetailResp getCheckDetailResp() {
        return checkDetailResp;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getMedicalInfoDesc() {
        return medicalInfoDesc;
    }

    public String getMedicalInfoPhoto() {
        return medicalInfoPhoto;
    }

    public String getMedicalRecordDetail() {
        return medicalRecordDetail;
    }

    public String getMedicalRecordDetailImages() {
        return medicalRecordDetailImages;
    }

    public String getPrescriptionContent() {
        return prescriptionContent;
    }

    public String getPrescriptionPhoto() {
        return prescriptionPhoto;
    }

    public String getInspectionContent() {
        return inspectionContent;
    }

    public String getInspectionPhoto() {
        return inspectionPhoto;
    }

    /**
     * Must stay Serializable: PatientCaseBean holds it as a field, so serializing a case with a
     * non-null checkDetailResp would otherwise throw NotSerializableException.
     */
    public static class CheckDetailResp implements Serializable {
        private String checkDoctorName;
        private String checkName;
        /**
         * The X-suffixed patient fields are separate from the outer patientAge, patientName and
         * patientSex, and may hold different values.
         */
        private String patientAgeX;
        private String patientNameX;
        private String patientSexX;
        private String printTime;

        public String getCheckDoctorName() {
            return checkDoctorName;
        }

        public String getCheckName() {
            return checkName;
        }

        public String getPatientAgeX() {
            return patientAgeX;
        }

        public String getPatientNameX() {
            return patientNameX;
        }

        public String getPatientSexX() {
            return patientSexX;
        }

        public String getPrintTime() {
            return printTime;
        }
    }
}
