/*
 * Models the patient-detail payload as plain mutable beans: the outer response type binds its
 * generic parameter to PatientDetailBean, which carries the patient's profile values, a set of int
 * values and four lists of nested records. Every method is a plain getter or setter that stores or
 * returns the value unchanged; none checks, converts, defaults or derives anything. The nested
 * record types are inner (non-static) classes, so each instance is tied to an enclosing instance
 * of the class around it. No list is created by these beans, so a caller reads null from a list
 * getter until the matching setter has stored one.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * The type argument fixes BaseResponse's generic parameter to PatientDetailBean, so whatever
 * BaseResponse declares in terms of that parameter is typed as this bean here without casting.
 */
public class PatientDetailResponse extends BaseResponse<PatientDetailResponse.PatientDetailBean> {

    /**
     * Inner rather than static nested class: every instance holds a reference to an enclosing
     * PatientDetailResponse, so code creating one directly must write outer.new
     * PatientDetailBean(). The same applies one level down, where RecordBean, mcdListBean,
     * DeviceListBean and UserHealthArchiveListBean each need a PatientDetailBean instance to be
     * created.
     */
    public class PatientDetailBean {

        /**
         * Read through isBindPatient() and written through setBindPatient(), not through
         * getIsBindPatient or setIsBindPatient; the value is text, so it is null rather than false
         * until it is set.
         */
        private String isBindPatient;
        private String bloodPressureStatusAbbr;
        /**
         * Like every int field in this bean, it reads 0 when never set, so a stored 0 and an
         * absent value look the same to callers; the String fields read null instead.
         */
        private int gluLow;
        /**
         * Identity card, phone and similar personal values are plain Strings; no format, length or
         * checksum is checked anywhere in this class, and any text, including empty text, is
         * stored as given.
         */
        private String idCard;
        private int weightNum;
        /**
         * Age and BMI are kept as String values; nothing here parses them, so a caller doing
         * arithmetic or comparison must parse them itself and handle null or non-numeric text.
         */
        private String age;
        private String bmi;
        /**
         * Account and group identifiers are opaque Strings here; the bean never checks that they
         * match any other record it holds.
         */
        private String imAccount;
        private String groupId;
        private String healthStatusAbbr;
        private String birthday;
        private String avatar;
        /**
         * Stored as a bare int code; this class defines no mapping from the number to a label and
         * no range check, so any int is accepted and 0 is returned when unset.
         */
        private int sex;
        private String bloodPressureStatus;
        /**
         * Time value kept as text; no format is enforced and nothing is parsed, so ordering or
         * comparing times needs parsing by the caller.
         */
        private String healthStatusTime;
        /**
         * Count-style int with no lower bound check, so a negative value passed to the setter is
         * kept as is.
         */
        private int medicineRecordNum;
        private int gluNorml;
        private String name;
        private int gluHigh;
        private int bpLow;
        private String healthStatus;
        /**
         * The patient id is a String; RecordBean, DeviceListBean and UserHealthArchiveListBean
         * carry their own id fields, and DeviceListBean and UserHealthArchiveListBean also a
         * patientId, none of which this class keeps in step with this one.
         */
        private String id;
        private int ua;
        private String phone;
        private int gluMediumHigh;
        private int gluHeavyHigh;
        private int gluVeryLow;
        private int gluVeryHigh;
        private int bpNormal;
        private String profileNo;
        private int bpHigh;
        /**
         * Another int with no range check; like the others it reads 0 when never set.
         */
        private int prescription;
        /**
         * The four list fields have no initializer, unlike the lists in PatientGroupNode, so each
         * is null until its setter runs; check for null before iterating.
         */
        private List<UserHealthArchiveListBean> userHealthArchiveList;
        private List<DeviceListBean> deviceList;
        /**
         * Element type is PatientCaseBean, not the nested mcdListBean, even though the field
         * shares its name with that class.
         */
        private List<PatientCaseBean> mcdList;
        /**
         * Holds RecordBean entries in whatever order the setter's list has; nothing here sorts
         * them or removes duplicates.
         */
        private List<RecordBean> record;

        /**
         * The accessors below are direct field reads and writes in no fixed field order, with no
         * validation, defaulting or copying.
         */
        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getBmi() {
            return bmi;
        }

        public void setBmi(String bmi) {
            this.bmi = bmi;
        }

        public String getImAccount() {
            return imAccount;
        }

        public void setImAccount(String imAccount) {
            this.imAccount = imAccount;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getProfileNo() {
            return profileNo;
        }

        public void setProfileNo(String profileNo) {
            this.profileNo = profileNo;
        }

        /**
         * Each glucose-related int pair of getter and setter is independent; the bean never sums
         * them or checks that they agree with any other field.
         */
        public int getGluHigh() {
            return gluHigh;
        }

        public void setGluHigh(int gluHigh) {
            this.gluHigh = gluHigh;
        }

        public int getBpNormal() {
            return bpNormal;
        }

        public void setBpNormal(int bpNormal) {
            this.bpNormal = bpNormal;
        }

        public String getHealthStatusAbbr() {
            return healthStatusAbbr;
        }

        public void setHealthStatusAbbr(String healthStatusAbbr) {
            this.healthStatusAbbr = healthStatusAbbr;
        }

        public String getBloodPressureStatusAbbr() {
            return bloodPressureStatusAbbr;
        }

        public void setBloodPressureStatusAbbr(String bloodPressureStatusAbbr) {
            this.bloodPressureStatusAbbr = bloodPressureStatusAbbr;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getBpHigh() {
            return bpHigh;
        }

        public void setBpHigh(int bpHigh) {
            this.bpHigh = bpHigh;
        }

        public String getBloodPressureStatus() {
            return bloodPressureStatus;
        }

        public void setBloodPressureStatus(String bloodPressureStatus) {
            this.bloodPressureStatus = bloodPressureStatus;
        }

        public int getGluLow() {
            return gluLow;
        }

        public void setGluLow(int gluLow) {
            this.gluLow = gluLow;
        }

        public int getGluMediumHigh() {
            return gluMediumHigh;
        }

        public void setGluMediumHigh(int gluMediumHigh) {
            this.gluMediumHigh = gluMediumHigh;
        }

        public int getGluHeavyHigh() {
            return gluHeavyHigh;
        }

        public void setGluHeavyHigh(int gluHeavyHigh) {
            this.gluHeavyHigh = gluHeavyHigh;
        }

        public int getUa() {
            return ua;
        }

        public void setUa(int ua) {
            this.ua = ua;
        }

        public int getGluVeryLow() {
            return gluVeryLow;
        }

        public void setGluVeryLow(int gluVeryLow) {
            this.gluVeryLow = gluVeryLow;
        }

        public int getWeightNum() {
            return weightNum;
        }

        public void setWeightNum(int weightNum) {
            this.weightNum = weightNum;
        }

        public int getBpLow() {
            return bpLow;
        }

        public void setBpLow(int bpLow) {
            this.bpLow = bpLow;
        }

        public String getHealthStatusTime() {
            return healthStatusTime;
        }

        public void setHealthStatusTime(String healthStatusTime) {
            this.healthStatusTime = healthStatusTime;
        }

        public int getGluNorml() {
            return gluNorml;
        }

        public void setGluNorml(int gluNorml) {
            this.gluNorml = gluNorml;
        }

        public int getMedicineRecordNum() {
            return medicineRecordNum;
        }

        public void setMedicineRecordNum(int medicineRecordNum) {
            this.medicineRecordNum = medicineRecordNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getGluVeryHigh() {
            return gluVeryHigh;
        }

        public void setGluVeryHigh(int gluVeryHigh) {
            this.gluVeryHigh = gluVeryHigh;
        }

        /**
         * setHealthStatus sits further down, after the prescription accessors; both still act on
         * the same healthStatus field.
         */
        public String getHealthStatus() {
            return healthStatus;
        }

        public int getPrescription() {
            return prescription;
        }

        public void setPrescription(int prescription) {
            this.prescription = prescription;
        }

        public void setHealthStatus(String healthStatus) {
            this.healthStatus = healthStatus;
        }

        /**
         * List getters hand back the stored list itself, so adding to or removing from the
         * returned list changes this bean's contents, and the setters keep the caller's list
         * object rather than copying it.
         */
        public List<UserHealthArchiveListBean> getUserHealthArchiveList() {
            return userHealthArchiveList;
        }

        public void setUserHealthArchiveList(List<UserHealthArchiveListBean> userHealthArchiveList) {
            this.userHealthArchiveList = userHealthArchiveList;
        }

        public List<DeviceListBean> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceListBean> deviceList) {
            this.deviceList = deviceList;
        }

        /**
         * Returns a List of PatientCaseBean, so reading mcdListBean fields through it is not
         * possible without a type of that name; the two types are unrelated in this class.
         */
        public List<PatientCaseBean> getMcdList() {
            return mcdList;
        }

        public void setMcdList(List<PatientCaseBean> mcdList) {
            this.mcdList = mcdList;
        }

        public List<RecordBean> getRecord() {
            return record;
        }

        public void setRecord(List<RecordBean> record) {
            this.record = record;
        }

        /**
         * Despite the is-prefix this returns the stored String as it is, not a boolean, and
         * returns null when the value was never set.
         */
        public String isBindPatient() {
            return isBindPatient;
        }

        /**
         * Assigns without this. because the parameter name bindPatient differs from the field name
         * isBindPatient, so no shadowing occurs.
         */
        public void setBindPatient(String bindPatient) {
            isBindPatient = bindPatient;
        }

        /**
         * Inner class, so each instance is bound to a PatientDetailBean instance; the record list
         * holds these, each a flat set of text fields plus the two int fields orderType and
         * normalDiagnosis.
         */
        public class RecordBean {

            /**
             * Creation time is text with no format enforced; sorting records by it requires
             * parsing outside this class.
             */
            private String createTime;
            private String deptName;
            private String id;
            private String mchName;
            /**
             * orderType is an int code with no mapping or range check in this class; it reads 0
             * when unset.
             */
            private int orderType;
            private String diagnosisCode;
            /**
             * Complaint, diagnosis and illness-history fields are free text; none is trimmed,
             * length-limited or checked for null.
             */
            private String chiefComplaint;
            private String diagnosis;
            private String doctorName;
            private String historyIllness;
            /**
             * Here normalDiagnosis is an int, while mcdListBean keeps a field of the same name as
             * a String, so values cannot be copied between the two types without converting.
             */
            private int normalDiagnosis;
            private String presentIllness;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMchName() {
                return mchName;
            }

            public void setMchName(String mchName) {
                this.mchName = mchName;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public String getDiagnosisCode() {
                return diagnosisCode;
            }

            public void setDiagnosisCode(String diagnosisCode) {
                this.diagnosisCode = diagnosisCode;
            }

            public String getChiefComplaint() {
                return chiefComplaint;
            }

            public void setChiefComplaint(String chiefComplaint) {
                this.chiefComplaint = chiefComplaint;
            }

            public String getDiagnosis() {
                return diagnosis;
            }

            public void setDiagnosis(String diagnosis) {
                this.diagnosis = diagnosis;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public String getHistoryIllness() {
                return historyIllness;
            }

            public void setHistoryIllness(String historyIllness) {
                this.historyIllness = historyIllness;
            }

            public int getNormalDiagnosis() {
                return normalDiagnosis;
            }

            public void setNormalDiagnosis(int normalDiagnosis) {
                this.normalDiagnosis = normalDiagnosis;
            }

            public String getPresentIllness() {
                return presentIllness;
            }

            public void setPresentIllness(String presentIllness) {
                this.presentIllness = presentIllness;
            }
        }

        /**
         * Inner class with a lowercase name, bound to a PatientDetailBean instance. Every scalar
         * field is a String, including patient age and sex, so numeric values arrive as text and
         * nothing in this class converts or checks them.
         */
        public class mcdListBean {

            private String chiefComplaint;
            private String dataSource;
            private String deptName;
            private String diagnosis;
            private String diseaseDesc;
            private String doctorName;
            private String historyIllness;
            private String id;
            /**
             * Photo and image fields are held as single Strings; this class does not split, decode
             * or validate them, so any list structure inside the text is left to the caller.
             */
            private String inspectionContent;
            private String inspectionPhoto;
            private String medicalInfoDesc;
            private String medicalInfoPhoto;
            private String medicalRecordDetail;
            private String medicalRecordDetailImages;
            /**
             * String here, unlike the int normalDiagnosis in RecordBean.
             */
            private String normalDiagnosis;
            private String patientAge;
            private String patientName;
            private String patientSex;
            private String prescriptionContent;
            private String prescriptionPhoto;
            private String presentIllness;
            private String recordOrgName;
            private String recordTime;
            private String type;
            /**
             * Wildcard element type: the setter accepts a list of any element type and elements
             * come out as Object, so callers must cast each element themselves and a wrong guess
             * fails only at that cast.
             */
            private List<?> presIdList;

            public String getChiefComplaint() {
                return chiefComplaint;
            }

            public void setChiefComplaint(String chiefComplaint) {
                this.chiefComplaint = chiefComplaint;
            }

            public String getDataSource() {
                return dataSource;
            }

            public void setDataSource(String dataSource) {
                this.dataSource = dataSource;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getDiagnosis() {
                return diagnosis;
            }

            public void setDiagnosis(String diagnosis) {
                this.diagnosis = diagnosis;
            }

            public String getDiseaseDesc() {
                return diseaseDesc;
            }

            public void setDiseaseDesc(String diseaseDesc) {
                this.diseaseDesc = diseaseDesc;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public String getHistoryIllness() {
                return historyIllness;
            }

            public void setHistoryIllness(String historyIllness) {
                this.historyIllness = historyIllness;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInspectionContent() {
                return inspectionContent;
            }

            public void setInspectionContent(String inspectionContent) {
                this.inspectionContent = inspectionContent;
            }

            public String getInspectionPhoto() {
                return inspectionPhoto;
            }

            public void setInspectionPhoto(String inspectionPhoto) {
                this.inspectionPhoto = inspectionPhoto;
            }

            public String getMedicalInfoDesc() {
                return medicalInfoDesc;
            }

            public void setMedicalInfoDesc(String medicalInfoDesc) {
                this.medicalInfoDesc = medicalInfoDesc;
            }

            public String getMedicalInfoPhoto() {
                return medicalInfoPhoto;
            }

            public void setMedicalInfoPhoto(String medicalInfoPhoto) {
                this.medicalInfoPhoto = medicalInfoPhoto;
            }

            public String getMedicalRecordDetail() {
                return medicalRecordDetail;
            }

            public void setMedicalRecordDetail(String medicalRecordDetail) {
                this.medicalRecordDetail = medicalRecordDetail;
            }

            public String getMedicalRecordDetailImages() {
                return medicalRecordDetailImages;
            }

            public void setMedicalRecordDetailImages(String medicalRecordDetailImages) {
                this.medicalRecordDetailImages = medicalRecordDetailImages;
            }

            public String getNormalDiagnosis() {
                return normalDiagnosis;
            }

            public void setNormalDiagnosis(String normalDiagnosis) {
                this.normalDiagnosis = normalDiagnosis;
            }

            public String getPatientAge() {
                return patientAge;
            }

            public void setPatientAge(String patientAge) {
                this.patientAge = patientAge;
            }

            public String getPatientName() {
                return patientName;
            }

            public void setPatientName(String patientName) {
                this.patientName = patientName;
            }

            public String getPatientSex() {
                return patientSex;
            }

            public void setPatientSex(String patientSex) {
                this.patientSex = patientSex;
            }

            public String getPrescriptionContent() {
                return prescriptionContent;
            }

            public void setPrescriptionContent(String prescriptionContent) {
                this.prescriptionContent = prescriptionContent;
            }

            public String getPrescriptionPhoto() {
                return prescriptionPhoto;
            }

            public void setPrescriptionPhoto(String prescriptionPhoto) {
                this.prescriptionPhoto = prescriptionPhoto;
            }

            public String getPresentIllness() {
                return presentIllness;
            }

            public void setPresentIllness(String presentIllness) {
                this.presentIllness = presentIllness;
            }

            public String getRecordOrgName() {
                return recordOrgName;
            }

            public void setRecordOrgName(String recordOrgName) {
                this.recordOrgName = recordOrgName;
            }

            public String getRecordTime() {
                return recordTime;
            }

            public void setRecordTime(String recordTime) {
                this.recordTime = recordTime;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<?> getPresIdList() {
                return presIdList;
            }

            public void setPresIdList(List<?> presIdList) {
                this.presIdList = presIdList;
            }
        }

        /**
         * Inner class bound to a PatientDetailBean instance and stored in deviceList. Identifiers,
         * MAC address, serial number, account fields and timestamps are all Strings with no format
         * check, so any text the setter receives is kept.
         */
        public class DeviceListBean {
            private String accountId;
            private String bindTime;
            private String createAccount;
            private String createOrg;
            private String patientId;
            private String createTime;
            /**
             * The MAC address is stored exactly as given; no case normalisation or separator check
             * is done, so two spellings of one address compare unequal.
             */
            private String deviceMac;
            private String mchId;
            private String patientName;
            private String deviceSn;
            private String remark;
            /**
             * isDeleted and status are int codes; this class attaches no meaning to their values
             * and both read 0 when unset, so 0 cannot be told apart from an absent value.
             */
            private int isDeleted;
            private String id;
            private int status;
            private String deviceType;
            private String deviceName;
            private String tenantId;
            private String updateAccount;
            private String updateTime;

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public String getBindTime() {
                return bindTime;
            }

            public void setBindTime(String bindTime) {
                this.bindTime = bindTime;
            }

            public String getCreateAccount() {
                return createAccount;
            }

            public void setCreateAccount(String createAccount) {
                this.createAccount = createAccount;
            }

            public String getCreateOrg() {
                return createOrg;
            }

            public void setCreateOrg(String createOrg) {
                this.createOrg = createOrg;
            }

            public String getPatientId() {
                return patientId;
            }

            public void setPatientId(String patientId) {
                this.patientId = patientId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDeviceMac() {
                return deviceMac;
            }

            public void setDeviceMac(String deviceMac) {
                this.deviceMac = deviceMac;
            }

            public String getMchId() {
                return mchId;
            }

            public void setMchId(String mchId) {
                this.mchId = mchId;
            }

            public String getPatientName() {
                return patientName;
            }

            public void setPatientName(String patientName) {
                this.patientName = patientName;
            }

            public String getDeviceSn() {
                return deviceSn;
            }

            public void setDeviceSn(String deviceSn) {
                this.deviceSn = deviceSn;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getTenantId() {
                return tenantId;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }

            public String getUpdateAccount() {
                return updateAccount;
            }

            public void setUpdateAccount(String updateAccount) {
                this.updateAccount = updateAccount;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Inner class bound to a PatientDetailBean instance and held in userHealthArchiveList;
         * each entry pairs name and nameDict text with an int healthType code, a diagnostic time
         * and organisation name, and ids for itself and a patient.
         */
        public class UserHealthArchiveListBean {

            /**
             * Diagnostic time is text; no format is enforced and no ordering of the list by it
             * happens here.
             */
            private String diagnosticTime;
            private String name;
            private String diagnosticOrgName;
            /**
             * An int code with no range check or label mapping in this class; it reads 0 when
             * unset.
             */
            private int healthType;
            private String id;
            /**
             * Kept alongside name as a separate String; neither field is derived from or updated
             * with the other in this class.
             */
            private String nameDict;
            private String patientId;

            public String getDiagnosticTime() {
                return diagnosticTime;
            }

            public void setDiagnosticTime(String diagnosticTime) {
                this.diagnosticTime = diagnosticTime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDiagnosticOrgName() {
                return diagnosticOrgName;
            }

            public void setDiagnosticOrgName(String diagnosticOrgName) {
                this.diagnosticOrgName = diagnosticOrgName;
            }

            public int getHealthType() {
                return healthType;
            }

            public void setHealthType(int healthType) {
                this.healthType = healthType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNameDict() {
                return nameDict;
            }

            public void setNameDict(String nameDict) {
                this.nameDict = nameDict;
            }

            public String getPatientId() {
                return patientId;
            }

            public void setPatientId(String patientId) {
                this.patientId = patientId;
            }
        }
    }
}
